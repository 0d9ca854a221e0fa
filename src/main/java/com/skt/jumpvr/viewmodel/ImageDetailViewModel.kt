package com.skt.jumpvr.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.skt.jumpvr.util.SingleLiveEvent

class ImageDetailViewModel : ViewModel() {
    val clickEvent = SingleLiveEvent<View>()
    val isVisibleOptionMenu = MutableLiveData(false)
    val currentPosition = MutableLiveData(0)
    var totalCount = 0

    /**
     * Re-evaluated only when currentPosition changes; totalCount is read at that moment, so assign
     * totalCount before updating currentPosition.
     */
    val countMessage: LiveData<String> = currentPosition.map {
        String.format("%d / %d", it + 1, totalCount)
    }

    fun onClick(v: View) {
        clickEvent.dispatchValue(v)
    }

}
