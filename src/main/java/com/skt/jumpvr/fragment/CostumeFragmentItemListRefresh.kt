/*
 * Redraws every row of the item list, then posts refresh state 2.
 */
package com.skt.jumpvr.fragment

suspend fun CostumeFragment.itemListRefresh() {
    itemListAdapter.notifyItemRangeChanged(0, itemListAdapter.itemCount)
    viewModel.refreshState.postValue(2)
}
