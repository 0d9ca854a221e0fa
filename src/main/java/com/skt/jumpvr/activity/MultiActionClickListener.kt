/*
 * Single click listener that branches on type, casting target to the class that branch expects: 0
 * closes a web view screen, 1 opens the alarm option dialog on the invite reservation screen, 2
 * picks item 2 in the NFT option popup, 3 brings back the other-profile layout, and any other
 * value shares a short form deep link. A target that doesn't match its type fails the cast with a
 * ClassCastException.
 */
package com.skt.jumpvr.activity

import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsParams
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.ViewUtil

class MultiActionClickListener(private val target: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {

        when (type) {

            0 -> {

                val activity = target as CommonWebViewActivity

                activity.finish()

            }
            1 -> {

                val activity = target as InviteReservationActivity

                // Taps that DeviceUtil judges to be double clicks are ignored, so one tap opens
                // one dialog.
                if (!DeviceUtil.isDoubleClickDefault()) {

                    // 알림 동의 설정
                    val data = TextDialog2.DialogData()
                    data.subtitle = activity.getString(R.string.alarm_option_dialog_subtitle)
                    data.countdownText = activity.getString(R.string.go_to_unagree)
                    data.cancelText = activity.getString(R.string.alarm_option_dialog_disagree)
                    val dialog = TextDialog2(activity)
                    dialog.binding.setListener(InviteReservationDialogCallback(dialog, activity))
                    dialog.bindData(data)
                    // The dialog can't be closed with back or an outside tap;
                    // InviteReservationDialogCallback handles its buttons.
                    dialog.setCancelable(false)
                    dialog.show()

                    AnalyticsTracker.getInstance(activity)
                        .trackEvent("TAP_INVITEUSERLIST_DELETEBTN", null)
                }
            }
            2 -> {

                val popup = target as NftInventoryActivity.OptionMenuPopup

                // Index 2 is passed to the popup's own listener before the popup is dismissed.
                popup.listener.onItemSelected(2)

                popup.dismiss()

            }
            3 -> {

                val activity = target as ProfileOtherActivity

                // Shows linearArea again and detaches memorialViewer from its parent, if it has
                // one; a view still attached to a parent can't be added to another.
                activity.binding.linearArea.visibility = View.VISIBLE
                (activity.memorialViewer.parent as ViewGroup?)?.removeView(activity.memorialViewer)

            }
            else -> {

                val activity = target as TodayShortFormActivity

                ViewUtil.shareText(
                    activity,
                    activity.deepLink,
                    null,
                    2
                )

                val analyticsTracker = AnalyticsTracker.getInstance(activity)
                val param = AnalyticsParams()
                param.put(
                    "CLICK_PATH",
                    "DETAIL_SFORM"
                )
                // Both theme fields come from the adapter's selected theme; with no adapter they
                // are null.
                param.put("THEME_NO",
                    activity.adapter?.let { it.themes[it.selectedPosition] }?.evtThemeNo)
                param.put("THEME_NAME",
                    activity.adapter?.let { it.themes[it.selectedPosition] }?.evtThemeName)
                analyticsTracker.trackEvent("TAP_DETAIL_SHARE", param)

            }
        }
    }
}
