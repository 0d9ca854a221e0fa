/*
 * Applies a reaction change to a reply and may show an animation dialog that the fragment keeps in
 * talkReactDialog. firstRun is shared and cleared on every call, so only a first call with react
 * true can show it.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.dialog.LottieDialog
import com.skt.jumpvr.model.dataset.TalkItemReply
import com.skt.jumpvr.model.talk.TalkListItem
import kotlin.jvm.internal.Ref

class ReplyReactTouchCallback(
    private val fragment: ProfileTalkBaseFragment,
    private val reply: TalkItemReply,
    private val firstRun: Ref.BooleanRef,
    private val item: TalkListItem
) : (Boolean) -> Unit {
    override fun invoke(react: Boolean) {
        fragment.clearTalkReactDialog()
        // A later call, such as a rollback with false or a repeat tap, shows no dialog, because
        // firstRun is false after the first call.
        if (react && firstRun.element) {
            fragment.context?.run {
                LottieDialog(this).apply {
                    setOnDismissListener {
                        fragment.clearTalkReactDialog()
                    }
                    show()
                    fragment.talkReactDialog = this
                }
            }
        }
        reply.talkReplyReactToggle = react
        // touchReply runs after the toggle is set, so the item sees the new value.
        item.touchReply()
        firstRun.element = false
    }
}
