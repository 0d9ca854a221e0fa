/*
 * Holds a point in time as a raw Long reading in nanoseconds and measures the signed Duration
 * between two such points. Readings of Long.MAX_VALUE and Long.MIN_VALUE count as infinite.
 * Subtraction and comparison rest on elapsedFrom, equality rests on the reading, and marks of any
 * other ComparableTimeMark type are rejected with IllegalArgumentException.
 */
package timing

import durations.durationOfMillis
import durations.durationOfNanos
import durations.toDuration
import kotlin.time.DurationUnit

class ValueTimeMark(val reading: Long) : ComparableTimeMark {
    private fun elapsedFrom(timeMark: ComparableTimeMark): Duration {
        if (timeMark !is ValueTimeMark) throw IllegalArgumentException(
            "Subtracting or comparing time marks from different time sources is not possible: $this and $timeMark"
        )
        // (x - 1) or 1 equals Long.MAX_VALUE only for x = Long.MAX_VALUE and for x =
        // Long.MIN_VALUE, where x - 1 wraps around.
        return when {
            // the other reading is infinite
            (timeMark.reading - 1L).or(1L) == Long.MAX_VALUE -> when {
                // Two equal infinite readings give zero; otherwise the other side's infinity is
                // converted with toDuration in DAYS and negated by flipping the amount while
                // keeping the unit bit.
                reading != timeMark.reading -> {
                    val raw = timeMark.reading.toDuration(DurationUnit.DAYS).rawValue
                    Duration((-(raw shr 1) shl 1) + (raw.toInt() and 1))
                }
                else ->
                    Duration(0L)
            }
            // this reading is infinite
            (1L or reading - 1) == Long.MAX_VALUE ->
                reading.toDuration(DurationUnit.DAYS)
            else -> {
                val diff = reading - timeMark.reading
                // Signed overflow test: the subtraction overflowed only when diff's sign differs
                // from reading's and matches the other reading's, for example with reading
                // Long.MAX_VALUE - 1 and other -10.
                if (((diff xor reading) and (diff xor timeMark.reading).inv()) < 0L) {
                    // the difference overflows: subtract the millisecond and nanosecond parts apart and add them up
                    val millisValue = (reading / 1_000_000 - timeMark.reading / 1_000_000).toDuration(DurationUnit.MILLISECONDS).rawValue
                    val nanosValue = (reading % 1_000_000 - timeMark.reading % 1_000_000).toDuration(DurationUnit.NANOSECONDS).rawValue
                    if (Duration.isInfinite(millisValue)) {
                        // An infinite millisecond part can be combined only with a nanosecond part
                        // of the same sign.
                        if (!Duration.isFinite(nanosValue) && (nanosValue xor millisValue) < 0L) {
                            throw IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.")
                        }
                        return Duration(millisValue)
                    }
                    if (Duration.isInfinite(nanosValue)) return Duration(nanosValue)

                    // With equal units the amounts add directly; nanosecond sums that are too
                    // large move to milliseconds by dividing by one million, and millisecond sums
                    // that are small enough move to nanoseconds.
                    if ((millisValue.toInt() and 1) == (nanosValue.toInt() and 1)) {
                        val sum = (millisValue shr 1) + (nanosValue shr 1)
                        if (Duration.isInNanos(millisValue)) {
                            if (sum in -4611686018426999999L..4611686018426999999L) durationOfNanos(sum)
                            else durationOfMillis(sum / 1_000_000)
                        } else if (sum in -4611686018426L..4611686018426L) {
                            durationOfNanos(sum * 1_000_000)
                        } else {
                            durationOfMillis(sum.coerceIn(-4611686018427387903L, 4611686018427387903L))
                        }
                    } else if (Duration.isInMillis(millisValue)) {
                        // Mixed units go to addRaw with the millisecond amount first and the
                        // nanosecond amount second.
                        Duration.addRaw(millisValue shr 1, nanosValue shr 1)
                    } else {
                        Duration.addRaw(nanosValue shr 1, millisValue shr 1)
                    }
                } else {
                    diff.toDuration(DurationUnit.NANOSECONDS)
                }
            }
        }
    }

    operator fun minus(other: ComparableTimeMark): Duration = elapsedFrom(other)

    /**
     * Compares the signed difference with zero, so the later reading ranks higher.
     */
    override fun compareTo(other: ComparableTimeMark): Int = Duration.compareRaw(minus(other).rawValue, 0L)

    /**
     * equals and hashCode both use only reading, which keeps them consistent.
     */
    override fun equals(other: Any?): Boolean = other is ValueTimeMark && reading == other.reading

    override fun hashCode(): Int = reading.hashCode()

    override fun toString(): String = "ValueTimeMark(reading=$reading)"
}
