/*
 * A marker item with no fields. Every EmptyItem equals every other one and all share one hash
 * code, so its DiffUtil callback reports any old and new pair as the same item with unchanged
 * contents, and a diff over lists of these items sees only changes in their length.
 */
package textsticker;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

public class EmptyItem {

    public static final DiffUtil.ItemCallback<EmptyItem> diffCallback = new DiffUtil.ItemCallback<EmptyItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull EmptyItem oldItem, @NonNull EmptyItem newItem) {
            // empty items have no identity of their own, so any two are the same item
            Objects.requireNonNull(oldItem);
            Objects.requireNonNull(newItem);
            return true;
        }

        @Override
        public boolean areContentsTheSame(@NonNull EmptyItem oldItem, @NonNull EmptyItem newItem) {
            // Delegates to equals, which returns true for any two EmptyItem instances, so a
            // content change is never reported.
            return oldItem.equals(newItem);
        }
    };

    @Override
    public boolean equals(Object item) {
        if (this == item) {
            return true;
        }
        // Uses an exact class comparison rather than instanceof, so an instance of a subclass
        // never equals an EmptyItem.
        if (item == null || EmptyItem.class != item.getClass()) {
            return false;
        }

        EmptyItem emptyItem = (EmptyItem) item;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes a fixed argument list, so every instance gets the same hash, which agrees with
        // equals treating all instances as equal.
        return Objects.hash(null, false);
    }
}
