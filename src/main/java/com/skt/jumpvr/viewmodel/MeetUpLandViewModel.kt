/*
 * Runs the meetup room join check for a screen's view model and reports the result through
 * optional Java functional callbacks. Each check builds a RequestRoomMeetupJoin and sends it
 * through requestMeetupRoomJoin, which retries and delivers on the main thread. The subscription
 * is kept in a shared CompositeDisposable that onCleared disposes. The check variants differ in
 * which failure statuses get the shared error handling, which are logged as FAIL_ENTER_ROOM
 * analytics events, and what reaches the callbacks.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import analytics.AnalyticsParams
import androidx.lifecycle.AndroidViewModel
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.dataset.request.RequestRoomMeetupJoin
import com.skt.jumpvr.model.unity.JoinMeetupRoom
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.RoomMeetupRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.ViewUtil
import io.reactivex.Observable
import mainthread.MainThreadScheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import schedulers.SchedulerProvider
import org.json.JSONException
import java.util.function.BiConsumer
import java.util.function.Consumer

/**
 * 광장 Activity용 ViewModel
 * @see AndroidViewModel
 */
class MeetUpLandViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * RX 메모리 Leak 을 방지하기 위한 disposables
     */
    private val disposables = CompositeDisposable()

    /**
     * ViewModel 해제 시 구독 정리
     */
    override fun onCleared() {
        // Disposing cancels pending join requests, so no callback fires after the view model is
        // cleared; a subscription added afterwards is disposed at once by CompositeDisposable.
        disposables.dispose()
    }


    /**
     * 광장 체크
     * @param meetupNo          광장 넘버
     * @param password          광장 비밀번호
     * @param onSuccess
     * @param onFail
     * @param onError
     * @param onComplete
     */
    @JvmOverloads
    fun checkMeetUpRoomJoinState(
            meetupNo: Int? = null,
            password: String? = null,
            onSuccess: Consumer<in Unit>? = null,
            onFail: BiConsumer<in Int, in Int?>? = null,
            onError: Consumer<in Unit>? = null,
            onComplete: Consumer<in Unit>? = null
    ) {

        // Make a request model
        // 광장 정보Model
        val request = RequestRoomMeetupJoin(getApplication())
        request.meetupNo = meetupNo
        request.setmeetupMainYn("Y")
        request.setpassword(password)

        // Call async response
        val disposable = requestMeetupRoomJoin(request).subscribe({ response ->
            // handle status.
            if (response == null || response.status != 200) {
                // 715, 732 는 Error popup 및 실패 이벤트에서 제외
                if (response?.status != 715 && response?.status != 732) {
                    // Every non-200 status except 715 and 732 goes to the shared response handler
                    // and is then logged as a FAIL_ENTER_ROOM event with status, message, room
                    // type and meetup number.
                    RetrofitResponse.handleResponse(getApplication(), response)
                    // A JSONException while building the event is only printed, so onFail below
                    // still runs.
                    try {
                        val analytics: AnalyticsTracker = AnalyticsTracker.getInstance(ViewUtil.getAppContext(this))
                        val landType: String = CommonConstant.LandType.IF_SQUARE.alias
                        val params = AnalyticsParams()
                        params.putParam("ERROR_TYPE", response?.status)
                        params.putParam("ERROR_MESSAGE", response?.message)
                        params.putParam("ROOMTYPE",landType)
                        params.putParam("MEETUPNO",meetupNo)
                        analytics.trackEvent("FAIL_ENTER_ROOM", params)

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // onFail gets the status and the remaining time only when a response exists; for
                // example, status 732 skips the popup and analytics but still calls onFail(732,
                // timeRemaining), and the return keeps onSuccess from also firing.
                response?.let { onFail?.accept(it.status, it.timeRemaining) }
                return@subscribe
            }

            // success
            onSuccess?.accept(Unit)
        }, { error: Throwable? ->
            // error
            RetrofitResponse.handleError(getApplication(), error)
            // onComplete is not called on this path, because Rx ends the stream with the error
            // instead.
            onError?.accept(Unit)
        }, {
            // complete
            onComplete?.accept(Unit)
        }, Functions.emptyConsumer())

        // add disposables.
        disposables.add(disposable)
    }

    /**
     * Runs the same join check with an empty password, but failures never reach
     * RetrofitResponse.handleResponse, so the caller gets the whole response in onSuccess or
     * onFail instead; errors go only to handleError with no callback, and completion is ignored.
     */
    @JvmOverloads
    fun checkMeetUpRoomJoinStateNotCallErrorPopup(
            meetupNo: Int?,
            onSuccess: Consumer<RetrofitResponse<Any?>>? = null,
            onFail: Consumer<RetrofitResponse<Any?>>? = null
    ) {

        // Make a request model
        val request = RequestRoomMeetupJoin(getApplication())
        request.meetupNo = meetupNo
        request.setmeetupMainYn("Y")
        request.setpassword("")

        // Call async response
        val disposable = requestMeetupRoomJoin(request).subscribe({ response ->
            // handle status.
            if (response == null || response.status != 200) {
                // Only 715 is left out of analytics here, so unlike in checkMeetUpRoomJoinState a
                // 732 failure is still logged.
                if (response != null && response.status != 715) {
                    try {
                        val analytics: AnalyticsTracker = AnalyticsTracker.getInstance(ViewUtil.getAppContext(this))
                        val landType: String = CommonConstant.LandType.IF_SQUARE.alias
                        val params = AnalyticsParams()
                        params.putParam("ERROR_TYPE", response.status)
                        params.putParam("ERROR_MESSAGE", response.message)
                        params.putParam("ROOMTYPE",landType)
                        params.putParam("MEETUPNO",meetupNo)
                        analytics.trackEvent("FAIL_ENTER_ROOM", params)

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                response?.let { onFail?.accept(it) }
                return@subscribe
            }

            // success
            onSuccess?.accept(response)

        }, { error: Throwable? ->
            // error
            RetrofitResponse.handleError(getApplication(), error)
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer())

        // add disposables.
        disposables.add(disposable)
    }

    /**
     * 광장 선택 정보
     * @param meetupList          광장 선택 정보
     * @param isValentine    발렌타인 광장
     * @return 정보
     * @see JoinMeetupRoom
     */
    fun buildJoinMeetupRoom(meetupList: RoomMeetupList.MeetupList, isValentine: Boolean): JoinMeetupRoom {
        // A Valentine room ignores meetupList and uses the no-argument JoinMeetupRoom; otherwise
        // the entry's meetupNo is passed with an empty string, and the flag is true only when
        // zonCd equals "global" exactly, so a null zonCd gives false.
        if (isValentine) {
            return JoinMeetupRoom()
        }

        //global : 글로벌광장
        return JoinMeetupRoom(meetupList.meetupNo, "", "global" == meetupList.zonCd)
    }

    /**
     * 광장 입장 API
     * @param requestRoomMeetupJoin  데이터 모델
     * @return 결과
     * @see RequestRoomMeetupJoin
     */
    fun requestMeetupRoomJoin(requestRoomMeetupJoin: RequestRoomMeetupJoin): Observable<RetrofitResponse<Any?>> {
        // Subscribes on the background scheduler and resubscribes up to three times on error,
        // which allows up to four attempts. Results are delivered on the main thread, so every
        // callback in this class runs there.
        return RoomMeetupRepository.getInstance()
                .checkRoomMeetupJoin(getApplication(), requestRoomMeetupJoin)
                .subscribeOn(SchedulerProvider.BACKGROUND).retry(3).observeOn(MainThreadScheduler.mainThread())
    }


    /**
     * 광장 체크
     * @param meetupNo          광장 넘버
     * @param password          광장 비밀번호
     * @param onSuccess
     * @param onFail
     * @param onError           전달되지 않음 (null 로 호출)
     */
    @JvmOverloads
    fun checkMeetUpRoomJoinStateBasic(
        meetupNo: Int?, password: String?, onSuccess:
        Consumer<Unit>? = null, onFail: BiConsumer<Int, Int?>? = null,
        onError: Consumer<Unit>? = null
    ) {
        // Arguments bind by position, so the null fills onError and onComplete keeps its null
        // default.
        this.checkMeetUpRoomJoinState(meetupNo, password, onSuccess, onFail, null)
    }

}
