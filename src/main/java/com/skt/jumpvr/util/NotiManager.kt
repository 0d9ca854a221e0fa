/*
 * Queues mission notifications and shows them one at a time. For each item shown, a
 * FollowerUpdater built from the manager, the item and 9 is posted to the main looper. showNext
 * first drops queued items with the same timestamp as the item the current dialog holds, dismisses
 * that dialog if more items remain, and then shows the head of the queue. NotiClickListener
 * handles a tap on the dialog. For DAILY or SURPRISE missions it routes to the my-activity screen
 * in one of three ways, depending on context, and logs an analytics event. In every case it then
 * schedules dismissRunnable 10 ms later, so the next queued item appears.
 */
package com.skt.jumpvr.util

import analytics.AnalyticsParams
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.LinkCheckActivity
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.dialog.MissionDialog
import com.skt.jumpvr.fragment.MyActionFragment
import com.skt.jumpvr.model.mission.NoticeDetail
import com.skt.mr.vallanix.VallaNixData
import app.prefs.SessionManager
import app.tasks.FollowerUpdater
import java.util.LinkedList
import java.util.Queue

class NotiManager {

    val tag = NotiManager::class.java.simpleName
    var notiDialog: MissionDialog? = null
    var queue: Queue<NotiItem> = LinkedList()
    /**
     * Must hold an Activity before a click is handled; the routing branches check for or cast to
     * an activity type.
     */
    var context: Context? = null
    /**
     * Sent as USER_TOTAL_POINT in the tap analytics event.
     */
    var totalPoint: String? = null
    val handler = Handler(Looper.getMainLooper())

    /**
     * A single shared instance, so removeCallbacks in the click listener can cancel a pending run
     * before posting it again.
     */
    val dismissRunnable = Runnable {
        showNext(this)

    }

    private fun showNext(manager: NotiManager) {

        // The body runs at most once. A null peek() returns through the elvis; otherwise showItem
        // runs and the trailing run { return } exits. The head item stays in the queue until a
        // later call removes it by timestamp match.
        while (manager.queue.isNotEmpty()) {

            manager.notiDialog?.let {

                // Timestamps come from currentTimeMillis at construction, so items created in the
                // same millisecond match together and are all removed.
                manager.queue.removeIf(deleteNoti(it.notiItem.timestamp))

                if (manager.queue.isNotEmpty())
                    it.dismiss()
            }

            manager.queue.peek().let { manager.showItem(it ?: return) }.run { return }
        }
    }

    // removes the item currently shown by the dialog
    private fun deleteNoti(timestamp: Long): (NotiItem) -> Boolean =
        { it.timestamp == timestamp }


    /**
     * Posts through a new Handler rather than the handler field, so removeCallbacks on that field
     * never cancels these posts.
     */
    private fun showItem(item: NotiItem) { Handler(Looper.getMainLooper()).post(showMissionTask(item)) }

    private fun showMissionTask(item: NotiItem) = FollowerUpdater(
        this,
        item,
        9
    )

    /**
     * The timestamp is fixed when the item is created and serves as its identity when shown items
     * are removed from the queue.
     */
    class NotiItem(

        val type: VallaNixData.NoticeType, contents: String, val detail: NoticeDetail?) {

        var contents = contents
        var timestamp = System.currentTimeMillis()
    }

    class NotiClickListener(
        private val dialog: MissionDialog,
        private val notiManager: NotiManager
    ) : MissionDialog.DialogCallback {

        override fun onCallback(noti: NotiItem) {

            // The dialog is dismissed for every mission type; only DAILY and SURPRISE go on to
            // routing and analytics.
            dialog.dismiss()

            // missionType is null when detail is null, which fails both comparisons and skips
            // straight to the rescheduling in run.
            noti.detail?.missionType.let {

                if (it == "DAILY" || it == "SURPRISE") {
                    val link =
                        "jumpvr://jumpvr_host?page=MY_ACTIVITY" + "&param=" + noti.detail?.missionType

                    val type = noti.detail?.missionType ?: ""

                    notiManager.context.apply {
                        when {
                            // In main Unity mode 1 the link is parked in the session's
                            // cachedRegion and launchType is set to 6 before Unity is asked to
                            // exit the room.
                            this is MainActivity && 1 == AppPreferences.getMainUnityType() -> {
                                LogUtil.logDebug(notiManager.tag, "exit my room")
                                SessionManager.getInstance(this).apply {
                                    cachedRegion = link
                                }
                                this.mainViewModel.launchType = 6;
                                mainViewModel.unityRequest.value = android.util.Pair("EVENT_EXIT_ROOM", "")
                            }
                            this is MainActivity -> {

                                (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).apply {

                                    // If the my-activity screen is already showing, it is
                                    // refreshed in place instead of navigated to. Since type is
                                    // DAILY or SURPRISE here, pendingScrollType becomes 2 or 1.
                                    when (currentFragment) {

                                        is MyActionFragment -> {

                                            (currentFragment as MyActionFragment).apply {
                                                dailyMissionAdapter.cancelCountDownTimer()
                                                viewModel.loadViewData()

                                                pendingScrollType = when (type.uppercase()) {
                                                    "DAILY"    -> 2
                                                    "SURPRISE" -> 1
                                                    else -> -1
                                                }
                                            }
                                        }

                                        else -> {

                                            // Any other screen navigates to myActionFragment,
                                            // passing the mission type under "param" and closing
                                            // an open profile popup first.
                                            val extras = Bundle().apply { putString("param", type) }

                                            profilePopup?.removePopupFragment()
                                            NavigationHelper.navigateTo(R.id.myActionFragment,extras, navController,true, true)

                                        }
                                    }
                                }
                            }
                            else -> {
                                // Outside MainActivity the link is opened through
                                // LinkCheckActivity; the cast requires context to be an
                                // AppCompatActivity.
                                LogUtil.logDebug(notiManager.tag, "landing MyActionFragment")
                                val intent = Intent().apply {
                                    data = Uri.parse(link)
                                    setClass(notiManager.context as AppCompatActivity, LinkCheckActivity::class.java)
                                }
                                (notiManager.context as AppCompatActivity).startActivity(intent)
                            }
                        }
                    }

                    // Analytics errors are caught and printed, so the rescheduling below still
                    // runs.
                    try {
                        AnalyticsTracker.getInstance(notiManager.context).apply {
                            trackEvent("TAP_REWARD_PUSH_GETBUTTON", AnalyticsParams().apply {
                                put("REWARD_TYPE",
                                    StringUtil.toRewardType(type)
                                )
                                put("USER_TOTAL_POINT", notiManager.totalPoint)

                            })
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }.run {

                // Cancelling before posting leaves a single pending dismissRunnable from this path
                // even after rapid taps.
                notiManager.handler.removeCallbacks(notiManager.dismissRunnable)
                notiManager.handler.postDelayed(notiManager.dismissRunnable,10)
            }
        }
    }

}
