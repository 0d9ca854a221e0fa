/*
 * Handles clicks on a home banner page. It logs the banner, records a TAP_HOME_BANNER_SECOND
 * analytics event with the banner number and button type, and then hands the banner to
 * HomeFragment's click handling.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.adapter.HomeSpaceBannerPagerAdapter;
import com.skt.jumpvr.model.home.HomeSpaceBanner;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.LogUtil;

import org.json.JSONException;

import analytics.AnalyticsParams;

public class HomeBannerClickCallback implements HomeSpaceBannerPagerAdapter.OnBannerClickListener {
    public final HomeFragment homeFragment;

    public HomeBannerClickCallback(final HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onBannerClick(final HomeSpaceBanner homeSpaceBanner) {
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceBanner2ViewPagerAdapter.onClick:%s", homeSpaceBanner);
        // A JSONException while building the parameters is only printed. The event is skipped, but
        // the banner still opens below.
        try {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(this.homeFragment.hostContext);
            AnalyticsParams params = new AnalyticsParams();
            params.put("BANNER_NO", homeSpaceBanner.getBannerNo());
            params.put("BUTTONTYPE", homeSpaceBanner.getButtonType());
            tracker.trackEvent("TAP_HOME_BANNER_SECOND", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs whether or not analytics succeeded, so navigation never depends on tracking.
        HomeFragment.handleBannerClick(this.homeFragment, homeSpaceBanner);
    }
}
