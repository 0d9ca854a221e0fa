/*
 * Runs one deferred action per instance, picked by taskId, on two untyped arguments that each
 * branch casts for itself. Id 10 copies a follower page total into a view model, 8 scrolls a view
 * into place, 6 closes the main activity and then runs an optional callback, and 0 logs and
 * rethrows a fragment strict-mode violation. Id 9 shows a mission notification as a toast or a
 * MissionDialog, records an analytics event, and then reschedules the notification manager's
 * dismissRunnable one second out.
 */
package app.tasks

import analytics.AnalyticsParams
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.fragment.app.strictmode.Violation
import com.skt.JumpVrApplication
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.custom.CustomNestedScrollView
import com.skt.jumpvr.dialog.MissionDialog
import com.skt.jumpvr.model.dataset.FriendFollower
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.NotiManager
import com.skt.jumpvr.util.NotiManager.NotiClickListener
import com.skt.jumpvr.util.NotiManager.NotiItem
import com.skt.jumpvr.util.StringUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.FriendListViewModel2
import java.util.Calendar

/** Runnable that runs one of several deferred tasks, chosen by [taskId], on [first] and [second]. */
class FollowerUpdater(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val taskId: Int
) : Runnable {

    /**
     * taskId picks the branch; an id with no branch does nothing. first and second are cast per
     * branch, so a mismatched pair throws ClassCastException.
     */
    override fun run() {
        when (taskId) {
            10 -> {
                val viewModel = first as FriendListViewModel2
                val follower = second as FriendFollower
                viewModel.followerCount.value = follower.pageInfo.totalElements
            }
            9 -> {
                val notiManager = first as NotiManager
                val item = second as NotiItem
                LogUtil.debug(notiManager.tag, "showNoti  : [" + item.type + "] " + item.contents)
                // The toast path needs both a MainActivity context and getMainUnityType returning
                // 2 or 3; any other context, null included, goes to the dialog path.
                if (notiManager.context is MainActivity
                    && (2 == AppPreferences.getMainUnityType() || 3 == AppPreferences.getMainUnityType())
                ) {
                    // The !! holds because the is-check above already proved the context non-null;
                    // this dialog is stored on the manager but not shown here.
                    notiManager.notiDialog = MissionDialog(notiManager.context!!, item)
                    val title = item.detail?.title
                    // Uses the title unless it is null or empty, so title "" with contents "Done"
                    // gives "Done"; a null detail prints "null" as the toast's second line.
                    val text = if (title.isNullOrEmpty()) item.contents else item.detail?.title
                    ToastManager.getInstance(JumpVrApplication.appContext)
                        .showToast("$text\n${item.detail?.missionDesc}")
                    try {
                        val tracker = AnalyticsTracker.getInstance(notiManager.context)
                        val params = AnalyticsParams()
                        params.put("REWARD_TYPE", StringUtil.toRewardType(item.detail?.missionType))
                        params.put("REWARD_POPUP_TYPE", "Toast")
                        params.put("MISSION_ID", item.detail?.missionId)
                        params.put("MISSION_STAGE", item.detail?.missionStage)
                        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
                        params.put("REWARD_DATE", Calendar.getInstance().get(Calendar.DAY_OF_WEEK))
                        params.put("REWARD_TIME", TimeUtil.getCurrentHour())
                        tracker.trackEvent("VIEW_REWARD_NOTIFICATION", params)
                    } catch (e: Exception) {
                        // Analytics errors are printed and swallowed, so the toast stays and the
                        // dismiss reschedule after this block still runs.
                        e.printStackTrace()
                    }
                } else {
                    val context = notiManager.context
                    // A null context skips the dialog and analytics and leaves only the reschedule
                    // below.
                    if (context != null) {
                        val dialog = MissionDialog(context, item)
                        notiManager.notiDialog = dialog
                        // Removing before posting keeps a single pending dismissRunnable; this 10
                        // ms post is cancelled again at the end of the branch if it has not run by
                        // then.
                        notiManager.handler.removeCallbacks(notiManager.dismissRunnable)
                        notiManager.handler.postDelayed(notiManager.dismissRunnable, 10L)
                        val listener = NotiClickListener(dialog, notiManager)
                        dialog.binding.setDialogCallback(listener)
                        dialog.show()
                        // Close the dialog again after two seconds
                        Handler(Looper.getMainLooper()).postDelayed({ if (dialog.isShowing) dialog.dismiss() }, 2000L)
                        try {
                            val tracker = AnalyticsTracker.getInstance(notiManager.context)
                            val params = AnalyticsParams()
                            params.put("REWARD_TYPE", StringUtil.toRewardType(item.detail?.missionType))
                            params.put("REWARD_POPUP_TYPE", "Push")
                            params.put("MISSION_ID", item.detail?.missionId)
                            params.put("MISSION_STAGE", item.detail?.missionStage)
                            params.put("REWARD_DATE", Calendar.getInstance().get(Calendar.DAY_OF_WEEK))
                            params.put("REWARD_TIME", TimeUtil.getCurrentHour())
                            tracker.trackEvent("VIEW_REWARD_NOTIFICATION", params)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Runs on both paths and replaces any pending dismiss, including the 10 ms one,
                // with one post a second out.
                notiManager.handler.removeCallbacks(notiManager.dismissRunnable)
                notiManager.handler.postDelayed(notiManager.dismissRunnable, 1000L)
            }
            8 -> {
                val scrollView = first as CustomNestedScrollView
                val view = second as View
                // x stays 0 and y is view.top, the view's offset within its own parent.
                scrollView.scrollTo(0, view.top)
            }
            6 -> {
                val activity = first as MainActivity
                val callback = second as Runnable?
                activity.completeClose()
                // With a null callback only completeClose runs.
                callback?.run()
            }
            0 -> {
                val policyName = first as String?
                val violation = second as Violation
                // Logs first so the policy name is recorded, then the throw leaves run() and
                // reaches whatever is running this Runnable.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $policyName", violation)
                throw violation
            }
        }
    }
}
