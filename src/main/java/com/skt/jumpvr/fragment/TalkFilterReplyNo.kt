/*
 * Returns true, marking the item for removal, for every reply item whose reply number differs from
 * the given one; items without a reply stay.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.talk.TalkListItem

internal class TalkFilterReplyNo(
    val filterTalkReplyNo: Long,
) :
    (TalkListItem) -> Boolean {
        override fun invoke(item: TalkListItem): Boolean {
            return (item.reply.get() != null) && (item.talkReplyNo != filterTalkReplyNo)
        }
    }
