/*
 * Requests invite information by id over a token-bearing Retrofit client and publishes the result
 * through inviteInfoData. A second request for alarm member data is handed to a separate observer.
 * Network work runs on the io scheduler, and results come back on the main thread, where LiveData
 * values are set directly. Subscriptions made by loadInviteInfo are held in compositeDisposable,
 * which onCleared empties so that pending callbacks stop once the view model is cleared.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.model.dataset.AlarmMember
import com.skt.jumpvr.model.dataset.response.InviteInfoResponse
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.util.LogUtil
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 초대정보 ViewModel 클래스
 */
class InviteInfoViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        const val defaultIndex = 0
    }

    private val flagData = MutableLiveData(false)

    private val compositeDisposable = CompositeDisposable()

    private val _inviteInfoData = MutableLiveData<InviteInfoResponse>()

    /**
     * 초대 정보
     */
    var inviteInfoData: LiveData<InviteInfoResponse> = _inviteInfoData


    val alarmConfirmData = MutableLiveData<AlarmMember.UserAlarmConfirm>()

    /**
     * 확인여부 데이터
     */
    var alarmConfirm: LiveData<AlarmMember.UserAlarmConfirm> = alarmConfirmData

    /**
     * 초대 정보 요청
     *
     * @param context 문맥
     * @param id 요청 일련번호
     */
    fun loadInviteInfo(context: Context, id: Long) {

        val client = RetrofitClient.getClientWithToken(context)

        // retry(3L) resubscribes up to three more times after an error, so onError is reached only
        // when the fourth attempt also fails.
        client.create(RetrofitService::class.java).requestInviteInfo(id).retry(3L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is kept here so that onCleared can cancel a request that is
                    // still in flight.
                    compositeDisposable.add(d)

                }

                override fun onNext(value: Any) {
                    val response = value as RetrofitResponse<InviteInfoResponse>
                    LogUtil.logDebug("c", "onNext $response")
                    // Only a 200 status with a non-null inviteInfo updates _inviteInfoData. For
                    // example, a 200 with null inviteInfo, or a 404, goes to handleResponse
                    // instead and leaves the previous value in place.
                    if (response.status == 200) {
                        if(response.data.inviteInfo != null) {
                            // setValue can be called here because observeOn delivers this callback
                            // on the main thread.
                            _inviteInfoData.setValue(response.data)
                        } else {
                            RetrofitResponse.handleResponse(context, response)
                        }
                    } else {
                        RetrofitResponse.handleResponse(context, response)
                    }

                }

                override fun onError(e: Throwable) {
                    LogUtil.logDebug("c", "requestAvatarRecommend onError")
                    RetrofitResponse.handleError(context, e)
                }

                override fun onComplete() {
                    LogUtil.logDebug("c", "onComplete ")
                }
            })
    }

    /**
     * 알림 확인 요청: the confirmed alarm is posted to alarmConfirmData.
     */
    fun getAlarmMember(context: Context, histNo: String) {
        RetrofitClient.getClientWithToken(context).create(RetrofitService::class.java).requestAlarmMember(histNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AvatarRecommendObserver(this, context))
    }

    override fun onCleared() {
        // clear disposes every held subscription but, unlike dispose, leaves the container usable.
        compositeDisposable.clear()
        super.onCleared()
    }
}
