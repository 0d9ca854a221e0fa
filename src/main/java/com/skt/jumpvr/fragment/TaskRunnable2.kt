/*
 * One Runnable shared by several screens. taskType picks which deferred action runs, and target is
 * cast to the type that case expects, so a mismatched pair fails with a ClassCastException when
 * run. The cases show the keyboard, scroll, place the caret, set up a dialog, show a toast, or
 * clear an edit or navigation flag.
 */
package com.skt.jumpvr.fragment

import android.text.Selection
import com.skt.jumpvr.R
import com.skt.jumpvr.util.DialogWindowUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager

class TaskRunnable2(val target: Any, val taskType: Int) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> MySpaceLandFragmentSubscribeUI22.noopCallback(target as MySpaceLandFragment)
            1 -> (target as PostTextFragment).showKeyboard()
            2 -> ShortFormEditCutFragment.maybeShowKeyboard(target as ShortFormEditCutFragment)
            3 -> {
                val fragment = target as AvatarMyRoomFragment
                // The == true check treats a null viewModel as not editing.
                if (fragment.viewModel?.isEditing == true) {
                    fragment.updateEditMode(false, false)
                    fragment.viewModel?.clearEditing()
                }
            }
            4 -> (target as MeetupRoomFragment2).scrollToBottom()
            5 -> {
                val fragment = target as FragmentMeetupReportDialog
                val dialog = fragment.dialog
                val dialogRef = fragment.dialogRef
                // Only react when the pending reference still points at the current dialog
                if (dialogRef != null && dialogRef.get() === dialog) {
                    // Cleared before setup, so a given reference triggers the setup at most once.
                    fragment.dialogRef = null
                    if (dialog != null && dialog.isShowing && fragment.isResumed) {
                        DialogWindowUtil.setupFragmentDialog(fragment)
                    }
                }
            }
            6 -> {
                val fragment = target as MeetupRoomChatInputDialogFragment
                val text = fragment.binding.inputField.text
                Selection.setSelection(text, text.length)
            }
            7 -> {
                val listener = target as MeetupChatListener
                val fragment = listener.fragment
                // canScrollVertically(1) means the list is not yet at its bottom; notice mode
                // suppresses the scroll.
                if (!fragment.chatNoticeMode && fragment.binding.chatList.canScrollVertically(1)) {
                    LogUtil.logDebug("MeetupRoomFragment", String.format("link url on scroll bottom "))
                    listener.fragment.chatScrollBottom(false)
                }
            }
            8 -> {
                val fragment = target as MeetupParentFragment
                val context = fragment.context
                // Skipped when the fragment is detached, since the toast needs a context.
                if (context != null && fragment.isAdded) {
                    ToastManager.getInstance(context).showToastResource(R.string.search_keyword_least)
                }
            }
            else -> {
                val holder: CostumeDialog.DialogHolder = target as CostumeDialog.DialogHolder
                holder.costumeDialog.navigating = false
            }
        }
    }
}
