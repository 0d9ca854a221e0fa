/*
 * A single LiveData observer for HomeFragment, whose type, fixed at construction, picks how each
 * emitted value is read: 0 as the special-space UI state, 1 as a Boolean, and any other type as
 * the trending UI state. The two UI-state branches push their list into the section's adapter only
 * while that section's binding is among itemLayoutBindings. Separately, they report completion to
 * a running swipe refresh. The Boolean branch either schedules a HomeRefreshTask or sets the user
 * view model's isFollowing to false.
 */
package com.skt.jumpvr.fragment;

import androidx.lifecycle.Observer;

import com.skt.jumpvr.model.home.ConverterKt;
import com.skt.jumpvr.model.home.HomeSpaceSpecialSpace;
import com.skt.jumpvr.model.home.SpaceSpecialSpaceUiState;
import com.skt.jumpvr.model.home.SpaceTrendingIfhomeUiState;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.ViewUtil;

import java.util.List;

import app.databinding.HomeItemSpecialIfhomeBinding;
import app.databinding.HomeSpaceTrendingBinding;

public final class HomeLiveDataObserver implements Observer {
    public final int type;
    public final HomeFragment fragment;

    public HomeLiveDataObserver(HomeFragment homeFragment, int i11) {
        this.type = i11;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                SpaceSpecialSpaceUiState spaceSpecialSpaceUiState = (SpaceSpecialSpaceUiState) obj;
                LogUtil.logInfoFormat("HomeFragment", "onSwipe:getSpaceSpecialSpaceUiState:%s", spaceSpecialSpaceUiState);
                HomeItemSpecialIfhomeBinding homeSpaceSpecialBinding = homeFragment.specialBinding;
                // The section is only updated while its binding exists and is still among the
                // bound item layouts. Scrolling to position 0 before the submit puts the new
                // content at the start.
                if (homeSpaceSpecialBinding != null && homeFragment.itemLayoutBindings.containsValue(homeSpaceSpecialBinding)) {
                    homeFragment.specialBinding.rvSpecialSpace.scrollToPosition(0);
                    androidx.recyclerview.widget.ListAdapter specialAdapter = homeFragment.specialAdapter;
                    List<HomeSpaceSpecialSpace> list = spaceSpecialSpaceUiState.getList();
                    TopScrollRunnable commitCallback = new TopScrollRunnable(homeFragment, 2);
                    specialAdapter.submitList(list, commitCallback);
                }
                // This check runs even when the section update was skipped, so a pull-to-refresh
                // can still finish. Slot 6 is set to 1 for this section before checkRefreshDone is
                // called.
                if (spaceSpecialSpaceUiState.getState().isDone() && homeFragment.binding.swipeLayout.isRefreshing()) {
                    homeFragment.refreshFlags.set(6, 1);
                    homeFragment.swipeListener.checkRefreshDone();
                }
                return;
            }
            case 1: {
                HomeFragment homeFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                // True posts a HomeRefreshTask on the fragment's handler 500 ms later instead of
                // running it now. False only clears isFollowing.
                if (bool.booleanValue()) {
                    homeFragment.handler.postDelayed(new HomeRefreshTask(homeFragment), 500L);
                } else {
                    homeFragment.getUserViewModel().isFollowing.setValue(Boolean.FALSE);
                }
                return;
            }
            default: {
                HomeFragment homeFragment2 = this.fragment;
                SpaceTrendingIfhomeUiState spaceTrendingIfhomeUiState = (SpaceTrendingIfhomeUiState) obj;
                LogUtil.logInfo("HomeFragment", "onSwipe:getSpaceTrendingIfhomeUiState");
                LogUtil.logVerboseFormat("HomeFragment", "onSwipe:getSpaceTrendingIfhomeUiState:%s", spaceTrendingIfhomeUiState);
                HomeSpaceTrendingBinding homeSpaceTrendingBinding = homeFragment2.riseBinding;
                if (homeSpaceTrendingBinding != null && homeFragment2.itemLayoutBindings.containsValue(homeSpaceTrendingBinding)) {
                    homeFragment2.riseBinding.rvSpaceTrending.scrollToPosition(0);
                    androidx.recyclerview.widget.ListAdapter riseAdapter = homeFragment2.riseAdapter;
                    // The trending list goes through ViewUtil.interleave with
                    // emptyHomeSpaceTrendingIfhome as the supplier. The adapter receives that
                    // result, not the raw UI-state list.
                    List list = ViewUtil.interleave(spaceTrendingIfhomeUiState.getList(),
                            ConverterKt::emptyHomeSpaceTrendingIfhome);
                    TabScrollRunnable commitCallback = new TabScrollRunnable(homeFragment2, 2);
                    riseAdapter.submitList(list, commitCallback);
                }
                // Same completion rule as case 0, using slot 8. It also runs when the section
                // binding was absent.
                if (spaceTrendingIfhomeUiState.getState().isDone() && homeFragment2.binding.swipeLayout.isRefreshing()) {
                    homeFragment2.refreshFlags.set(8, 1);
                    homeFragment2.swipeListener.checkRefreshDone();
                }
                return;
            }
        }
    }
}
