/*
 * Handles taps on home feed posts from HomeSpacePostListAdapter. Both callbacks log the tap, drop
 * it when DeviceUtil reports a double click, and send an analytics event. A post tap then passes
 * the post number to LandLinkConsumer2 through the activity's land-link getter. A profile tap
 * opens the author's profile popup.
 */
package com.skt.jumpvr.fragment;

import android.os.Bundle;

import com.skt.jumpvr.activity.FunctionSelector;
import com.skt.jumpvr.adapter.HomeSpacePostListAdapter;
import com.skt.jumpvr.model.home.HomeSpacePost;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.LogUtil;

import analytics.AnalyticsParams;

import org.json.JSONException;

public class HomeFeedClickListener implements HomeSpacePostListAdapter.Callback {

    public final HomeFragment fragment;

    public HomeFeedClickListener(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPostSelected(final HomeSpacePost item, final int position) {
        LogUtil.logInfoFormat(
                "HomeFragment",
                "HomeSpaceNewsPostListAdapter.onClick:%s",
                item
        );
        // Returning before the analytics step means a dropped repeat tap is neither tracked nor
        // acted on.
        if (DeviceUtil.isDoubleClickDefault()) {
            return;
        }

        // A JSONException while filling the params is only printed, so navigation still happens.
        try {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(fragment.getContext());
            AnalyticsParams params = new AnalyticsParams();
            params.put("HOST_USER_IDX", item.getAuthorUserIdx());
            params.put("ORDER_IDX", position);
            tracker.trackEvent("TAP_HOME_FRIENDFEED", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final Bundle args = new Bundle();
        // The post number travels as a string under "mbrPostNo".
        args.putString(
                "mbrPostNo",
                String.valueOf(item.getMbrPostNo())
        );
        // When getOptionalActivity or the mapping yields nothing, no consumer runs and the tap
        // does nothing more.
        fragment.getOptionalActivity()
                .map(FunctionSelector.LAND_LINK_GETTER)
                .ifPresent(new LandLinkConsumer2(item, args, 0));
    }

    @Override
    public void onPostChanged(final HomeSpacePost item, final int position) {
        LogUtil.logInfoFormat(
                "HomeFragment",
                "HomeSpaceNewsPostListAdapter.onClickProfile:%s:%d",
                item,
                position
        );
        if (DeviceUtil.isDoubleClickDefault()) {
            return;
        }

        try {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(fragment.getContext());
            AnalyticsParams params = new AnalyticsParams();
            params.put("CLICK_PATH_HOME", "HOME_FEED_NEW");
            params.put("TARGET_USER_IDX", item.getAuthorUserIdx());
            params.put("ORDER_IDX", position);
            tracker.trackEvent("TAP_PROFILE_IMG", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The same HOME_FEED_NEW path sent as CLICK_PATH_HOME is passed to showProfilePopup along
        // with the author index.
        fragment.showProfilePopup(item.getAuthorUserIdx(), "HOME_FEED_NEW");
    }
}
