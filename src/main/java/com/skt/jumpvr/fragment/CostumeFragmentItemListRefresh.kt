package com.skt.jumpvr.fragment

suspend fun CostumeFragment.itemListRefresh() {
    // Rebinds every visible row so the worn state matches the manager.
    itemListAdapter.notifyItemRangeChanged(0, itemListAdapter.itemCount)
    // Tab 2 (my items) reloads too, since what is worn has changed.
    viewModel.tabRefresh.postValue(2)
}
