/*
 * Walks an object array front to back, with b as the next index; reading past the end restores b
 * and throws NoSuchElementException.
 */
package kotlin.jvm.internal

import java.util.NoSuchElementException

class g_2<T>(@JvmField val a: Array<out T>) : Iterator<T> {
    @JvmField
    var b: Int = 0

    override fun hasNext(): Boolean {
        return b < a.size
    }

    override fun next(): T {
        try {
            return a[b++]
        }
        catch (e: ArrayIndexOutOfBoundsException) {
            b--
            throw NoSuchElementException(e.message)
        }
    }
}
