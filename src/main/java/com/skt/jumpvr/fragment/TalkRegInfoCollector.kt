/*
 * Decides, from the registration info response, whether the user may go on writing a talk or
 * reply. A successful result stores the daily limit in the session, then stops with a follow
 * prompt or an exceed message, or else runs doneAction. A failed result either asks the user to
 * follow, passing a callback that reruns the whole check, or shows the result unless it is marked
 * skip.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.response.ResponseGetTalkRegInfo
import com.skt.jumpvr.model.talk.TalkWriteResult
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.getContext
import app.prefs.SessionManager
import kotlinx.coroutines.flow.FlowCollector

class TalkRegInfoCollector(
    private val fragment: ProfileTalkBaseFragment,
    private val userIdx: Int,
    private val nickName: String,
    private val cancelAction: (() -> Unit)?,
    private val talkNo: Long?,
    private val doneAction: (() -> Unit)?) : FlowCollector<Pair<TalkWriteResult, ResponseGetTalkRegInfo?>> {

    override suspend fun emit(
        value: Pair<TalkWriteResult, ResponseGetTalkRegInfo?>
    ) {
        val result = value.first
        val response = value.second

        LogUtil.logInfo(TAG, "checkTalkRegInfo:$result:$response")

        if (result.success) {
            var go = true
            // Without both member status and registration info, the limit checks are skipped and
            // go stays true, so doneAction runs.
            if (response?.selectMbrStatus != null && response.talkRegInfo != null) {
                SessionManager.getInstance(fragment.context.getContext()).run {
                    maxItems = response.talkRegInfo?.todayLimitCnt ?: 20
                    countLiveData.value = maxItems
                }
                // This is the limit minus one, so the check trips one write early: with the
                // default 20, maxWrite is 19 and a count of 19 already counts as exceeded.
                val maxWrite = (response.talkRegInfo?.todayLimitCnt ?: 20) - 1

                // Following is required only on someone else's profile, and a null isFollowing
                // passes as if the user follows.
                if (fragment.myUserIdx != userIdx && response.selectMbrStatus?.isFollowing == false) {

                    fragment.showAskFollowDialog(
                        userIdx,
                        nickName,
                        cancelAction,
                        CheckTalkRegInfoRetry(fragment, userIdx, nickName, talkNo, cancelAction, doneAction)
                    )
                    go = false
                } else {
                    // On one's own profile, a new talk (talkNo null) is checked against today's
                    // talks and a reply against today's replies on that talk. Elsewhere talks and
                    // replies are summed, so 12 + 7 = 19 against a maxWrite of 19 blocks the
                    // write.
                    val out = if (fragment.myUserIdx == userIdx) {
                        if (talkNo == null) {
                            maxWrite <= (response.talkRegInfo?.todayAllTalkRegCnt ?: 0L)
                        } else {
                            maxWrite <= (response.talkRegInfo?.todayTalkNoTalkReplyRegCnt ?: 0L)
                        }
                    } else {
                        val talkWrite = response.talkRegInfo?.todayAllTalkRegCnt ?: 0L
                        val replyWrite = response.talkRegInfo?.todayAllTalkReplyRegCnt ?: 0L
                        (maxWrite <= (talkWrite + replyWrite))
                    }

                    if (out) {
                        fragment.showTalkWriteResult(TalkWriteResult.EXCEED)
                        AnalyticsTracker.getInstance(fragment.requireContext()).trackEvent("TAP_TALK_EXCEED", null)
                        go = false
                    }
                }
            }
            if (go) {
                doneAction?.invoke()
            }
        } else {
            // DELETED_POST and every other failure are handled alike: the result is shown unless
            // skip is set.
            when (result) {
                TalkWriteResult.NO_FOLLOWER -> {
                    fragment.showAskFollowDialog(
                        userIdx,
                        nickName,
                        cancelAction,
                        CheckTalkRegInfoAltRetry(fragment, userIdx, nickName, talkNo, cancelAction, doneAction)
                    )
                }
                TalkWriteResult.DELETED_POST -> {
                    if (!result.skip) {
                        fragment.showTalkWriteResult(result)
                    }
                }
                else -> {
                    if (!result.skip) {
                        fragment.showTalkWriteResult(result)
                    }
                }
            }
        }
    }
}
