/*
 * Pages decoration items into a RecyclerView through data binding and decides for each row whether
 * its item is shown as unavailable. On every bind the row gets the callback, its position, the
 * item, the view model and the result of DecoItemHelper.isDisabled, and then binds at once. For
 * inventory items that result reads the view model's current inventoryItems, so it is worked out
 * only when a row is bound and does not change until that row is bound again.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.PagingDataAdapter
import app.databinding.DecoItemBinding
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.model.myspace.deco.DecoItem
import com.skt.jumpvr.model.myspace.deco.InventoryListResponse
import com.skt.jumpvr.model.myspace.deco.MenuItemListResponse
import com.skt.jumpvr.viewmodel.MySpaceDecoViewModel
import kotlin.math.max

class DecoAdapter (
    private val lifecycleOwner: LifecycleOwner?,
    private val viewModel: MySpaceDecoViewModel,
    private val viewCallback: DecoItemCallback
) : PagingDataAdapter<DecoItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<DecoItem>() {
        /**
         * Rows are matched by itemStoreNo, so two items with the same number count as the same
         * row.
         */
        override fun areItemsTheSame(
            oldItem: DecoItem,
            newItem: DecoItem
        ): Boolean {
            return oldItem.itemStoreNo == newItem.itemStoreNo
        }

        override fun areContentsTheSame(
            oldItem: DecoItem,
            newItem: DecoItem
        ): Boolean {
            // Uses DecoItem's equals, so whatever it compares decides when a matched row is bound
            // again.
            return oldItem == newItem
        }
    }
) {
    inner class DecoViewHolder(var binding: DecoItemBinding): RecyclerView.ViewHolder(binding.root)

    // The layout receives this through setAdapterListener, so click and long-click handling is
    // reached through the binding and not set up in this adapter.
    interface DecoItemCallback {
        fun onItemClick(item: DecoItem, position: Int)
        fun onItemLongClick(item: DecoItem, position: Int)
        fun isItemDisabled(item: DecoItem): Boolean
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as DecoViewHolder
        // A placeholder that has not loaded yet comes back as null, and the row is not bound here.
        val item = getItem(position)

        item?.also { decoItem ->
            // Through the setters: the binding's fields of the same names don't mark the row for rebinding, so a
            // recycled row kept the price of the item it showed before.
            holder.binding.setAdapterListener(viewCallback)
            holder.binding.setPosition(position)
            holder.binding.setDecoItem(decoItem)
            holder.binding.setViewModel(viewModel)
            // isSelected carries the disabled state worked out by DecoItemHelper, not a selection
            // made by the user.
            holder.binding.setIsSelected(DecoItemHelper.isDisabled(decoItem, viewModel))
            // Applies the pending bindings now instead of on the next frame, so the row is
            // measured with its new content.
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DecoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return DecoViewHolder(binding)
    }

    object DecoItemHelper {
        /**
         * Menu items are never disabled. For inventory NFT items, a failed NFT stays enabled and a
         * waiting one is disabled. Any other inventory item is disabled when no copy is left to
         * place.
         */
        fun isDisabled(item: DecoItem, viewModel: MySpaceDecoViewModel): Boolean {
            return when (item) {
                is MenuItemListResponse.Item -> {
                    false
                }
                is InventoryListResponse.Item -> {
                    // nftType 3: failed NFT, 2: waiting NFT
                    if (item.isNftItem && item.nftType == 3) {
                        LogUtil.d("IfHomeDecorateItemAdapter", "isDisable - NFT FAil Item")
                        return false
                    } else if (item.isNftItem && item.nftType == 2) {
                        LogUtil.d("IfHomeDecorateItemAdapter", "NFT Waiting Item")
                        return true
                    }

                    // If the inventory list has not loaded yet, the item is counted as having no
                    // manage entries.
                    val manageItems = viewModel.inventoryItems.value?.filter {
                        it.manageId == item.itemManageId
                    } ?: emptyList()

                    LogUtil.d("IfHomeDecorateItemAdapter", "isDisable - item.getItemManageId() : ${item.itemManageId} - manageItems size : ${manageItems.size}")
                    // This loop only writes logs and does not change the result.
                    for ((i, decoManageInfo) in manageItems.withIndex()) {
                        LogUtil.d("IfHomeDecorateItemAdapter", "isDisable - manageItems[$i] decoManageInfo : $decoManageInfo")
                    }

                    // status 3: placed, 2: deleted
                    val placedCount = manageItems.count { manageItem ->
                        manageItem.status == 3
                    }
                    val deleteCount = manageItems.count { manageItem ->
                        manageItem.status == 2
                    }

                    LogUtil.d("IfHomeDecorateItemAdapter", "isDisable - purchaseCount : ${item.purchaseCount}, ifhomeArngCount : ${item.ifhomeArngCount}, placedCount : $placedCount, deleteCount : $deleteCount")

                    // Copies left = purchased - arranged - placed entries + deleted entries, with
                    // a floor of 0. For example, purchaseCount 3, ifhomeArngCount 1, one placed
                    // and one deleted gives 3-1-1+1 = 2, so the item stays enabled. Values 2, 1, 1
                    // and 0 give 0, so the item is disabled.
                    max(item.purchaseCount - item.ifhomeArngCount - placedCount + deleteCount, 0) < 1
                }
            }
        }
    }
}
