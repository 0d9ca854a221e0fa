/*
 * Wraps one talk item or one reply item as a set of observable fields for data binding, built only
 * through the companion factories. Each factory picks one of two private constructors, which copy
 * the ids and writer index, convert the dates and badge code through the caller's lambdas, and
 * derive the exit and delete flags from the status. The nested State holds per-row view state, an
 * expand flag and a delayed highlight animation that feeds its progress into an ObservableFloat.
 * touchTalk and touchReply re-notify observers after the held object has changed in place.
 */
package com.skt.jumpvr.model.talk

import android.animation.ValueAnimator

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

import com.skt.jumpvr.model.dataset.TalkItemImageInfo
import com.skt.jumpvr.model.dataset.TalkItemReply
import com.skt.jumpvr.model.dataset.TalkItemTalk
import com.skt.jumpvr.util.ObservableString
import com.skt.jumpvr.util.LogUtil

import kotlin.math.nextDown

/**
 * Log tag used by State's log calls.
 */
private const val TAG = "TalkListItem"

class TalkListItem {
    /**
     * Per-row view state kept apart from the item data, and replaceable through the item's state
     * property.
     */
    class State {
        val isExpand = ObservableBoolean(false)
        val isHighlightAnimation = ObservableBoolean(false)
        val highlightAnimationProgress = ObservableFloat(0f)

        /**
         * Collapses the row by clearing the expand flag.
         */
        fun clearStatus() {
            LogUtil.logDebug(TAG, "clearStatus")
            isExpand.set(false)
            clearOutside()
        }

        /**
         * Sets progress to 0 and turns the highlight on at once, then animates progress from 0 to
         * 1 over 300 ms after a 3000 ms delay. The animation ends through
         * cancelHighlightAnimation, which leaves the flag false and the progress at 1.
         */
        fun startHighlightAnimation() {
            LogUtil.logVerbose(TAG, "startHighlightAnimation")

            highlightAnimationProgress.set(0f)
            isHighlightAnimation.set(true)
            val va = ValueAnimator.ofFloat(0f, 1f).setDuration(300)
            // The row stays highlighted at progress 0 for three seconds before the fade runs.
            va.startDelay = 3000
            va.addUpdateListener {
                // If the flag was turned off elsewhere, for example by cancelHighlightAnimation,
                // the animator stops itself on its next frame.
                if(isHighlightAnimation.get()) {
                    val value = va.animatedValue
                    if (value is Float) {
                        highlightAnimationProgress.set(value)
                        when {
                            (highlightAnimationProgress.get() < 0f) -> cancelHighlightAnimation()
                            (highlightAnimationProgress.get() >= 1f.nextDown()) -> cancelHighlightAnimation()
                        }
                    } else cancelHighlightAnimation()
                } else {
                    // The flag went false from outside, so this stops the animator and pins the
                    // progress at 1.
                    va.cancel()
                    cancelHighlightAnimation()
                }
            }
            va.start()
        }

        /**
         * Ends the highlight in its finished state, progress 1 with the flag off; calling it again
         * changes nothing.
         */
        fun cancelHighlightAnimation() {
            isHighlightAnimation.set(false)
            highlightAnimationProgress.set(1f)
        }

        fun clearOutside() {}
    }

    /**
     * A talk item sets this field and leaves reply null; a reply item does the reverse.
     */
    val talk: ObservableField<TalkItemTalk> = ObservableField()
    val reply: ObservableField<TalkItemReply> = ObservableField()
    val badgeUrl = ObservableString()
    val cdate= ObservableString()
    val udate= ObservableString()
    val replyCount: ObservableInt = ObservableInt()
    val exit: ObservableBoolean = ObservableBoolean()
    val delete: ObservableBoolean = ObservableBoolean()
    val showSep: ObservableBoolean = ObservableBoolean(true)
    /**
     * For a reply item this is the parent talk number given by the caller.
     */
    val talkNo: Long
    /**
     * Always -1 for a talk item.
     */
    val talkReplyNo: Long
    /**
     * True only for items built by ofTopTalk or ofTopTalkReply.
     */
    val top: Boolean
    /**
     * Falls back to -1 when the source has no writer index.
     */
    val writerUserIdx: Int
    var state = State()
    val z: ObservableString = ObservableString("")
    val zz: ObservableString = ObservableString("")
    val zzz: ObservableString = ObservableString("")
    val zzzz: ObservableString = ObservableString("")
    val zzzzz: ObservableString = ObservableString("")

