/*
 * Handles a button tap in the mission info list by routing on missionType. Coupon missions open
 * the adapter's coupon view. Partnership and special missions open a web view titled with the
 * matching string resource. With no network connection, the adapter's error popup is shown and
 * nothing else runs.
 */
package com.skt.jumpvr.adapter

import com.skt.jumpvr.R
import com.skt.jumpvr.model.action.ButtonShowInfo
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil

class InfoClickListener(private val adapter: MyActionInfoAdapter) :
    InfoListAdapter.OnButtonClickListener {

    override fun onButtonClick(data: ButtonShowInfo) {
        if (!DeviceUtil.isNetworkConnected(adapter.context)) {
            adapter.showErrorPopup()
            return
        }

        data.apply {
            // Any missionType other than these three strings falls through with no action.
            when (missionType) {
                "COUPON" -> {
                    LogUtil.logError("MyActionInfoAdapter", "[JUMPVRM-6725] 쿠폰미션 조회")
                    adapter.showCouponMission()
                }
                "PARTNERSHIP" -> {
                    LogUtil.logError("MyActionInfoAdapter", "[JUMPVRM-6725] 제휴미션 조회")
                    // The partnership page opens only when linkUrl is non-null, while the special
                    // branch below passes linkUrl without that check.
                    linkUrl?.apply {
                        adapter.openWebView(
                            null,
                            linkUrl,
                            adapter.context.getString(R.string.mission_partnership)
                        )
                    }
                }
                "SPECIAL" -> {
                    LogUtil.logError("MyActionInfoAdapter", "[JUMPVRM-6725] 특별미션 조회")
                    LogUtil.logError("MyActionInfoAdapter", "[JUMPVRM-6725] $linkUrl")
                    // Only the special branch records an analytics event, and it does so before
                    // opening the page.
                    AnalyticsTracker.getInstance(adapter.context).trackEvent("TAP_SPECIALMISSION", null)
                    adapter.openWebView(
                        null,
                        linkUrl,
                        adapter.context.getString(R.string.mission_special)
                    )
                }
            }
        }

    }
}
