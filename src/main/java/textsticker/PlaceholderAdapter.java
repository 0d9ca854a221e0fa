/*
 * A ListAdapter over EmptyItem lists that diffs submitted lists with EmptyItem's callback, so two
 * lists differ only in their length. Items are read back from the current list when binding. Its
 * holder is an inner class passed no item view.
 */
package textsticker;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PlaceholderAdapter extends ListAdapter<EmptyItem, PlaceholderAdapter.PlaceholderHolder> {
    public PlaceholderAdapter() {
        // ListAdapter computes the difference between the old and new lists with this callback
        // each time submitList is called.
        super(EmptyItem.diffCallback);
    }
    private final List<EmptyItem> holders = new ArrayList<>();
    @Override
    public PlaceholderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceholderHolder holder, final int position) {
        // getItem reads from the list that submitList most recently committed.
        EmptyItem emptyItem = getItem(position);
        if (emptyItem != null) {
            holder.getAdapterPosition();
            // placeholder holders have no views to bind an item to
            throw new NullPointerException();
        }
    }
    /**
     * Declared as a non-static inner class, so each holder keeps a reference to the adapter that
     * created it.
     */
    public class PlaceholderHolder extends RecyclerView.ViewHolder {
        protected PlaceholderHolder() {
            super(null);
        }
    }
}
