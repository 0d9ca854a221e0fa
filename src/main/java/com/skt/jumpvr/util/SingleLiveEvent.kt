package com.skt.jumpvr.util

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 단일 동작 이벤트 - LiveData
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    
    // 펜딩 상태 값
    private val pendingValue = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Wraps the observer so each value set is delivered once: the first active observer to see
        // it clears the flag and later observers or re-deliveries after rotation are skipped.
        super.observe(owner) {
            // 펜딩 상태 true --> false 일때 처리함.
            if (pendingValue.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        }
    }

    /**
     * 값 설정 - 펜딩 상태 true
     */
    override fun setValue(value: T?) {
        pendingValue.set(true)
        super.setValue(value)
    }

    /**
     * 값 전파
     */
    fun dispatchValue(value: T) {
        // setValue is only legal on the main thread; off the main thread postValue is used, which
        // goes through setValue on the main thread and so still marks the value pending.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            pendingValue.set(true)
            super.setValue(value)
        } else {
            postValue(value)
        }
    }
}
