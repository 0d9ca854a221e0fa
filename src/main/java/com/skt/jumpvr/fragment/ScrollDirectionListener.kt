/*
 * Copies the scroll direction into the binding's react-visible flag, then logs that flag and the
 * binding's errorVisible value for debugging.
 */
package com.skt.jumpvr.fragment

import android.util.Log

class ScrollDirectionListener(private val fragment: MySpaceTraceFragment) : (Boolean) -> Unit {
    override fun invoke(scrollingDown: Boolean) {
        fragment.binding.setReactVisible(scrollingDown)
        Log.d("MySpaceTraceFragment",
            "Scroll Down scrollingDown : " + fragment.binding.reactVisible + ", hideWriteButton : " + fragment.binding.errorVisible + " ")
    }
}
