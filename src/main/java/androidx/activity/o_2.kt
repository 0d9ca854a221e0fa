@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE_ARGUMENT", "EXPOSED_PROPERTY_TYPE")

package androidx.activity

import java.util.concurrent.CopyOnWriteArrayList

abstract class o_2(
    @JvmField var a: Boolean,
) {
    @JvmField
    var c: (() -> Unit)? = null

    @JvmField
    val b = CopyOnWriteArrayList<Cancellable>()

    abstract fun a()

    /** Cancels every registered cancellable. */
    fun b() {
        // The copy-on-write list lets a cancellable remove itself during this loop without
        // ConcurrentModificationException.
        b.forEach { cancellable -> cancellable.cancel() }
    }

    /** Updates the flag and notifies the registered listener, if any. */
    fun c(value: Boolean) {
        this.a = value
        c?.invoke()
    }
}
