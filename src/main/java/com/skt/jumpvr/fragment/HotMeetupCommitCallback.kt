/*
 * A single Runnable class whose kind number picks both the target type and the action. It is
 * posted for tasks such as showing the keyboard, resetting list scroll, flushing list state and
 * applying window insets. The target is cast to the type that its kind expects, so a kind paired
 * with the wrong target fails with a ClassCastException. Any kind not listed falls into the last
 * branch, which expects a SpaceInfoInputDialogFragment.
 */
package com.skt.jumpvr.fragment

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import com.skt.jumpvr.util.LogUtil

class HotMeetupCommitCallback(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            10 -> {
                (target as TextInputDialogFragment).showKeyboard()
            }
            0 -> {
                // Hands off to InviteCountdownObserver, which takes the IfhomeFragment as its
                // argument.
                InviteCountdownObserver.runInviteCountdown(target as IfhomeFragment)
            }
            // Shows the comment reply keyboard on the dialog's input field.
            6 -> {
                (target as CommentReplyInputDialog).let {
                    LogUtil.logDebug(CommentReplyInputDialog.TAG, "showKeyboard()")
                    // Clearing focus first and then requesting it makes the field take focus again
                    // even if it already held it.
                    it.binding.inputField.clearFocus()
                    it.binding.inputField.requestFocus()
                    val context = it.context
                    // The context is null once the dialog is detached; then focus moves but no
                    // keyboard is shown.
                    if (context != null) {
                        val inputMethodManager =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.showSoftInput(it.binding.inputField, 0)
                    }
                }
            }
            1 -> {
                // The LandFragmentRunnable for kind 0 runs synchronously inside this run, not
                // posted again.
                LandFragmentRunnable(target as LandFragment, 0).run()
            }
            2 -> {
                // The loading state the list observer left on ends once the items are shown.
                (target as MotionFragment).binding.setIsLoading(false)
            }
            3 -> {
                MySpaceLandFragmentSubscribeUI25.resetListScroll(target as MySpaceLandFragment)
            }
            4 -> {
                (target as PostTextFragment).restoreDescription()
            }
            5 -> {
                ProfileReportFragment.scrollToBottom(target as ProfileReportFragment)
            }
            // Redraws every costume item, jumps back to the first one, then clears
            // isVideoRequested.
            7 -> {
                (target as CostumeFragment).let { fragment ->
                    fragment.itemListAdapter.notifyItemRangeChanged(
                        0, fragment.itemListAdapter.itemCount
                    )
                    fragment.binding.rvItemList.scrollToPosition(0)
                    fragment.isVideoRequested = false
                }
            }
            // Routes the dialog window's insets to the fragment.
            8 -> {
                val fragment = target as InputDialogFragment
                val window = fragment.dialog?.window
                // The window is null before the dialog is created; then no listener is set.
                if (window != null) {
                    val decorView = window.decorView
                    ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, insets ->
                        fragment.onWindowInsetsChanged(window, insets)
                        // The listener returns the insets unchanged, so views below the decor view
                        // still receive them.
                        insets
                    }
                    // Asks for an inset pass right away, so the handler runs once with the current
                    // insets and not only on the next change.
                    ViewCompat.requestApplyInsets(window.decorView)
                }
            }
            // Requests the land ranking list for the current meetup number and the fragment's
            // channel code.
            9 -> {
                (target as MeetupRoomDonationRankingFragment).let { ctx ->
                    ctx.donateViewModel.requestLandRankingList(
                        ctx.mainUnityViewModel.meetupNo,
                        ctx.channelCode
                    )
                }
            }
            // Switches the invite screen to its second tab, index 1.
            11 -> {
                (target as MySpaceInviteFragment).let { fragment ->
                    fragment.binding.selectedTab = 1
                    // getTabAt returns null when there is no tab at index 1; then only the binding
                    // value changes.
                    fragment.binding.inviteTabLayout.getTabAt(1)?.select()
                }
            }
            12 -> {
                (target as MeetupParentFragment).let {
                    // No context means the fragment is detached; then no keyboard is shown.
                    val context = it.context
                    if (context != null) {
                        val inputMethodManager =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.showSoftInput(it.binding.searchInput, 0)
                    }
                }
            }
            13 -> {
                (target as CostumeDialog).binding.rvList.scrollToPosition(0)
            }
            else -> {
                (target as SpaceInfoInputDialogFragment).let {
                    LogUtil.logDebug(SpaceInfoInputDialogFragment.TAG, "showKeyboard")
                    // Nothing happens when inputView is null; otherwise focus is reset as in kind
                    // 6 before the keyboard is shown.
                    it.inputView?.run {
                        clearFocus()
                        requestFocus()
                        val context = context
                        if (context != null) {
                            val inputMethodManager =
                                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputMethodManager.showSoftInput(this, 0)
                        }
                    }
                }
            }
        }
    }
}
