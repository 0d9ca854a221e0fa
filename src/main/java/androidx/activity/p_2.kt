/*
 * Adapts the platform back callback to a target chosen by the integer: a Kotlin function,
 * AppCompatDelegateImpl.X(), or any Runnable.
 */
package androidx.activity

import android.window.OnBackInvokedCallback
import androidx.appcompat.app.AppCompatDelegateImpl

/** Forwards back invocations to [b], according to [a]. */
class p_2(
    @JvmField val b: Any,
    @JvmField val a: Int,
) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        when (a) {
            0 -> (b as () -> Unit).invoke()
            1 -> (b as AppCompatDelegateImpl).X()
            else -> (b as Runnable).run()
        }
    }
}
