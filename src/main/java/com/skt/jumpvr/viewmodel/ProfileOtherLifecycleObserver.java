/*
 * When its lifecycle owner is destroyed, hides the loading progress and resets
 * ProfileOtherViewModel's cachedNo to 0 if a profile lookup is still pending, meaning cachedNo is
 * non-zero. All other events are ignored.
 */
package com.skt.jumpvr.viewmodel;

import androidx.lifecycle.Lifecycle;

import com.skt.jumpvr.dialog.ActivityDialogs;

public final class ProfileOtherLifecycleObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final ProfileOtherViewModel viewModel;

    public ProfileOtherLifecycleObserver(ProfileOtherViewModel profileOtherViewModel) {
        this.viewModel = profileOtherViewModel;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, Lifecycle.Event event) {
        ProfileOtherViewModel profileOtherViewModel = this.viewModel;
        if (event == Lifecycle.Event.ON_DESTROY) {
            long cachedNo = profileOtherViewModel.getCachedNo();
            // 0 means nothing is pending, so the dialog is hidden at most once per request,
            // whether here or by ProfileOtherOnceObserver.
            if (cachedNo != 0) {
                ActivityDialogs.hideLoadingProgressByKey(null);
                profileOtherViewModel.setCachedNo(0L);
            }
        }
    }
}
