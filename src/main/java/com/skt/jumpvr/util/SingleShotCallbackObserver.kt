/*
 * Detaches from its LiveData on the first change, then hands that value once to the action.
 */
package com.skt.jumpvr.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class SingleShotCallbackObserver(
    private val liveData: LiveData<Any>,
    private val action: (Any?) -> Unit
) : Observer<Any> {
    override fun onChanged(data: Any) {
        liveData.removeObserver(this)
        action(data)
    }
}
