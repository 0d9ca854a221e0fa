/*
 * Result listener that unregisters itself for its request key before passing the Bundle to
 * resultAction. Each registration therefore handles at most one result. All three type branches do
 * the same thing.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener

class FragmentResultDispatcher(
    private val fragmentManager: FragmentManager,
    private val resultAction: (Bundle) -> Unit,
    private val type: Int
) :
    FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (type) {
            0 -> {
                fragmentManager.clearFragmentResultListener(requestKey)
                resultAction(result)
            }

            1 -> {
                fragmentManager.clearFragmentResultListener(requestKey)
                resultAction(result)
            }

            else -> {
                fragmentManager.clearFragmentResultListener(requestKey)
                resultAction(result)
            }
        }
    }
}
