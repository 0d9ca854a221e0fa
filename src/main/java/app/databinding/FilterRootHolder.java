/*
 * Keeps the ConstraintLayout passed in so that callers can reach it through the root field.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FilterRootHolder {
    public final ConstraintLayout root;

    public FilterRootHolder(ConstraintLayout rootView, RecyclerView filterRv) {
        this.root = rootView;
    }
}
