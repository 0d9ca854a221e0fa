/*
 * Returns true, marking the item for removal, for items of other talks and for the given talk's
 * reply items with a different reply number.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.talk.TalkListItem

internal class TalkFilterBoth(
    val filterTalkNo: Long,
    val filterTalkReplyNo: Long,
) :
    (TalkListItem) -> Boolean {
        override fun invoke(item: TalkListItem): Boolean {
            return (item.talkNo != filterTalkNo) ||
                    ((item.reply.get() != null) && (item.talkReplyNo != filterTalkReplyNo))
        }
    }
