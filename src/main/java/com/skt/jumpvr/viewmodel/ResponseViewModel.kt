package com.skt.jumpvr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.network.RetrofitResponse

/**
 * 네트워크 연결을 이용하는 모델에서 사용하는 응답 모델 class
 */
class ResponseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The tag is the class's simple name, and the observers use it as their log tag.
     */
    val tag: String

    /**
     * Gets response live.
     *
     * @return the response live
     */
    val responseLive: MutableLiveData<RetrofitResponse<Any?>?>

    /**
     * Instantiates a new Response view model.
     *
     * @param application the application
     */
    init {
        tag = ResponseViewModel::class.simpleName!!
        // Holds the most recent response; it stays null until the first onNext.
        responseLive = MutableLiveData()
    }
}
