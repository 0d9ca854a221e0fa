/*
 * Receives the four item callbacks from the karaoke hall-of-fame adapter and carries them out
 * through HomeFragment's view model, analytics and navigation. Every callback first drops rapid
 * repeat taps via DeviceUtil. The two follow-related callbacks also stop when
 * HomeFragment.checkGuestAndPrompt returns true. Follow requests return LiveData that is observed
 * with observeForever, which has no lifecycle owner. Each such observer is therefore wrapped in a
 * SingleShotObserver that is also handed that LiveData.
 */
package com.skt.jumpvr.fragment;

import androidx.lifecycle.LiveData;

import com.skt.jumpvr.adapter.HomeSpaceKaraokeHallOfFameAdapter;
import com.skt.jumpvr.dialog.TypedObserver;
import com.skt.jumpvr.model.home.HomeSpaceKaraokeHallOfFame;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.SingleShotObserver;

import analytics.AnalyticsParams;

import org.json.JSONException;

public class HallOfFameCallback implements HomeSpaceKaraokeHallOfFameAdapter.HomeSpaceKaraokeHallOfFameCallback {

    /**
     * Host fragment whose view model, context and popup helpers every callback uses.
     */
    public final HomeFragment fragment;

    public HallOfFameCallback(HomeFragment fragment)  {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(HomeSpaceKaraokeHallOfFame item) {
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceKaraokeHallOfFameListAdapter.onClickUnfollow:%s", item);
        if (DeviceUtil.isDoubleClickDefault()) return;
        if (this.fragment.checkGuestAndPrompt()) {
            LogUtil.logVerbose("HomeFragment", "HomeSpaceKaraokeHallOfFameListAdapter.onClickUnfollow:guest");
            return;
        }

        HomeFragment fragment = this.fragment;

        // followWithResult is called with the writer's user index, and its result is handled by
        // TypedObserver with selector 3.
        LiveData liveData = fragment.profileOtherViewModel.followWithResult(fragment.hostContext, item.getWriterUserIdx());
        TypedObserver observer = new TypedObserver(this, item, 3);

        liveData.observeForever(new SingleShotObserver(liveData, observer));
    }

    @Override
    public void onItemPositionClick(HomeSpaceKaraokeHallOfFame item, int position) {
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceKaraokeHallOfFameListAdapter.onClick:%s", item);
        if (DeviceUtil.isDoubleClickDefault()) return;

        // firebase track
        try {
            // Tracking errors are only printed, so a failed event never blocks opening the
            // content.
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(this.fragment.hostContext);
            AnalyticsParams params = new AnalyticsParams();
            params.put("ORDER_IDX", position);
            tracker.trackEvent("TAP_HOME_SINGRANK", params);
        } catch(JSONException e) {
            e.printStackTrace();
        }

        // Opens the post by its member post number through HomeFragment's static helper.
        HomeFragment.startContentsEndActivity(this.fragment, item.getMbrPostNo(), true);
    }
    @Override
    public void onItemPositionLongClick(HomeSpaceKaraokeHallOfFame item, int position) {
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceKaraokeHallOfFameListAdapter.Callback.onClickProfile:%s:%d", item, Integer.valueOf(position));
        if (DeviceUtil.isDoubleClickDefault()) return;

        try {
            // The profile tap event records the home source, the target user and the list position
            // before the popup opens.
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(this.fragment.hostContext);
            AnalyticsParams params = new AnalyticsParams();
            params.put("CLICK_PATH_HOME", "HOME_SINGRANK");
            params.put("TARGET_USER_IDX", item.getWriterUserIdx());
            params.put("ORDER_IDX", position);
            tracker.trackEvent("TAP_PROFILE_IMG", params);
        }catch (JSONException e) {
            e.printStackTrace();
        }

        // HOME_SINGRANK is passed as the popup's source tag, matching the analytics click path
        // above.
        this.fragment.showProfilePopup(item.getWriterUserIdx(), "HOME_SINGRANK");
    }

    @Override
    public void onItemDetailClick(HomeSpaceKaraokeHallOfFame item) {
        LogUtil.logInfoFormat("HomeFragment", "HomeSpaceKaraokeHallOfFameListAdapter.onClickFollow:%s", item);
        if (DeviceUtil.isDoubleClickDefault()) return;
        if (this.fragment.checkGuestAndPrompt()) {
            LogUtil.logVerbose("HomeFragment", "HomeSpaceKaraokeHallOfFameListAdapter.onClickFollow:guest");
            return;
        }

        HomeFragment fragment = this.fragment;

        // Unlike onItemClick, this calls followAndRefresh with false and handles the result
        // through ResultObserver2 with selector 3.
        LiveData liveData = fragment.profileOtherViewModel.followAndRefresh(fragment.hostContext, item.getWriterUserIdx(), Boolean.valueOf(false).booleanValue());
        ResultObserver2 observer2 = new ResultObserver2(this, item, 3);
        liveData.observeForever(new SingleShotObserver(liveData, observer2));
    }
}
