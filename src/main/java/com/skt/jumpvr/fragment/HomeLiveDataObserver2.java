/*
 * Pushes LiveData updates into the matching sections of HomeFragment. The kind picks the stream: 0
 * a refresh trigger, 1 posts, 2 topic meetups, 3 a deep-link result, 4 today's short-form items,
 * and any other value the karaoke hall of fame. A section is updated only while its binding is
 * non-null and still listed in itemLayoutBindings. Its list is scrolled to the top and new data is
 * submitted to the fragment's ListAdapters with commit callbacks. When a state is done while the
 * swipe layout is refreshing, the stream's own refreshFlags slot is set and finishRefresh is
 * called.
 */
package com.skt.jumpvr.fragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.skt.JumpVrApplication;
import com.skt.jumpvr.activity.FunctionSelector;
import com.skt.jumpvr.model.home.HomeSpaceKaraokeHallOfFame;
import com.skt.jumpvr.model.home.HomeSpacePost;
import com.skt.jumpvr.model.home.HomeSpaceTodayShortFormTheme;
import com.skt.jumpvr.model.home.SpaceKaraokeHallOfFameUiState;
import com.skt.jumpvr.model.home.SpacePostUiState;
import com.skt.jumpvr.model.home.SpaceTodayShortFormUiState;
import com.skt.jumpvr.model.home.TopicMeetupUiState;
import com.skt.jumpvr.repository.UserRepository;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.ValueHolder;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import app.databinding.HomeItemPopularPostBinding;
import app.databinding.HomeItemNewPostBinding;
import app.databinding.HomeSpaceKaraokeHallOfFameBinding;
import app.databinding.SpaceTodayShortFormBinding;
import app.databinding.TopicLandBinding;

public final class HomeLiveDataObserver2 implements Observer {
	/**
	 * The payload is cast to the type this kind expects, so registering an observer with the wrong
	 * kind throws ClassCastException.
	 */
	public final int kind;
	public final HomeFragment fragment;

