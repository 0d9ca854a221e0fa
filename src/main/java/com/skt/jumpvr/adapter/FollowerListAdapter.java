/*
 * Pages follower entries into a RecyclerView. DIFF_CALLBACK matches rows by userIdx,
 * onCreateViewHolder inflates a friend item binding and hands it listener, and onBindViewHolder
 * copies each follower's fields into a fresh FriendItem for that binding. listener is read only
 * when a holder is created, so it must be assigned before the list first lays out rows; holders
 * made earlier keep the old value.
 */
package com.skt.jumpvr.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.FollowListFragment;
import com.skt.jumpvr.model.dataset.FriendFollower;
import com.skt.jumpvr.viewmodel.FriendListViewModel2;

import app.databinding.FriendItemBinding;
import app.text.UnityEventHandler;

public class FollowerListAdapter extends PagedListAdapter<FriendFollower.FollowerList, RecyclerView.ViewHolder> {

    public static final DiffUtil.ItemCallback<FriendFollower.FollowerList> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<FriendFollower.FollowerList>() {
                @Override
                public boolean areItemsTheSame(@NonNull FriendFollower.FollowerList oldItem, @NonNull FriendFollower.FollowerList newItem) {
                    // Identity rests on userIdx alone; a follower whose other fields change under
                    // the same userIdx is treated as the same row and then checked by
                    // areContentsTheSame.
                    return oldItem.userIdx == newItem.userIdx;
                }

                @SuppressLint("DiffUtilEquals")
                @Override
                public boolean areContentsTheSame(@NonNull FriendFollower.FollowerList oldItem, @NonNull FriendFollower.FollowerList newItem) {
                    // When this returns false for a matched pair, DiffUtil rebinds the row in
                    // place rather than treating it as a removal and insertion.
                    return oldItem.equals(newItem);
                }
            };

    public FollowListFragment.FollowAdapter.OnFollowItemListener listener;

    public FollowerListAdapter(Context mContext) {
        super(DIFF_CALLBACK);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItem yields null for a placeholder position whose page has not loaded yet; the row is
        // then left unbound until the page arrives.
        if (getItem(position) == null) return;

        // The binding gets a new FriendItem on each bind rather than the paged object; the
        // follower's isFollowing becomes the item's following flag.
        FriendListViewModel2.FriendList.FriendItem item = new FriendListViewModel2.FriendList.FriendItem();
        item.userIdx = getItem(position).userIdx;
        item.userNickname = getItem(position).userNickname;
        item.profileImageUrl = getItem(position).profileImageUrl;
        item.following = getItem(position).isFollowing;
        item.followerCount = getItem(position).followerCount;
        item.vipCode = getItem(position).vipCode;
        item.interestTagList = getItem(position).interestTagList;
        item.fanCodeList = getItem(position).fanCodeList;

        // The cast holds because onCreateViewHolder only ever returns FollowViewHolder.
        FollowViewHolder v = (FollowViewHolder) holder;
        v.binding.setFollowCallback(item);
        v.binding.executePendingBindings();


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener is attached once per created holder, not per bind, so reassigning listener
        // later does not reach rows that are recycled.
        FriendItemBinding binding = (FriendItemBinding) UnityEventHandler.inflateBinding(parent, R.layout.item_friends, parent, false);
        binding.setFriendCallback(listener);
        return new FollowViewHolder(binding);
    }

    public static class FollowViewHolder extends RecyclerView.ViewHolder {
        public final FriendItemBinding binding;

        public FollowViewHolder(@NonNull FriendItemBinding bindingView) {
            super(bindingView.getRoot());
            this.binding = bindingView;
        }
    }

}
