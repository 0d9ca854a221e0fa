package app.tasks

import analytics.AnalyticsParams
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.l_2
import androidx.fragment.app.strictmode.Violation
import androidx.room.m_2
import androidx.window.layout.adapter.sidecar.c_2
import androidx.window.layout.j_2
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.firebase.concurrent.h_2
import com.google.firebase.concurrent.`h_2$a`
import com.skt.JumpVrApplication
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.custom.CustomNestedScrollView
import com.skt.jumpvr.dialog.MissionDialog
import com.skt.jumpvr.fragment.CostumeFragment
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
import com.skt.jumpvr.viewmodel.FriendViewModel
import io.sentry.SentryLevel
import io.sentry.android.core.ActivityFramesTracker
import io.sentry.cache.b_2
import io.sentry.cache.e_2
import io.sentry.cache.g_2
import java.io.IOException
import java.util.Calendar
import kotlin.jvm.internal.Ref

/** Runnable that runs one of several deferred tasks, chosen by [taskId], on [first] and [second]. */
class FollowerUpdater(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val taskId: Int
) : Runnable {

    /**
     * taskId picks the branch, and any id outside 0..12 falls to the else branch. first and second
     * are cast per branch, so a mismatched pair throws ClassCastException.
     */
    override fun run() {
        when (taskId) {
            12 -> {
                val cache = first as e_2
                val task = second as Runnable
                try {
                    task.run()
                } catch (e: Throwable) {
                    // Any Throwable from the task is logged at ERROR and not rethrown, so this
                    // branch never throws out of run().
                    cache.a.logger.log(SentryLevel.ERROR, "Serialization task failed", e)
                }
            }
            11 -> ActivityFramesTracker.a(first as ActivityFramesTracker, second as Activity)
            10 -> {
                val callback = first as FriendViewModel.FollowerCallback
                val follower = second as FriendFollower
                callback.`this$0`.followerTotal.m(follower.pageInfo.totalElements)
            }
            9 -> {
                val notiManager = first as NotiManager
                val item = second as NotiItem
                LogUtil.debug(notiManager.tag, "showNoti  : [" + item.type + "] " + item.message)
                // In MainActivity with display mode 2 or 3, a toast is shown instead. The dialog
                // is created and stored but not shown or given a click listener.
                if (notiManager.context is MainActivity
                    && (2 == AppPreferences.getDisplayMode() || 3 == AppPreferences.getDisplayMode())
                ) {
                    notiManager.dialog = MissionDialog(notiManager.context!!, item)
                    val title = item.detail?.title
                    // An empty title counts as missing, so the toast falls back to the item's
                    // message.
                    val text = if (title.isNullOrEmpty()) item.message else item.detail?.title
                    ToastManager.getInstance(JumpVrApplication.appContext)
                        .show("$text\n${item.detail?.missionDesc}")
                    // Analytics failures are printed and swallowed, so the notification flow and
                    // the rescheduling below still run.
                    try {
                        val tracker = AnalyticsTracker.getInstance(notiManager.context)
                        val params = AnalyticsParams()
                        params.put("REWARD_TYPE", StringUtil.toRewardType(item.detail?.missionType))
                        params.put("REWARD_POPUP_TYPE", "Toast")
                        params.put("MISSION_ID", item.detail?.missionId)
                        params.put("MISSION_STAGE", item.detail?.missionStage)
                        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), not a calendar date.
                        params.put("REWARD_DATE", Calendar.getInstance().get(Calendar.DAY_OF_WEEK))
                        params.put("REWARD_TIME", TimeUtil.getCurrentTime())
                        tracker.logEvent("VIEW_REWARD_NOTIFICATION", params)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    val context = notiManager.context
                    if (context != null) {
                        val dialog = MissionDialog(context, item)
                        notiManager.dialog = dialog
                        // Removing before posting keeps at most one pending nextRunnable.
                        notiManager.handler.removeCallbacks(notiManager.nextRunnable)
                        notiManager.handler.postDelayed(notiManager.nextRunnable, 10L)
                        val listener = NotiClickListener(dialog, notiManager)
                        dialog.binding.setListener(listener)
                        dialog.show()
                        // Close the dialog again after two seconds
                        Handler(Looper.getMainLooper()).postDelayed(l_2(dialog, 20), 2000L)
                        try {
                            val tracker = AnalyticsTracker.getInstance(notiManager.context)
                            val params = AnalyticsParams()
                            params.put("REWARD_TYPE", StringUtil.toRewardType(item.detail?.missionType))
                            params.put("REWARD_POPUP_TYPE", "Push")
                            params.put("MISSION_ID", item.detail?.missionId)
                            params.put("MISSION_STAGE", item.detail?.missionStage)
                            params.put("REWARD_DATE", Calendar.getInstance().get(Calendar.DAY_OF_WEEK))
                            params.put("REWARD_TIME", TimeUtil.getCurrentTime())
                            tracker.logEvent("VIEW_REWARD_NOTIFICATION", params)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // This cancels any still-pending nextRunnable, including the 10 ms one posted
                // above, and queues it again 1000 ms out.
                notiManager.handler.removeCallbacks(notiManager.nextRunnable)
                notiManager.handler.postDelayed(notiManager.nextRunnable, 1000L)
            }
            8 -> {
                val scrollView = first as CustomNestedScrollView
                val view = second as View
                // Only the vertical position changes; x is forced to 0 so the view's top edge sits
                // at the top.
                scrollView.scrollTo(0, view.top)
            }
            7 -> {
                val fragment = first as CostumeFragment
                val idx = second as Ref.IntRef
                fragment.selectItem(idx.element, fragment.getViewModel().selectedCategory)
            }
            6 -> {
                val activity = first as MainActivity
                // The callback may be null. When present, it runs only after completeClose()
                // returns.
                val callback = second as Runnable?
                activity.completeClose()
                callback?.run()
            }
            5 -> {
                val task = first as Runnable
                val completer = second as h_2.b_2
                try {
                    // An Exception goes to the completer instead of escaping run(). Errors are not
                    // caught and still propagate.
                    task.run()
                } catch (e: Exception) {
                    (completer as `h_2$a`).a(e)
                }
            }
            4 -> DownloadHelper.e(first as DownloadHelper, second as IOException)
            3 -> DrmSessionEventListener.EventDispatcher.f(
                first as DrmSessionEventListener.EventDispatcher,
                second as DrmSessionEventListener
            )
            2 -> {
                val wrapper = first as c_2.b_2
                val layoutInfo = second as j_2
                wrapper.c.accept(layoutInfo)
            }
            1 -> {
                // Here first holds the query and second the database, the reverse of the other
                // branches. The query runs with no bind arguments.
                val database = second as m_2
                val query = first as String
                database.a.a(query, emptyList())
            }
            0 -> {
                val policyName = first as String?
                val violation = second as Violation
                // The log comes first so the policy name is recorded before the rethrow ends this
                // run.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $policyName", violation)
                throw violation
            }
            else -> {
                val cache = first as g_2
                val values = second as Collection<*>
                b_2.d(cache.a, values, ".scope-cache", "fingerprint.json")
            }
        }
    }
}