	@Override
	public final void onChanged(Object value) {
		int kind = this.kind;
		// 8 is View.GONE and 0 is View.VISIBLE; these are used to hide sections that have nothing
		// to show.
		int gone = 8;
		switch (kind) {
			case 0: {
				HomeFragment fragment = this.fragment;
				Boolean changed = (Boolean) value;
				String logTag = HomeFragment.LOG_TAG;
				// The Boolean payload is not read; any change refreshes the whole content.
				fragment.refreshContent();
				break;
			}
			case 1: {
				HomeFragment fragment = this.fragment;
				SpacePostUiState state = (SpacePostUiState) value;
				String logTag = HomeFragment.LOG_TAG;
				Objects.requireNonNull(fragment);
				LogUtil.logInfoFormat("HomeFragment", "onSwipe:getSpacePostUiState:%s", state);
				// Both post lists are mapped item by item before submission, using different
				// mapping functions for friend news and for popular posts.
				List friendNewsList = (List) state.getFriendNewsList().stream().map(HomeSpaceFieldFunction.postUpdateSubmitTime).collect(Collectors.toList());
				List postList = (List) state.getPostList().stream().map(FunctionSelector.SUBMIT_TIME_GETTER).collect(Collectors.toList());
				HomeItemNewPostBinding newsPostBinding = fragment.newFriendBinding;
				if (newsPostBinding != null && fragment.itemLayoutBindings.containsValue(newsPostBinding)) {
					fragment.newFriendBinding.rvNewsPost.scrollToPosition(0);
					ListAdapter newFriendAdapter = fragment.newFriendAdapter;
					TabScrollRunnable commitCallback = new TabScrollRunnable(fragment, 0);
					newFriendAdapter.submitList(friendNewsList, commitCallback);
					// The friend-news row shows only when the state is not an error and the mapped
					// list is non-empty; for example, no error with 0 items still hides it.
					boolean visible = !state.getState().isError() && !friendNewsList.isEmpty();
					fragment.newFriendBinding.getRoot().setVisibility(visible ? 0 : gone);
				}
				HomeItemPopularPostBinding starPostBinding = fragment.popularPostsBinding;
				if (starPostBinding != null && fragment.itemLayoutBindings.containsValue(starPostBinding)) {
					fragment.popularPostsBinding.starPostList.scrollToPosition(0);
					ListAdapter popularPostsAdapter = fragment.popularPostsAdapter;
					TopScrollRunnable commitCallback = new TopScrollRunnable(fragment, 0);
					popularPostsAdapter.submitList(postList, commitCallback);
				}
				// Slot 2 belongs to posts; the other streams use slots 13, 7 and 10, and
				// HomeObserver uses 5 and 11.
				if (state.getState().isDone() && fragment.binding.swipeLayout.isRefreshing()) {
					fragment.refreshFlags.set(2, 1);
					fragment.swipeListener.finishRefresh();
				}
				break;
			}
			case 2: {
				HomeFragment fragment = this.fragment;
				TopicMeetupUiState state = (TopicMeetupUiState) value;
				String logTag = HomeFragment.LOG_TAG;
				Objects.requireNonNull(fragment);
				LogUtil.logDebug("HomeFragment", "onSwipe:getTopicMeetupUiState:" + state);
				TopicLandBinding topicBinding = fragment.topicIfsquareBinding;
				if (topicBinding != null && fragment.itemLayoutBindings.containsValue(topicBinding)) {
					fragment.topicIfsquareBinding.topicLandList.scrollToPosition(0);
					fragment.topicIfsquareBinding.setTopicName(state.getTopic());
					fragment.topicIfsquareAdapter.submitList(state.getList());
					// The topic row needs a non-empty state and at least two items. A one-item
					// list is still submitted but stays hidden.
					boolean visible = !state.getState().isEmpty() && state.getList().size() >= 2;
					fragment.topicIfsquareBinding.getRoot().setVisibility(visible ? 0 : gone);
				}
				if (state.getState().isDone() && fragment.binding.swipeLayout.isRefreshing()) {
					fragment.refreshFlags.set(13, 1);
					fragment.swipeListener.finishRefresh();
				}
				break;
			}
			case 3: {
				HomeFragment fragment = this.fragment;
				ValueHolder holder = (ValueHolder) value;
				String logTag = HomeFragment.LOG_TAG;
				Objects.requireNonNull(fragment);
				LogUtil.logDebug("HomeFragment", "[SOCIALVR-8460] handleDeepLinkLiveData[" + holder.getValue() + "]");
				// A true value marks the banner dialog as closed on the application. A false value
				// asks the event dialog view model for attendance with banner data, passing
				// whether the current user is a guest.
				if ((Boolean) holder.getValue()) {
					JumpVrApplication.setIsClosedBannerDialog();
				} else {
					LogUtil.logDebug("HomeFragment", "deepLinkHandler requestAttendWithBannerData");
					fragment.eventDialogViewModel.requestAttendWithBannerData(UserRepository.getInstance(fragment.hostContext).isGuestUser());
				}
				break;
			}
			case 4: {
				HomeFragment fragment = this.fragment;
				SpaceTodayShortFormUiState state = (SpaceTodayShortFormUiState) value;
				String logTag = HomeFragment.LOG_TAG;
				Objects.requireNonNull(fragment);
				LogUtil.logInfo("HomeFragment", "onSwipe:getSpaceShortFormTodayUiState");
				LogUtil.logVerboseFormat("HomeFragment", "onSwipe:getSpaceShortFormTodayUiState:%s", state);
				// Ignore updates while a theme change is still loading
				if (state.getChangeEventTheme() && state.getState().getNowLoading()) {
					// This break skips the rest of the case, including the refresh-finish check,
					// so a pending refresh is not finished by this update.
					break;
				}
				SpaceTodayShortFormBinding shortFormBinding = fragment.shortFormBinding;
				if (shortFormBinding != null && fragment.itemLayoutBindings.containsValue(shortFormBinding)) {
					ListAdapter shortFormAdapter = fragment.todayShortFormAdapter1;
					List<HomeSpacePost> list = state.getList();
					HomeScrollTask commitCallback = new HomeScrollTask(fragment, 0);
					shortFormAdapter.submitList(list, commitCallback);
					// Themes are resubmitted and scrolled back to the start when the theme adapter
					// is still empty or the update is not a theme change. A theme change with
					// themes already shown keeps the current row and position.
					if (fragment.todayShortFormAdapter2.getCurrentList().isEmpty() || !state.getChangeEventTheme()) {
						fragment.shortFormBinding.rvShortFormTheme.scrollToPosition(0);
						ListAdapter themeAdapter = fragment.todayShortFormAdapter2;
						List<HomeSpaceTodayShortFormTheme> themeList = state.getThemeList();
						HomeRefreshRunnable themeCallback = new HomeRefreshRunnable(fragment, 0b01);
						themeAdapter.submitList(themeList, themeCallback);
					}
				}
				if (state.getState().isDone() && fragment.binding.swipeLayout.isRefreshing()) {
					fragment.refreshFlags.set(7, 1);
					fragment.swipeListener.finishRefresh();
				}
				break;
			}
			default: {
				HomeFragment fragment = this.fragment;
				SpaceKaraokeHallOfFameUiState state = (SpaceKaraokeHallOfFameUiState) value;
				String logTag = HomeFragment.LOG_TAG;
				Objects.requireNonNull(fragment);
				LogUtil.logInfo("HomeFragment", "onSwipe:getSpaceKaraokeHallOfFameUiState");
				LogUtil.logVerboseFormat("HomeFragment", "onSwipe:getSpaceKaraokeHallOfFameUiState:%s", state);
				HomeSpaceKaraokeHallOfFameBinding hallOfFameBinding = fragment.fameHallBinding;
				if (hallOfFameBinding != null && fragment.itemLayoutBindings.containsValue(hallOfFameBinding)) {
					// Local modifications only resubmit the list. The return skips scrolling, the
					// visibility update and the refresh-finish check.
					if (state.getLocalModify()) {
						fragment.fameHallAdapter.submitList(state.getList());
						return;
					}
					fragment.fameHallBinding.rvHallOfFame.scrollToPosition(0);
					ListAdapter fameHallAdapter = fragment.fameHallAdapter;
					List<HomeSpaceKaraokeHallOfFame> list = state.getList();
					TabScrollRunnable commitCallback = new TabScrollRunnable(fragment, 0b01);
					fameHallAdapter.submitList(list, commitCallback);
					// The hall-of-fame section is hidden only when the state is empty; a non-empty
					// state keeps it visible whatever the list size.
					boolean visible = !state.getState().isEmpty();
					fragment.fameHallBinding.getRoot().setVisibility(visible ? 0 : gone);
				}
				if (state.getState().isDone() && fragment.binding.swipeLayout.isRefreshing()) {
					fragment.refreshFlags.set(10, 1);
					fragment.swipeListener.finishRefresh();
				}
				break;
			}
		}
	}
	public HomeLiveDataObserver2(HomeFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}
}
