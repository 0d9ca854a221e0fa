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
    val totalCount = MutableLiveData(0)
    var position = 0

    /**
     * Re-evaluated only when totalCount changes; position is read at that moment, so assign
     * position before updating totalCount.
     */
    val countMessage: LiveData<String> = totalCount.map {
        String.format("%d / %d", it + 1, position)
    }

    fun onClick(v: View) {
        clickEvent.dispatchValue(v)
    }

}
