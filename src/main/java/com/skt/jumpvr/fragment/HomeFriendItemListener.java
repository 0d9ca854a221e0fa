/*
 * Handles the four actions of a home-screen special-friend row for HomeFragment, reaching that
 * fragment's view models and helpers through the stored reference. Every action first drops taps
 * rejected by DeviceUtil.isDoubleClickDefault. The primary and tertiary actions also stop when the
 * fragment's consumeBackPress returns true, and then start a follow request whose LiveData is
 * observed through a SingleShotObserver wrapper. The tertiary and quaternary actions send an
 * analytics event before acting, and a JSONException while building that event is only printed, so
 * the action still goes ahead.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.activity.FunctionSelector;

import androidx.lifecycle.LiveData;

import analytics.AnalyticsParams;

import com.skt.jumpvr.adapter.HomeSpaceSpecialFriendAdapter;
import com.skt.jumpvr.model.home.HomeSpaceSpecialFriend;
import com.skt.jumpvr.model.home.HomeSpaceSpecialFriendInfo;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.SingleShotObserver;

import org.json.JSONException;

public class HomeFriendItemListener implements HomeSpaceSpecialFriendAdapter.HomeSpaceSpecialFriendListener {
    public final HomeFragment fragment;

    public HomeFriendItemListener(final HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onPrimaryAction(HomeSpaceSpecialFriend homeSpaceSpecialFriend, int i11) {
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceSpecialFriendListAdapter.onClickUnfollow:%s:%d", homeSpaceSpecialFriend, i11);
        if (DeviceUtil.isDoubleClickDefault()) {
            return;
        }
        // Guests cannot follow or unfollow: the login prompt is shown and the tap only logged.
        if (this.fragment.consumeBackPress()) {
            LogUtil.logVerbose("HomeFragment", "HomeSpaceSpecialFriendListAdapter.onClickUnfollow:guest");
            return;
        }
        HomeFragment homeFragment = this.fragment;
        LiveData followWithResult = homeFragment.profileOtherViewModel.followWithResult(homeFragment.getContext(), homeSpaceSpecialFriend.getUserIdx());
        // observeForever is not tied to the fragment's lifecycle, so the result is delivered even
        // if the view goes away. The LiveData itself is passed to the wrapper along with the
        // handler.
        followWithResult.observeForever(new SingleShotObserver(followWithResult, new SwitchingObserver(this, homeSpaceSpecialFriend, 2)));
    }

    @Override
    public void onSecondaryAction(final HomeSpaceSpecialFriend homeSpaceSpecialFriend, int i11) {
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceSpecialFriendListAdapter.onClick:%s", homeSpaceSpecialFriend);
        if (DeviceUtil.isDoubleClickDefault()) {
            return;
        }
        this.fragment.getOptionalActivity().map(FunctionSelector.LAND_LINK_GETTER).ifPresent(new HomeConsumer(homeSpaceSpecialFriend, 0));
    }

    @Override
    public void onTertiaryAction(final HomeSpaceSpecialFriend homeSpaceSpecialFriend, int i11) {
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceSpecialFriendListAdapter.onClickFollow:%s:%d", homeSpaceSpecialFriend, i11);
        if (DeviceUtil.isDoubleClickDefault()) {
            return;
        }
        if (this.fragment.consumeBackPress()) {
            LogUtil.logVerbose("HomeFragment", "HomeSpaceSpecialFriendListAdapter.onClickFollow:guest");
            return;
        }
        try {
            // The event carries the row position i11, the target user and the section id and title
            // from the special-friend LiveData's current value. It is sent before the follow
            // request starts.
            HomeSpaceSpecialFriendInfo info = this.fragment.homeViewModel.getSpecialFriendLiveData().getValue().getInfo();
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(this.fragment.getContext());
            AnalyticsParams params = new AnalyticsParams();
            params.put("ORDER_IDX", i11);
            params.put("TARGET_USER_IDX", homeSpaceSpecialFriend.getUserIdx());
            params.put("SECTION_TITLE_ID", info.getSubjectId());
            params.put("SECTION_TITLE", info.getSubject());
            tracker.trackEvent("TAP_HOME_FOLLOW_FRIEND", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HomeFragment homeFragment = this.fragment;
        // false goes as followAndRefresh's third argument, and the result is handled by a
        // FragmentObserver2 of type 2 holding the friend.
        LiveData followAndRefresh = homeFragment.profileOtherViewModel.followAndRefresh(homeFragment.getContext(), homeSpaceSpecialFriend.getUserIdx(), false);
        followAndRefresh.observeForever(new SingleShotObserver(followAndRefresh, new FragmentObserver2(this, homeSpaceSpecialFriend, 2)));
    }

    @Override
    public void onQuaternaryAction(HomeSpaceSpecialFriend homeSpaceSpecialFriend, int i11) {
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceSpecialFriendListAdapter.Callback.onClickProfile:%s:%d", homeSpaceSpecialFriend, i11);
        if (DeviceUtil.isDoubleClickDefault()) {
            return;
        }
        // Opening a profile needs no guest check. The tap is tracked with the HOME_FRIEND path,
        // and the same path is passed to showProfilePopup.
        try {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(this.fragment.getContext());
            AnalyticsParams params = new AnalyticsParams();
            params.put("CLICK_PATH_HOME", "HOME_FRIEND");
            params.put("TARGET_USER_IDX", homeSpaceSpecialFriend.getUserIdx());
            params.put("ORDER_IDX", i11);
            tracker.trackEvent("TAP_PROFILE_IMG", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.fragment.showProfilePopup(homeSpaceSpecialFriend.getUserIdx(), "HOME_FRIEND");
    }
}
