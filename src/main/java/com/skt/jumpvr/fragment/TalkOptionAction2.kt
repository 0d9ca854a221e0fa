/*
 * Holds a position, item and talk so a talk option can later pass them to the fragment's current
 * click listener as a fix request.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.TalkItemTalk
import com.skt.jumpvr.model.talk.TalkListItem

internal class TalkOptionAction2(
    val fragment: ProfileTalkBaseFragment,
    private val position: Int,
    private val item: TalkListItem,
    private val talk: TalkItemTalk
) :
    () -> Unit {
    override fun invoke() {
        fragment.itemClickListener.onClickTalkFix(position, item, talk)
    }
}
