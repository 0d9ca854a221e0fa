/*
 * Holds the state of the My Space invite screen and sends the invite request over Retrofit with
 * RxJava. The screen calls initData first; it posts a deadline rounded to ten-minute steps to both
 * time LiveData fields and clears any earlier invite result. requestInvite then turns the server
 * reply, or any failure, into one MySpaceInviteResult posted to inviteResult. Every invite
 * subscription is kept in one CompositeDisposable, which is disposed when the ViewModel is
 * cleared.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.model.dataset.AlarmMember
import com.skt.jumpvr.model.myspace.invite.MySpaceInviteFollowItem
import com.skt.jumpvr.model.myspace.invite.MySpaceInviteRequest
import com.skt.jumpvr.model.myspace.invite.MySpaceInviteResponse
import com.skt.jumpvr.model.myspace.invite.MySpaceInviteResult
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitMySpaceInviteService
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import mainthread.MainThreadScheduler
import schedulers.SchedulerProvider
import java.util.Calendar

class MySpaceInviteViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "MySpaceInviteViewModel"
        /**
         * Starting value for requestCount and retryCount.
         */
        const val INITIAL_VALUE = 0
    }

    var requestCount: Int = INITIAL_VALUE
    var retryCount: Int = INITIAL_VALUE

    var resolveTime: Long = 0
    var followListRequestTime: Long = 0
    var isFollowListLoading: Boolean = false
    var isRequesting: Boolean = false
    var isInviteEnabled: Boolean = false
    var isSearching: Boolean = false
    /** Message shown on the invite screen; nothing sets it yet. */
    @JvmField var inviteMessage: String? = null
    /** Whether the invite screen shows its empty layout; nothing sets it yet. */
    @JvmField var showEmptyLayout: Boolean = false

    private val compositeDisposable = CompositeDisposable()

    val followItems: MutableLiveData<List<MySpaceInviteFollowItem>?> = MutableLiveData()
    val alarmMembers: MutableLiveData<List<AlarmMember.UserAlarmList>?> = MutableLiveData()
    val resolveTimeLiveData: MutableLiveData<Long> = MutableLiveData()
    val followListTimeLiveData: MutableLiveData<Long> = MutableLiveData()

    var keyword: String = ""
    val inviteResult: MutableLiveData<MySpaceInviteResult?> = MutableLiveData()

    /**
     * The JVM name keeps the generated property setter from clashing with the explicit
     * setSearchWord(String) function below, which has the same signature.
     */
    @set:JvmName("setSearchWordValue") var searchWord: String = ""

    override fun onCleared() {
        LogUtil.logDebug(TAG, "onCleared")
        // Disposing here stops a pending invite request, so its callbacks cannot post to
        // inviteResult after the ViewModel is gone.
        compositeDisposable.dispose()
    }

    fun initData() {
        LogUtil.logDebug(TAG, "initData")
        LogUtil.logDebug(TAG, "getResolveTime")
        // Uses the current time rounded down to the ten-minute mark, plus 20 minutes; seconds and
        // milliseconds stay as they are. At 10:37 the minute becomes (3 + 2) * 10 = 50, giving
        // 10:50. At 10:55 it becomes 70, which the lenient Calendar rolls over to 11:10.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val minute = calendar[Calendar.MINUTE]
        val minuteTens = Math.floorDiv(minute, 10)
        calendar[Calendar.MINUTE] = (minuteTens + 2) * 10
        resolveTimeLiveData.postValue(calendar.timeInMillis)
        followListTimeLiveData.postValue(calendar.timeInMillis)
        // Clears the previous outcome, so observers do not replay an old success or failure.
        inviteResult.postValue(null)
        followListRequestTime = 0
    }

    // 마이스페이스 초대하기
    fun requestInvite(context: Context, inviteRequest: MySpaceInviteRequest?) {
        try {
            val retrofitNetwork = RetrofitClient.getClientWithToken(context)
            // retry(3) resubscribes after an error up to three times, which means up to four
            // attempts in all. A null inviteRequest throws at the !! before anything is
            // subscribed, and the catch below handles it.
            compositeDisposable.add(
                retrofitNetwork.create(RetrofitMySpaceInviteService::class.java).requestMySpaceInvite(
                    inviteRequest!!
                ).retry(3L)
                    .subscribeOn(SchedulerProvider.io)
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(
                        { result: RetrofitResponse<MySpaceInviteResponse> ->
                            LogUtil.logDebug(
                                TAG,
                                "requestInvite onNext[$result]"
                            )
                            // Only status 200 counts as success, and a missing nickname becomes an
                            // empty string.
                            if (result.status == 200) {
                                inviteResult.postValue(
                                    MySpaceInviteResult(
                                        result.data.userNickname ?: "",
                                        MySpaceInviteResult.Result.SUCCESS
                                    )
                                )
                            } else {
                                // Any other status is posted as FAIL along with its status code,
                                // and the reply is also passed to RetrofitResponse.handleResponse.
                                inviteResult.postValue(
                                    MySpaceInviteResult(
                                        "",
                                        MySpaceInviteResult.Result.FAIL,
                                        result.status
                                    )
                                )
                                RetrofitResponse.handleResponse(context, result)
                            }
                        },
                        { error: Throwable ->
                            LogUtil.logDebug(TAG, "requestInvite onError[$error]")
                            // This runs only after all retries have failed.
                            inviteResult.postValue(MySpaceInviteResult("", MySpaceInviteResult.Result.ERROR))
                        },
                        { },
                        { disposable: Disposable ->
                            LogUtil.logDebug(
                                TAG,
                                "requestInvite onSubscribe"
                            )
                        }))
        } catch (e: Exception) {
            // This covers exceptions thrown while building the client or the call, such as a null
            // request. These are reported as ERROR, the same result as a network error.
            LogUtil.logDebug(TAG, "requestInvite exception[$e]")
            inviteResult.postValue(MySpaceInviteResult("", MySpaceInviteResult.Result.ERROR))
        }
    }

    /**
     * 팔로우 목록
     */
    fun setFollowList(list: List<AlarmMember.UserAlarmList>?) {
        // postValue can be called from any thread, and a null list is passed on unchanged.
        alarmMembers.postValue(list)
    }

    /**
     * 팔로우 목록 요청 시간
     */
    fun setRequestFollowListTime(followListRequestTime: Long) {
        LogUtil.logDebug(TAG, "setRequestFollowListTime[$followListRequestTime]")
        // initData resets this value to 0.
        this.followListRequestTime = followListRequestTime
    }

    /**
     * 검색어
     */
    fun setSearchWord(searchWord: String) {
        this.searchWord = searchWord
    }
}
