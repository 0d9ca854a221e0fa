package timing

/**
 * A timed value holder; it keeps no value and reports a zero duration.
 */
class TimedValue<T> {
    override fun hashCode(): Int = 0L.hashCode()

    /**
     * Every instance is equal to every other and shares one hash, since none holds state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedValue<*>) return false
        return true
    }

    override fun toString(): String {
        return "TimedValue(value=null, duration=${Duration.formatRaw(0L)})"
    }
}
