/*
 * Hands a new paged list of ignored users to the activity's adapter and sets the binding's
 * empty-state flag. This happens only once the view model's repository source LiveData holds a
 * value.
 */
package com.skt.jumpvr.activity;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.skt.jumpvr.viewmodel.IgnoreListViewModel;

public final class BlockListObserver implements Observer {
    public final BlockManagementActivity activity;
    public final IgnoreListViewModel viewModel;

    public BlockListObserver(BlockManagementActivity blockManagementActivity, IgnoreListViewModel ignoreListViewModel) {
        this.activity = blockManagementActivity;
        this.viewModel = ignoreListViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        BlockManagementActivity blockManagementActivity = this.activity;
        IgnoreListViewModel ignoreListViewModel = this.viewModel;
        PagedList pagedList = (PagedList) obj;
        // Until the source LiveData has a value, updates are dropped, so neither the adapter
        // contents nor the empty flag change.
        if (ignoreListViewModel.repository.getSourceLiveData().getValue() != null) {
            blockManagementActivity.adapter.submitList(pagedList);
            if (pagedList == null || pagedList.isEmpty()) {
                blockManagementActivity.binding.setIsEmpty(true);
            } else {
                blockManagementActivity.binding.setIsEmpty(false);
            }
        }
    }
}
