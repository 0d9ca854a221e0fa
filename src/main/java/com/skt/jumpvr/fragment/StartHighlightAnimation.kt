/*
 * Stateless callback that starts the highlight animation held in a talk list item's state.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.talk.TalkListItem

object StartHighlightAnimation: (TalkListItem) -> Unit {

    override fun invoke(item: TalkListItem) {
        item.state.startHighlightAnimation()
    }
}
