package com.google.android.exoplr2avp.analytics

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector

import android.app.Activity
import android.net.Uri

import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.skt.jumpvr.activity.PartnershipLandActivity
import com.skt.jumpvr.dialog.MainBottomDialog
import com.skt.jumpvr.model.dataset.DMMessageData
import com.skt.jumpvr.model.dataset.RoomMeetupInfo
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.LinkRouter

import stream.SourceEmitter
import stream.ValueEmitter

import consumer.PairConsumer

import handler.ActionHandler
import handler.ValueHandler

import io.sentry.Scope
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.g0_2
import io.sentry.util.c_2

import tasks.FailureListener

/**
 * Shared callback; which of its overloads does real work, and how, is selected by [mAdapterType].
 */
class DispatchAdapter : ListenerSet.IterationFinishedEvent<AnalyticsListener>, ListenerSet.Event<AnalyticsListener>,
    DefaultTrackSelector.TrackInfo.Factory<DefaultTrackSelector.VideoTrackInfo>, MeetUpRoomRepository2.OnCompleteListener,
    PairConsumer<Boolean, String>, c_2.a_2<io.sentry.hints.l_2>, Scope.b_2, FailureListener {

    @JvmField
    val mAdapterType: Int

    @JvmField
    val mSourceObject: Any?

    @JvmField
    val mSourceArg1: Any?

    constructor(`object`: Any?, arg1: Any?, adapterType: Int) {
        // The type decides which cast each overload applies to the two stored objects, so it must
        // match what was passed as object and arg1.
        mAdapterType = adapterType
        mSourceObject = `object`
        mSourceArg1 = arg1
    }

    /**
     * A false result calls only the cancel handler and drops the string; either handler may be
     * null, in which case that outcome does nothing.
     */
    override fun accept(isOK: Boolean, result: String) {
        val onResult = mSourceObject as ValueHandler?
        val onCancel = mSourceArg1 as ActionHandler?
        if (isOK) {
            if (onResult != null) {
                onResult.invoke(result)
            }
        } else if (onCancel != null) {
            onCancel.invoke()
        }
    }

    override fun onComplete() {
        // Both casts throw if this adapter was built with another pair of arguments; this overload
        // assumes a meetup list and the activity that shows it.
        val meetupList: RoomMeetupList.MeetupList = mSourceObject as RoomMeetupList.MeetupList
        val partnershipLandActivity: PartnershipLandActivity = mSourceArg1 as PartnershipLandActivity
        val roomMeetupInfo: RoomMeetupInfo? = MeetUpRoomRepository2.getInstance().roomMeetupInfo.getRoomMeetupInfo()
        // When no meetup info is cached, nothing is updated and the room is neither entered nor
        // refused.
        if (roomMeetupInfo?.meetupInfo != null) {
            val meetupInfoBean: RoomMeetupInfo.MeetupInfo = roomMeetupInfo.meetupInfo
            // The list's room window is overwritten from the cached meetup info before the expiry
            // check, so the check uses those times.
            meetupList.roomStartUtc = meetupInfoBean.meetupStartUtc
            meetupList.roomEndUtc = meetupInfoBean.meetupEndUtc
            val mainBottomDialog: MainBottomDialog? = partnershipLandActivity.bottomDialog
            // The dialog may be absent; the expiry check and entry still run without it.
            if (mainBottomDialog != null) {
                mainBottomDialog.meetup = meetupList
                mainBottomDialog.bindViews()
            }
            // A meetup is refused if its time window has passed or its status is 4, even when the
            // window is still open.
            if (TimeUtil.isExpired(meetupList.roomStartUtc, meetupList.roomEndUtc) || meetupList.meetupStatus == 4) {
                // 2132017608: string resource shown when the meetup can no longer be entered
                androidx.activity.b_2.p(partnershipLandActivity, 2132017608, partnershipLandActivity, 0)
                return
            } else {
                partnershipLandActivity.enterMeetupRoom(meetupList)
                return
            }
        }
    }

    override fun onFailure(e: Exception) {
        val adapterTypeFlag: Int = mAdapterType
        // Type 0 forwards the original message to the emitter despite the failure; any other type
        // logs the error and opens the URI instead.
        if (adapterTypeFlag == 0) {
            val emitter: ValueEmitter<DMMessageData> = mSourceObject as SourceEmitter<DMMessageData>
            val message = mSourceArg1 as DMMessageData
            emitter.onNext(message)
            return
        }
        val activity = mSourceObject as Activity
        val uri = mSourceArg1 as Uri
        LogUtil.logError("w", "onFailure: " + e.toString())
        LinkRouter.openInternalLink(activity, uri)
    }

    override fun accept(result: io.sentry.hints.l_2) {
        io.sentry.transport.b_2.c_2.a(
            mSourceObject as io.sentry.transport.b_2.c_2,
            mSourceArg1 as io.sentry.transport.l_2,
            result
        )
    }

    override fun b(current: g0_2) {
        ActivityLifecycleIntegration.d(
            mSourceObject as g0_2,
            mSourceArg1 as Scope,
            current
        )
    }

    override fun create(
        rendererIndex: Int,
        trackGroup: TrackGroup,
        formatSupport: IntArray
    ): List<DefaultTrackSelector.VideoTrackInfo> {
        return DefaultTrackSelector.e(
            mSourceObject as DefaultTrackSelector.Parameters,
            mSourceArg1 as IntArray,
            rendererIndex,
            trackGroup,
            formatSupport
        )
    }

    /**
     * Types 1, 2 and 3 pick the decoder counters, device info and audio attributes events; every
     * other type, 0 included, is treated as metadata, so a wrong type only shows up as a cast
     * failure.
     */
    override fun invoke(listener: AnalyticsListener) {
        val adapterTypeFlag: Int = mAdapterType
        if (adapterTypeFlag == NOTIFY_LISTENERS_FLUSH_EVENT_1) {
            DefaultAnalyticsCollector.V(
                mSourceObject as AnalyticsListener.EventTime,
                mSourceArg1 as DecoderCounters,
                listener
            )
        } else if (adapterTypeFlag == NOTIFY_LISTENERS_FLUSH_EVENT_2) {
            DefaultAnalyticsCollector.u(
                mSourceObject as AnalyticsListener.EventTime,
                mSourceArg1 as DeviceInfo,
                listener
            )
        } else if (adapterTypeFlag == NOTIFY_LISTENERS_FLUSH_EVENT_3) {
            DefaultAnalyticsCollector.M(
                mSourceObject as AnalyticsListener.EventTime,
                mSourceArg1 as AudioAttributes,
                listener
            )
        } else {
            DefaultAnalyticsCollector.b0(
                mSourceObject as AnalyticsListener.EventTime,
                mSourceArg1 as Metadata,
                listener
            )
        }
    }

    /**
     * Runs after a listener iteration with the collected flags; expects a collector and its
     * player.
     */
    override fun invoke(listener: AnalyticsListener, flags: FlagSet) {
        DefaultAnalyticsCollector.I(
            mSourceObject as DefaultAnalyticsCollector,
            mSourceArg1 as Player,
            listener,
            flags
        )
    }

    companion object {
        private const val NOTIFY_LISTENERS_FLUSH_EVENT_1 = 1
        private const val NOTIFY_LISTENERS_FLUSH_EVENT_2 = 2
        private const val NOTIFY_LISTENERS_FLUSH_EVENT_3 = 3
    }
}
