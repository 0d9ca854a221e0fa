/*
 * Fetches attendance info and, when allowed, banner data, then hands results to a dialog through
 * LiveData. requestAttendWithBannerData zips both requests so their results are handled together
 * on the main thread. handleAttendResponse and handleBannerResponse turn status codes into
 * LiveData values or error events. The banner side uses two synthetic statuses: 99998 when the
 * request threw and 99999 when it was skipped. Every subscription goes into disposables, which
 * onCleared clears.
 */
package com.skt.jumpvr.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.skt.JumpVrApplication
import com.skt.jumpvr.model.action.AttendanceData
import com.skt.jumpvr.model.dataset.request.RequestAlarmReserve
import com.skt.jumpvr.model.dataset.response.ApplicationBanner
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MyActionRepositoryImpl
import com.skt.jumpvr.repository.ServiceHolder
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.OnceValue
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ValueHolder
import com.skt.jumpvr.util.postEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class EventDialogViewModel(
    val attendRepository: MyActionRepositoryImpl,
    val bannerRepository: ServiceHolder
) : ViewModel() {
    val tag = javaClass.simpleName
    /**
     * CompositeDisposable.clear in onCleared disposes every request still pending, so none
     * delivers results after the ViewModel is gone.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    val seenTokens = mutableSetOf<String>()

    var bannerFetched = false
    /** The device's fold state, handed on by MainActivity's fold tracking; nothing reads it yet. */
    var isFold = false
    /**
     * Holds the zipped banner result whenever attendance returned 200, including the synthetic
     * 99998 and 99999 responses, instead of publishing it.
     */
    var bannerResponse: RetrofitResponse<ApplicationBanner>? = null

    val loadingEvent: MutableLiveData<ValueHolder<Boolean>> = MutableLiveData()
    val attendance: MutableLiveData<AttendanceData> = MutableLiveData()
    val banner: MutableLiveData<ApplicationBanner> = MutableLiveData()
    /**
     * The Boolean is true only for a 200 response; the response is null when the request threw.
     */
    val alarmResult: MutableLiveData<OnceValue<Pair<Boolean, RetrofitResponse<*>?>>> = MutableLiveData()
    val networkErrorEvent: MutableLiveData<ValueHolder<RetrofitResponse<*>>> = MutableLiveData()
    val exceptionEvent: MutableLiveData<ValueHolder<Throwable>> = MutableLiveData()

    override fun onCleared() {
        disposables.clear()
    }

    /**
     * [출석체크와 베너정보 요청]
     * RxJava Zip 함수를 이용하여 출석체크와 베너정보를 동시에 요청한다.
     * */
    @SuppressLint("CheckResult")
    fun requestAttendWithBannerData(dialogShow: Boolean = false) {
        val attendObservable = attendRepository.requestAttendanceInfo(dialogShow)

        val bannerObservable =
            if (AppPreferences.getBannerCloseTime() < System.currentTimeMillis() &&
                !JumpVrApplication.getIsClosedBannerDialog()
            ) {
                // onErrorReturn keeps a banner failure from failing the zip, so the attendance
                // result is still handled.
                bannerRepository.service.requestApplicationBanner()
                    .onErrorReturn { e ->
                        RetrofitResponse<ApplicationBanner>().apply {
                            status = 99998
                            error = e
                        }
                    }
                    .subscribeOn(Schedulers.io())
            } else {
                // 베너 요청을 생략하는 경우 99999 상태의 응답으로 대신한다.
                val dummy = RetrofitResponse<ApplicationBanner>()
                // handleBannerResponse logs status 99999 but posts no networkErrorEvent for it.
                dummy.status = 99999
                Observable.just(dummy).subscribeOn(Schedulers.io())
            }

        // zip emits once both sources have emitted; if attendObservable errors, the whole chain
        // goes to the error consumer and neither handler runs.
        disposables.add(Observable.zip(
            attendObservable,
            bannerObservable,
            BiFunction { attend, banner ->
                return@BiFunction Pair(attend, banner)
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                /* 출석체크 응답 처리 */
                handleAttendResponse(it.first)

                /* 베너정보 응답 처리 */
                if (it.first.status == 200) {
                    bannerResponse = it.second
                } else {
                    handleBannerResponse(it.second)
                }

            }, {
                LogUtil.logDebug(tag, "requestAttendWithBannerData exception = $it")
                it.printStackTrace()
            })
        )
    }

    /**
     * [출석체크 요청 처리]
     * 성공일 경우 응답 데이터를 화면에 표시하고, 실패일 경우 상태 코드를 로그로 남긴다.
     * */
    private fun handleAttendResponse(attend: RetrofitResponse<AttendanceData>) {
        if (attend.status == 200) {
            attendance.value = attend.data
        } else {
            LogUtil.log(tag, "attendanceProcess status error = ${attend.status}")
        }
    }

    private fun handleBannerResponse(banner: RetrofitResponse<ApplicationBanner>) {
        when (banner.status) {
            200 -> {
                // Null data, a null list or an empty list all leave the banner LiveData unchanged.
                if (!banner.data?.bannerList.isNullOrEmpty()) {
                    this.banner.value = banner.data
                }
            }

            // 99998: 요청 중 예외가 발생한 응답
            99998 -> {
                LogUtil.logDebug(tag, "bannerProcess exception = ${banner.error}")
                // A 99998 response without an error posts nothing.
                banner.error?.let { exceptionEvent.postEvent(it) }
            }

            else -> {
                LogUtil.log(tag, "bannerProcess status error = ${banner.status}")
                // For any other status, such as 404, the whole response is posted as a network
                // error.
                if (banner.status != 99999)
                    networkErrorEvent.postEvent(banner)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun requestBannerEventAlarmRegister(no: Long) {
        val req = RequestAlarmReserve()
        req.userAlarmCode = "MEETUP"
        req.meetupNo = no
        val obs = bannerRepository.service.requestAlarmReserve(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        disposables.add(
            obs.subscribe({
                // A non-200 response produces both a networkErrorEvent and a false alarmResult.
                val success =
                    if (it.status != 200) {
                        networkErrorEvent.postEvent(it)
                        false
                    } else {
                        true
                    }
                val result = OnceValue<Pair<Boolean, RetrofitResponse<*>?>>(Pair(success, it))
                alarmResult.value = result
            }, {
                // On a thrown error, alarmResult still gets a value, with success false and no
                // response.
                exceptionEvent.postEvent(it)
                val result = OnceValue<Pair<Boolean, RetrofitResponse<*>?>>(Pair(false, null))
                alarmResult.value = result
            })
        )
    }

    /**
     * Requests attendance alone, with no banner, and a failure is only printed.
     */
    @SuppressLint("CheckResult")
    fun requestCheckAttendance(dialogShown: Boolean = false) {
        // No subscribeOn here, so the thread that does the work is the one set by
        // attendRepository.requestAttendanceInfo.
        val obs = attendRepository.requestAttendanceInfo(dialogShown)
            .observeOn(AndroidSchedulers.mainThread())

        disposables.add(
            obs.subscribe({
                handleAttendResponse(it)
            }, {
                it.printStackTrace()
            })
        )
    }
}
