/*
 * Returns true, marking the item for removal, for every item whose talk number differs from the
 * given one.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.talk.TalkListItem

internal class TalkFilterTalkNo(
    val filterTalkNo: Long,
) :
    (TalkListItem) -> Boolean {
        override fun invoke(item: TalkListItem): Boolean {
            return (item.talkNo != filterTalkNo)
        }
    }
