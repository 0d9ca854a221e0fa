/*
 * Wraps LiveData values in ValueHolder so each one is handled as a one-time event. setEvent and
 * sendEvent assign the value at once, while postEvent hands it to the main thread. observeEvent
 * sets a holder's flag on first delivery, so an observer that attaches again does not see values
 * already handled.
 */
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
infix fun <T> MutableLiveData<ValueHolder<T>>.postEvent(value: T) {
    // If several posts arrive before the main thread runs, LiveData delivers only the last one.
    postValue(ValueHolder(value))
}

fun MutableLiveData<ValueHolder<Unit>>.postEvent() {
    postEvent(Unit)
}

// The same calls for callers that pass the LiveData first.
@JvmName("setEventTo")
fun <T> setEvent(liveData: MutableLiveData<ValueHolder<T>>, value: T) = liveData.setEvent(value)

@JvmName("sendEventTo")
fun <T> sendEvent(liveData: MutableLiveData<ValueHolder<T>>, value: T) = liveData.sendEvent(value)

@JvmName("sendUnitEventTo")
fun sendEvent(liveData: MutableLiveData<ValueHolder<Unit>>) = liveData.sendEvent(Unit)

@JvmName("postEventTo")
fun <T> postEvent(liveData: MutableLiveData<ValueHolder<T>>, value: T) = liveData.postEvent(value)

@JvmName("postUnitEventTo")
fun postEvent(liveData: MutableLiveData<ValueHolder<Unit>>) = liveData.postEvent(Unit)

/**
 * The flag lives in the shared holder, so with several observers only the first to receive a value
 * passes it on.
 */
fun <T> LiveData<ValueHolder<T>>.observeEvent(owner: LifecycleOwner, observer: Observer<T>) = this.observe(owner) {
    if (!it.flag) {
        it.flag = true
        observer.onChanged(it.value)
    }
}
