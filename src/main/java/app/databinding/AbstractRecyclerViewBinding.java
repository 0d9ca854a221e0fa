/*
 * Base data-binding type that holds a single RecyclerView, passed in once through the constructor
 * and exposed as a final public field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerViewBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public AbstractRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = listView;
    }
}
