/*
 * Bridges banner clicks from the home banner pager adapter to the home fragment. Each click is
 * logged, then reported as a TAP_HOME_BANNER analytics event carrying the banner number and button
 * type, and finally handed to HomeFragment.handleBannerClick together with the fragment.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.adapter.HomeSpaceBannerPagerAdapter;
import com.skt.jumpvr.model.home.HomeSpaceBanner;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.LogUtil;

import analytics.AnalyticsParams;

import org.json.JSONException;

/**
 * 홈페이지의 배너 아이템을 클릭했을때 이벤트를 전달하기 위한 콜백 인터페이스
 */
public class HomeBannerClickListener implements HomeSpaceBannerPagerAdapter.OnBannerClickListener {
    public final HomeFragment fragment;
    public HomeBannerClickListener(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBannerClick(HomeSpaceBanner item) {
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceBannerViewPagerAdapter.onClick:%s", item);

        // A JSONException while filling the params skips only the analytics event; the click is
        // still handled below.
        try {
            final AnalyticsTracker tracker = AnalyticsTracker.getInstance(this.fragment.hostContext);

            AnalyticsParams params = new AnalyticsParams();
            params.put("BANNER_NO", item.getBannerNo());
            params.put("BUTTONTYPE", item.getButtonType());

            tracker.trackEvent("TAP_HOME_BANNER", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HomeFragment.handleBannerClick(this.fragment, item);
    }
}
