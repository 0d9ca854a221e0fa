/*
 * Updates the sheet's binding from each paging refresh state. A finished refresh sets store mode
 * and the loading flag, scrolls to the top, and hides the empty and error views. An error shows
 * the error view, and loading shows the empty view.
 */
package com.skt.jumpvr.fragment

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.skt.jumpvr.adapter.DecoAdapter
import kotlinx.coroutines.flow.FlowCollector

class PagingStateCollector(private val fragment: MySpaceDecoSheetFragment) :
    FlowCollector<CombinedLoadStates> {
    override suspend fun emit(loadStates: CombinedLoadStates) {
        // Only the refresh state is checked, so append and prepend changes alone cause no update.
        val loadState = loadStates.refresh
        if (loadState is LoadState.NotLoading) {
            // setLoading gets true when the adapter holds no items, for example itemCount 0.
            this.fragment.binding.setStoreMode(this.fragment.viewModel.isAllTabSelected())
            this.fragment.binding.setLoading(
                this.fragment.decorateItemAdapter.itemCount < 1)
            this.fragment.binding.menuItemList.scrollToPosition(0)
            this.fragment.binding.setEmptyVisible(false)
            this.fragment.binding.setErrorVisible(false)
            // The pending store selection is used up here before the match test, so the
            // auto-select is tried once per set flag even when the first item does not match.
            if (this.fragment.storeItemSelected && this.fragment.decorateItemAdapter.itemCount > 0
            ) {
                this.fragment.storeItemSelected =
                    false
                val firstItem = this.fragment.decorateItemAdapter
                    .snapshot().items.first()
                // The first item is selected only if its store number equals the pending item
                // number or the pending instance id, and only if DecoAdapter reports it enabled.
                if (firstItem.itemStoreNo == this.fragment.viewModel.pendingItemNo ||
                    firstItem.itemStoreNo == this.fragment.viewModel.pendingInstanceId
                ) {
                    val isDisabled =
                        DecoAdapter.DecoItemHelper.isDisabled(firstItem, this.fragment.viewModel)
                    if (!isDisabled) {
                        this.fragment.viewModel.requestMySpaceDecoSelectedItem(firstItem)
                    }
                }
            }
        } else if (loadState is LoadState.Error) {
            this.fragment.binding.setEmptyVisible(false)
            this.fragment.binding.setErrorVisible(true)
        } else if (loadState is LoadState.Loading) {
            this.fragment.binding.setEmptyVisible(true)
        }
    }
}
