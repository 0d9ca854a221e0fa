/*
 * Routes three unrelated callback interfaces through one object that holds two untyped payloads
 * and an integer tag. accept treats the payloads as a result lambda and a cancel lambda.
 * onComplete treats them as a meetup list and a PartnershipLandActivity, copies times from the
 * repository's current meetup info, refreshes the bottom dialog and then enters or refuses the
 * room. onFailure uses the tag to choose between forwarding a message to an emitter and opening a
 * URI. The constructor must receive payloads that match whichever callback fires, because every
 * cast throws on a mismatch.
 */
package com.google.android.exoplr2avp.analytics

import android.app.Activity
import android.net.Uri

import com.google.android.gms.tasks.OnFailureListener
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.PartnershipLandActivity
import com.skt.jumpvr.dialog.MainBottomDialog
import com.skt.jumpvr.model.dataset.DMMessageData
import com.skt.jumpvr.model.dataset.RoomMeetupInfo
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.LinkRouter

import io.reactivex.ObservableEmitter
import io.reactivex.functions.BiConsumer

/**
 * Shared callback; which of its overloads does real work, and how, is selected by [mAdapterType].
 */
class DispatchAdapter : MeetUpRoomRepository2.OnCompleteListener, BiConsumer<Boolean, String>, OnFailureListener {

    /**
     * Only onFailure reads this tag: 0 selects the emitter branch and any other value selects the
     * activity/URI branch.
     */
    @JvmField
    val mAdapterType: Int

    @JvmField
    val mSourceObject: Any?

    @JvmField
    val mSourceArg1: Any?

    constructor(`object`: Any?, arg1: Any?, adapterType: Int) {
        mAdapterType = adapterType
        mSourceObject = `object`
        mSourceArg1 = arg1
    }

    override fun accept(isOK: Boolean, result: String) {
        // The nullable casts let either lambda be absent, so a false result with no cancel lambda
        // does nothing.
        val onResult = mSourceObject as ((String) -> Unit)?
        val onCancel = mSourceArg1 as (() -> Unit)?
        if (isOK) {
            if (onResult != null) {
                onResult.invoke(result)
            }
        } else if (onCancel != null) {
            onCancel.invoke()
        }
    }

    override fun onComplete() {
        val meetupList: RoomMeetupList.MeetupList = mSourceObject as RoomMeetupList.MeetupList
        val partnershipLandActivity: PartnershipLandActivity = mSourceArg1 as PartnershipLandActivity
        // If this info or its meetupInfo is null, the method returns with no UI change.
        val roomMeetupInfo: RoomMeetupInfo? = MeetUpRoomRepository2.getInstance().roomMeetupInfo.value
        if (roomMeetupInfo?.meetupInfo != null) {
            val meetupInfoBean: RoomMeetupInfo.MeetupInfo = roomMeetupInfo.meetupInfo
            // The times are copied before binding, so the dialog and the expiry check both use the
            // repository's times.
            meetupList.roomStartUtc = meetupInfoBean.meetupStartUtc
            meetupList.roomEndUtc = meetupInfoBean.meetupEndUtc
            val mainBottomDialog: MainBottomDialog? = partnershipLandActivity.bottomDialog
            if (mainBottomDialog != null) {
                mainBottomDialog.meetup = meetupList
                mainBottomDialog.bindViews()
            }
            // Entry is refused if the time window has expired or if meetupStatus equals 4.
            if (TimeUtil.isExpired(meetupList.roomStartUtc, meetupList.roomEndUtc) || meetupList.meetupStatus == 4) {
                // 2132017608: string resource shown when the meetup can no longer be entered
                androidx.activity.b_2.p(partnershipLandActivity, R.string.end_meetup_room, partnershipLandActivity, 0)
                return
            } else {
                partnershipLandActivity.enterMeetupRoom(meetupList)
                return
            }
        }
    }

    override fun onFailure(e: Exception) {
        val adapterTypeFlag: Int = mAdapterType
        // With tag 0, the exception is ignored and the stored message is still emitted through
        // onNext.
        if (adapterTypeFlag == 0) {
            val emitter: ObservableEmitter<DMMessageData> = mSourceObject as ObservableEmitter<DMMessageData>
            val message = mSourceArg1 as DMMessageData
            emitter.onNext(message)
            return
        }
        val activity = mSourceObject as Activity
        val uri = mSourceArg1 as Uri
        // The exception is only logged, and the URI is opened anyway.
        LogUtil.logError("w", "onFailure: " + e.toString())
        LinkRouter.openInternalLink(activity, uri)
    }

}
