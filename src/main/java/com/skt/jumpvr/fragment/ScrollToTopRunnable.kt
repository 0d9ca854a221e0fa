/*
 * Single Runnable reused for many posted tasks. The type picks which target class is cast and
 * which single action runs: resetting flags, scrolling to the top, syncing the player, refocusing
 * input and showing the keyboard, restoring text, or reapplying dialog window settings. Any type
 * not listed, 15 or above included, falls through to re-enabling clicks on SpecialLandFragment. A
 * mismatched target throws ClassCastException.
 */
package com.skt.jumpvr.fragment

import android.app.Dialog
import android.view.inputmethod.InputMethodManager
import com.skt.jumpvr.util.DialogWindowUtil
import com.skt.jumpvr.util.LogUtil
import java.lang.ref.WeakReference

class ScrollToTopRunnable(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                (target as CostumeFragment).resetLoadingState()
            }

            1 -> {
                (target as MyFragment).onListUpdated()
            }

            2 -> {
                (target as PlayItemRankingFragment).binding!!.itemScrollView.scrollTo(0, 0)
            }

            3 -> {
                (target as ShortFormEditPreviewFragment).syncPlayerPosition()
            }

            4 -> {
                (target as MeetupRoomFragment2).onDelayedUpdate()
            }

            5 -> {
                (target as MeetupRoomFragment2.Listener).outer.apply {
                    // pendingFlag is cleared on the listener's outer fragment only when it is set.
                    if (this.pendingFlag) this.pendingFlag = false
                }
            }

            6 -> {
                (target as CommentReplyBottomSheetFragment).tapCount = 0
            }

            7 -> {
                val fragment = target as ImageSelectListFragment
                // If the list has no layout manager yet, no scroll happens.
                fragment.binding!!.imageList.layoutManager?.scrollToPosition(0)
            }

            8 -> {
                val fragment = target as MeetupRoomDonationRankingFragment
                if (fragment.isScrollTop) fragment.isScrollTop = false
            }

            9 -> {
                // The target must implement Function0, otherwise the cast throws. Only the return
                // type goes unchecked.
                @Suppress("UNCHECKED_CAST")
                val done = target as () -> Unit
                done()
            }

            10 -> {
                val fragment = target as ChatInputDialogFragment
                LogUtil.logDebug(ChatInputDialogFragment.TAG, "showKeyboard")
                // Focus is cleared and then requested again, so the input takes focus afresh even
                // if it already held it.
                fragment.binding.input.clearFocus()
                fragment.binding.input.requestFocus()
                val context = fragment.context
                // Without a context the focus still moves, but the keyboard is not shown.
                if (context != null) {
                    // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                    val manager = context.getSystemService("input_method") as InputMethodManager
                    manager.showSoftInput(fragment.binding.input, 0)
                }
            }

            11 -> {
                val dialogFragment = target as MySpaceDecoShoppingBasketDialog
                val dialog: Dialog? = dialogFragment.dialog
                val ref: WeakReference<*>? = dialogFragment.dialogRef
                // 기록된 다이얼로그가 현재 다이얼로그일 때 한 번만 창 설정 적용
                if (ref != null && ref.get() === dialog) {
                    // The reference is cleared before the setup, so a second run for the same
                    // dialog does nothing. If the dialog is hidden or the fragment is not resumed,
                    // the setup is skipped for good.
                    dialogFragment.dialogRef = null
                    if (dialog != null && dialog.isShowing && dialogFragment.isResumed) {
                        DialogWindowUtil.setupFragmentDialog(dialogFragment)
                    }
                }
            }

            12 -> {
                val dialogFragment = target as TransparentDialogFragment
                val dialog: Dialog? = dialogFragment.dialog
                val ref: WeakReference<*>? = dialogFragment.dialogRef
                // This is the same one-shot window setup as type 11, applied to
                // TransparentDialogFragment.
                if (ref != null && ref.get() === dialog) {
                    dialogFragment.dialogRef = null
                    if (dialog != null && dialog.isShowing && dialogFragment.isResumed) {
                        DialogWindowUtil.setupFragmentDialog(dialogFragment)
                    }
                }
            }

            13 -> {
                (target as ProfileMomentFragment).isJoinRequested = false
            }

            14 -> {
                val fragment = target as SpaceInfoInputDialogFragment
                // The stored inputText is written back only when the input view exists.
                fragment.inputView?.setText(fragment.inputText)
            }

            else -> {
                (target as SpecialLandFragment).ignoreClick = false
            }
        }
    }
}
