/*
 * Holds a position, item and reply so a reply option can later pass them to the fragment's current
 * click listener as a report request.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.TalkItemReply
import com.skt.jumpvr.model.talk.TalkListItem

internal class TalkOptionAction6(
    val fragment: ProfileTalkBaseFragment,
    private val position: Int,
    private val item: TalkListItem,
    private val reply: TalkItemReply
) : () -> Unit {
    override fun invoke() {
        fragment.itemClickListener.onClickReplyReport(position, item, reply)
    }
}
