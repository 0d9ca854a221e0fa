/*
 * Lets one object serve as a window-insets listener, an Rx consumer, an Rx error mapper, a dialog
 * dismiss listener or a Unity native-call sink, depending on which callback is invoked. Each
 * method casts consumer to the type it needs only when it is called, so a consumer of the wrong
 * type fails with ClassCastException only when that callback fires.
 */
package com.skt.jumpvr.util

import android.os.Build
import android.view.View
import android.view.WindowInsets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.skt.jumpvr.activity.BaseActivity
import com.skt.jumpvr.dialog.ActivityDialogs
import com.zenbevio.unitymsg.UnityMsg
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Adapter for several single-method callbacks; [consumer] holds the object the invoked callback works on.
 */
class CallbackAdapter(val consumer: Any) :
    OnApplyWindowInsetsListener,
    Consumer<Any?>,
    Function<Any, Any>,
    ActivityDialogs.DismissListener,
    UnityMsg.ICallNative {

    /**
     * Hides the navigation bar each time insets are applied and passes the insets on unchanged, so
     * consumer must be a View; the !! throws if its controller is null.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        consumer as View
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            consumer.windowInsetsController!!.hide(WindowInsets.Type.navigationBars())
        } else {
            @Suppress("DEPRECATION")
            ViewCompat.getWindowInsetsController(consumer)!!.hide(WindowInsetsCompat.Type.navigationBars())
        }
        return insets
    }

    override fun accept(t: Any?) {
        val func = consumer as Function1<Any?, Unit>
        func(t)
    }

    /**
     * Acts as an Rx error mapper: t must be a Throwable, which is handed to consumer, and the
     * empty Observable ends the stream without emitting.
     */
    override fun apply(t: Any): Any {
        val failConsumer = consumer as java.util.function.Consumer<Throwable>
        failConsumer.accept(t as Throwable)
        return Observable.empty<Any>()
    }

    override fun CallNative(method: String, call: String) {
        UnityManager.callNative(consumer as UnityManager, method, call)
    }

    override fun onDismiss() {
        NftSaveAddressHandler.onDismissed(consumer as BaseActivity)
    }
}
