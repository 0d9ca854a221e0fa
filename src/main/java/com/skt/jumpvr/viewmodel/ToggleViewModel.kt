/*
 * Holds a one-shot click event carrying the clicked View and a visibility flag that starts as
 * false.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.util.SingleLiveEvent

class ToggleViewModel(application: Application) :
    AndroidViewModel(application) {
    /**
     * A SingleLiveEvent, so each click is delivered as a separate event.
     */
    val clickEvent: SingleLiveEvent<View> = SingleLiveEvent<View>()

    val isVisible: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
}
