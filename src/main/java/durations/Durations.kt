package durations

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import timing.Duration

// A raw duration keeps the amount shifted left by one; the low bit is 0 for nanoseconds, 1 for milliseconds.
private const val MAX_NANOS = 4611686018426999999L
private const val MAX_MILLIS = 4611686018427387903L

fun durationOfNanos(nanos: Long): Duration = Duration(nanos shl 1)

fun durationOfMillis(millis: Long): Duration = Duration((millis shl 1) + 1)

fun millisToNanos(millis: Long): Long = millis * 1_000_000

fun Long.toDuration(unit: DurationUnit): Duration {
    val maxInUnit = unit.toTimeUnit().convert(MAX_NANOS, DurationUnit.NANOSECONDS.toTimeUnit())
    if (this in -maxInUnit..maxInUnit) {
        return durationOfNanos(DurationUnit.NANOSECONDS.toTimeUnit().convert(this, unit.toTimeUnit()))
    }
    val millis = DurationUnit.MILLISECONDS.toTimeUnit().convert(this, unit.toTimeUnit())
    return durationOfMillis(millis.coerceIn(-MAX_MILLIS, MAX_MILLIS))
}
