/*
 * Fetches space-entry data for a user index and prop status for an item, and returns each result
 * to a caller callback. callSpace builds the request inside viewModelScope, sends the RxJava call
 * on the io scheduler, and delivers results on the main thread. It then routes the outcome through
 * observe, which branches on exception, error or success. Both the error and success branches
 * derive a LandType from the response's hotelType. Only the success branch stores it in
 * MeetUpRoomRepository2, where other code can read it. requestPlayItemPropInfo loads prop status
 * through HomeSubDepthRepository and turns it into a PropInfo or null for its callback.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.skt.jumpvr.R
import com.skt.jumpvr.constant.CommonConstant.LandType
import com.skt.jumpvr.model.dataset.SpaceEnterCheck
import com.skt.jumpvr.model.dataset.request.RequestSpaceEnterCheck
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.repository.HomeSubDepthRepository
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.getAppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException

/**
 * LandLink관련 ViewModel
 * 스페이스 정보 구하는 API 담당
 */
class LandLinkViewModel(application: Application): BaseAndroidViewModel(application) {
    /**
     * Space Info 요청
     * @param showLoading Progress Bar 보여줄지
     * @param userIndex 스페이스 유저 인덱스
     * @param resultCallback Callback
     */
    fun callSpace(showLoading: Boolean, userIndex: Int, userNickName: String, resultCallback: ((Boolean, SpaceEnterCheck?, NetworkResult.Error<*>?) -> Unit)?) {
        viewModelScope.launch {
            val requestSpaceInfo = RequestSpaceEnterCheck(getAppContext()).apply { this.spaceUserIdx = userIndex }
            val service = RetrofitClient.getClientWithToken(getApplication()).create(RetrofitService::class.java).requestSpaceEnterCheck(requestSpaceInfo)
            // retry(3L) resubscribes after an error up to three more times before the error
            // reaches observe. Observing on the main thread lets the callbacks below show toasts
            // and touch the UI directly.
            val observableService = service.retry(3L)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

            observe(showLoading, observableService, {
                if(it is NetworkResult.ExceptionResult) {
                    // The exception may be null, and only a non-null one goes to handleError.
                    // Either way the caller gets (false, null, null) and no Error object.
                    if(it.exception != null) RetrofitResponse.handleError(getApplication(), it.exception!!)
                    resultCallback?.invoke(false, null, null)
                }
                else if(it is NetworkResult.Error) {
                    val errorData = it.error
                    // Status 810 is rewritten to 99997 before errorCode is read, so both the
                    // analytics event and the when below see 99997.
                    if (errorData.status == 810) errorData.status = 99997
                    val errorCode = errorData.status

                    try {
                        // landType starts as IF_HOME. A hotelType equal to ARTIST_LOUNGE.type or
                        // ARTIST_ROOM.type picks that type. Otherwise a guest user whose own index
                        // equals userIndex gets MODELHOUSE, and anyone else stays IF_HOME. If data
                        // is null, it stays IF_HOME.
                        var landType = LandType.IF_HOME
                        it.error.data?.let { data ->
                            landType = when(data.spaceEnterInfo?.hotelType) {
                                LandType.ARTIST_LOUNGE.type -> LandType.ARTIST_LOUNGE
                                LandType.ARTIST_ROOM.type -> LandType.ARTIST_ROOM
                                else -> if(UserRepository.getInstance(getApplication()).isGuestUser() && (userIndex == UserRepository.myUserIndex)) LandType.MODELHOUSE else landType
                            }
                        }

                        // userIndex is sent as both MEETUPNO and SPACE_NO. A JSONException from
                        // the puts is caught below, so the callback after this block still runs.
                        AnalyticsTracker.getInstance(getAppContext()).trackEvent(
                            "FAIL_ENTER_ROOM",
                            analytics.AnalyticsParams().apply {
                                put("ERROR_TYPE", errorCode)
                                put("ERROR_MESSAGE", errorData.message)
                                put("ROOMTYPE", landType.alias)
                                put("MEETUPNO", userIndex)
                                put("SPACE_NO", userIndex)
                            }
                        )
                    }
                    catch (e:JSONException) {
                        e.printStackTrace()
                    }
                    // Codes 722 and 730 show a delayed toast themselves and pass a null error, so
                    // the caller gets nothing further to report. Every other code passes the Error
                    // itself for the caller to handle.
                    when(errorCode)	{
                        722 -> {
                            ToastManager.getInstance(getApplication()).showToastDelayed(getAppContext().getString(R.string.dialog_invalid_user_message))
                            resultCallback?.invoke(false, null, null)
                        }
                        730 -> {
                            ToastManager.getInstance(getApplication()).showToastDelayed(getAppContext().getString(R.string.landpage_blocked_creator_guidetext))
                            resultCallback?.invoke(false, null, null)
                        }
                        else -> resultCallback?.invoke(false, null, it)
                    }
                }
                else if(it is NetworkResult.Success) {
                    var landType = LandType.IF_HOME
                    it.response.data?.let { data ->
                        landType = when(data.spaceEnterInfo?.hotelType) {
                            LandType.ARTIST_LOUNGE.type -> LandType.ARTIST_LOUNGE
                            LandType.ARTIST_ROOM.type -> LandType.ARTIST_ROOM
                            else -> if(UserRepository.getInstance(getApplication()).isGuestUser() && (userIndex == UserRepository.myUserIndex)) LandType.MODELHOUSE else landType
                        }
                    }
                    // landType is written to the shared repository only on success; the error
                    // branch computes it for analytics alone.
                    MeetUpRoomRepository2.getInstance().landType = landType

                    // 상태코드 200 인 경우만 interface 콜
                    viewModelScope.launch(Dispatchers.Main) {
                        // The callback fires only for status 200. A Success carrying any other
                        // status invokes nothing, so the caller then never hears back.
                        if(it.response?.status == 200) {
                            resultCallback?.invoke(true, it.response.data, null)
                        }
                    }
                }
            })
        } //~viewModelScope.launch
    }

    /**
     * PlayItemPropInfo 요청
     * @param params 요청 파라미터
     * @param moveIfHome Call 함수
     */
    fun requestPlayItemPropInfo(params: HashMap<String, Any>, moveIfHome: (PropInfo?) -> Unit) {
        viewModelScope.launch {
            LogUtil.logDebug("LandLink-PropInfo", "Request Param : $params")
            val observable = HomeSubDepthRepository.getPropStatus(getApplication(), params)
            loadWithCallback(false, observable, {
                if (it is NetworkResult.Success) {
                    // A null propStatus, a null productId or a non-success result each end in
                    // moveIfHome(null). Every path therefore invokes the callback exactly once.
                    val info = it.response.data!!.propStatus
                    if(info != null) {
                        LogUtil.logDebug("LandLink-PropInfo", "Response : $info")
                        if (info?.productId == null) {
                            moveIfHome.invoke(null)
                        } else {
                            // The six fields are copied straight from propStatus into PropInfo in
                            // this order.
                            moveIfHome.invoke(
                                PropInfo(
                                    info.propNo,
                                    info.isIfhomeArng,
                                    info.isPurchase,
                                    info.productId,
                                    info.storItemNo,
                                    info.itemMenuNo
                                )
                            )
                        }
                    }
                    else {
                        moveIfHome.invoke(null)
                    }
                } else moveIfHome.invoke(null)
            })
        }
    }
}
