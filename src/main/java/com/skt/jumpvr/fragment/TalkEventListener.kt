package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.talk.ReplyValues
import com.skt.jumpvr.model.talk.TalkValues

/**
 * Callbacks a talk screen raises for refresh, paging, talk and reply data, and timestamp changes.
 */
interface TalkEventListener {
    fun talkFinish()

    fun setTalkResultOk()

    fun showTalkModify(talk: TalkValues?)

    fun showReplyWrite(reply: ReplyValues?)

    fun showReplyModify(reply: ReplyValues?)

    /**
     * A talk or reply was written: the toast to show, and the talk/reply slots (-1 where one does
     * not apply).
     */
    fun setTalkResultOk(
        toastMessage: String?,
        talkNo: Long,
        indexPosition: Long,
        replyNo: Long,
        replyPosition: Long
    )
}
