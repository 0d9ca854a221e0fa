/*
 * Observer that applies home-screen LiveData updates to a HomeFragment's bindings, with kind
 * choosing the update type. Kind 0 takes a pair whose second element is a network state and copies
 * its error flag into the loading views. Kind 1 fills the popular meetup list, and the default
 * branch refills the space-rank tabs. Kind 1 and the default branch also report pull-to-refresh
 * progress: once their state is done while the swipe layout is refreshing, they set their own slot
 * in refreshFlags and ask swipeListener to check whether refreshing has finished.
 */
package com.skt.jumpvr.fragment;

import androidx.lifecycle.Observer;

import com.skt.jumpvr.model.home.PopularMeetupUiState;
import com.skt.jumpvr.model.home.SpaceRankPlayItemTabUiState;
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory;
import com.skt.jumpvr.util.LogUtil;

import java.util.Objects;

import kotlin.Pair;

import app.databinding.HotLandBinding;
import app.databinding.SpaceRankPlayItemTabBinding;
import app.databinding.TopicLandBinding;

public final class HomeStateObserver implements Observer {
    public final int kind;
    public final HomeFragment fragment;

    public HomeStateObserver(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Visibility used for the pager when the rank state is not empty; 0 is View.VISIBLE.
        int visible = 0;
        switch (this.kind) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                Pair pair = (Pair) obj;
                String str = HomeFragment.LOG_TAG;
                Objects.requireNonNull(homeFragment);
                // Pairs missing either element are ignored; beyond this null check, the first
                // element is not read.
                if (pair == null || pair.getFirst() == null || pair.getSecond() == null) {
                    return;
                }

                MeetUpRoomDataSourceFactory.NetWorkState netWorkState = (MeetUpRoomDataSourceFactory.NetWorkState) pair.getSecond();
                // Bindings change only once the network state is no longer loading.
                if (!netWorkState.getLoading()) {
                    boolean error = netWorkState.getError();
                    // Updates run only when the error flag differs from the current isLoading
                    // value, so repeated identical states cause no rebinding. Example: with
                    // isLoading false and error true, loading, show-loading and topic-empty are
                    // all set to true.
                    if (homeFragment.binding != null && homeFragment.binding.isLoading != error) {
                        homeFragment.binding.setLoading(error);
                        // Applies the new loading value immediately rather than on the next frame.
                        homeFragment.binding.executePendingBindings();
                        HotLandBinding popularMeetupBinding = homeFragment.popularIfsquareBinding;
                        if (popularMeetupBinding != null) {
                            popularMeetupBinding.setShowLoading(error);
                        }
                        TopicLandBinding sectionBinding = homeFragment.topicIfsquareBinding;
                        if (sectionBinding != null) {
                            sectionBinding.setTopicEmpty(error);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                PopularMeetupUiState popularMeetupUiState = (PopularMeetupUiState) obj;
                String str2 = HomeFragment.LOG_TAG;
                Objects.requireNonNull(homeFragment2);

                LogUtil.logDebug("HomeFragment", "onSwipe:getPopularMeetupUiState:" + popularMeetupUiState);
                HotLandBinding popularMeetupBinding2 = homeFragment2.popularIfsquareBinding;
                // The popular section is updated only while its binding is among the fragment's
                // current item layouts.
                if (popularMeetupBinding2 != null && homeFragment2.itemLayoutBindings.containsValue(popularMeetupBinding2)) {
                    popularMeetupBinding2.setShowEmpty(popularMeetupUiState.getList().isEmpty());
                    // Scrolls back to the top before the new list is submitted.
                    popularMeetupBinding2.hotLandList.scrollToPosition(0);
                    homeFragment2.popularIfsquareAdapter.submitList(popularMeetupUiState.getList());
                }
                // Refresh completion is reported only when this state is done and a swipe refresh
                // is in progress; the popular section marks slot 12 of refreshFlags with 1.
                if (popularMeetupUiState.getState().isDone() && homeFragment2.binding.swipeLayout.isRefreshing()) {
                    homeFragment2.refreshFlags.set(12, 1);
                    homeFragment2.swipeListener.checkRefreshDone();
                    return;
                }
                return;
            case 2:
                HomeFragment homeFragment3 = this.fragment;

                ((Boolean) obj).booleanValue();
                String str3 = HomeFragment.LOG_TAG;
                Objects.requireNonNull(homeFragment3);
                return;
            default:
                HomeFragment homeFragment4 = this.fragment;
                SpaceRankPlayItemTabUiState spaceRankPlayItemTabUiState = (SpaceRankPlayItemTabUiState) obj;
                String str4 = HomeFragment.LOG_TAG;
                Objects.requireNonNull(homeFragment4);

                LogUtil.logInfo("HomeFragment", "onSwipe:getSpaceRankPlayItemTabUiState");
                LogUtil.logVerboseFormat("HomeFragment", "onSwipe:getSpaceRankPlayItemTabUiState:%s", spaceRankPlayItemTabUiState);
                SpaceRankPlayItemTabBinding spaceRankBinding = homeFragment4.letsPlayBinding;
                // As with the popular section, the rank tabs are touched only while their binding
                // is one of the current item layouts.
                if (spaceRankBinding != null && homeFragment4.itemLayoutBindings.containsValue(spaceRankBinding)) {
                    // The selected tab resets to the first one; RankPlayItemMapper later reads
                    // rankTabPosition to pick a tab.
                    homeFragment4.rankTabPosition = 0;
                    spaceRankBinding.pager.setCurrentItem(homeFragment4.rankTabPosition);
                    homeFragment4.letsPlayAdapter.setTabs(spaceRankPlayItemTabUiState.getList());
                    homeFragment4.letsPlayAdapter.notifyDataSetChanged();
                    spaceRankBinding.tabLayout.scrollTo(0, 0);
                    // The pager is hidden (8 is View.GONE) when the state reports empty, and shown
                    // otherwise.
                    spaceRankBinding.pager.setVisibility(spaceRankPlayItemTabUiState.getState().isEmpty() ? 8 : visible);
                }
                // Same completion check as the popular section, but this branch sets slot 9.
                if (spaceRankPlayItemTabUiState.getState().isDone() && homeFragment4.binding.swipeLayout.isRefreshing()) {
                    homeFragment4.refreshFlags.set(9, 1);
                    homeFragment4.swipeListener.checkRefreshDone();
                    return;
                }
                return;
        }
    }
}
