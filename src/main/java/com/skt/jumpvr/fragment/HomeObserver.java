/*
 * Applies LiveData updates to HomeFragment, with the kind selecting the stream: 0 hot-item tabs, 1
 * a profile pair, 2 HTTP errors, 3 the refresh timestamp, and any other value the space banner.
 * Section updates apply only while the section's binding is non-null and listed in
 * itemLayoutBindings. A done state during a swipe refresh sets that stream's refreshFlags slot and
 * calls finishRefresh, while a profile result instead cancels an active refresh.
 */
package com.skt.jumpvr.fragment;

import android.view.GestureDetector;

import androidx.lifecycle.Observer;

import com.skt.jumpvr.adapter.HomeSpaceBannerPagerAdapter;
import com.skt.jumpvr.model.home.SpaceBannerUiState;
import com.skt.jumpvr.model.home.SpaceHotItemTabUiState;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.ValueHolder;
import com.skt.jumpvr.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Pair;

import app.databinding.HomeItemTrendingItemBinding;
import app.databinding.SpaceBannerBinding;

public final class HomeObserver implements Observer {
	public final int kind;
	public final HomeFragment fragment;

	@Override
	public final void onChanged(Object value) {
		int kind = this.kind;
		int visible = 0;
		switch (kind) {
			case 0: {
				HomeFragment fragment = this.fragment;
				SpaceHotItemTabUiState state = (SpaceHotItemTabUiState) value;
				String logTag = HomeFragment.LOG_TAG;
				Objects.requireNonNull(fragment);
				LogUtil.logInfo("HomeFragment", "onSwipe:getSpaceHotItemTabUiState");
				LogUtil.logVerboseFormat("HomeFragment", "onSwipe:getSpaceHotItemTabUiState:%s", state);
				HomeItemTrendingItemBinding spaceHotBinding = fragment.popularItemBinding;
				if (spaceHotBinding != null && fragment.itemLayoutBindings.containsValue(spaceHotBinding)) {
					// The pager returns to page 0 without animation and popularItemPageIndex is
					// reset along with the tabs. HotItemTabMapper indexes the tab list with that
					// field, so a stale index could point past a shorter new list.
					fragment.popularItemBinding.vpSpaceHotItem.setCurrentItem(0, false);
					fragment.popularItemAdapter.setTabs(state.getList());
					fragment.popularItemAdapter.notifyDataSetChanged();
					fragment.popularItemPageIndex = 0;
					fragment.popularItemBinding.tabSpaceHotItem.scrollTo(0, 0);
				}
				if (state.getState().isDone() && fragment.binding.swipeLayout.isRefreshing()) {
					fragment.refreshFlags.set(5, 1);
					fragment.swipeListener.finishRefresh();
				}

				break;
			}
			case 1: {
				HomeFragment fragment = this.fragment;
				Pair pair = (Pair) value;
				String logTag = HomeFragment.LOG_TAG;
				Objects.requireNonNull(fragment);
				// A null pair is skipped. During a swipe refresh the result cancels the refresh
				// instead of being applied. Otherwise the profile state is applied only when the
				// first element is Boolean.TRUE.
				if (pair != null) {
					LogUtil.logInfo("HomeFragment", "fetchProfilePairModel");
					if (fragment.binding.swipeLayout.isRefreshing()) {
						LogUtil.logVerbose("HomeFragment", "fetchProfilePairModel:isRefreshing");
						fragment.swipeListener.cancelRefresh();
					} else {
						LogUtil.logVerbose("HomeFragment", "fetchProfilePairModel:init");
						if (pair.getFirst() == Boolean.TRUE) {
							fragment.applyProfileData((MainViewModel.ProfileState) pair.getSecond());
						}
					}
				}
				break;
			}
			case 2: {
				HomeFragment fragment = this.fragment;
				ValueHolder holder = (ValueHolder) value;
				String logTag = HomeFragment.LOG_TAG;
				Objects.requireNonNull(fragment);
				LogUtil.logDebug("HomeFragment", "MainActivity showHttpError = " + holder.getValue());
				// The held value is cast to Throwable and handed to RetrofitResponse together with
				// the fragment's host context.
				RetrofitResponse.handleError(fragment.hostContext, (Throwable) holder.getValue());
				return;
			}
			case 3: {
				HomeFragment fragment = this.fragment;
				Long refreshTime = (Long) value;
				// The Long goes straight to the root binding as its timestamp.
				fragment.binding.setTimestamp(refreshTime);
				break;
			}
			default: {
				HomeFragment fragment = this.fragment;
				SpaceBannerUiState state = (SpaceBannerUiState) value;
				String logTag = HomeFragment.LOG_TAG;
				Objects.requireNonNull(fragment);
				LogUtil.logInfoFormat("HomeFragment", "onSwipe:getSpaceBanner2UiState:%s", state);
				SpaceBannerBinding spaceBannerBinding = fragment.spaceBannerBinding;
				if (spaceBannerBinding != null && fragment.itemLayoutBindings.containsValue(spaceBannerBinding)) {
					// The list is copied into a new ArrayList before it is given to the adapter.
					ArrayList bannerList = new ArrayList<>(state.getList());
					boolean multiple = false;
					// Rolling and flinging are enabled only with two or more banners; a single
					// banner leaves both off.
					if (bannerList.size() > 1) {
						multiple = true;
					}
					fragment.spaceBannerBinding.homeSpaceBanner.setEnableRolling(multiple);
					fragment.spaceBannerBinding.homeSpaceBanner.setFlingAble(multiple);
					// A one-element array gives the gesture listener a mutable touch state,
					// starting at -1.
					int[] touchState = new int[] { -1 };
					HomeFragmentGestureListener gestureListener = new HomeFragmentGestureListener(fragment, touchState);
					GestureDetector detector = new GestureDetector(fragment.hostContext, gestureListener);
					fragment.spaceBannerBinding.homeSpaceBanner.getViewPager().setOnTouchListener(new HomeTouchListener2(fragment, detector));
					// A new adapter is built on every update and also stored in the fragment's
					// topicMeetupAdapter field.
					HomeSpaceBannerPagerAdapter bannerAdapter = fragment.topicMeetupAdapter = new HomeSpaceBannerPagerAdapter(fragment.getContext(),
							fragment.getViewLifecycleOwner(), bannerList, false, new HomeBannerClickCallback(fragment));
					// An exception from setAdapter is caught here, so the visibility update below
					// still runs.
					try {
						fragment.spaceBannerBinding.homeSpaceBanner.setAdapter(bannerAdapter);
					} catch (Exception e) {
					}
					// Hidden (8) when the state is empty, otherwise visible (0).
					fragment.spaceBannerBinding.getRoot().setVisibility(state.getState().isEmpty() ? 8 : visible);
				}

				if (state.getState().isDone() && fragment.binding.swipeLayout.isRefreshing()) {
					fragment.refreshFlags.set(11, 1);
					fragment.swipeListener.finishRefresh();
				}
				return;
			}
		}
	}
	public HomeObserver(HomeFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}
}
