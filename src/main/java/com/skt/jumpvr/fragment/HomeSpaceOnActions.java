/*
 * Handles taps on home SpaceOn list items. Each handler logs, drops a repeated tap through the
 * double-click guard, may send an analytics event, and then either opens the author's profile
 * popup or opens the space. Opening a space goes through openSpace, which acts only when the
 * fragment's optional activity is present.
 */
package com.skt.jumpvr.fragment;

import analytics.AnalyticsParams;
import com.skt.jumpvr.adapter.HomeSpaceOnAdapter;
import com.skt.jumpvr.model.home.HomeSpaceOn;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.LogUtil;

import org.json.JSONException;

public class HomeSpaceOnActions implements HomeSpaceOnAdapter.HomeSpaceOnCallback {
    public final HomeFragment fragment;

    public HomeSpaceOnActions(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickProfile(final HomeSpaceOn item, final int position) {
        String logTag = HomeFragment.LOG_TAG;
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceOnListAdapter.Callback.onClickProfile:%s:%d", item, position);
        // A tap flagged as a double click ends the handler before analytics or navigation run.
        if (DeviceUtil.isDoubleClickDefault()) {
            return;
        }
        try {
            AnalyticsTracker instance = AnalyticsTracker.getInstance(this.fragment.hostContext);
            AnalyticsParams analyticsParams = new AnalyticsParams();
            analyticsParams.put("CLICK_PATH_HOME", "HOME_SPACEON");
            analyticsParams.put("TARGET_USER_IDX", item.getUserIdx());
            analyticsParams.put("ORDER_IDX", position);
            instance.trackEvent("TAP_PROFILE_IMG", analyticsParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.fragment.showProfilePopup(item.getUserIdx(), "HOME_SPACEON");
    }

    @Override
    public void onClickGo(final HomeSpaceOn item, final int position) {
        String logTag = HomeFragment.LOG_TAG;
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceOnListAdapter.Callback.onClickGo:%s", item);
        if (DeviceUtil.isDoubleClickDefault()) {
            return;
        }
        try {
            AnalyticsTracker instance = AnalyticsTracker.getInstance(this.fragment.hostContext);
            AnalyticsParams analyticsParams = new AnalyticsParams();
            analyticsParams.put("HOST_USER_IDX", item.getUserIdx());
            analyticsParams.put("SPACE_NO", item.getUserIdx());
            analyticsParams.put("ORDER_IDX", position);
            instance.trackEvent("TAP_HOME_SPACEON", analyticsParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        openSpace(item, "onClickGo");
    }

    @Override
    public void onClick(final HomeSpaceOn item, final int position) {
        String logTag = HomeFragment.LOG_TAG;
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceOnListAdapter.Callback.onClick:%s", item);
        // Plain item taps skip analytics and go straight to opening the space.
        if (DeviceUtil.isDoubleClickDefault()) {
            return;
        }
        openSpace(item, "onClick");
    }

    public final void openSpace(final HomeSpaceOn item, final String tag) {
        // Maps the activity through FieldExtractor.baseLandLink and, if that yields a non-null
        // value, hands it to a MeetupActionConsumer holding the item and the caller's tag; with no
        // activity nothing happens.
        this.fragment.getOptionalActivity().map(FieldExtractor.baseLandLink).ifPresent(new MeetupActionConsumer(item, tag, 0));
    }
}
