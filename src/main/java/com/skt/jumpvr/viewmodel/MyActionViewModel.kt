/*
 * Loads the data behind the action view through MyActionRepositoryImpl with RxJava and publishes
 * it into LiveData fields for the UI to observe. The two load methods fill the shared state and
 * flags, while the other requests refresh parts of it: daily missions, coupon missions, attendance
 * and reward claims. Reward claims pass their new amounts to updateRemainAmounts, which edits the
 * myActionInfo already loaded in place, so a load must have succeeded first for those amounts to
 * change. Non-200 statuses go to responseEvent and thrown errors to errorEvent, except in the
 * coupon and attendance requests, which only log them. Every subscription is held in one
 * CompositeDisposable that is disposed in onCleared.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.action.AmtInfo
import com.skt.jumpvr.model.action.AttendanceData
import com.skt.jumpvr.model.action.CouponMission
import com.skt.jumpvr.model.action.CpnMissionList
import com.skt.jumpvr.model.action.DailyMissionInfo
import com.skt.jumpvr.model.action.MyActionInfo
import com.skt.jumpvr.model.action.PntList
import com.skt.jumpvr.model.action.SurpriseMissionInfo
import com.skt.jumpvr.model.dataset.IfmeCard
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MyActionRepositoryImpl
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.SingleLiveEvent
import com.skt.jumpvr.util.ValueHolder
import com.skt.jumpvr.util.formatWithPattern
import com.skt.jumpvr.util.sendEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.math.BigDecimal

class MyActionViewModel(private val repository: MyActionRepositoryImpl) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Set only by loadViewDataWithAvatar and reused by loadViewData, whose response does not fill
     * this field.
     */
    var avatarImageSource: IfmeCard? = null
        private set

    /**
     * True when the last successful load had a surprise reward target list with at least one
     * entry.
     */
    var hasRewardTarget = false

    /**
     * True when the last successful load had at least one daily mission with status "ACHIEVED".
     */
    var hasAchievedMission = false

    var isAvatarReady = false

    val retentionAmountText = MutableLiveData<String>()

    val rewardAlarmDot = MutableLiveData<Boolean>(false)

    val remainTime = SingleLiveEvent<Int>()

    val myActionInfo = MutableLiveData<MyActionInfo>()

    val surpriseMissionInfo = SingleLiveEvent<SurpriseMissionInfo>()

    val dailyMissionInfo = SingleLiveEvent<DailyMissionInfo>()

    val missionSetRewardAmt = SingleLiveEvent<AmtInfo>()

    val missionRewardAmt = SingleLiveEvent<AmtInfo>()

    val errorEvent = MutableLiveData<ValueHolder<Throwable>>()

    val responseEvent = MutableLiveData<ValueHolder<RetrofitResponse<*>>>()

    val loaded = MutableLiveData(false)

    val couponMissionList = MutableLiveData<CpnMissionList>()

    val attendanceData = MutableLiveData<AttendanceData>()

    val pntList = MutableLiveData<List<PntList>>()

    class TagHolder

    companion object {
        /**
         * Taken from the nested TagHolder class, so log lines carry "TagHolder" rather than this
         * view model's name.
         */
        val TAG: String = TagHolder::class.java.simpleName

    }

    override fun onCleared() {
        // Drops every pending request so no callback writes to LiveData after the view model is
        // gone.
        disposables.dispose()
    }

    fun loadViewDataWithAvatar() {

        // Reset first so observers see loading; it only turns true on a 200 response and stays
        // false on a non-200 status or an error.
        loaded.value = false

        disposables += repository.getMyActionDataWithAvatar()
            .subscribe({
                if (it.status == 200) {

                    pntList.value = it.data.pntList
                    myActionInfo.value = it.data.getMyActionInfo()
                    rewardAlarmDot.value = it.data.isRewardAlarmDot
                    remainTime.value = it.data.remainTime
                    // A null retention amount publishes null text rather than a formatted zero.
                    retentionAmountText.value = it.data.retentionAmtInfo.retentionAmt?.let { amt ->
                        amt.formatWithPattern()
                    }
                    surpriseMissionInfo.value = it.data.surpriseMissionInfo
                    dailyMissionInfo.value = it.data.dailyMissionInfo
                    avatarImageSource = it.data.avatarImageSource

                    // A null mission list counts as no achieved mission; only the exact string
                    // "ACHIEVED" matches.
                    hasAchievedMission = it.data.dailyMissionInfo.missionList?.any {
                        it.missionStatus == "ACHIEVED"
                    } ?: false

                    // Both a null list and an empty list give false.
                    hasRewardTarget = it.data.surpriseMissionInfo.rewardTargetList?.let {
                        it.isNotEmpty()
                    } ?: false



                    loaded.value = true
                } else {
                    responseEvent.sendEvent(it)
                }
            }, {
                errorEvent.sendEvent(it)
            })
    }


    fun loadViewData(succeed: (() -> Unit)? = null) {

        loaded.value = false

        disposables += repository.getMyActionData()
            .subscribe({
                if (it.status == 200) {

                    pntList.value = it.data.pntList
                    // The avatar from an earlier loadViewDataWithAvatar is put back into the new
                    // data before getMyActionInfo() is called; if that method never succeeded,
                    // this is null.
                    it.data.avatarImageSource = avatarImageSource
                    myActionInfo.value = it.data.getMyActionInfo()

                    rewardAlarmDot.value = it.data.isRewardAlarmDot
                    remainTime.value = it.data.remainTime
                    retentionAmountText.value = it.data.retentionAmtInfo.retentionAmt?.let { amt ->
                        amt.formatWithPattern()
                    }

                    surpriseMissionInfo.value = it.data.surpriseMissionInfo
                    dailyMissionInfo.value = it.data.dailyMissionInfo

                    hasAchievedMission = it.data.dailyMissionInfo.missionList?.any {
                        it.missionStatus == "ACHIEVED"
                    } ?: false

                    hasRewardTarget = it.data.surpriseMissionInfo.rewardTargetList?.let {
                        it.isNotEmpty()
                    } ?: false

                    // The callback runs after all fields are published but before loaded turns
                    // true, and only on a 200 response.
                    succeed?.invoke()

                    loaded.value = true

                } else {
                    responseEvent.sendEvent(it)
                }
            }, {
                errorEvent.sendEvent(it)
            })
    }

    /**
     * Sends the full action data request but publishes only the daily mission part, and leaves
     * loaded and the other fields as they are.
     */
    fun getDailyMissionInfo() {
        disposables += repository.getMyActionData()
            .subscribe({
                if (it.status == 200) {
                    dailyMissionInfo.value = it.data.dailyMissionInfo
                } else {
                    responseEvent.sendEvent(it)
                }
            }, {
                errorEvent.sendEvent(it)
            })
    }

    fun getCpnMissionList() {
        LogUtil.logError(TAG, "[JUMPVRM-6725] getCpnMissionList()")
        // The list and counter are created for each call, so results from earlier calls never
        // carry over.
        val newList = arrayListOf<CouponMission>()
        var addCount = 0
        disposables += repository.requestCpnMissionList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.status == 200) {
                    LogUtil.logError(
                        TAG,
                        "[JUMPVRM-6725]getCpnMissionList STATUS_SUCCESS = " + it.data
                    )
                    // Newest missions come first, so the cap below keeps the most recent ones.
                    val list = it.data.cpnMissionList
                        .sortedByDescending { mission -> mission.startDate }

                    for (cpnList in list) {
                        // Only status "1" is kept, and the counter stops at ten: with 15 matching
                        // missions, counts 0 through 9 pass and the 10 newest are published.
                        if (cpnList.cpnMissionStatus == "1" && addCount <= 9) {
                            newList.add(cpnList)
                            addCount += 1
                        }
                    }

                    couponMissionList.value = CpnMissionList(newList)
                } else {
                    // Non-200 statuses are only logged here; couponMissionList keeps its previous
                    // value.
                    LogUtil.logError(
                        TAG,
                        "[JUMPVRM-6725]getCpnMissionList status error = " + it.status
                    )
                }
            }, {
                LogUtil.logError(TAG, "[JUMPVRM-6725]getCpnMissionList t -> = $it")
            })
    }

    fun getAttendanceInfoData(isGuestUser: Boolean) {
        LogUtil.logError(TAG, "[JUMPVRM-6725] requestAttendanceInfoData() :: isGuestUser = $isGuestUser")
        // Like the coupon request, failures here are only logged and never reach responseEvent or
        // errorEvent.
        disposables.add(
            repository.requestAttendanceInfo(isGuestUser)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { retrofitResponse: RetrofitResponse<AttendanceData?> ->
                        if (retrofitResponse.status == 200) {
                            LogUtil.logError(
                                TAG,
                                "[JUMPVRM-6725]attendanceDataInfo STATUS_SUCCESS = " + retrofitResponse.data
                            )
                            // setValue is used because the callback runs on the main thread after
                            // observeOn.
                            attendanceData.setValue(retrofitResponse.data)
                        } else {
                            LogUtil.logError(
                                TAG,
                                "[JUMPVRM-6725]attendanceDataInfo status error = " + retrofitResponse.status
                            )
                        }
                    },
                    { t: Throwable? ->
                        LogUtil.logError(TAG, "[JUMPVRM-6725]attendanceDataInfo t -> = $t")
                        t!!.printStackTrace()
                    }
                )
        )
    }

    fun getMissionSetReward(setNo: Int) {

        // retry(3) resubscribes up to three more times after an error, so errorEvent only fires
        // once four attempts have failed.
        disposables += repository.requestMissionSetReward(setNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retry(3)
            .subscribe({
                // Statuses 7101 to 7103 refresh the daily missions so the UI gets current mission
                // state, and still forward the response to observers.
                when (it.status) {
                    // 미션 상태 오류 시 일일 미션 정보 갱신
                    7101, 7102,
                    7103 -> {
                        getDailyMissionInfo()
                        responseEvent.sendEvent(it)
                    }
                    200 -> {
                        missionSetRewardAmt.value = it.data

                        // Pushes the amounts returned by the claim into the shown data without
                        // reloading the whole view.
                        updateRemainAmounts(
                            it.data.todayRemainAmtInfo.todayRemainAmt,
                            it.data.todayRewardAmtInfo.todayRewardAmt,
                            it.data.retentionAmtInfo.retentionAmt
                        )
                    }
                    else ->
                        responseEvent.sendEvent(it)
                }
            }, {
                errorEvent.sendEvent(it)
            })
    }

    /**
     * 잔여금액/획득금액 값 업데이트를 위한 공통 메서드
     */
    fun updateRemainAmounts(
        remainAmt: Int?,
        rewardAmt: Int?,
        retentionAmt: BigDecimal?
    ) {

        // If no load has succeeded yet, myActionInfo is null and the amounts are silently skipped.
        myActionInfo.value?.apply {
            todayRemainAmtInfo?.todayRemainAmt = remainAmt
            todayRewardAmtInfo?.todayRewardAmt = rewardAmt
        }
        // Assigning the same object again makes LiveData notify observers, since changing its
        // fields in place does not.
        myActionInfo.value = myActionInfo.value
        // A null retentionAmt clears the text to null.
        retentionAmountText.value = retentionAmt?.run {
            formatWithPattern()
        }
    }

    /**
     * The callback always gets a status: the server status on a response, or 99998 when the
     * request throws.
     */
    fun getMissionReward(itemId: Int, detailId: Int?, callback: (AmtInfo?, Int) -> Unit) {
        disposables += repository.requestMissionReward(itemId, detailId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.status == 200) {
                        missionRewardAmt.value = it.data
                        // The callback runs before updateRemainAmounts, so at that moment the
                        // amounts in myActionInfo still hold their old values.
                        callback(it.data, it.status)
                        updateRemainAmounts(
                            it.data.todayRemainAmtInfo.todayRemainAmt,
                            it.data.todayRewardAmtInfo.todayRewardAmt,
                            it.data.retentionAmtInfo.retentionAmt,
                        )
                    } else {
                        responseEvent.sendEvent(it)
                        callback(null, it.status)
                    }
                },
                {
                    errorEvent.sendEvent(it)
                    // No AmtInfo is available on a thrown error, so null is passed with 99998 as
                    // the status.
                    callback(null, 99998)
                }
            )

    }

}
