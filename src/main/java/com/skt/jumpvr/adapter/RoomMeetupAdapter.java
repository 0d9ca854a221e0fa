/*
 * Pages meetup entries into a RecyclerView with one row type. DIFF_CALLBACK matches rows by
 * meetupNo. onCreateViewHolder inflates the meetup item and sets the current user's index and
 * listener once per holder, while onBindViewHolder sets the meetup and a session rendering flag on
 * every bind. listener must be assigned before the first rows are created; holders made earlier
 * keep the old value.
 */
package com.skt.jumpvr.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.RoomMeetupList;
import com.skt.jumpvr.repository.UserRepository;

import app.databinding.RoomMeetupItemBinding2;
import app.prefs.SessionManager;
import app.text.UnityEventHandler;

public class RoomMeetupAdapter extends PagedListAdapter<RoomMeetupList.MeetupList, RecyclerView.ViewHolder> {

    public static final DiffUtil.ItemCallback<RoomMeetupList.MeetupList> DIFF_CALLBACK = new DiffUtil.ItemCallback<RoomMeetupList.MeetupList>() {
        @Override
        public boolean areItemsTheSame(RoomMeetupList.MeetupList oldItem, RoomMeetupList.MeetupList newItem) {
            // Rows count as the same meetup when their meetupNo matches, even if other fields
            // differ; those differences are then left to areContentsTheSame.
            return oldItem.meetupNo == newItem.meetupNo;
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(RoomMeetupList.MeetupList oldItem, RoomMeetupList.MeetupList newItem) {
            return oldItem.equals(newItem);
        }
    };

    public MainPagingListAdapter.MainPagingAdapterCallback listener;

    public RoomMeetupAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null item marks a placeholder whose page is not loaded yet, and the row stays unbound.
        if (getItem(position) == null) return;
        ((MeetupViewHolder) holder).binding.setMeetup(getItem(position));
        // The session flag is read on each bind, so a change appears as rows rebind.
        boolean isVisible = SessionManager.getInstance(holder.itemView.getContext()).isMeetupChoRenderingActive();
        MeetupViewHolder m = (MeetupViewHolder) holder;
        m.binding.setSelected(isVisible);
        m.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RoomMeetupItemBinding2 binding = (RoomMeetupItemBinding2) UnityEventHandler.inflateBinding(parent, R.layout.room_meetup_item, parent, false);
        // The instance is obtained with the parent's context before the companion's user index is
        // read on the next line; the returned value itself is not kept.
        UserRepository.getInstance(parent.getContext());
        // The user index is fixed when the holder is created, so a later change reaches only newly
        // created holders; MainListAdapter instead reads it on each bind.
        binding.setPosition(UserRepository.Companion.getMyUserIndex());
        binding.setListener(listener);
        return new MeetupViewHolder(binding);
    }

    public static class MeetupViewHolder extends RecyclerView.ViewHolder {
        public final RoomMeetupItemBinding2 binding;

        public MeetupViewHolder(@NonNull RoomMeetupItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
