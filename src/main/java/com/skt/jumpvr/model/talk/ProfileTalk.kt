/*
 * Holds one talk with its replies in an ordered map keyed by reply number, plus the last reply
 * number and a page size. Merges build a new instance over a copy of the earlier map, so the
 * earlier instance is left unchanged.
 */
package com.skt.jumpvr.model.talk

import com.skt.jumpvr.model.dataset.TalkItemReply
import com.skt.jumpvr.model.dataset.TalkItemTalk

class ProfileTalk {

    val talk: TalkItemTalk
    val replyMap: LinkedHashMap<Long, ProfileReply>
    var talkLastPageSize: Int
    var lastTalkReplyNo: Long

    /**
     * With prevTalk, keeps prevTalk's last reply number unless the new list yields a positive one.
     * Without prevTalk, it starts at 0 and ends on the last listed reply's number. Example:
     * replies 3 and 8 give lastTalkReplyNo 8.
     */
    constructor(talk: TalkItemTalk, prevTalk: ProfileTalk? = null) {
        this.talk = talk
        var lastTalkReplyNo = -1L
        if (prevTalk != null) {
            var lhm = LinkedHashMap(prevTalk.replyMap)
            if (!talk.talkReplyList.isNullOrEmpty()) {
                lastTalkReplyNo = ProfileReply.mergeReplyList(lhm, talk.talkReplyList)
            }
            this.replyMap = lhm
            this.lastTalkReplyNo = when {
                lastTalkReplyNo > 0 -> lastTalkReplyNo
                else -> prevTalk.lastTalkReplyNo
            }
        } else {
            this.replyMap = LinkedHashMap<Long, ProfileReply>()
            this.lastTalkReplyNo = 0L
            if (!talk.talkReplyList.isNullOrEmpty()) {
                for (reply in talk.talkReplyList) {
                    this.lastTalkReplyNo = reply.talkReplyNo
                    this.replyMap[this.lastTalkReplyNo] = ProfileReply(reply)
                }
            }
        }
        this.talkLastPageSize = talk.talkReplyCount ?: 0
    }

    /**
     * Appends one further page of replies; talkLastPageSize becomes that page's size, or 0 when it
     * is null or empty.
     */
    constructor(
        previous: ProfileTalk,
        lastReplyList: List<TalkItemReply>?,
    ) {
        this.talk = previous.talk
        var lhm = LinkedHashMap(previous.replyMap)
        this.lastTalkReplyNo = previous.lastTalkReplyNo
        if (!lastReplyList.isNullOrEmpty()) {
            for (reply in lastReplyList) {
                this.lastTalkReplyNo = reply.talkReplyNo
                lhm[this.lastTalkReplyNo] = ProfileReply(reply)
            }
            this.talkLastPageSize = lastReplyList.size
        } else {
            this.talkLastPageSize = 0
        }
        this.replyMap = lhm
    }

}
