/*
 * Caches one meetup room's details in LiveData and keeps them current in three ways: by fetching
 * them through RetrofitService, by taking settings pushed as ChangeRoomInfo, or by patching
 * sponsor settings after they are saved. The fetch methods follow one pattern. They run the
 * request on the io scheduler and retry up to three times, then on the main thread they write
 * statusCode and roomMeetupInfo and pass non-200 statuses or errors to RetrofitResponse. Each
 * loader returns the same roomMeetupInfo LiveData, so an observer added through one also sees what
 * later calls load. The share path reuses the fetch to launch a text share chooser, then reports
 * the share to MyActionInstanceRepository using the one-shot fields specialRoomShared and
 * pendingReqPage.
 */
package com.skt.jumpvr.repository

import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.model.dataset.RoomMeetupInfo
import com.skt.jumpvr.model.dataset.RoomMeetupPersonalizedInfo
import com.skt.jumpvr.model.dataset.request.RequestPutRoomMeetup
import com.skt.jumpvr.model.unity.ChangeNotice
import com.skt.jumpvr.model.unity.ChangeRoomInfo
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.prefs.SessionManager
import com.skt.JumpVrApplication

/**
 * getInstance keeps one shared instance, so these public fields are state that every caller of
 * getInstance reads and writes.
 */
class MeetUpRoomRepository2 {

    /**
     * A fun interface, so Kotlin callers can pass a lambda to signal that a load or share has
     * finished.
     */
    fun interface OnCompleteListener {

        fun onComplete()
    }

    /**
     * Holds the status field of the latest reply, -1 after a request ends in onError, or the
     * 200/400 set by applyUnityRoomInfo.
     */
    @JvmField
    val statusCode = MutableLiveData<Int>()
    /**
     * Set to the reply's data even when the status is not 200, and to null when a request ends in
     * onError.
     */
    @JvmField
    val roomMeetupInfo = MutableLiveData<RoomMeetupInfo>()
    @JvmField
    val changeNotice = MutableLiveData<ChangeNotice>()
    /** The notice text as the room's notice screen last edited it (MeetupRoomNoticeFragment sets it); nothing reads it yet. */
    var roomNotice: String? = null

    @JvmField
    var homeMode: Boolean = false
    @JvmField
    var loungeMode: Boolean = false
    @JvmField
    var landType: CommonConstant.LandType? = null

    @JvmField
    val personalizedInfo = MutableLiveData<RoomMeetupPersonalizedInfo>()

    @JvmField
    var lastUpdateTime: Long = 0

    companion object {

        private const val TAG = "l0"

        /**
         * Public and mutable, so whatever is assigned here is what getInstance returns next.
         */
        var sharedInstance: MeetUpRoomRepository2? = null

        @JvmStatic
        fun getInstance(): MeetUpRoomRepository2 =
            sharedInstance ?: MeetUpRoomRepository2().also { sharedInstance = it }
    }

    /**
     * homeMode wins over loungeMode. homeMode true with landType null gives IF_HOME, homeMode
     * false with loungeMode true gives LOUNGE, and both false give IF_SQUARE. landType is
     * consulted only in home mode.
     */
    fun getLandType(): CommonConstant.LandType {
        if (homeMode) {
            return landType ?: CommonConstant.LandType.IF_HOME
        } else {
            if (loungeMode) {
                return CommonConstant.LandType.LOUNGE
            }

            return CommonConstant.LandType.IF_SQUARE
        }
    }

    /**
     * When nothing is stored yet, an empty RoomMeetupPersonalizedInfo is stored first, so later
     * callers get and edit that same object; since this assigns value, it must run on the main
     * thread.
     */
    fun getPersonalizedInfo(): RoomMeetupPersonalizedInfo? {
        if (personalizedInfo == null || personalizedInfo.value == null) {
            personalizedInfo.value = RoomMeetupPersonalizedInfo()
        }
        return personalizedInfo.value
    }

    fun getRoomMeetupInfo(): RoomMeetupInfo? {
        return roomMeetupInfo.value
    }

    /**
     * Once the donation settings are saved, the cached room info takes the saved sponsor values,
     * so the next edit (MeetupRoomViewModel.initEditMeetupData) starts from them.
     */
    fun updateDonationInfo(context: Context?, donationInfo: RequestPutRoomMeetup?) {
        // Edits the cached MeetupInfo object in place without reassigning roomMeetupInfo.value, so
        // observers are not notified and see the new values only on their next read.
        val meetupInfo = roomMeetupInfo.value?.meetupInfo
        // Does nothing when no room is cached or no saved settings are given.
        if (meetupInfo == null || donationInfo == null) return
        meetupInfo.sponsorMode = donationInfo.sponsorMode
        meetupInfo.sponsorAnim = donationInfo.sponsorAnim
        meetupInfo.sponsorAlert = donationInfo.sponsorAlert
        meetupInfo.sponsorAlertScrSh = donationInfo.sponsorAlertScrSh
        meetupInfo.sponsorAlertFullScr = donationInfo.sponsorAlertFullScr
        meetupInfo.sponsorSound = donationInfo.sponsorSound
    }

