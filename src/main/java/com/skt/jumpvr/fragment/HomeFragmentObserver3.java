/*
 * One LiveData observer class whose type field picks the home screen update it applies to the held
 * fragment. Types 0 and 6 chain: a zone code (type 0) subscribes a type-6 observer to the land
 * language data, and that in turn queues HomeFragmentTask type 3 for when the activity resumes.
 * Types 2 and 3 push the friend recommendation and K-pop hotel list states into their adapters and
 * report refresh completion. Type 4 shows the banner dialog, type 5 mirrors the first tooltip into
 * the binding, and type 1 refreshes the event loading state.
 */
package com.skt.jumpvr.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.skt.JumpVrApplication;
import com.skt.jumpvr.activity.BaseActivity;
import com.skt.jumpvr.dialog.HomeBannerDialog;
import com.skt.jumpvr.model.dataset.LandLang;
import com.skt.jumpvr.model.dataset.response.ApplicationBanner;
import com.skt.jumpvr.model.home.HomeSpaceSpecialFriend;
import com.skt.jumpvr.model.home.KpopArtistGroupUiState;
import com.skt.jumpvr.model.home.SpaceSpecialFriendUiState;
import com.skt.jumpvr.model.tooltip.Tooltip;
import com.skt.jumpvr.util.AppPreferences;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.SingleShotObserver;

import java.util.List;

public final class HomeFragmentObserver3 implements Observer {

