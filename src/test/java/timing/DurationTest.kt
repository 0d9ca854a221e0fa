/*
 * Pins down the timing Duration type. String formatting shows day/hour/minute/second parts,
 * sub-second units and signs. Values compare and convert across nanosecond and millisecond
 * storage, including the raw encoding that toMillis and addRaw take. ValueTimeMark subtraction
 * covers overflowing differences and refuses marks from another source.
 */
package timing

import durations.durationOfMillis
import durations.durationOfNanos
import durations.toDuration
import kotlin.time.DurationUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DurationTest {

    @Test
    fun formatsPartsUnitsAndSigns() {
        assertEquals("0s", durationOfNanos(0).toString())
        // 90,061,001 ms splits as 86,400,000 (1d) + 3,600,000 (1h) + 60,000 (1m) + 1,001 ms
        // (1.001s).
        assertEquals("1d 1h 1m 1.001s", durationOfMillis(90_061_001).toString())
        // 86,700 s is 86,400 + 300. A zero hour between non-zero parts is still shown, while the
        // trailing zero seconds are dropped.
        assertEquals("1d 0h 5m", (86_700L).toDuration(DurationUnit.SECONDS).toString())
        // Below a second the largest fitting unit is used with a decimal fraction: 1,500,000 ns is
        // 1.5 ms and 12,000 ns is 12 us.
        assertEquals("1.5ms", durationOfNanos(1_500_000).toString())
        assertEquals("12us", durationOfNanos(12_000).toString())
        // A negative value with several parts is wrapped in parentheses after the minus. A single
        // part takes only the sign, as in "-5s".
        assertEquals("-(1h 30m)", (-90L).toDuration(DurationUnit.MINUTES).toString())
        assertEquals("-5s", (-5L).toDuration(DurationUnit.SECONDS).toString())
        assertEquals("Infinity", Duration.INFINITE.toString())
        assertEquals("-Infinity", Duration.NEG_INFINITE.toString())
    }

    @Test
    fun comparesAcrossUnitsAndClampsToInfinity() {
        val oneSecondNanos = durationOfNanos(1_000_000_000)
        val twoSecondsMillis = durationOfMillis(2_000)
        assertTrue(oneSecondNanos < twoSecondsMillis)
        assertTrue(durationOfMillis(-2_000) < durationOfNanos(-1_000_000_000))
        // In the raw form an odd value holds milliseconds shifted left by one: 2,000 × 2 + 1 is
        // 2,000 ms. An even value holds nanoseconds: 2,000,000,000 raw is 1,000,000,000 ns, so
        // 1,000 ms.
        assertEquals(2_000L, Duration.toMillis(2_000L * 2 + 1))
        assertEquals(1_000L, Duration.toMillis(1_000_000_000L * 2))
        // A raw Long.MAX_VALUE converts to Long.MAX_VALUE milliseconds rather than being halved
        // like other odd raw values.
        assertEquals(Long.MAX_VALUE, Duration.toMillis(Long.MAX_VALUE))
        // Beyond the nanosecond range a value is kept in milliseconds; far beyond it becomes infinite.
        assertEquals("Infinity", Long.MAX_VALUE.toDuration(DurationUnit.DAYS).toString())
        // 5 ms plus 2.5 ms given in nanoseconds.
        assertEquals("7.5ms", Duration.addRaw(5, 2_500_000).toString())
    }

    @Test
    fun timeMarksSubtractAndRejectOtherSources() {
        // Readings are in nanoseconds: 5,000,000,000 − 2,000,000,000 is 3,000,000,000 ns, printed
        // "3s".
        val earlier = ValueTimeMark(2_000_000_000)
        val later = ValueTimeMark(5_000_000_000)
        assertEquals("3s", (later - earlier).toString())
        assertEquals("-3s", (earlier - later).toString())
        assertTrue(earlier < later)
        // Readings whose difference overflows a Long are split into millisecond and nanosecond parts.
        val far = ValueTimeMark(Long.MAX_VALUE - 1)
        val farBack = ValueTimeMark(Long.MIN_VALUE + 2)
        // The two readings are almost 2^64 ns apart, about 1.8 × 10^10 s. That is far more than
        // the 1,000,000 ms it is compared with.
        assertTrue((far - farBack) > durationOfMillis(1_000_000))
        // A mark that is not a ValueTimeMark, so subtracting it from one must throw.
        val other = object : ComparableTimeMark {
            override fun compareTo(other: ComparableTimeMark) = 0
        }
        try {
            later - other
            // Reached only when no exception was thrown. The catch below takes only
            // IllegalArgumentException, so this AssertionError fails the test.
            throw AssertionError("expected a refusal")
        } catch (e: IllegalArgumentException) {
            assertTrue(e.message!!.contains("different time sources"))
        }
    }
}
