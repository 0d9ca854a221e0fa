/*
 * Handles taps on home special-space items: a card tap opens the space and a profile tap opens the
 * host's profile popup. Both handlers log, return early on a double click, and record an analytics
 * event whose failure is printed without stopping the action that follows.
 */
package com.skt.jumpvr.fragment;

import analytics.AnalyticsParams;
import com.skt.jumpvr.adapter.HomeSpecialSpaceAdapter;
import com.skt.jumpvr.model.home.HomeSpaceSpecialSpace;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.LogUtil;

import org.json.JSONException;

public class HomeSpecialSpaceActions implements HomeSpecialSpaceAdapter.HomeSpecialSpaceActionListener {
    public final HomeFragment fragment;

    public HomeSpecialSpaceActions(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final HomeSpaceSpecialSpace item, final int position) {
        String str = HomeFragment.LOG_TAG;
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceSpecialSpaceListAdapter.onClick:%s", item);
        // The guard runs before analytics, so a double tap records no event.
        if (DeviceUtil.isDoubleClickDefault()) {
            return;
        }
        try {
            AnalyticsTracker instance = AnalyticsTracker.getInstance(this.fragment.hostContext);
            AnalyticsParams analyticsParams = new AnalyticsParams();
            analyticsParams.put("HOST_USER_IDX", item.getUserIdx());
            analyticsParams.put("SPACE_NO", item.getUserIdx());
            analyticsParams.put("ORDER_IDX", position);
            instance.trackEvent("TAP_HOME_SEPCIALSPACE", analyticsParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs only when the fragment has an activity and HomeSpaceFieldFunction.baseLandLink
        // yields a non-null value for it; that value goes to a ResultConsumerAdapter built with
        // the item and kind 1.
        this.fragment.getOptionalActivity().map(HomeSpaceFieldFunction.baseLandLink).ifPresent(new ResultConsumerAdapter(item, 1));
    }

    @Override
    public void onClickProfile(final HomeSpaceSpecialSpace item, final int position) {
        String str = HomeFragment.LOG_TAG;
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceSpecialSpaceListAdapter.onClickProfile:%s:%d", item, position);
        if (DeviceUtil.isDoubleClickDefault()) {
            return;
        }
        try {
            AnalyticsTracker instance = AnalyticsTracker.getInstance(this.fragment.hostContext);
            AnalyticsParams analyticsParams = new AnalyticsParams();
            // The same path string is passed to showProfilePopup below, so the analytics path and
            // the popup source stay matched.
            analyticsParams.put("CLICK_PATH_HOME", "HOME_SPECIALIFHOME");
            analyticsParams.put("TARGET_USER_IDX", item.getUserIdx());
            analyticsParams.put("ORDER_IDX", position);
            instance.trackEvent("TAP_PROFILE_IMG", analyticsParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.fragment.showProfilePopup(item.getUserIdx(), "HOME_SPECIALIFHOME");
    }
}
