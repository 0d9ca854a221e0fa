/*
 * Exposes two LiveData events, completion and error, each carrying Unit inside a ValueHolder for
 * observers.
 */
package com.skt.jumpvr.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.skt.jumpvr.util.ValueHolder

class SignalViewModel : ViewModel() {
    val completionEvent = MutableLiveData<ValueHolder<Unit>>()
    val errorEvent = MutableLiveData<ValueHolder<Unit>>()
}