    /**
     * These two properties read and write the homeMode and loungeMode fields, so setting either
     * one changes what getLandType returns.
     */
    var isHomeMode: Boolean
        get() = homeMode
        set(value) { homeMode = value }

    var isLoungeMode: Boolean
        get() = loungeMode
        set(value) { loungeMode = value }

    /**
     * Returns the shared LiveData at once, still holding the previous room until the reply
     * arrives. Unlike loadRoomMeetupInfo, it shows no progress dialog and passes each reply to
     * AnalyticsTracker.
     */
    fun requestRoomMeetupInfo2(context: Context, meetupNo: Long): LiveData<RoomMeetupInfo> {
        val service: RetrofitService = RetrofitClient.getClientWithToken(context).create(RetrofitService::class.java)
        // retry(3) resubscribes after an error up to three times, so one call may send up to four
        // requests, and onError runs only after the fourth one fails.
        service.requestRoomMeetupInfo(meetupNo)
                .subscribeOn(Schedulers.io())
                .retry(3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<RetrofitResponse<RoomMeetupInfo>> {

                    override fun onSubscribe(disposable: Disposable) {}

                    override fun onNext(roomMeetupInfoResponse: RetrofitResponse<RoomMeetupInfo>) {
                        LogUtil.logDebug(TAG, "onNext " + roomMeetupInfoResponse)

                        // Both writes go through value on the main thread, so observers of
                        // statusCode are told before roomMeetupInfo changes.
                        statusCode.value = roomMeetupInfoResponse.status
                        roomMeetupInfo.value = roomMeetupInfoResponse.data

                        if (roomMeetupInfoResponse.status != 200) {
                            RetrofitResponse.handleResponse(context, roomMeetupInfoResponse)
                        }

                        // Runs for every reply, non-200 ones included.
                        AnalyticsTracker.getInstance(context).setRoomInfo(roomMeetupInfoResponse.data)
                    }

                    override fun onError(e: Throwable) {
                        LogUtil.logDebug(TAG, e.toString())

                        statusCode.value = -1
                        roomMeetupInfo.value = null

                        RetrofitResponse.handleError(context, e)
                    }

                    override fun onComplete() {
                        LogUtil.logDebug(TAG, "onComplete ")
                    }
                })

        return roomMeetupInfo
    }

    /**
     * Fetches the room's info again; without a context the application context serves the request.
     */
    fun reqIfBaseInfo(context: Context?, meetupNo: Long): LiveData<RoomMeetupInfo> =
        requestRoomMeetupInfo2(context ?: JumpVrApplication.appContext, meetupNo)

    /**
     * The same as loadRoomMeetupInfo with the loading dialog shown.
     */
    fun requestRoomMeetupInfoWithCallback(context: Context, meetupNo: Long, listener: OnCompleteListener?): LiveData<RoomMeetupInfo> {
        return loadRoomMeetupInfo(context, meetupNo, true, listener)
    }

    /**
     * Each call ends in exactly one listener call, from either onComplete or onError, made after
     * the dialog is hidden.
     */
    fun loadRoomMeetupInfo(context: Context, meetupNo: Long, showProgressBar: Boolean,
                           listener: OnCompleteListener?): LiveData<RoomMeetupInfo> {
        val service: RetrofitService = RetrofitClient.getClientWithToken(context).create(RetrofitService::class.java)
        service.requestRoomMeetupInfo(meetupNo)
                .subscribeOn(Schedulers.io())
                .retry(3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<RetrofitResponse<RoomMeetupInfo>> {

                    override fun onSubscribe(disposable: Disposable) {

                        // onSubscribe runs on the thread that calls this method, before the
                        // request is sent.
                        if (showProgressBar) {
                            ActivityDialogs.showLoadingProgress(context)
                        }
                    }

                    override fun onNext(roomMeetupInfoResponse: RetrofitResponse<RoomMeetupInfo>) {
                        LogUtil.logDebug(TAG, "onNext " + roomMeetupInfoResponse)

                        statusCode.value = roomMeetupInfoResponse.status
                        roomMeetupInfo.value = roomMeetupInfoResponse.data

                        // A true suppressShareDialog skips handleResponse for non-200 replies
                        // here; requestRoomMeetupInfo2 and shareRoomMeetupInfoAsync do not read
                        // it.
                        if (roomMeetupInfoResponse.status != 200 && !this@MeetUpRoomRepository2.suppressShareDialog) {
                            RetrofitResponse.handleResponse(context, roomMeetupInfoResponse)
                        }
                    }

                    override fun onError(e: Throwable) {
                        LogUtil.logDebug(TAG, e.toString())

                        statusCode.value = -1
                        roomMeetupInfo.value = null

                        RetrofitResponse.handleError(context, e)

                        // The hide call runs even when showProgressBar was false and no dialog was
                        // shown.
                        ActivityDialogs.hideLoadingProgressByKey(null)

                        listener?.onComplete()
                    }

                    // The loading dialog is hidden and the listener called on completion and
                    // after onError.
                    override fun onComplete() {
                        if (statusCode.value != null) {
                            LogUtil.logDebug(TAG, "onComplete statusCode[" + statusCode.value + "]")
                        }

                        if (roomMeetupInfo.value != null) {
                            LogUtil.logDebug(TAG, "onComplete meetupStartUtc[" + roomMeetupInfo.value!!.meetupInfo.meetupStartUtc + "] meetupEndUtc[" +
                                    roomMeetupInfo.value!!.meetupInfo.meetupEndUtc + "]")
                        }

                        ActivityDialogs.hideLoadingProgressByKey(null)

                        listener?.onComplete()
                    }
                })

        return roomMeetupInfo
    }

