/*
 * Shows a caller-supplied list of room types, one row each, with listener attached when a row is
 * created. A null rooms list shows as empty, and selectionEnabled decides whether rows can show a
 * selected state, which is worked out from each room on every bind.
 */
package com.skt.jumpvr.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.RoomMetaList;

import java.util.ArrayList;

import app.databinding.RoomTypeBinding;
import app.text.UnityEventHandler;

public class TroRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<RoomMetaList.TroRoomList> rooms;
    public OnRoomClickListener listener;
    public boolean selectionEnabled = false;

    public TroRoomAdapter() {

    }

    @Override
    public int getItemCount() {
        return rooms == null ? 0 : rooms.size();
    }

    @Override
    public long getItemId(int position) {
        // Delegates to the default, which returns RecyclerView.NO_ID, so rows have no stable ids.
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RoomViewHolder v = (RoomViewHolder) holder;
        v.binding.setRoom(rooms.get(position));
        // The adapter position at bind time is passed so the row's layout can tell rooms apart.
        v.binding.setPosition(position);
        // The selected state is the inverse of isSelected when selection is enabled: a room with
        // isSelected false shows selected and one with true shows unselected. With
        // selectionEnabled false every row shows unselected.
        v.binding.setSelected(selectionEnabled ? !rooms.get(position).isSelected : false);
        v.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RoomTypeBinding binding = (RoomTypeBinding) UnityEventHandler.inflateBinding(parent, R.layout.room_type_list_item, parent, false);
        // listener is captured per created holder, so it must be set before rows are first
        // created.
        binding.setListener(listener);
        return new RoomViewHolder(binding);
    }

    public interface OnRoomClickListener {

    }

    public class RoomViewHolder extends RecyclerView.ViewHolder {
        public final RoomTypeBinding binding;

        public RoomViewHolder(@NonNull RoomTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
