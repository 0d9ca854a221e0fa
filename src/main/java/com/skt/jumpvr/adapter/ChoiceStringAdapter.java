/*
 * Lists tag labels that can be checked, kept as two index-aligned lists, titles and checked.
 * addAll appends to both, clear empties both, check rewrites the flags from a group of titles, and
 * getCheckedList reads them back in order. onBindViewHolder reads checked at the same position as
 * titles, so anything that writes the public fields directly must keep the two lists the same
 * length.
 */
package com.skt.jumpvr.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.ItemBaseBinding;
import app.text.UnityEventHandler;
import com.skt.jumpvr.R;

public class ChoiceStringAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every method has a default, so an implementer overrides only the ones it needs. Clicks that
     * are not overridden are ignored, and rows count as checkable.
     */
    public interface ChoiceClickListener {
        /** A tag row was toggled. */
        default void onItemClick(String item, int id, boolean checked) {
        }

        default void onItemClick(boolean checked) {
        }

        /** Whether rows may be toggled. */
        default boolean isCheckable() {
            return true;
        }
    }

    public ArrayList<String> titles;
    public ArrayList<Boolean> checked = new ArrayList<>();
    public int selectedPosition = 0;

    public ChoiceClickListener listener;

    public ChoiceStringAdapter() {
    }

    /** The titles whose row is checked, in list order. */
    public ArrayList<String> getCheckedList() {
        ArrayList<String> list = new ArrayList<>();
        if (titles != null) {
            for (int i = 0; i < titles.size(); i++) {
                if (checked.get(i)) {
                    list.add(titles.get(i));
                }
            }
        }
        return list;
    }

    /** Removes every row. */
    public void clear() {
        // Uses a fresh empty list rather than null, so addAll can append to titles and
        // getItemCount reports 0.
        titles = new ArrayList<>();
        checked.clear();
        notifyDataSetChanged();
    }

    /** Appends the items as unchecked rows. */
    public void addAll(java.util.List<String> items) {
        if (titles == null) {
            titles = new ArrayList<>();
        }
        for (String item : items) {
            titles.add(item);
            checked.add(false);
        }
        notifyDataSetChanged();
    }

    /** Checks the rows whose title is in items. */
    public void check(java.util.List<String> items) {
        if (titles == null || items == null) {
            return;
        }
        for (int i = 0; i < titles.size(); i++) {
            // Sets every flag, so titles missing from items become unchecked. For example, titles
            // [a, b, c] with items [b, z] gives flags [false, true, false], and z is ignored.
            checked.set(i, items.contains(titles.get(i)));
        }
        notifyDataSetChanged();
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
        ItemBaseBinding binding = (ItemBaseBinding) UnityEventHandler.inflateBinding(parent, R.layout.profile_tag_list_item, parent, false);
        binding.setItemData(listener);
        ChoiceViewHolder holder = new ChoiceViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChoiceViewHolder holder1 = (ChoiceViewHolder) holder;
        // The row's enabled state carries its checked flag.
        holder1.binding.setEnabled(checked.get(position));
        holder1.binding.setLabel(titles.get(position));
        // Rebinding the listener on each bind lets a listener assigned after the rows were created
        // still reach them.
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
