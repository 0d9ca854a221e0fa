package com.skt.jumpvr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.network.RetrofitResponse
import android.content.Context
import com.skt.jumpvr.model.dataset.request.RequestPutMemberSnsTerms
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.util.TimeUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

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

    /** Sends the member's terms agreement; the response lands in responseLive. */
    fun requestMemberSnsTerms(context: Context, body: RequestPutMemberSnsTerms) {
        RetrofitClient.getClientWithToken(context).create(RetrofitService::class.java)
            .requestMemberSnsTerms(body as Any)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseLive.value = it }, { RetrofitResponse.handleError(context, it) })
    }

    /** Today as the date text the toasts append, e.g. "(2024.01.31)". */
    fun getTimestamp(context: Context): String = TimeUtil.formatDateWithPattern(context, System.currentTimeMillis())
}
