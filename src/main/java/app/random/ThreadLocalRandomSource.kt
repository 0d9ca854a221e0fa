/*
 * Adapts the JDK's per-thread random generator to Kotlin's Random API. Each override fetches the
 * current thread's ThreadLocalRandom and delegates to it, so this object holds no generator state
 * of its own. The file-level suppressions are what let the class extend the standard library's
 * internal AbstractPlatformRandom.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

class ThreadLocalRandomSource : AbstractPlatformRandom() {
    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)
    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)

    /**
     * A getter rather than a stored field, so each read returns the calling thread's generator.
     */
    override val impl: Random
        get() = ThreadLocalRandom.current()
}
