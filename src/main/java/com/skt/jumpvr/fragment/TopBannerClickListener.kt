/*
 * Handles taps on top banners. It logs the item and ignores banners with an empty URL. Otherwise
 * it records a TAP_LAND_BANNER analytics event with the banner number and button type, then opens
 * the URL through the fragment with an ACTION_VIEW intent.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.skt.jumpvr.adapter.HomeSpaceBannerPagerAdapter
import com.skt.jumpvr.model.home.HomeSpaceBanner
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import org.json.JSONException

internal class TopBannerClickListener(private val fragment: LandFragment) :
    HomeSpaceBannerPagerAdapter.OnBannerClickListener {
    override fun onBannerClick(item: HomeSpaceBanner) {
        LogUtil.logInfoFormat(
            "LandFragment", "mainTopBannerViewPagerAdapter.onClick:%s", item
        )

        if (item.bannerUrl.isEmpty()) {
            LogUtil.logInfoFormat("LandFragment", "mainTopBannerViewPagerAdapter.onClick:empty-url")
            return
        }

        // A JSONException from building the params is printed and the tap still goes on to the
        // intent.
        try {
            val tracker = AnalyticsTracker.getInstance(fragment.context)
            val params = AnalyticsParams()
            params.put("BANNER_NO", item.bannerNo)
            params.put("BUTTONTYPE", item.buttonType)
            tracker.trackEvent("TAP_LAND_BANNER", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val i = Intent(
            Intent.ACTION_VIEW, Uri.parse(item.bannerUrl)
        )
        // The request code is 0x7F. If no activity handles the URL, the ActivityNotFoundException
        // is printed and nothing opens.
        try {
            fragment.startActivityForResult(i, 0x7F)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
