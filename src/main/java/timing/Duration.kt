/*
 * Packs a signed time amount and its unit into one Long, and decodes it again for comparison, unit
 * conversion, addition and text output. The companion's functions work on raw Longs: isInNanos and
 * isInMillis read the unit bit, and shr 1 recovers the amount. INFINITE and NEG_INFINITE are
 * matched by raw equality before any arithmetic, and compareTo and toString go through compareRaw
 * and formatRaw.
 */
package timing

import durations.durationOfMillis
import durations.durationOfNanos
import durations.millisToNanos
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/**
 * A duration kept as one raw value: the lowest bit tells the unit (0 for nanoseconds, 1 for milliseconds),
 * the remaining bits hold the amount.
 */
@JvmInline
value class Duration(internal val rawValue: Long) : Comparable<Duration> {

    public override fun compareTo(other: Duration): Int = compareRaw(this.rawValue, other.rawValue)

    public override fun toString(): String = formatRaw(rawValue)

    companion object {

        // Opposite signs or equal units compare as plain Longs, since shl 1 keeps order within one
        // unit. With the same sign and different units only the unit bit decides: among positive
        // values the millisecond form ranks higher, and among negative values the order flips.
        // This is right as long as milliseconds hold only amounts beyond the nanosecond range,
        // which addRaw's range test arranges.
        fun compareRaw(l: Long, r: Long): Int {
            val diff = l xor r
            if (diff >= 0L && (diff.toInt() and 1) != 0) {
                // same sign but different units
                val lsb = (l.toInt() and 1)
                val rsb = (r.toInt() and 1)
                val unitDiff = lsb - rsb
                return if (isNegative(l)) -unitDiff else unitDiff
            }
            return l.compareTo(r)
        }

        // A finite millisecond value gives its amount directly, and a nanosecond value goes
        // through convertTo; raw 10_000_000 (5_000_000 ns) gives 5 ms, and the infinities give
        // Long.MAX_VALUE or Long.MIN_VALUE.
        fun toMillis(l: Long): Long = if (isInMillis(l) && isFinite(l)) l shr 1 else convertTo(l, DurationUnit.MILLISECONDS)

        // TimeUnit.convert truncates toward zero and saturates at the Long limits, so raw
        // 3_000_000_001 (1_500_000_000 ms) in DAYS gives 17.
        fun convertTo(l: Long, unit: DurationUnit): Long {
            if (l == INFINITE.rawValue) return Long.MAX_VALUE
            if (l == NEG_INFINITE.rawValue) return Long.MIN_VALUE
            return unit.toTimeUnit().convert(l shr 1, (if (isInNanos(l)) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS).toTimeUnit())
        }

        // The second argument is split into whole millions, which are added to l, and a remainder
        // under one million. If the sum is in range, the result is a nanosecond Duration that
        // keeps the remainder; for example l=2 and 3_500_000 give sum 5 plus 500_000. Otherwise
        // the sum is clamped to the bounds used for INFINITE and NEG_INFINITE, stored in
        // milliseconds, and the remainder is dropped.
        fun addRaw(l: Long, millis: Long): Duration {
            val millis_Long = millis / 1_000_000L
            val sum = l + millis_Long
            return if (sum in -4611686018426L..4611686018426L)
                durationOfNanos(millisToNanos(sum) + (millis - millisToNanos(millis_Long)))
            else
                durationOfMillis(sum.coerceIn(-4611686018427387903L, 4611686018427387903L))
        }

        fun isFinite(l: Long): Boolean = !isInfinite(l)

        fun isInfinite(l: Long): Boolean = l == INFINITE.rawValue || l == NEG_INFINITE.rawValue

        // Only the lowest bit is read, which also works for negative raws: -9 (amount -5) has low
        // bit 1.
        fun isInNanos(l: Long): Boolean = (l.toInt() and 1) == 0

        fun isInMillis(l: Long): Boolean = (l.toInt() and 1) == 1

        fun isNegative(l: Long): Boolean = l < 0

        // fractionDigits holds the fraction value. It is zero-padded to padStartWidth digits and
        // cut after its last non-zero digit. Fewer than three digits stay as they are unless
        // isoZeroes is set, and any other length is rounded up to a multiple of three. For example
        // 1, 250_000, width 6, "ms" gives "1.25ms", and 1, 123_400_000, width 9, "s" gives
        // "1.123400s".
        fun appendFraction(sb: StringBuilder, l: Int, fractionDigits: Int, padStartWidth: Int, unitShortName: String, isoZeroes: Boolean) {
            sb.append(l)
            if (fractionDigits != 0) {
                sb.append('.')
                val fracStr = fractionDigits.toString().padStart(padStartWidth, '0')
                // number of digits up to and including the last non-zero one
                val fracStrDigits = fracStr.indexOfLast { it != '0' } + 1
                if (!isoZeroes && fracStrDigits < 3) {
                    sb.append(fracStr, 0, fracStrDigits)
                } else {
                    sb.append(fracStr, 0, (fracStrDigits + 2) / 3 * 3)
                }
            }
            sb.append(unitShortName)
        }

        fun formatRaw(l: Long): String {
            if (l == 0L) return "0s"
            if (l == INFINITE.rawValue) return "Infinity"
            if (l == NEG_INFINITE.rawValue) return "-Infinity"

            val negative = isNegative(l)
            val result = StringBuilder()

            if (negative) result.append('-')

            // absoluteValue is used for computation
            val absoluteValue = if (isNegative(l)) (l.toInt() and 1) + (-(l shr 1) shl 1) else l
            val d = convertTo(absoluteValue, DurationUnit.DAYS)
            val h = if (isInfinite(absoluteValue)) 0 else (convertTo(absoluteValue, DurationUnit.HOURS) % 24).toInt()
            val min = if (isInfinite(absoluteValue)) 0 else (convertTo(absoluteValue, DurationUnit.MINUTES) % 60).toInt()
            val s = if (isInfinite(absoluteValue)) 0 else (convertTo(absoluteValue, DurationUnit.SECONDS) % 60).toInt()
            val ns = if (isInfinite(absoluteValue)) 0 else (if (isInMillis(absoluteValue)) millisToNanos((absoluteValue shr 1) % 1_000) else (absoluteValue shr 1) % 1_000_000_000).toInt()

            val dComponent = d != 0L
            val hComponent = h != 0
            val minComponent = min != 0
            val sComponent = s != 0 || ns != 0

            var zeroes = 0

            if (dComponent) {
                result.append(d).append('d')
                zeroes++
            }

            // Hours and minutes are written as zero whenever both a larger and a smaller part are
            // present, so one day plus 5 seconds prints "1d 0h 0m 5s".
            if (hComponent || dComponent && (minComponent || sComponent)) {
                // zeroes counts the parts already written, so each part after the first gets a
                // leading space.
                if (zeroes++ > 0) result.append(' ')
                result.append(h).append('h')
            }
            if (minComponent || sComponent && (hComponent || dComponent)) {
                if (zeroes++ > 0) result.append(' ')
                result.append(min).append('m')
            }

            if (sComponent) {
                if (zeroes++ > 0) result.append(' ')

                // Whole seconds or any larger part force the seconds form with a nine-digit
                // fraction; otherwise the largest sub-second unit is chosen, so 1_500 ns prints
                // "1.5us".
                when {
                    // seconds with their fraction
                    s != 0 || dComponent || hComponent || minComponent -> appendFraction(result, s, ns, 9, "s", false)

                    // under a second: millis, micros or nanos
                    ns >= 1_000_000 -> appendFraction(result, ns / 1_000_000, ns % 1_000_000, 6, "ms", false)
                    ns >= 1_000 -> appendFraction(result, ns / 1_000, ns % 1_000, 3, "us", false)
                    else -> result
                        .append(ns)
                        .append("ns")
                }
            }

            // Inserting at index 1 puts the parenthesis after the minus sign, as in "-(1h 30m)",
            // while a single part stays as "-5ms".
            if (negative && zeroes > 1) {
                // for negative durations, wrap the result into parentheses (except single components)
                result.insert(1, '(').append(')')
            }

            return result.toString()
        }

        // formatRaw, convertTo and isInfinite recognize these two values by exact raw equality.
        val INFINITE: Duration = durationOfMillis(4611686018427387903L)
        val NEG_INFINITE: Duration = durationOfMillis(-4611686018427387903L)
    }
}
