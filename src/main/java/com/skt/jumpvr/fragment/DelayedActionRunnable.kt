/*
 * Runnable that performs one deferred UI action on a target object, selected by an integer code.
 * The actions are refreshing a land list, starting a thread, scrolling lists to the top, showing
 * the keyboard, re-applying a dialog's window setup and re-enabling clicks. Each branch casts the
 * target to the type it expects, so the target and code must be paired correctly or run throws
 * ClassCastException. Codes 0 to 8 have their own branches, and every other value falls through to
 * the SpecialLandFragment branch.
 */
package com.skt.jumpvr.fragment

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.skt.jumpvr.util.DialogWindowUtil

class DelayedActionRunnable(target: Any, action: Int) : Runnable {
    private val target: Any = target
    private val action = action

    override fun run() {
        when (action) {
            CALL_REFRESH_LANDLIST -> {
                val fragment = target as LandFragment
                // Delegates to LandFragmentRunnable with its action 1 and runs it on the current
                // thread.
                LandFragmentRunnable(fragment, 1).run()
            }
            CALL_RUNNABLE -> {
                val fragment = target as ShortFormEditFragment
                fragment.runStartThread()
            }
            CALL_GUEST_INITI_SCROLL -> {
                val adapter = target as FollowFragment.FollowAdapter.OnItemClickListener
                adapter.outer.binding.rvFollow.scrollToPosition(0)
            }
            CALL_INPUT_REQUEST -> {
                val isDialogFragment = target as InputDialogFragment
                isDialogFragment.showKeyboard()
                isDialogFragment.postFocusInput()
            }
            CALL_KEYBOARD_ACTIVATE -> {
                val noticeFragment = target as MeetupNoticeFragment
                val imm = noticeFragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(noticeFragment.binding.etNoticeInput, 0)
            }
            CALL_KEYBOARD_ACTIVATE_MEETUPINFO -> {
                val infoFragment = target as ChatInputFragment
                val infoImm = infoFragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                infoImm.showSoftInput(infoFragment.passwordBinding.etRoomPasswordInput, 0)
            }
            CALL_SCROLL_TOP_FOLLOW -> {
                val mySpaceInviteFragment = target as MySpaceInviteFragment
                mySpaceInviteFragment.binding.followTab.recyclerFollowList.scrollToPosition(0)
                mySpaceInviteFragment.isFollowViewInitialized = false
            }
            REVIVE_MYSPACE_TRACE_RECOMMEND_DIALOG -> {
                val recommendDialog = target as MySpaceTraceRecommendDialog
                val dialog: android.app.Dialog? = recommendDialog.dialog
                // The window setup is re-applied only if dialogRef still points at the current
                // dialog. The reference is cleared first, so a repeated post does nothing. The
                // setup is also skipped unless the dialog is showing and the fragment is resumed.
                if (recommendDialog.dialogRef != null && recommendDialog.dialogRef!!.get() === dialog) {
                    recommendDialog.dialogRef = null
                    if (dialog != null && dialog.isShowing && recommendDialog.isResumed) {
                        DialogWindowUtil.setupFragmentDialog(recommendDialog)
                    }
                }
            }
            CALL_SCROLL_TOP_FOLLOWLIST -> {
                val followListFragment = target as FriendListFragment
                followListFragment.binding.rvList.scrollToPosition(0)
            }
            else -> {
                // Any code not listed above, for example 9, lands here and expects a
                // SpecialLandFragment.
                val specialLandFragment = target as SpecialLandFragment
                specialLandFragment.ignoreClick = false
            }
        }
    }
    /**
     * These are private, so only this class can name them, and callers must pass the raw numbers.
     */
    companion object {
        private var CALL_KEYBOARD_ACTIVATE = 4
        private var CALL_KEYBOARD_ACTIVATE_MEETUPINFO = 5
        private var CALL_RUNNABLE = 1
        private var CALL_INPUT_REQUEST = 3
        private var CALL_SCROLL_TOP_FOLLOW = 6
        private var REVIVE_MYSPACE_TRACE_RECOMMEND_DIALOG = 7
        private var CALL_REFRESH_LANDLIST = 0
        private var CALL_SCROLL_TOP_FOLLOWLIST = 8
        private var CALL_GUEST_INITI_SCROLL = 2
    }
}
