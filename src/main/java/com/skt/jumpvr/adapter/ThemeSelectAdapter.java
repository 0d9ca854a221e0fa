/*
 * Lists room themes and tracks the selection through each entry's isSelected flag. setThemes
 * stores the list, works out hasNoTheme and marks the first entry. selectTheme clears every flag
 * and marks the chosen theme or the first one, and clearSelection turns on deselect mode and
 * clears every flag. onBindViewHolder passes each theme to its binding with two flags, one from
 * deselect mode and the row's flag, the other from hasNoTheme.
 */
package com.skt.jumpvr.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.RoomMetaList;

import java.util.ArrayList;

import app.databinding.AbstractRoomThemeBinding;
import app.filter.FilterPredicates;
import app.text.UnityEventHandler;

public class ThemeSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface ThemeClickListener {
        /** A theme row was tapped (the theme binding reports it for non-host users). */
        void onThemeItemClick(RoomMetaList.ThemeList theme);
    }

    public ArrayList<RoomMetaList.ThemeList> themes;
    public ThemeClickListener listener;
    public boolean hasNoTheme = false;

    public boolean isDeselectMode = false;

    /**
     * Needs themes to be set first, since a null list is not caught here. selectTheme does not
     * turn deselect mode back off.
     */
    public void clearSelection() {
        isDeselectMode = true;
        for (RoomMetaList.ThemeList themeList : themes) {
            themeList.isSelected = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Marks the passed object itself, so it must be the instance held in themes for a row to show
     * as selected. selectTheme(null) marks row 0 and returns 0 rather than that row's themeNo,
     * while a theme with themeNo 5 returns 5. With a null or empty list, the exception is caught
     * inside the try and logged, and the redraw still runs.
     */
    public int selectTheme(RoomMetaList.ThemeList selectedTheme) {
        int index = 0;
        try {
            for (RoomMetaList.ThemeList theme : themes) {
                theme.isSelected = false;
            }
            if (selectedTheme == null) {
                // default theme select
                index = 0;
                themes.get(0).isSelected = true;
            } else {
                selectedTheme.isSelected = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();

        return selectedTheme != null ? selectedTheme.themeNo : index;
    }

    public void setThemes(ArrayList<RoomMetaList.ThemeList> themes) {
        if (themes == null) {
            return;
        }

        try {
            this.themes = themes;
            // hasNoTheme is true when no entry is a partner theme (PARTNER_THEME).
            this.hasNoTheme = themes.stream().noneMatch(FilterPredicates.PARTNER_THEME);
            // With an empty list, the list is stored first, then get(0) throws and is logged. A
            // null argument leaves the previous list in place. No redraw is requested here.
            themes.get(0).isSelected = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        if (themes == null) {
            return 0;
        } else {
            return themes.size();
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractRoomThemeBinding binding = (AbstractRoomThemeBinding) UnityEventHandler.inflateBinding(parent, R.layout.room_background_list_item, parent, false);
        binding.setAdapterListener(listener);
        ThemeViewHolder holder = new ThemeViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ThemeViewHolder holder1 = (ThemeViewHolder) holder;
        holder1.binding.setTheme(themes.get(position));
        // True only in deselect mode, for rows that are not selected. Right after clearSelection
        // every row gets true, while before it every row gets false.
        holder1.binding.setHost(isDeselectMode && !themes.get(position).isSelected);
        holder1.binding.setDefault(hasNoTheme);
        holder1.binding.executePendingBindings();
    }

    public class ThemeViewHolder extends RecyclerView.ViewHolder {
        public final AbstractRoomThemeBinding binding;

        public ThemeViewHolder(AbstractRoomThemeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
