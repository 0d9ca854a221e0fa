package com.skt.jumpvr.fragment;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.databinding.HomeSpaceFragmentBinding;
import app.databinding.SpaceTodayShortFormBinding;
import app.prefs.SessionManager;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.viewmodel.HomeSpaceViewModel;

/**
 * Kind 0 runs a full home refresh; any other kind scrolls the short-form list back to the start.
 */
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
                    // The binding is null when the view is gone, so the scroll and broadcast are
                    // skipped.
                    if (binding != null) {
                        binding.nsvSpace.scrollTo(0, 0);
                        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(fragment.requireActivity());
                        // Sent synchronously (pending broadcasts run at once), so receivers
                        // react before the reload starts.
                        broadcastManager.sendBroadcastSync(new Intent(MainTapFragment.ACTION));
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    fragment.refreshFailed = false;
                    fragment.refreshStarted = false;
                    fragment.setRefreshState(0);
                    if (!fragment.refreshContent(false)) {
                        fragment.refreshFailed = true;
                    }
                    // Sets the next automatic refresh one minute ahead and a minimum spinner time
                    // of 300 ms.
                    fragment.nextAutoRefreshTime = 60000L + currentTimeMillis;
                    fragment.minRefreshTime = currentTimeMillis + 300L;
                    fragment.refreshStarted = true;
                    fragment.setRefreshState(1);
                    Context context = fragment.getContext();
                    // The loads need a live context and view, so a detached fragment only updates
                    // its refresh flags.
                    if (context != null && fragment.binding != null) {
                        LogUtil.logDebug("HomeFragment", "refreshRunnable");
                        fragment.setRefreshState(0);
                        HomeSpaceViewModel viewModel = fragment.viewModel;
                        HomeSpaceViewModel.loadRoomList(viewModel, context, 0L, 0L, 6);
                        fragment.viewModel.loadBanners(context);
                        fragment.viewModel.loadEvents(context);
                        fragment.viewModel.loadCategories(context);
                        fragment.viewModel.loadChannels(context);
                        fragment.viewModel.loadAvatars(context);
                        fragment.viewModel.loadFeeds(context);
                        fragment.viewModel.loadNotices(context);
                        fragment.viewModel.loadShortForms(context);
                        fragment.viewModel.loadCostumes(context);
                        fragment.viewModel.loadPopularSpaces(context);
                        fragment.viewModel.loadFriends(context, SessionManager.getInstance(context).getUserId());
                        HomeSpaceViewModel currentViewModel = fragment.viewModel;
                        HomeSpaceViewModel.loadMeetupList(currentViewModel, context, 0L, 2);
                        fragment.viewModel.loadBadges(context);
                    }
                    return;
                }
            default:
                {
                    SpaceTodayShortFormBinding shortFormBinding = this.fragment.shortFormBinding;
                    if (shortFormBinding != null) {
                        shortFormBinding.rvShortForm.scrollToPosition(0);
                    }
                    return;
                }
        }
    }
}
