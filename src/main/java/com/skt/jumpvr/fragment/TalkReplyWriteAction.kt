/*
 * Opens the reply editor for a talk in create mode, after logging the talk number, the writer
 * index and the writer nickname.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.TalkItemTalk
import com.skt.jumpvr.model.talk.ReplyValues
import com.skt.jumpvr.util.LogUtil

class TalkReplyWriteAction(
    private val fragment: ProfileTalkBaseFragment,
    private val talk: TalkItemTalk,
    private val writerUserIdx: Int): (() -> Unit) {

    override fun invoke() {
        val tNo = talk.talkNo
        val wUi = writerUserIdx
        val wNn = talk.writerNickname
        LogUtil.logInfo(TAG, "showTalkReplyWriteActivity:$tNo:$wUi:$wNn")

        // The reply is addressed with the profile owner's index and nickname from the fragment,
        // not with the writer values that were logged.
        fragment.showReplyWrite(
            ReplyValues(
                modify = false,
                userIdx = fragment.getProfileUserIdx(),
                userNickName = fragment.getProfileNickName(),
                talkNo = tNo
            )
        )
    }
}