    /**
     * In this class only loadRoomMeetupInfo reads it.
     */
    @JvmField
    var suppressShareDialog: Boolean = false

    /**
     * One-shot flag. If it is set when a share succeeds, the share is reported with true and
     * "SPECIAL_ROOM", and the flag is cleared. It takes precedence over pendingReqPage, which then
     * stays set for a later share.
     */
    @JvmField
    var specialRoomShared = false
    @JvmField
    var pendingReqPage:String = "" // Page reported to MyActionInstanceRepository after the next successful share.

    /**
     * Shares with the owner check, so the meetup's host gets the text that includes the password.
     */
    fun shareRoomMeetupInfo(context: Context, meetupNo: Long, listener: OnCompleteListener?) {


        shareRoomMeetupInfoAsync(context, meetupNo, true, listener)
    }

    /**
     * The chooser opens only for a 200 reply; non-200 replies and errors go to RetrofitResponse
     * instead. The listener runs only after onComplete, never after onError.
     */
    fun shareRoomMeetupInfoAsync(context: Context, meetupNo: Long,
                                 checkOwner: Boolean, listener: OnCompleteListener?) {

        val service: RetrofitService = RetrofitClient.getClientWithToken(context).create(RetrofitService::class.java)
        service.requestRoomMeetupInfo(meetupNo)
                .subscribeOn(Schedulers.io())
                .retry(3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<RetrofitResponse<RoomMeetupInfo>> {

                    override fun onSubscribe(disposable: Disposable) {}

                    override fun onNext(roomMeetupInfoResponse: RetrofitResponse<RoomMeetupInfo>) {
                        LogUtil.logDebug(TAG, "onNext " + roomMeetupInfoResponse)

                        statusCode.value = roomMeetupInfoResponse.status
                        roomMeetupInfo.value = roomMeetupInfoResponse.data

                        if (roomMeetupInfoResponse.status == 200) {
                            val shareAction: Boolean

                            if(checkOwner) {
                                // Anyone other than the meetup's host gets the text without the password.
                                val loginInfo = SessionManager.getInstance(context).loginInfo;
                                shareAction = (loginInfo == null || loginInfo.userIdx != roomMeetupInfoResponse.data.meetupInfo.userIdx);
                            } else {
                                // Without the owner check, observer mode alone decides, and
                                // observer mode gets the password-free text.
                                shareAction = SessionManager.getInstance(context).menuData.getObserverMode();
                            }

                            // Example: the host sharing with checkOwner true gives shareAction
                            // false, so the full shareMeetupInfoTxt is sent.
                            var shareText = if (shareAction) roomMeetupInfoResponse.data.meetupInfo.notPwdShareMeetupInfoTxt else roomMeetupInfoResponse.data.meetupInfo.shareMeetupInfoTxt

                            val shareIntent = Intent(android.content.Intent.ACTION_SEND)
                            shareIntent.type = "text/plain"
                            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                            shareIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            // The chooser has no title, and the share report below runs right
                            // after launching it, not after the user picks a target.
                            context.startActivity(Intent.createChooser(shareIntent, null))

                            if(this@MeetUpRoomRepository2.specialRoomShared) {
                                MyActionInstanceRepository.getInstance().requestShareLandInstance(context, true, "SPECIAL_ROOM")
                                this@MeetUpRoomRepository2.specialRoomShared = false
                            } else if(!this@MeetUpRoomRepository2.pendingReqPage.isEmpty()) {
                                MyActionInstanceRepository.getInstance().requestShareLandInstance(context, false, this@MeetUpRoomRepository2.pendingReqPage)
                                this@MeetUpRoomRepository2.pendingReqPage = ""
                            }
                        } else {
                            RetrofitResponse.handleResponse(context, roomMeetupInfoResponse)
                        }
                    }

                    override fun onError(e: Throwable) {
                        LogUtil.logDebug(TAG, e.toString())

                        statusCode.value = -1
                        roomMeetupInfo.value = null

                        RetrofitResponse.handleError(context, e)
                    }

                    override fun onComplete() {
                        LogUtil.logDebug(TAG, "onComplete ")

                        if (listener != null) {
                            // Handler() binds to the current looper, which is the main thread here
                            // because of observeOn, so the listener runs there 500 ms after
                            // completion.
                            Handler().postDelayed({ listener.onComplete() }, 500)
                        }
                    }
                })
    }

