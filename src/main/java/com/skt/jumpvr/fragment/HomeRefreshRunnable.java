/*
 * Runs either a full home-screen refresh (kind 0) or, for any other kind, a scroll of the
 * short-form list back to its first item. The full refresh scrolls the page to the top and
 * broadcasts MainTapFragment.ACTION. It then resets the fragment's refresh flags and timers around
 * a refreshContent call. Last, it asks the HomeSpaceViewModel to reload each home section, but
 * only while the fragment still has a context and a binding. All state is shared through public
 * fields on the HomeFragment.
 */
package com.skt.jumpvr.fragment;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.databinding.HomeSpaceFragmentBinding;
import app.databinding.SpaceTodayShortFormBinding;
import app.prefs.SessionManager;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.viewmodel.HomeSpaceViewModel;

public final class HomeRefreshRunnable implements Runnable {
    public final int kind;
    public final HomeFragment fragment;

    public HomeRefreshRunnable(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    HomeFragment fragment = this.fragment;
                    HomeSpaceFragmentBinding binding = fragment.binding;
                    // The binding is null when the fragment's view is gone. The scroll and the
                    // broadcast are then skipped, but the flags and timers below are still reset.
                    if (binding != null) {
                        binding.nsvSpace.scrollTo(0, 0);
                        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(fragment.requireActivity());
                        // Sent synchronously (pending broadcasts run at once), so receivers
                        // react before the reload starts.
                        broadcastManager.sendBroadcastSync(new Intent(MainTapFragment.ACTION));
                    }
                    // One timestamp feeds both deadlines. For example, at t = 1,000,000 ms the
                    // next auto refresh is due at 1,060,000 and the minimum refresh time is
                    // 1,000,300.
                    long currentTimeMillis = System.currentTimeMillis();
                    // Both flags are cleared before refreshContent runs, so a failure from an
                    // earlier run does not carry over. refreshFailed is set again only if
                    // refreshContent returns false this time.
                    fragment.refreshFailed = false;
                    fragment.refreshStarted = false;
                    fragment.setRefreshState(0);
                    if (!fragment.refreshContent(false)) {
                        fragment.refreshFailed = true;
                    }
                    fragment.nextAutoRefreshTime = 60000L + currentTimeMillis;
                    fragment.minRefreshTime = currentTimeMillis + 300L;
                    fragment.refreshStarted = true;
                    fragment.setRefreshState(1);
                    Context context = fragment.getContext();
                    // getContext returns null once the fragment is detached. Every request below
                    // needs a context, so they are all skipped in that case.
                    if (context != null && fragment.binding != null) {
                        LogUtil.logDebug("HomeFragment", "refreshRunnable");
                        fragment.setRefreshState(0);
                        HomeSpaceViewModel viewModel = fragment.homeViewModel;
                        // The short-form and topic-meetup requests also receive System.nanoTime()
                        // at call time, so each call carries a different value.
                        viewModel.requestSpaceTodayShortForm(context, -1L, System.nanoTime());
                        fragment.homeViewModel.requestSpaceBanner(context);
                        fragment.homeViewModel.requestSpaceSpecialSpace(context);
                        fragment.homeViewModel.requestSpaceHotItemTab(context);
                        fragment.homeViewModel.requestSpaceOn(context);
                        fragment.homeViewModel.requestSpaceSpecialFriend(context);
                        fragment.homeViewModel.requestSpacePost(context);
                        fragment.homeViewModel.requestSpaceTrendingIfhome(context);
                        fragment.homeViewModel.requestSpaceTodaySpace(context);
                        fragment.homeViewModel.requestSpaceRankPlayItemTab(context);
                        fragment.homeViewModel.requestSpaceKaraokeHallOfFame(context);
                        String zonCd = SessionManager.getInstance(context).getZoneCode();
                        // A missing zone code is sent as an empty string, not null.
                        fragment.homeViewModel.requestPopularMeetup(context, zonCd != null ? zonCd : "");
                        HomeSpaceViewModel currentViewModel = fragment.homeViewModel;
                        currentViewModel.requestTopicMeetup(context, System.nanoTime());
                        fragment.homeViewModel.requestKpopArtistGroup(context);
                    }
                    return;
                }
            default:
                {
                    // Every non-zero kind lands here. A null shortFormBinding, meaning that
                    // section's view is not bound, makes this a no-op.
                    SpaceTodayShortFormBinding shortFormBinding = this.fragment.shortFormBinding;
                    if (shortFormBinding != null) {
                        shortFormBinding.rvShortForm.scrollToPosition(0);
                    }
                    return;
                }
        }
    }
}