    /**
     * Builds a reply item; talk stays null, and the reply number comes from the reply itself.
     */
    private constructor(top: Boolean, talkNo: Long, reply: TalkItemReply, talkTimeConverter: (Long) -> String, talkBadgeUrlConverter: (String) -> String) {
        this.talkNo = talkNo
        this.talk.set(null)
        this.talkReplyNo = reply.talkReplyNo
        this.reply.set(reply)
        this.top = top
        this.writerUserIdx = reply.writerUserIdx ?: -1
        // A missing VIP code reaches the converter as an empty string.
        this.badgeUrl.set(talkBadgeUrlConverter(reply.writerVipCode ?: ""))
        cdate.set(talkTimeConverter(reply.cdate))
        // A missing update time is converted from 0L.
        udate.set(talkTimeConverter(reply.udate ?: 0L))
        // status 8 marks an exited item, 9 a deleted one
        exit.set(reply.status == 8)
        delete.set(reply.status == 9)
    }

    /**
     * Builds a talk item; reply stays null and talkReplyNo is -1.
     */
    private constructor(top: Boolean, talk: TalkItemTalk, talkTimeConverter: (Long) -> String, talkBadgeUrlConverter: (String) -> String) {
        this.talkNo = talk.talkNo
        this.talk.set(talk)
        this.talkReplyNo = -1L
        this.reply.set(null)
        this.top = top
        this.writerUserIdx = talk.writerUserIdx ?: -1
        this.badgeUrl.set(talkBadgeUrlConverter(talk.writerVipCode ?: ""))
        cdate.set(talkTimeConverter(talk.cdate))
        udate.set(talkTimeConverter(talk.udate ?: 0L))
        // status 8 marks an exited item, 9 a deleted one
        exit.set(talk.status == 8)
        delete.set(talk.status == 9)
    }

    private fun makeZzz(viewType: Int, talkNo: Long, replyNo: Long, userIdx: Int, nickName: String, imageList: List<TalkItemImageInfo>?) {
    }

    /**
     * ObservableField.set with the same instance does not notify, so after the talk object is
     * mutated in place this forces bound views to re-read it.
     */
    fun touchTalk() {
        talk.notifyChange()
    }

    /**
     * Same as touchTalk, for a reply mutated in place.
     */
    fun touchReply() {
        reply.notifyChange()
    }

    companion object {
        private fun internalTalk(talk: TalkItemTalk, top: Boolean, talkTimeConverter: (Long) -> String, talkBadgeUrlConverter: (String) -> String): TalkListItem {
            return TalkListItem(top, talk, talkTimeConverter, talkBadgeUrlConverter)
        }

        private fun internalReply(talkNo: Long, reply: TalkItemReply, top: Boolean, talkTimeConverter: (Long) -> String, talkBadgeUrlConverter: (String) -> String): TalkListItem {
            return TalkListItem(top, talkNo, reply, talkTimeConverter, talkBadgeUrlConverter)
        }

        /**
         * Builds a talk item outside the top section.
         */
        fun ofTalk(talk: TalkItemTalk, talkTimeConverter: (Long) -> String, talkBadgeUrlConverter: (String) -> String): TalkListItem {
            return internalTalk(talk, false, talkTimeConverter, talkBadgeUrlConverter)
        }

        /**
         * Builds a reply item outside the top section, under the given talk number.
         */
        fun ofReply(talkNo: Long, reply: TalkItemReply, talkTimeConverter: (Long) -> String, talkBadgeUrlConverter: (String) -> String): TalkListItem {
            return internalReply(talkNo, reply, false, talkTimeConverter, talkBadgeUrlConverter)
        }

        fun ofTopTalk(talk: TalkItemTalk, talkTimeConverter: (Long) -> String, talkBadgeUrlConverter: (String) -> String): TalkListItem {
            return internalTalk(talk, true, talkTimeConverter, talkBadgeUrlConverter)
        }

        fun ofTopTalkReply(talkNo: Long, reply: TalkItemReply, talkTimeConverter: (Long) -> String, talkBadgeUrlConverter: (String) -> String): TalkListItem {
            return internalReply(talkNo, reply, true, talkTimeConverter, talkBadgeUrlConverter)
        }
    }
}
