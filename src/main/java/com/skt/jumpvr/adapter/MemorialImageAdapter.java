/*
 * Shows a profile's memorial images with three kinds of rows chosen by each entry's itemType: 1
 * builds an add row from moment_add, 2 builds an empty placeholder, and any other value builds an
 * image row. onCreateViewHolder picks the layout by that type, and onBindViewHolder dispatches on
 * the holder class that was built, binding data only into image rows. setMemorialItems keeps the
 * caller's list itself, not a copy, and redraws every row.
 */
package com.skt.jumpvr.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MemorialImageItemBinding;
import app.databinding.MomentAddBinding;
import app.databinding.ProfileMomentMemorialItemEmptyBinding;
import app.text.UnityEventHandler;
import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.MemorialImageList;

import java.util.ArrayList;

public class MemorialImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface MemorialItemClickListener{
        void onItemClick(View view, int position);
        void onItemLongClick(View view, long imageIdx);
    }
    public ArrayList<MemorialImageList> memorialImages;
    public MemorialItemClickListener listener;

    /** Shows the given memorial images (the profile's list). */
    public void setMemorialItems(ArrayList<MemorialImageList> items) {
        memorialImages = items;
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {

        if (memorialImages == null) {
            return 0;
        } else {
            return memorialImages.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView asks only for positions below getItemCount, so a null list, which counts as
        // zero rows, does not reach this line.
        return memorialImages.get(position).itemType;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The add and empty rows carry no entry data, so their view model is cleared to null.
        if (holder instanceof MemorialFooterViewHolder) {
            MemorialFooterViewHolder holder1 = (MemorialFooterViewHolder) holder;
            holder1.binding.setViewModel(null);

        } else if (holder instanceof MemorialItemViewHolder) {
            MemorialItemViewHolder holder1 = (MemorialItemViewHolder) holder;
            // The position is captured at bind time. setMemorialItems rebinds all rows, so it
            // stays in step after a list swap.
            holder1.binding.setPosition(position);
            holder1.binding.setImageList(memorialImages.get(position));
            // Setting the callback on every bind lets a listener assigned after the rows exist
            // still reach them.
            holder1.binding.setCallback(listener);
            holder1.binding.executePendingBindings();
        } else if (holder instanceof MemorialEmptyViewHolder) {

            MemorialEmptyViewHolder holder1 = (MemorialEmptyViewHolder) holder;
            holder1.binding.setViewModel(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case 1:
                MomentAddBinding footerBinding = (MomentAddBinding) UnityEventHandler.inflateBinding(parent, R.layout.moment_add, parent, false);
                holder = new MemorialImageAdapter.MemorialFooterViewHolder(footerBinding);
                break;
            case 2:
                ProfileMomentMemorialItemEmptyBinding emtpyBinding = (ProfileMomentMemorialItemEmptyBinding) UnityEventHandler.inflateBinding(parent, R.layout.profile_moment_memorial_item_empty, parent, false);
                holder = new MemorialImageAdapter.MemorialEmptyViewHolder(emtpyBinding);
                break;
            // Any itemType other than 1 or 2, such as 0 or 3, falls here and gets an image row.
            default:
                MemorialImageItemBinding binding = (MemorialImageItemBinding) UnityEventHandler.inflateBinding(parent, R.layout.memorial_image_item, parent, false);
                holder = new MemorialImageAdapter.MemorialItemViewHolder(binding);
                break;
        }
        return holder;
    }


    public class MemorialItemViewHolder extends RecyclerView.ViewHolder {

        public final MemorialImageItemBinding binding;

        public MemorialItemViewHolder(MemorialImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Image rows show their delete button from the moment the holder is built, and
            // onBindViewHolder does not change it afterward.
            binding.momentDeleteButton.setVisibility(View.VISIBLE);

        }

    }

    public class MemorialFooterViewHolder extends RecyclerView.ViewHolder {

        public final MomentAddBinding binding;

        public MemorialFooterViewHolder(MomentAddBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }

    public class MemorialEmptyViewHolder extends RecyclerView.ViewHolder {

        public final ProfileMomentMemorialItemEmptyBinding binding;

        public MemorialEmptyViewHolder(ProfileMomentMemorialItemEmptyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
