package com.skt.jumpvr.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.x_2

fun x_2<ValueHolder<Unit>>.setEvent() {
    j(ValueHolder(Unit))
}

fun <T> x_2<ValueHolder<T>>.setEvent(value: T) {
    this.j(ValueHolder(value))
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
