/*
 * Detaches from its LiveData on the first change, then forwards that value once to the wrapped
 * observer.
 */
package com.skt.jumpvr.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class SingleShotObserver(private val liveData: LiveData<Any>, private val observer: Observer<Any>) : Observer<Any> {
    override fun onChanged(message: Any) {
        liveData.removeObserver(this)
        observer.onChanged(message)
    }
}
