/*
 * Callbacks for the home play-ranking list. A profile tap records a TAP_PROFILE_IMG event with the
 * target user and order, then opens that user's profile popup. An item tap records a
 * TAP_HOME_PLAYRANK event with order, category id and name, then opens the ranking list. Both taps
 * are logged before the double-click guard, so a rapid repeat is still logged but is neither
 * tracked nor acted on.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.adapter.HomeSpaceRankPlayItemAdapter;
import com.skt.jumpvr.model.home.HomeSpaceRankPlayItem;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.LogUtil;

import org.json.JSONException;

import analytics.AnalyticsParams;

public class HomeRankPlayCallback implements HomeSpaceRankPlayItemAdapter.Callback {
    public final HomeFragment homeFragment;

    public HomeRankPlayCallback(final HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClickProfile(final HomeSpaceRankPlayItem homeSpaceRankPlayItem, final int position) {
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceRankPlayItemListAdapter.Callback.onClickProfile:%s:%d", homeSpaceRankPlayItem, position);
        // The guard comes after logging, so the log line appears even for an ignored repeat tap.
        if (DeviceUtil.isDoubleClickDefault())
            return;

        // A JSONException while building the parameters is only printed; the popup still opens.
        try {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(this.homeFragment.hostContext);
            AnalyticsParams params = new AnalyticsParams();
            params.put("CLICK_PATH_HOME", "HOME_PLAYRANK");
            params.put("TARGET_USER_IDX", homeSpaceRankPlayItem.getUserIdx());
            params.put("ORDER_IDX", position);
            tracker.trackEvent("TAP_PROFILE_IMG", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The same source label as the analytics CLICK_PATH_HOME is passed to the popup.
        this.homeFragment.showProfilePopup(homeSpaceRankPlayItem.getUserIdx(), "HOME_PLAYRANK");
    }

    @Override
    public void onClick(final HomeSpaceRankPlayItem homeSpaceRankPlayItem, final int position, final int playItemId, final String s) {
        // The log and the analytics event both record the label passed in as s as the
        // category name.
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceRankPlayItemListAdapter.Callback.onClick:%s:%d:%s", homeSpaceRankPlayItem, playItemId, s);
        if (DeviceUtil.isDoubleClickDefault())
            return;

        try {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(this.homeFragment.hostContext);
            AnalyticsParams params = new AnalyticsParams();
            params.put("ORDER_IDX", position);
            params.put("CATE_ID", playItemId);
            params.put("CATE_NAME", s);
            tracker.trackEvent("TAP_HOME_PLAYRANK", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The clicked position and id only reach analytics. The list opens at the fragment's
        // current popularRankTabIndex, not at the tapped item.
        HomeFragment.openPlayRankingList(this.homeFragment, this.homeFragment.popularRankTabIndex);
    }
}