    /**
     * Builds a response locally from room data pushed by Unity rather than calling the server. It
     * then publishes that response through the same observer steps, so statusCode and
     * roomMeetupInfo change just as they would after a fetch.
     */
    fun applyUnityRoomInfo(currentUcfRoomInfo: ChangeRoomInfo): LiveData<RoomMeetupInfo> {
        val roomMeetupInfoResponse = RetrofitResponse<RoomMeetupInfo>();
        if(currentUcfRoomInfo.sponsorConfig != null) {
            val roomMeetupInfo = RoomMeetupInfo()
            roomMeetupInfo.meetupInfo = RoomMeetupInfo.MeetupInfo()
            // Only the owner, zone and sponsor fields are filled, and userIdx takes the space id.
            // Other MeetupInfo fields keep their defaults, and this object replaces any fuller
            // info fetched earlier.
            roomMeetupInfo.meetupInfo.userIdx = currentUcfRoomInfo.spaceId
            roomMeetupInfo.meetupInfo.zonCd = currentUcfRoomInfo.zonCd

            roomMeetupInfo.meetupInfo.sponsorMode = currentUcfRoomInfo.sponsorConfig.sponsorMode
            // Each Unity boolean maps to SETTING_ON or SETTING_OFF; for example, isSponsorAnim
            // true stores SETTING_ON in sponsorAnim.
            roomMeetupInfo.meetupInfo.sponsorAnim = if (currentUcfRoomInfo.sponsorConfig.isSponsorAnim) RoomMeetupInfo.SETTING_ON else RoomMeetupInfo.SETTING_OFF
            roomMeetupInfo.meetupInfo.sponsorAlert = if (currentUcfRoomInfo.sponsorConfig.isSponsorAlert) RoomMeetupInfo.SETTING_ON else RoomMeetupInfo.SETTING_OFF
            roomMeetupInfo.meetupInfo.sponsorAlertScrSh = if (currentUcfRoomInfo.sponsorConfig.isSponsorAlertScrSh) RoomMeetupInfo.SETTING_ON else RoomMeetupInfo.SETTING_OFF
            roomMeetupInfo.meetupInfo.sponsorAlertFullScr = if (currentUcfRoomInfo.sponsorConfig.isSponsorAlertFullScr) RoomMeetupInfo.SETTING_ON else RoomMeetupInfo.SETTING_OFF
            roomMeetupInfo.meetupInfo.sponsorSound = if (currentUcfRoomInfo.sponsorConfig.isSponsorAlertSound) RoomMeetupInfo.SETTING_ON else RoomMeetupInfo.SETTING_OFF

            roomMeetupInfoResponse.status = 200
            roomMeetupInfoResponse.data = roomMeetupInfo
        } else {
            // With no sponsor config, data is left as built, and no RetrofitResponse handling runs
            // for this status.
            roomMeetupInfoResponse.status = 400 // Wrong Request
        }

        // Observing on the main thread lets the LiveData writes happen there even when this is
        // called from another thread, and they happen after this method has returned.
        Observable.just<RetrofitResponse<RoomMeetupInfo>>(roomMeetupInfoResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<RetrofitResponse<RoomMeetupInfo>> {

                    override fun onSubscribe(disposable: Disposable) {}

                    override fun onNext(roomMeetupInfoResponse: RetrofitResponse<RoomMeetupInfo>) {
                        LogUtil.logDebug(TAG, "onNext " + roomMeetupInfoResponse)

                        statusCode.value = roomMeetupInfoResponse.status
                        roomMeetupInfo.value = roomMeetupInfoResponse.data
                    }

                    override fun onError(e: Throwable) {
                        LogUtil.logDebug(TAG, e.toString())

                        statusCode.value = -1
                        roomMeetupInfo.value = null
                    }

                    override fun onComplete() {
                        LogUtil.logDebug(TAG, "onComplete ")
                    }
                })

        return roomMeetupInfo
    }
}
