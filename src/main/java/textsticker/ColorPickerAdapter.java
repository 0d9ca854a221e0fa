/*
 * Shows the text editor's palette as a RecyclerView list. ListAdapter diffs each submitted list
 * using ColorItem's callback, so a changed selection rebinds only the items whose equality
 * changed. Each row gets one click handler when its holder is created. That handler reads the
 * current position at tap time instead of keeping the position it was first bound with.
 */
package textsticker;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DecoColorItemBinding;
import com.skt.jumpvr.R;

/**
 * The text editor's colour palette: one swatch per ColorItem (decoration_text_edit_color_item),
 * the selected one marked. A tap hands the row's view and position to clickListener.
 */
public class ColorPickerAdapter extends ListAdapter<ColorItem, ColorPickerAdapter.ColorViewHolder> {

    /** Told of a tap on a swatch: its view and adapter position. */
    public interface ClickListener {
        void onClick(View view, int adapterPosition);
    }

    public ClickListener clickListener;

    public ColorPickerAdapter() {
        super(ColorItem.diffCallback);
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DecoColorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.decoration_text_edit_color_item, parent, false);
        ColorViewHolder holder = new ColorViewHolder(binding);
        binding.getRoot().setOnClickListener(v -> {
            // Reading the position at tap time keeps it correct after items move. NO_POSITION,
            // seen while a removal or layout is pending, is dropped.
            int position = holder.getBindingAdapterPosition();
            if (clickListener != null && position != RecyclerView.NO_POSITION) {
                clickListener.onClick(v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        ColorItem item = getItem(position);
        // The id must be a colour string that Color.parseColor accepts, such as "#FF0000". Any
        // other string throws IllegalArgumentException during binding.
        holder.binding.colorItem.setImageDrawable(new ColorDrawable(Color.parseColor(item.getId())));
        holder.binding.setSelected(item.isSelected());
        // Applies the selected flag at once so a recycled row does not show the previous item's
        // mark for a frame.
        holder.binding.executePendingBindings();
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        public final DecoColorItemBinding binding;

        public ColorViewHolder(@NonNull DecoColorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
