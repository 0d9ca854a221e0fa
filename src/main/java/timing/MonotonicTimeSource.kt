/*
 * Records System.nanoTime() once, when the object initializes, as originNanos.
 */
package timing

object MonotonicTimeSource {
    @JvmField
    val originNanos: Long = System.nanoTime()

    override fun toString() = "TimeSource(System.nanoTime())"
}
