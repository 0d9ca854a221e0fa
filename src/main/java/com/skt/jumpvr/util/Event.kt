package com.skt.jumpvr.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

fun MutableLiveData<ValueHolder<Unit>>.setEvent() {
    value = ValueHolder(Unit)
}

fun <T> MutableLiveData<ValueHolder<T>>.setEvent(value: T) {
    this.value = ValueHolder(value)
}

/** Sets the event on the calling (main) thread. */
fun <T> MutableLiveData<ValueHolder<T>>.sendEvent(value: T) {
    this.value = ValueHolder(value)
}

/** Hands the event to the main thread; callable from any thread. */
fun <T> MutableLiveData<ValueHolder<T>>.postEvent(value: T) {
    postValue(ValueHolder(value))
}

/**
 * Each wrapped value is delivered at most once, so re-observing after a configuration change does
 * not replay it.
 */
fun <T> LiveData<ValueHolder<T>>.observeEvent(owner: LifecycleOwner, observer: Observer<T>) = this.observe(owner) {
    if (!it.flag) {
        it.flag = true
        observer.onChanged(it.value)
    }
}
