package com.skt.jumpvr.viewmodel;

import androidx.lifecycle.Lifecycle;

import com.skt.jumpvr.dialog.ActivityDialogs;

/**
 * Hides the loading progress when the owner is destroyed while another member's profile is still
 * awaited.
 */
public final class ProfileOtherLifecycleObserver implements androidx.lifecycle.o_2 {
    public final ProfileOtherViewModel viewModel;

    public ProfileOtherLifecycleObserver(ProfileOtherViewModel profileOtherViewModel) {
        this.viewModel = profileOtherViewModel;
    }

    @Override // androidx.lifecycle.o_2
    public final void a(androidx.lifecycle.q_2 source, Lifecycle.Event event) {
        ProfileOtherViewModel profileOtherViewModel = this.viewModel;
        if (event == Lifecycle.Event.ON_DESTROY) {
            long cachedNo = profileOtherViewModel.cachedNo;
            // Zero means nothing is awaited; the reset to zero stops a second hide.
            if (cachedNo != 0) {
                ActivityDialogs.hideLoadingProgressByKey(null);
                profileOtherViewModel.cachedNo = 0L;
            }
        }
    }
}
