/*
 * Bundles several deferred UI and bookkeeping actions into one Runnable. The integer picks a
 * branch, and the stored object is cast to the type that branch expects. Case 0 is the task that
 * m_2 hands to its executor once its counter reaches zero. The other cases dismiss, refresh or
 * resize views and dialogs. A wrong pairing of object and number throws ClassCastException when
 * run, and a number with no branch does nothing.
 */
package androidx.activity

import android.view.View

import com.skt.jumpvr.R
import com.skt.jumpvr.activity.BaseActivity
import com.skt.jumpvr.activity.FriendHotNewsActivity
import com.skt.jumpvr.activity.PartnershipLandActivity
import com.skt.jumpvr.custom.IflandWebView
import com.skt.jumpvr.custom.IflandDialogListener
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.dialog.LandProfilePopupDialog
import com.skt.jumpvr.dialog.MeetupRoomVideoDialog
import com.skt.jumpvr.dialog.MissionDialog
import com.skt.jumpvr.dialog.MySpaceFeedDetailDialog
import com.skt.jumpvr.dialog.MySpaceRestartDialog
import com.skt.jumpvr.util.DialogWindowUtil
import com.skt.jumpvr.util.LogUtil

/** Runs one of several deferred actions on [b], selected by [a]. */
class l_2(@JvmField val b: Any, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                val guard = b as m_2
                // Holding m_2's lock keeps this check atomic with m_2.b(), which changes d and e
                // under the same lock.
                synchronized(guard.c) {
                    // Clearing e lets a later m_2.b() post this task again.
                    guard.e = false
                    // Nothing runs if d rose again after posting, for example back to 1, or if a()
                    // already set f.
                    if (guard.d == 0 && !guard.f) {
                        // b runs first, so callbacks queued in g run after it. a() then takes the
                        // same lock again, which is allowed because Java monitors are reentrant,
                        // and sets f so that later posts do nothing.
                        guard.b.invoke()
                        guard.a()
                    }
                }
            }
            11 -> {
                (b as View).requestLayout()
            }
            14 -> (b as BaseActivity).dismissAppFinishDialog()
            15 -> (b as FriendHotNewsActivity).initData()
            16 -> {
                // The refresh animation starts before the list reload begins.
                PartnershipLandActivity.setRefreshAnimation(b as PartnershipLandActivity, true)
                (b as PartnershipLandActivity).viewModel.refreshList()
            }
            17 -> {
                val existing = (b as IflandWebView.PageWebViewClient).webView.dialog
                // Any dialog already showing on the web view is closed first, so only one dialog
                // stays up.
                if (existing != null && existing.isShowing) {
                    LogUtil.logDebug("IflandWebView", "showErrorDialog dialog showing. close dialog")
                    existing.dismiss()
                }
                // The activity is asserted non-null here, so a web view without an activity
                // throws.
                val content = (b as IflandWebView.PageWebViewClient).webView.activity!!.getString(R.string.async_networkerror)
                val btnRight = (b as IflandWebView.PageWebViewClient).webView.activity!!.getString(R.string.btn_ok)
                val dlg = ConfirmDialog2((b as IflandWebView.PageWebViewClient).webView.activity!!, content, null as String?, btnRight, false)
                (b as IflandWebView.PageWebViewClient).webView.dialog = dlg
                (b as IflandWebView.PageWebViewClient).webView.dialog!!.listener = IflandDialogListener(b as IflandWebView.PageWebViewClient)
                (b as IflandWebView.PageWebViewClient).webView.dialog!!.show()
            }
            18 -> {
                val nextDialog = (b as LandProfilePopupDialog).dialog
                val dialogRef = (b as LandProfilePopupDialog).dialogRef
                // Setup proceeds only when the stored reference still points to the current
                // dialog. Clearing the reference makes this happen once per stored reference.
                if (dialogRef != null && dialogRef.get() === nextDialog) {
                    (b as LandProfilePopupDialog).dialogRef = null
                    // Window setup applies only to a showing dialog while the fragment is resumed.
                    if (nextDialog != null && nextDialog.isShowing && (b as LandProfilePopupDialog).isResumed) {
                        DialogWindowUtil.setupFragmentDialog(b as LandProfilePopupDialog)
                    }
                }
            }
            19 -> {
                (b as MeetupRoomVideoDialog).syncSeekBar()
            }
            20 -> {
                // Dismissal is skipped for a dialog that is not showing.
                if ((b as MissionDialog).isShowing) {
                    (b as MissionDialog).dismiss()
                }
            }
            21 -> {
                (b as MySpaceFeedDetailDialog).tapCount = 0
            }
            22 -> {
                val nextDialog = (b as MySpaceRestartDialog).dialog
                val dialogRef = (b as MySpaceRestartDialog).dialogRef
                // This is the same one-shot reference check as case 18.
                if (dialogRef != null && dialogRef.get() === nextDialog) {
                    (b as MySpaceRestartDialog).dialogRef = null
                    if (nextDialog != null && nextDialog.isShowing && (b as MySpaceRestartDialog).isResumed) {
                        DialogWindowUtil.setupFragmentDialog(b as MySpaceRestartDialog)
                    }
                }
            }
        }
    }
}
