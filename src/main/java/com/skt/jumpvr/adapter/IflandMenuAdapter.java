/*
 * Shows the list of menu entries passed to the constructor, and onBindViewHolder binds the entry
 * at each position and applies it at once. The listener reaches a binding only when its row is
 * created, so it must be set before the RecyclerView creates rows. Rows created earlier keep the
 * earlier value.
 */
package com.skt.jumpvr.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.IflandMenuListData;

import java.util.ArrayList;

import app.databinding.IflandMenuItemBinding;
import app.text.UnityEventHandler;

public class IflandMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface IflandMenuClickListener {
    }

    public ArrayList<IflandMenuListData> menuItems;
    public IflandMenuAdapter.IflandMenuClickListener listener;

    public IflandMenuAdapter(ArrayList<IflandMenuListData> menuItems) {
        this.menuItems = menuItems;
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of failing.
        if (menuItems == null) {
            return 0;
        } else {
            return menuItems.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IflandMenuItemBinding binding = (IflandMenuItemBinding) UnityEventHandler.inflateBinding(parent, R.layout.ifland_menu_list_item, parent, false);
        binding.setAdapter(listener);
        IflandMenuViewHolder holder = new IflandMenuViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IflandMenuViewHolder holder1 = (IflandMenuViewHolder) holder;
        holder1.binding.setMenuData(menuItems.get(position));
        holder1.binding.executePendingBindings();
    }

    public class IflandMenuViewHolder extends RecyclerView.ViewHolder {
        public final IflandMenuItemBinding binding;

        public IflandMenuViewHolder(IflandMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
