/*
 * Handles a tap on a today short-form theme on the home screen. It drops rapid repeat taps and
 * taps on the theme already shown, logs an analytics event, and then asks the home view model to
 * load the short forms for that theme.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import com.skt.jumpvr.adapter.TodayShortFormThemeAdapter
import com.skt.jumpvr.model.home.HomeSpaceTodayShortFormTheme
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import org.json.JSONException

open class HomeThemeClickListener(private val homeFragment: HomeFragment) :
    TodayShortFormThemeAdapter.TodayShortFormThemeCallback {

    override fun onThemeClick(
        theme: HomeSpaceTodayShortFormTheme,
        index: Int
    ) {
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceTodayShortFormTheme.Callback.onClick:%s", theme)

        // check click
        if (DeviceUtil.isDoubleClickDefault()) return

        // With no short-form data loaded there is no current theme to compare against, so the tap
        // is dropped. homeViewModel must not be null, or the !! throws.
        val todayShortFormHolderData = homeFragment.homeViewModel!!.todayShortFormLiveData.value ?: return

        if (theme.evtThemeNo == todayShortFormHolderData.currentEventThemeNo) return

        // A JSONException while building the event is only printed, and the theme request below
        // still runs.
        try {
            val analyticsTracker = AnalyticsTracker.getInstance(homeFragment.requireContext())

            val trackting = AnalyticsParams()
            trackting.put("ORDER_IDX", index)
            trackting.put("THEME_ID", theme.evtThemeNo)
            trackting.put("THEME_NAME", theme.evtThemeName)

            analyticsTracker.trackEvent("TAP_HOME_SFORM_THEMA", trackting)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        homeFragment.homeViewModel!!.requestSpaceTodayShortForm(homeFragment.requireContext(), theme.evtThemeNo)
    }
}
