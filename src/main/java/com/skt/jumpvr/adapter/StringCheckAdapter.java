/*
 * Shows tag labels with a selected state read from two parallel public lists, titles and checked,
 * which callers fill directly. The row count comes from titles alone, while onBindViewHolder reads
 * checked at the same position, so checked must hold at least as many flags as titles has entries.
 * Rows get no listener, so the adapter only displays.
 */
package com.skt.jumpvr.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.TagLabelBinding;
import app.text.UnityEventHandler;
import com.skt.jumpvr.R;

public class StringCheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<String> titles;
    public ArrayList<Boolean> checked = new ArrayList<>();

    public StringCheckAdapter() {
    }

    @Override
    public int getItemCount() {
        // A null titles list shows as zero rows.
        if (titles == null) {
            return 0;
        } else {
            return titles.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TagLabelBinding binding = (TagLabelBinding) UnityEventHandler.inflateBinding(parent, R.layout.profile_tag_user_item, parent, false);
        StringCheckViewHolder holder = new StringCheckViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StringCheckViewHolder holder1 = (StringCheckViewHolder) holder;
        holder1.binding.setSelected(checked.get(position));
        holder1.binding.setText(titles.get(position));
        holder1.binding.executePendingBindings();
    }


    public class StringCheckViewHolder extends RecyclerView.ViewHolder {
        public final TagLabelBinding binding;

        public StringCheckViewHolder(TagLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
