/*
 * Holds the root layout of a list container screen. Each of the two constructors accepts a
 * different set of views, but both store only the root layout as a field and pass the root and the
 * field count to the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout availableEmptyView, LinearLayout liveEmptyView,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * This variant is for a layout that includes a recycler view.
     */
    public ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
