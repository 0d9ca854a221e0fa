/*
 * Handles the two buttons of the exit dialog for a given kind. Cancel logs, clears the pending
 * index and closes the dialog. Confirm logs, closes the dialog, then either exits at once through
 * ExitPopupCallback or starts an asynchronous chain of checks (visit-write availability, today's
 * write, host nickname) whose final answer reaches that same callback. A history entry saved for
 * today skips the chain.
 */
package com.skt.jumpvr.fragment

import android.text.TextUtils
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.model.dataset.TodayVisitDialogHistory
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.viewmodel.MySpaceTraceViewModel
import app.prefs.SessionManager

internal class ExitPopupActionListener(
    private val kind: Int,
    private val fragment: IfhomeFragment
) : TextDialog2.ActionListener {
    override fun onCancel() {
        // Kinds 11 and 12 log nothing, kind 15 logs a tutorial room event and every other kind
        // logs a space exit event.
        if ((kind != 11) && (kind != 12)) {
            if (kind != 15) {
                AnalyticsTracker.getInstance(fragment.requireContext()).trackEvent("TAP_SPACE_EXIT_POPUP_NO", null)
            } else {
                AnalyticsTracker.getInstance(fragment.context).trackRoomEvent("TAP_TUTORIAL_POPUP_CLOSE")
            }
        }
        // The pending index is reset to -1 only on cancel; confirm leaves it as it is.
        fragment.mainViewModel.pendingIndex = -1
        // exitDialog must be set when a button fires, since the !! throws otherwise; it is nulled
        // after dismissal.
        fragment.exitDialog!!.dismiss()
        fragment.exitDialog = null
    }

    override fun onConfirm() {
        if ((kind != 11) && (kind != 12)) {
            if (kind != 15) {
                AnalyticsTracker.getInstance(fragment.requireContext()).trackEvent("TAP_SPACE_EXIT_POPUP_OK", null)
            } else {
                AnalyticsTracker.getInstance(fragment.context).trackRoomEvent("TAP_TUTORIAL_POPUP_LOGIN")
            }
        }
        fragment.exitDialog!!.dismiss()
        fragment.exitDialog = null
        val popupCallback = ExitPopupCallback(fragment)
        // A skipped recommendation, a land type other than IF_HOME, a guest user or observer mode
        // each bypass the checks; (false, "") makes ExitPopupCallback exit directly.
        if (((fragment.mySpaceViewModel.skipTraceRecommend.value == true)
                        || ((fragment.getLandType() != CommonConstant.LandType.IF_HOME)
                        || (UserRepository.getInstance(fragment.requireContext()).isGuestUser())
                        || SessionManager.getInstance(fragment.requireContext()).menuData.observerMode)
                        )
        ) {
            popupCallback(false, "")
        } else {
            val hostIdx = fragment.mainViewModel.spaceUserIdx.toInt()
            val prefString = AppPreferences.preferences.getString("MYSPACE_TRACE_DIALOG_HISTORY", null)
            var isHistory = false
            if (!TextUtils.isEmpty(prefString)) {
                val todayVisitDialogHistory = JsonHelper.parseObject(
                    prefString, TodayVisitDialogHistory::class.java
                )
                if (todayVisitDialogHistory.isTodayHistory()) {
                    isHistory = true
                } else {
                    // A history entry from an earlier day is discarded
                    AppPreferences.preferences
                            .edit().remove("MYSPACE_TRACE_DIALOG_HISTORY").apply()
                }
            }

            // With no history for today, the availability result goes to TodayVisitCheckCallback,
            // which continues the chain.
            if (!isHistory) {
                val data = fragment.lifecycle
                MySpaceTraceViewModel.isVisitWriteAvailable(
                    data,
                    TodayVisitCheckCallback(hostIdx, fragment, popupCallback)
                )
            } else {
                popupCallback(false, "")
            }
        }
    }
}
