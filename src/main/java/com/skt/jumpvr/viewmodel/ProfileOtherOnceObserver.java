/*
 * Waits on a LiveData of Triple values for the entry whose third element equals
 * ProfileOtherViewModel's non-zero cachedNo. It passes that entry's ProfileOther profile to the
 * consumer, if the first element is non-null. It then removes itself from the LiveData and clears
 * the pending state. Entries for other numbers leave it registered.
 */
package com.skt.jumpvr.viewmodel;

import com.skt.jumpvr.dialog.ActivityDialogs;
import com.skt.jumpvr.model.dataset.ProfileOther;

import kotlin.Triple;

public class ProfileOtherOnceObserver implements androidx.lifecycle.Observer {

    public final androidx.lifecycle.MutableLiveData liveData;
    public final java.util.function.Consumer consumer;
    public final ProfileOtherViewModel viewModel;

    public ProfileOtherOnceObserver(final ProfileOtherViewModel viewModel, final java.util.function.Consumer consumer, final androidx.lifecycle.MutableLiveData liveData) {
        this.viewModel = viewModel;
        this.consumer = consumer;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(java.lang.Object o) {
        Triple triple = (Triple) o;
        // With cachedNo 0 nothing is awaited; with cachedNo 42, a triple whose third element is
        // 41L is skipped and one with 42L is handled.
        if (this.viewModel.getCachedNo() != 0L && ((Long) triple.component3()).longValue() == this.viewModel.getCachedNo()) {
            if (triple.component1() != null) {
                this.consumer.accept(((ProfileOther) triple.component1()).profile);
            }
            // Removal happens even when the first element is null, so a matching entry ends the
            // wait with or without a profile.
            this.liveData.removeObserver(this);
            ProfileOtherViewModel profileOtherViewModel = this.viewModel;
            // Same reset as ProfileOtherLifecycleObserver, so whichever runs first hides the
            // dialog.
            if (profileOtherViewModel.getCachedNo() != 0L) {
                ActivityDialogs.hideLoadingProgressByKey(null);
                profileOtherViewModel.setCachedNo(0L);
            }
        }
    }
}
