package com.skt.jumpvr.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.fragment.SpaceInfoInputType
import com.skt.jumpvr.util.SingleLiveEvent

class SpaceInfoViewModel (application: Application) : BaseAndroidViewModel(application){

    /**
     * This is a one-shot event carrying the clicked view.
     */
    val viewEvent = SingleLiveEvent<View>()
    /**
     * It starts at DEFAULT, so observers get a value before any input type is chosen.
     */
    val inputType = MutableLiveData<SpaceInfoInputType>(SpaceInfoInputType.DEFAULT)

    /** The warning under the input while the text is over its limit, and whether it shows. */
    val inputErrorString = MutableLiveData<String>()
    val inputErrorVisible = MutableLiveData(false)

    fun showInputErrorString(text: String) {
        inputErrorString.value = text
        inputErrorVisible.value = true
    }

    fun invisibleInputErrorString(visible: Boolean) {
        inputErrorVisible.value = visible
    }
}
