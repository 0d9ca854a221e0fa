package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.talk.ReplyValues
import com.skt.jumpvr.model.talk.TalkValues

/**
 * Callbacks a talk screen raises for refresh, paging, talk and reply data, and timestamp changes.
 */
interface TalkEventListener {
    fun onRefreshRequested()

    fun onLoadMore()

    fun onTalkLoaded(talk: TalkValues)

    fun onReplyUpdated(reply: ReplyValues)

    fun onReplyLoaded(reply: ReplyValues)

    /**
     * The timestamps are per-talk values keyed by talkNo; viewTimestamp and newViewTimestamp let
     * the receiver compare the old and new view times.
     */
    fun onTimeUpdate(
        talkNo: String,
        createTimestamp: Long,
        replyTimestamp: Long,
        viewTimestamp: Long,
        newViewTimestamp: Long
    )
}
