/*
 * Handles the today's space list on home. A tap logs TAP_HOME_TODAYSPACE and, when the activity
 * provides a land link, passes the space to LandLinkConsumer with mode 1. A long press logs
 * TAP_PROFILE_IMG tagged HOME_TODAYIFHOME and opens the profile popup of that space's user. Each
 * handler returns early on a repeated tap.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.activity.FunctionSelector;

import com.skt.jumpvr.adapter.HomeSpaceTodayAdapter;
import com.skt.jumpvr.model.home.HomeSpaceTodaySpace;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.LogUtil;

import org.json.JSONException;

import analytics.AnalyticsParams;

// 홈 > 오늘의 스페이스 섹션 콜백.
public class HomeTodaySpaceCallback implements HomeSpaceTodayAdapter.SpaceCallback {

    public final HomeFragment homeFragment;

    public HomeTodaySpaceCallback(final HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSpaceClick(HomeSpaceTodaySpace space, int position) {
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceTodaySpaceListAdapter.onClick:%s", space);

        if (DeviceUtil.isDoubleClickDefault()) {
            return;
        }

        // 로깅 TAP_HOME_TODAYSPACE
        try {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(homeFragment.getContext());
            AnalyticsParams analyticsParams = new AnalyticsParams();
            analyticsParams.put("HOST_USER_IDX", space.getUserIdx());
            analyticsParams.put("SPACE_NO", space.getUserIdx());
            analyticsParams.put("ORDER_IDX", position);
            tracker.trackEvent("TAP_HOME_TODAYSPACE", analyticsParams);
        } catch (JSONException e) {
            // A JSONException skips only the analytics event; navigation below still runs.
            e.printStackTrace();
        }

        // map yields empty when the activity is missing or LAND_LINK_GETTER returns null, and then
        // no link opens.
        homeFragment.getOptionalActivity().map(FunctionSelector.LAND_LINK_GETTER).ifPresent(new LandLinkConsumer(space, 1));
    }

    @Override
    public void onSpaceLongClick(HomeSpaceTodaySpace space, int position) {
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceTodaySpaceListAdapter.onClick:%s:%d", space, position);

        if (DeviceUtil.isDoubleClickDefault()) {
            return;
        }

        // 로깅 TAP_PROFILE_IMG
        try {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(homeFragment.getContext());
            AnalyticsParams analyticsParams = new AnalyticsParams();
            analyticsParams.put("CLICK_PATH_HOME", "HOME_TODAYIFHOME");
            analyticsParams.put("TARGET_USER_IDX", space.getUserIdx());
            analyticsParams.put("ORDER_IDX", position);
            tracker.trackEvent("TAP_PROFILE_IMG", analyticsParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The popup gets the same path tag as the analytics event, keyed by the space's user
        // index.
        homeFragment.showProfilePopup(space.getUserIdx(), "HOME_TODAYIFHOME");
    }

}
