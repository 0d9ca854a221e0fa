/*
 * Shows a paged list of avatar items in a RecyclerView using two row layouts: item type 1 gets the
 * simple row, and any other type, or a null item not yet loaded, gets the full costume row. The
 * full row reads nftType from the owning fragment's binding and the selected item from its menu
 * adapter, and asks the view model for an NFT status. From these and the item's Y/N string fields
 * it derives the selected, enabled, owned, loading and checked flags. The fragment's binding and
 * menuAdapter must be ready before any row is bound.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.skt.jumpvr.R
import com.skt.jumpvr.fragment.CostumeFragment
import com.skt.jumpvr.model.dataset.ApplicationStatusInfo
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList.AvatarItemList
import com.skt.jumpvr.util.VipCodeUtils
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel
import app.databinding.CostumeItemBinding
import app.databinding.SimpleCostumeItemBinding
import app.prefs.SessionManager

class CostumeAdapter constructor(
    private val fragment: CostumeFragment,
    val viewModel: AvatarMyRoomViewModel
) : PagedListAdapter<AvatarItemList, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Copied into each full row's binding during bind, so a listener set later reaches only rows
     * bound afterwards; simple rows never receive it.
     */
    var itemClickListener: OnItemClickListener? = null

    /**
     * Status values returned by the view model's nftProcessCode; during bind only SUCCESS lets the
     * item's isLoading become the checked state.
     */
    enum class NftProcessCode {
        SUCCESS, FAIL, SIGNING, LOADING,
    }

    inner class SimpleCostumeViewHolder(val binding: SimpleCostumeItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class CostumeViewHolder(val binding: CostumeItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null paged item yields type 0, which onCreateViewHolder turns into the full costume row.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.itemType ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SimpleCostumeViewHolder) {
            val itemList = getItem(position)
            holder.binding.avatarItem = itemList
        } else if (holder is CostumeViewHolder) {
            val itemList = getItem(position)
            with(holder.binding) {
                // Resets both images before loading, so a recycled row does not show the previous
                // item's thumbnail or badge while Glide is still loading.
                thumbnailView.setImageResource(R.drawable.ic_thumbnail_placeholder)
                badgeView.setImageResource(0)
                Glide.with(holder.itemView.context).load(itemList?.thumbnailUrl).placeholder(R.drawable.ic_thumbnail_placeholder).error(R.drawable.ic_thumbnail_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(thumbnailView)
                val sessionMngr: SessionManager? = SessionManager.getInstance(holder.binding.root.context)
                val meta: ApplicationStatusInfo.Meta? = sessionMngr?.applicationStatus?.meta
                Glide.with(holder.itemView.context).asDrawable().load(VipCodeUtils.getBadgeImageUrl(itemList?.badgeCd, meta)).into(badgeView)
                avatarItem = itemList

                holder.binding.callback = itemClickListener
                holder.binding.nftProcessCode = viewModel.nftProcessCode(itemList?.nftLodingYn, itemList?.nftStlmStpCd)
                // NFT items (nftYn "Y" outside nftType 2) need only a non-zero price; other items
                // also need dimYn null or "N" and purchaseYn "N", e.g. dimYn null, purchaseYn "N"
                // and price 500 give true.
                holder.binding.isSelected = if(fragment.binding.nftType != 2 && itemList?.nftYn.isNullOrEmpty().not() && itemList?.nftYn == "Y") itemList?.price != 0 else (itemList?.dimYn == null || itemList?.dimYn == "N") && itemList?.purchaseYn == "N" && itemList?.price != 0
                holder.binding.isEnabled = if(fragment.binding.nftType != 2 && itemList?.nftYn.isNullOrEmpty().not() && itemList?.nftYn == "Y")
                    // Same rules as isSelected, plus dcPrice >= 0; dcPrice must be non-null here,
                    // or the !! throws.
                    itemList?.price != 0 && itemList?.dcPrice!! >= 0 else (itemList?.dimYn == null || itemList?.dimYn == "N") && itemList?.purchaseYn == "N" && itemList?.price != 0 && itemList?.dcPrice!! >= 0
                // && binds tighter than ||, so a null purchaseYn on its own means owned, while "Y"
                // also needs dimYn null or "N"; NFT items are never owned here.
                holder.binding.isOwned = if(fragment.binding.nftType != 2 && itemList?.nftYn.isNullOrEmpty().not() && itemList?.nftYn == "Y") false
                                         else itemList?.purchaseYn == null || itemList?.purchaseYn == "Y" && (itemList?.dimYn == null || itemList?.dimYn == "N")
                holder.binding.position = fragment.binding.nftType
                holder.binding.setMenuList(fragment.menuAdapter.selectedItem)

                // With nftType 2 the item needs a non-empty nftTkn; otherwise it needs an nftYn
                // that is non-empty and not "N".
                if((fragment.binding.nftType == 2 || itemList?.nftYn.isNullOrEmpty().not() && itemList?.nftYn.equals("N").not()) && (fragment.binding.nftType != 2 || itemList?.nftTkn.isNullOrEmpty().not())) {
                    when (viewModel.nftProcessCode(itemList?.nftLodingYn, itemList?.nftStlmStpCd)) {
                        NftProcessCode.SUCCESS -> {
                            holder.binding.isLoading = false
                            holder.binding.isChecked = itemList?.isLoading!!
                        }
                        NftProcessCode.SIGNING -> {
                            holder.binding.isLoading = false
                            holder.binding.isChecked = false
                        }
                        NftProcessCode.LOADING -> {
                            holder.binding.isLoading = true
                            holder.binding.isChecked = false
                        }
                        NftProcessCode.FAIL -> {
                            holder.binding.isLoading = false
                            holder.binding.isChecked = false
                        }
                    }

                } else {
                    // Non-NFT rows take the checked state directly from the item's isLoading,
                    // which must be non-null.
                    holder.binding.isChecked = itemList?.isLoading!!
                }

                // Applies the binding values now rather than on the next frame, so the row is
                // measured with this item's state.
                executePendingBindings()

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = if (viewType == 1) {
            val itemBinding =
                SimpleCostumeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SimpleCostumeViewHolder(itemBinding)
        } else {
            val itemBinding =
                CostumeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CostumeViewHolder(itemBinding)
        }
        return viewHolder
    }

    public interface OnItemClickListener {
        public fun onItemClick(item: AvatarItemList)
    }

    /**
     * Ids are the adapter position, so they follow the slot rather than the item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    companion object {
        private val TAG = CostumeAdapter::class.simpleName

        val diffCallback = object : DiffUtil.ItemCallback<AvatarItemList>() {
            // isSelected is part of identity, so toggling it makes DiffUtil treat the row as
            // removed and re-inserted rather than changed.
            override fun areItemsTheSame(oldItem: AvatarItemList, newItem: AvatarItemList): Boolean =
                oldItem.itemKey == newItem.itemKey && oldItem.categoryKey == newItem.categoryKey && oldItem.isSelected == newItem.isSelected
            override fun areContentsTheSame(oldItem: AvatarItemList, newItem: AvatarItemList): Boolean =
                oldItem == newItem
        }
    }

    /**
     * Goes through PagedListAdapter.getItem, which can also prompt the paged list to load around
     * that position.
     */
    public fun getItemAt(position: Int) : AvatarItemList? {
        return getItem(position)
    }
}
