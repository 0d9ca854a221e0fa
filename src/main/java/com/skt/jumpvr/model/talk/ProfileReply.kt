/*
 * Wraps a TalkItemReply; the companion stores replies in an insertion-ordered map keyed by
 * talkReplyNo.
 */
package com.skt.jumpvr.model.talk

import com.skt.jumpvr.model.dataset.TalkItemReply

class ProfileReply(val reply: TalkItemReply) {


    companion object {
        fun mergeReply(map: LinkedHashMap<Long, ProfileReply>, reply: TalkItemReply) {
            map[reply.talkReplyNo] = ProfileReply(reply)
        }

        /**
         * Returns the last element's talkReplyNo, or -1 when the list is empty. A repeated reply
         * number replaces the value but keeps its first position in the LinkedHashMap.
         */
        fun mergeReplyList(map: LinkedHashMap<Long, ProfileReply>,
                           replyList: List<TalkItemReply>): Long {
            if (replyList.isEmpty()) {
                return -1
            }
            var lastTalkReplyNo = -1L
            for (reply in replyList) {
                mergeReply(map, reply)
                lastTalkReplyNo = reply.talkReplyNo
            }
            return lastTalkReplyNo
        }
    }

}
