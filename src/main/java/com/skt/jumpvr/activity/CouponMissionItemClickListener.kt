/*
 * Handles a tap on a coupon mission row: it logs the tap, opens the mission's detail page in
 * CommonWebViewActivity, then logs a page view. Both events carry the mission id, so a tap and its
 * page view can be matched.
 */
package com.skt.jumpvr.activity

import android.content.Intent
import android.view.View
import analytics.AnalyticsParams
import com.skt.jumpvr.adapter.MissionCouponAdapter
import com.skt.jumpvr.model.action.CouponMission
import com.skt.jumpvr.util.AnalyticsTracker

class CouponMissionItemClickListener(private val activity: CouponMissionActivity) : MissionCouponAdapter.MissionCallback {

    override fun onMissionClick(v: View, item: CouponMission, position: Int) {
        val analyticsTracker = AnalyticsTracker.getInstance(activity)
        val param = AnalyticsParams()
        param.put("EVENT_ID", item.cpnMissionId)
        param.put("ORDER_IDX", position)
        // position is the row index handed over by MissionCouponAdapter, logged as ORDER_IDX.
        analyticsTracker.trackEvent("TAP_COUPONMISSION_LIST", param)

        val intent = Intent(activity, CommonWebViewActivity::class.java)
        intent.putExtra("WEB_VIEW_URL", item.cpnDetailUrl)
        intent.putExtra("WEB_AUTH_MODE", false)
        intent.putExtra("WEBVIEW_TITLE", item.cpnMissionTitle)
        intent.putExtra("WEB_CLOSE_BUTTON", true)
        activity.startActivity(intent)

        // The view event is sent as soon as startActivity returns, not when the page finishes
        // loading.
        val browserParam = AnalyticsParams()
        browserParam.put("EVENT_ID", item.cpnMissionId)
        AnalyticsTracker.getInstance(activity).trackEvent("VIEW_COUPONMISSION_PAGE", browserParam)
    }
}
