package com.skt.jumpvr.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.ItemBaseBinding;
import app.text.UnityEventHandler;
import com.skt.jumpvr.R;

/**
 * Adapter for a list of switch rows; titles and checked are parallel lists.
 */
public class ChoiceStringAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ChoiceClickListener {
    }

    /**
     * The item count follows titles, so checked must have at least as many entries or binding
     * throws.
     */
    public ArrayList<String> titles;
    public ArrayList<Boolean> checked = new ArrayList<>();
    public int selectedPosition = 0;

    public ChoiceClickListener listener;

    public ChoiceStringAdapter() {
    }

    @Override
    public int getItemCount() {
        if (titles == null) {
            return 0;
        } else {
            return titles.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener is set at creation and again on bind, so a listener set later still reaches
        // recycled rows.
        ItemBaseBinding binding = (ItemBaseBinding) UnityEventHandler.inflateBinding(parent, R.layout.switch_item, parent, false);
        binding.setItemData(listener);
        ChoiceViewHolder holder = new ChoiceViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChoiceViewHolder holder1 = (ChoiceViewHolder) holder;
        // The checked flag is bound as the row's enabled state.
        holder1.binding.setEnabled(checked.get(position));
        holder1.binding.setLabel(titles.get(position));
        holder1.binding.setItemData(listener);
        holder1.binding.executePendingBindings();
    }


    public class ChoiceViewHolder extends RecyclerView.ViewHolder {
        public final ItemBaseBinding binding;

        public ChoiceViewHolder(ItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
