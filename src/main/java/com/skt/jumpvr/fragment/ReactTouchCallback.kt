/*
 * Applies a reaction change to a talk item and may show an animation dialog that the fragment
 * keeps in talkReactDialog. firstRun is a shared mutable flag that every call clears, so only a
 * first call that turns a reaction on can show the dialog.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.dialog.LottieDialog
import com.skt.jumpvr.model.dataset.TalkItemTalk
import com.skt.jumpvr.model.talk.TalkListItem
import kotlin.jvm.internal.Ref

class ReactTouchCallback(
    private val fragment: ProfileTalkBaseFragment,
    private val talk: TalkItemTalk,
    private val firstRun: Ref.BooleanRef,
    private val item: TalkListItem
) : (Boolean) -> Unit {

    override fun invoke(react: Boolean) {
        // This runs on every call, before any new dialog is made, so a dialog from an earlier call
        // is not left beside a new one.
        fragment.clearTalkReactDialog()
        if (react && firstRun.element) {
            fragment.context?.run {
                LottieDialog(this).apply {
                    setOnDismissListener {
                        fragment.clearTalkReactDialog()
                    }
                    show()
                    // The dialog is stored after show() so the fragment can clear it later, as the
                    // dismiss listener also does.
                    fragment.talkReactDialog = this
                }
            }
        }
        talk.talkReactToggle = react
        // touchTalk runs after the toggle is set, so it sees the new value.
        item.touchTalk()
        firstRun.element = false
    }
}
