/*
 * Shows paged meetup rows followed by one extra footer row. getItemCount adds the footer slot,
 * getItemViewType marks it and any meetup whose number equals currentMeetupNo as type 2,
 * onCreateViewHolder inflates the empty-result layout for type 2 and a meetup item otherwise, and
 * onBindViewHolder fills only type 1 rows. menuState must be set before the first item holder is
 * created and listener before rows bind, since both are read from these fields at those points.
 */
package com.skt.jumpvr.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.MainListModel;
import com.skt.jumpvr.model.unity.MeetupRoomUser;
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory;
import com.skt.jumpvr.repository.UserRepository;

import app.databinding.RoomMeetupItemBinding2;
import app.databinding.RoomSearchListNoneBinding;
import app.prefs.SessionManager;
import app.text.UnityEventHandler;

public class MainListAdapter extends PagedListAdapter<MainListModel, RecyclerView.ViewHolder> {

    public static final DiffUtil.ItemCallback<MainListModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<MainListModel>() {
        @Override
        public boolean areItemsTheSame(MainListModel oldItem, MainListModel newItem) {
            // Both items must return a non-null meetup list, or this throws NullPointerException.
            return oldItem.getMeetupList().meetupNo == newItem.getMeetupList().meetupNo;
        }

        @Override
        public boolean areContentsTheSame(MainListModel oldItem, MainListModel newItem) {
            return oldItem.equals(newItem);
        }
    };

    public MainPagingListAdapter.MainPagingAdapterCallback listener;

    // Meetup that is shown with the footer layout instead of an item row
    public long currentMeetupNo;
    public MeetUpRoomDataSourceFactory.MenuState menuState;

    public MainListAdapter() {
        super(DIFF_CALLBACK);
    }

    // One extra row for the footer after the paged items
    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer check runs first so getItem is never called with the footer position, which
        // lies past the paged list: with 3 items getItemCount is 4 and position 3 short-circuits
        // to 2. A paged item at position 1 whose meetupNo equals currentMeetupNo also gets 2.
        return position == (getItemCount() - 1) || getItem(position).getMeetupList().meetupNo == currentMeetupNo ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Type 2 rows carry nothing to bind, which covers both the real footer and a meetup
        // matching currentMeetupNo.
        if (holder.getItemViewType() == 2) return;
        MainListModel model = getItem(position);
        if (model == null) return;

        ItemViewHolder m = (ItemViewHolder) holder;
        UserRepository userRepository = UserRepository.getInstance(m.itemView.getContext());
        // The current user may not be loaded yet; setPosition is then skipped and the binding
        // keeps whatever position it already had.
        MeetupRoomUser user = userRepository.getMyInfoLiveData().getValue();
        if (user != null) m.binding.setPosition(user.getConnectUid());
        m.binding.setMainListBound(true);
        m.binding.setListener(listener);
        m.binding.setMeetup(model.getMeetupList());
        // The session flag is read on every bind, so a change shows up the next time a row is
        // rebound.
        boolean isVisible = SessionManager.getInstance(m.itemView.getContext()).isMeetupChoRenderingActive();
        m.binding.setSelected(isVisible);
        m.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2) {
            RoomSearchListNoneBinding binding = (RoomSearchListNoneBinding) UnityEventHandler.inflateBinding(parent, R.layout.room_search_list_none, parent, false);
            return new FooterViewHolder(binding);
        } else {
            RoomMeetupItemBinding2 binding = (RoomMeetupItemBinding2) UnityEventHandler.inflateBinding(parent, R.layout.room_meetup_item, parent, false);
            // menuState is dereferenced here, so a null menuState throws on the first item holder;
            // the VIP flag is fixed per holder and is not refreshed on bind.
            binding.setVipRoom(menuState.getGlobalZone());
            binding.setMainListItem(true);
            return new ItemViewHolder(binding);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final RoomMeetupItemBinding2 binding;

        public ItemViewHolder(@NonNull RoomMeetupItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(@NonNull RoomSearchListNoneBinding binding) {
            super(binding.getRoot());
        }
    }
}
