package textsticker;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * One colour of the text editor's palette: its hex value (the id the sticker's colour is matched
 * against) and whether it is the selected one. Selection is changed by replacing the item.
 */
public class ColorItem {

    public static final DiffUtil.ItemCallback<ColorItem> diffCallback = new DiffUtil.ItemCallback<ColorItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull ColorItem oldItem, @NonNull ColorItem newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull ColorItem oldItem, @NonNull ColorItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    private final String id;
    private final boolean selected;

    public ColorItem(String id, boolean selected) {
        this.id = id;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean equals(Object item) {
        if (this == item) {
            return true;
        }
        if (item == null || ColorItem.class != item.getClass()) {
            return false;
        }
        ColorItem colorItem = (ColorItem) item;
        return selected == colorItem.selected && Objects.equals(id, colorItem.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, selected);
    }
}
