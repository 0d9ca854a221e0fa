/*
 * Walks a LongArray front to back, with b as the next index; reading past the end restores b and
 * throws NoSuchElementException.
 */
package kotlin.jvm.internal

import java.util.NoSuchElementException

class h_2(@JvmField val a: LongArray) : LongIterator() {
    @JvmField
    var b: Int = 0

    override fun hasNext(): Boolean {
        return b < a.size
    }

    override fun nextLong(): kotlin.Long {
        try {
            return a[b++]
        }
        catch (e: ArrayIndexOutOfBoundsException) {
            b--
            throw NoSuchElementException(e.message)
        }
    }
}
