/*
 * Handles the popular post list on home. A post tap records TAP_HOME_POPULARFEED with the author
 * and position, puts the post number into a Bundle, and hands both to LandLinkConsumer2 when the
 * activity is present and yields a base land link. A profile tap, delivered through onPostChanged,
 * records TAP_PROFILE_IMG tagged HOME_FEED_POPULAR and opens the author's profile popup. Both
 * handlers return at once on a repeated tap.
 */
package com.skt.jumpvr.fragment;

import android.os.Bundle;

import com.skt.jumpvr.activity.FunctionSelector;
import com.skt.jumpvr.adapter.HomeSpacePostListAdapter;
import com.skt.jumpvr.model.home.HomeSpacePost;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.LogUtil;

import org.json.JSONException;

import analytics.AnalyticsParams;

// 홈 > 인기 게시글 섹션 콜백.
public class HomePostCallback implements HomeSpacePostListAdapter.Callback {

    public final HomeFragment homeFragment;


    public HomePostCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onPostSelected(HomeSpacePost post, int position) {
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceStarPostListAdapter.Callback.onClick:%s", post);

        if (DeviceUtil.isDoubleClickDefault()) {
            return;
        }

        // 로깅 TAP_HOME_POPULARFEED
        try {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(homeFragment.getContext());
            AnalyticsParams analyticsParams = new AnalyticsParams();
            analyticsParams.put("HOST_USER_IDX", post.getAuthorUserIdx());
            analyticsParams.put("ORDER_IDX", position);
            tracker.trackEvent("TAP_HOME_POPULARFEED", analyticsParams);
        } catch (JSONException e) {
            // An analytics JSON failure is printed and ignored, so the tap still opens the post.
            e.printStackTrace();
        }


        // 클릭한 게시글 ID 를 전달 처리
        Bundle extras = new Bundle();
        // The post number is sent as a string under mbrPostNo; for example, post 42 becomes "42".
        extras.putString("mbrPostNo", String.valueOf(post.getMbrPostNo()));

        // Nothing opens if the fragment has no activity or BASE_LAND_LINK_GETTER maps to null. The
        // 1 passed with post and extras selects the consumer's mode.
        homeFragment.getOptionalActivity().map(FunctionSelector.BASE_LAND_LINK_GETTER).ifPresent(new LandLinkConsumer2(post, extras, 1));

    }

    @Override
    public void onPostChanged(HomeSpacePost post, int position) {
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceStarPostListAdapter.Callback.onClickProfile:%s:%d", post, position);

        if (DeviceUtil.isDoubleClickDefault()) {
            return;
        }

        // 로깅 TAP_PROFILE_IMG
        try {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(homeFragment.getContext());
            AnalyticsParams analyticsParams = new AnalyticsParams();
            analyticsParams.put("CLICK_PATH_HOME", "HOME_FEED_POPULAR");
            analyticsParams.put("TARGET_USER_IDX", post.getAuthorUserIdx());
            analyticsParams.put("ORDER_IDX", position);
            tracker.trackEvent("TAP_PROFILE_IMG", analyticsParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The popup receives the same HOME_FEED_POPULAR path tag that the analytics event used.
        homeFragment.showProfilePopup(post.getAuthorUserIdx(), "HOME_FEED_POPULAR");
    }
}