    public final HomeFragment fragment;
    /**
     * Must match the LiveData being observed, because each branch casts the value to its own type
     * and a mismatch throws ClassCastException.
     */
    public final int type;
    public HomeFragmentObserver3(final HomeFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        final HomeFragment fragment = this.fragment;
        switch (this.type) {
            case 0 -> {
                final String viewMoreLang = (String) value;
                LogUtil.logInfoFormat("HomeFragment", "initLandListFragment:zonCd:%s", viewMoreLang);
                final LiveData<LandLang> landLangData = fragment.mainViewModel2.getLandLang();
                final HomeFragmentObserver3 object = new HomeFragmentObserver3(fragment, 6);
                // Without land language data the type-6 step never runs.
                if (landLangData != null) {
                    // The type-6 observer is wrapped in a SingleShotObserver, which also receives
                    // the LiveData itself, and is observed with the fragment as lifecycle owner.
                    landLangData.observe(fragment, new SingleShotObserver((LiveData) landLangData, (Observer) object));
                }
            }
            case 1 -> {
                fragment.updateEventLoadingState();
            }
            case 2 -> {
                final SpaceSpecialFriendUiState o = (SpaceSpecialFriendUiState) value;
                LogUtil.logInfoFormat("HomeFragment", "onSwipe:getSpaceSpecialFriendUiState:%s", o);
                // The list is touched only while its binding exists and is still one of the
                // fragment's item layouts; otherwise only the refresh bookkeeping below runs.
                if (fragment.recommendFriendBinding != null && fragment.itemLayoutBindings.containsValue(fragment.recommendFriendBinding)) {
                    // A local modification just resubmits the list and returns early, keeping the
                    // scroll position and visibility and skipping the refresh-done check.
                    if (o.getLocalModify()) {
                        fragment.recommendFriendAdapter.submitList(o.getList());
                        return;
                    }
                    // A fresh result scrolls back to the first item before the new list is
                    // submitted, with HomeFragmentTask type 4 passed as the submit callback.
                    fragment.recommendFriendBinding.recyclerView.scrollToPosition(0);
                    final List<HomeSpaceSpecialFriend> list = o.getList();
                    fragment.recommendFriendAdapter.submitList(list, new HomeFragmentTask(fragment, 4));
                    // An empty state hides the whole section with GONE, so it takes no layout
                    // space.
                    fragment.recommendFriendBinding.getRoot().setVisibility(o.getState().isEmpty() ? View.GONE : View.VISIBLE);
                }
                // Completion is reported only while swipe-to-refresh is enabled: flag index 3 is
                // set, then checkRefreshDone is called.
                if (o.getState().isDone() && fragment.binding.swipeLayout.isEnabled()) {
                    fragment.refreshFlags.set(3, 1);
                    fragment.swipeListener.checkRefreshDone();
                }
            }
            case 3 -> {
                final KpopArtistGroupUiState o = (KpopArtistGroupUiState) value;
                LogUtil.logDebug("HomeFragment", "onSwipe:getKpopArtistGroupUiState:" + o);
                // Same flow as type 2 for the K-pop hotel section, except that setItems takes no
                // callback and completion sets flag index 14.
                if (fragment.kpopHotelBinding != null && fragment.itemLayoutBindings.containsValue(fragment.kpopHotelBinding)) {
                    if (o.getLocalModify()) {
                        fragment.kpopHotelAdapter.setItems(o.getList());
                        return;
                    }
                    fragment.kpopHotelBinding.kpopHotelList.scrollToPosition(0);
                    fragment.kpopHotelAdapter.setItems(o.getList());
                    fragment.kpopHotelBinding.getRoot().setVisibility(o.getState().isEmpty() ? View.GONE : View.VISIBLE);
                }
                if (o.getState().isDone() && fragment.binding.swipeLayout.isEnabled()) {
                    fragment.refreshFlags.set(14, 1);
                    fragment.swipeListener.checkRefreshDone();
                }
            }
            case 4 -> {
                final ApplicationBanner applicationBanner = (ApplicationBanner) value;
                LogUtil.logDebug("HomeFragment", "[SOCIALVR-8460] bannerMutableLiveData.bannerList[" + applicationBanner.bannerList + "]");
                LogUtil.logDebug("HomeFragment", "[SOCIALVR-8460] AppPreference.getBannerCloseTime[" + AppPreferences.getBannerCloseTime() + "] currentTimeMillis[" + System.currentTimeMillis() + "]");
                LogUtil.logDebug("HomeFragment", "[SOCIALVR-8460] JumpVrApplication.getIsClosedBannerDialog[" + JumpVrApplication.getIsClosedBannerDialog() + "]");
                // The dialog appears only for a non-null, non-empty banner list.
                if (applicationBanner.bannerList != null && !applicationBanner.bannerList.isEmpty()) {
                    LogUtil.logDebug("HomeFragment", "[SOCIALVR-8460] BannerEventDialog show");
                    // The activity's unity-visible LiveData closes the dialog once it changes; the
                    // dialog receives null when no activity is present.
                    final LiveData<String> updateSubmitTimeLiveData = (LiveData<String>)fragment.getOptionalActivity().map(HomeSpaceFieldFunction.unityVisible).orElse(null);
                    HomeBannerDialog homeBannerDialog = new HomeBannerDialog(fragment.getActivity(), applicationBanner, fragment, updateSubmitTimeLiveData);
                    homeBannerDialog.show(fragment.getChildFragmentManager(), HomeBannerDialog.TAG);
                }
            }
            case 5 -> {
                final List<Tooltip> o = (List<Tooltip>) value;
                // Nothing happens once the fragment binding is gone.
                if (null != fragment.binding) {
                    if (null != o && !o.isEmpty()) {
                        // Only the first tooltip in the list is displayed.
                        final Tooltip tooltip = o.get(0);
                        // Each binding property is written only when it differs, so an unchanged
                        // tooltip causes no binding updates.
                        if (false == fragment.binding.isVisible) {
                            fragment.binding.setVisible(true);
                        }
                        if (fragment.binding.count != tooltip.getIndex()) {
                            fragment.binding.setCount(tooltip.getIndex());
                        }
                        if (false == TextUtils.equals(fragment.binding.title, tooltip.getText())) {
                            fragment.binding.setTitle(tooltip.getText());
                        }
                    } else {
                        // A null or empty list hides the tooltip and resets the count to -1.
                        fragment.binding.setVisible(false);
                        fragment.binding.setCount(-1);
                    }
                }
            }
            default -> {
                // The default branch serves type 6, created by the type-0 branch. The land
                // language is only logged, and HomeFragmentTask type 3 is passed to
                // ensureResumeAction.
                final LandLang o = (LandLang) value;
                LogUtil.logInfoFormat("HomeFragment", "initLandListFragment:landLang:%s", o);
                HomeFragmentTask object = new HomeFragmentTask(fragment, 3);
                final BaseActivity activity = fragment.getBaseActivity();
                // Without a BaseActivity the task is dropped.
                if (activity != null) {
                    activity.ensureResumeAction(null, object);
                }
            }
        }
    }

}
