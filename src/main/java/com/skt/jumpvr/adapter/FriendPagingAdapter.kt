/*
 * Pages a follower or following list into a RecyclerView, with each row's view type taken from the
 * FriendItem's itemType. onCreateViewHolder picks a layout from the view type, from screenType for
 * user rows, and from profileType for the empty row. onBindViewHolder fills only user rows;
 * header, footer and empty rows are fixed when they are created. listener and followType are read
 * in holder init blocks, so they must be in place before rows are created. updateItemSelection
 * changes a loaded item in place and asks for a rebind instead of submitting new paging data.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.viewmodel.FollowType
import com.skt.jumpvr.viewmodel.FriendItem
import com.skt.jumpvr.viewmodel.FriendItemType
import com.skt.jumpvr.viewmodel.FriendListScreenType
import com.skt.jumpvr.viewmodel.ProfilePopupType
import app.databinding.FlagBinding
import app.databinding.FollowUserItemBinding
import app.databinding.NoItemTitleBinding
import app.databinding.ProfileFriendBinding
import app.databinding.SimpleBinding
import app.databinding.TodayJumperBinding

/**
 * 팔로워/팔로잉 리스트
 * */
class FriendPagingAdapter(
    private val followType: FollowType,
    private val screenType: FriendListScreenType,
    private val profileType: ProfilePopupType) :
        PagingDataAdapter<FriendItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<FriendItem>() {
            /**
             * Identity includes follow state and nickname along with userIdx, so the diff treats a
             * change in either as a different item, not as an update of the same row.
             */
            override fun areItemsTheSame(oldItem: FriendItem, newItem: FriendItem): Boolean {
                return oldItem.userIdx == newItem.userIdx && oldItem.isFollowing == newItem.isFollowing && oldItem.userNickName == newItem.userNickName
            }

            /**
             * Contents are treated as unchanged for every pair that passes areItemsTheSame, so the
             * diff never rebinds such a pair; notifyItemChanged in updateItemSelection triggers
             * rebinds for in-place changes.
             */
            override fun areContentsTheSame(oldItem: FriendItem, newItem: FriendItem): Boolean {
                return true
            }
        }) {

    // Each user-row holder reads this once, in its init block; holders created while it is null
    // keep null even if it is assigned later.
    var listener: FriendItemListener? = null

    /**
     * 아이템 타입
     * */
    override fun getItemViewType(position: Int): Int {
        val friendType: FriendItem? = getItem(position)
        // getItem returns null for a placeholder that has not loaded yet; that row falls back to
        // the normal user-row type.
        return friendType?.itemType?.value ?: FriendItemType.TYPE_ITEM.value
    }

    /**
     * 팔로워/팔로잉 선택 처리
     * */
    fun updateItemSelection(userIdx: Int, isSelected: Boolean) {
        if (itemCount > 0) {
            var updateIndex = -1
            var index = 0
            // Linear scan over the loaded snapshot, skipping null placeholders and stopping at the
            // first row with the user index; updateIndex stays -1 when no row matches.
            for (item in snapshot()) {
                if (item != null && item.userIdx == userIdx) {
                    updateIndex = index
                    break
                }
                index++
            }

            if (updateIndex > -1) {
                // The FriendItem is changed in place, and notifyItemChanged makes the row rebind
                // from the updated object.
                getItem(updateIndex)?.apply {
                    this.isFollowing = isSelected
                    notifyItemChanged(updateIndex)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val friendItem: FriendItem? = getItem(position)
        // The as? casts skip a holder of the wrong class without error, for example a header
        // holder at a position whose item later became a user row.
        if (friendItem != null && friendItem.itemType == FriendItemType.TYPE_ITEM) {
            when (screenType) {
                FriendListScreenType.PROFILE -> {
                    (holder as? ProfileViewHolder)?.let {
                        it.binding.setViewModel(friendItem)
                        // The adapter position, not userIdx, is passed to setUserId.
                        it.binding.setUserId(position)
                    }
                }
                FriendListScreenType.MY_SPACE_INFO -> {
                    (holder as? MySpaceViewHolder)?.let {
                        it.binding.setViewModel(friendItem)
                        it.binding.setPosition(position)
                    }
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Example: TYPE_NO_ITEM on the PROFILE screen with the HORIZONTAL popup inflates
        // item_land_profile_no_follow; on any other combination it inflates item_no_follow.
        return when (viewType) {
            FriendItemType.TYPE_ITEM.value -> {
                when (screenType) {
                    FriendListScreenType.PROFILE -> {
                        getProfileViewHolder(parent)
                    }
                    FriendListScreenType.MY_SPACE_INFO -> {
                        getMySpaceViewHolder(parent)
                    }
                }
            }
            FriendItemType.TYPE_FOOTER.value -> {
                getFooterViewHolder(parent)
            }
            FriendItemType.TYPE_HEADER.value -> {
                getHeaderViewHolder(parent)
            }
            FriendItemType.TYPE_NO_ITEM.value -> {
                when {
                    screenType == FriendListScreenType.PROFILE && profileType == ProfilePopupType.HORIZONTAL -> {
                        getEmptyHorizontalViewHolder(parent)
                    }
                    else -> {
                        getEmptyViewHolder(parent)
                    }
                }
            }
            else -> {
                // Any unrecognized view type gets the same user-row holder as TYPE_ITEM.
                when (screenType) {
                    FriendListScreenType.PROFILE -> {
                        getProfileViewHolder(parent)
                    }
                    FriendListScreenType.MY_SPACE_INFO -> {
                        getMySpaceViewHolder(parent)
                    }
                }
            }
        }
    }

    // Header Item view holder
    inner class HeaderViewHolder(binding: TodayJumperBinding) : RecyclerView.ViewHolder(binding.root)
    private fun getHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<TodayJumperBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_friends_header,
            parent,
            false
        )

        return HeaderViewHolder(binding)
    }

    // Footer Item view holder
    inner class FooterViewHolder(binding: SimpleBinding) : RecyclerView.ViewHolder(binding.root)
    private fun getFooterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<SimpleBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_follow_footer,
            parent,
            false
        )

        return FooterViewHolder(binding)
    }

    // No Item view holder
    inner class HorizontalEmptyViewHolder(binding: NoItemTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // followType is fixed for the adapter, so this flag is set once at creation and never
            // changes on rebind.
            binding.setHasNoItems(followType == FollowType.FOLLOWER)
        }
    }
    private fun getEmptyHorizontalViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<NoItemTitleBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_land_profile_no_follow,
            parent,
            false
        )
        return HorizontalEmptyViewHolder(binding)
    }

    // No Item view holder
    inner class EmptyViewHolder(binding: FlagBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Like the horizontal variant, the flag depends only on whether the list shows
            // followers.
            binding.setEnabled(followType == FollowType.FOLLOWER)
        }
    }

    private fun getEmptyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<FlagBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_no_follow,
            parent,
            false
        )

        return EmptyViewHolder(binding)
    }

    // My Space item view holder
    inner class MySpaceViewHolder(val binding: FollowUserItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is captured at creation; a holder reused from the pool keeps the
            // listener it started with.
            this.binding.setAdapter(listener)
        }
    }

    private fun getMySpaceViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<FollowUserItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_my_space_profile_follow,
            parent,
            false
        )

        return MySpaceViewHolder(binding)
    }

    // Profile item view holder
    inner class ProfileViewHolder(val binding: ProfileFriendBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.setAdapterListener(listener)
        }
    }

    private fun getProfileViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ProfileFriendBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_profile_follow,
            parent,
            false
        )

        return ProfileViewHolder(binding)
    }

    /**
     * 팔로우 리스트 버튼
     * */
    interface FriendItemListener {
        fun onItemClick(position: Int, item: FriendItem)
        fun onItemLongClick(position: Int, item: FriendItem)
    }
}
