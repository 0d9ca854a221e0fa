/*
 * Holds completion and error LiveData events whose values are ValueHolder wrappers around Unit.
 */
package com.skt.jumpvr.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.skt.jumpvr.util.ValueHolder

class UnitEventViewModel : ViewModel() {
    val completionEvent = MutableLiveData<ValueHolder<Unit>>()
    val errorEvent = MutableLiveData<ValueHolder<Unit>>()
}
