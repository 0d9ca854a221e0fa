/*
 * Click handler for home space posts: it logs the click, drops rapid repeated taps, records a
 * TAP_HOME_SFORM analytics event with the tapped position and post type, then opens the
 * contents-end screen for the post's member post number.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.adapter.HomeSpacePostAdapter;
import com.skt.jumpvr.model.home.HomeSpacePost;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.LogUtil;

import analytics.AnalyticsParams;

import org.json.JSONException;

public class HomeShortFormClickCallback implements HomeSpacePostAdapter.PostClickListener {

    public final HomeFragment fragment;

    public HomeShortFormClickCallback(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPostClick(HomeSpacePost post, final int position) {
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceTodayShortFormListAdapter.Callback.onClick:%s", post);

        // Checked before analytics, so a rejected double tap is neither tracked nor opens a second
        // screen.
        if (DeviceUtil.isDoubleClickDefault())
            return;

        // A JSONException while building the parameters is only printed, and navigation below
        // still happens.
        try {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(fragment.hostContext);
            AnalyticsParams params = new AnalyticsParams();
            params.put("ORDER_IDX", position);
            // Theme fields are sent explicitly as null, since a short-form post carries no theme
            // here.
            params.put("THEME_ID", null);
            params.put("THEME_NAME", null);
            params.put("META_TAG", post.getPostType());
            tracker.trackEvent("TAP_HOME_SFORM", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HomeFragment.startContentsEndActivity(fragment, post.getMbrPostNo(), false);
    }
}
