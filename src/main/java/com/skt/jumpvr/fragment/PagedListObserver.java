/*
 * Waits for the wrapper LiveData to hold a value, then detaches itself. It then starts observing
 * the view model's paged list with a UserObserver bound to the fragment's view lifecycle, so that
 * hookup happens only once.
 */
package com.skt.jumpvr.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.skt.jumpvr.viewmodel.MainViewModel;

public class PagedListObserver implements Observer<LiveData> {
    public final MainTapFragment fragment;
    public final LiveData wrapper;
    public final MainViewModel viewModel;

    public PagedListObserver(MainTapFragment fragment, LiveData wrapper, MainViewModel viewModel) {
        this.fragment = fragment;
        this.wrapper = wrapper;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(LiveData data) {
        // Observes the paged list once the wrapper has a value, then stops observing the wrapper
        if (data != null && wrapper.getValue() != null) {
            // Removed before the new observer is added, so a later change in the wrapper cannot
            // register the paged-list observer a second time.
            wrapper.removeObserver(this);
            viewModel.getPagedList().observe(fragment.getViewLifecycleOwner(), new UserObserver(this, 3));
        }
    }
}
