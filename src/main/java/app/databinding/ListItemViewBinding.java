package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the list_item_view layout as the binding mapper builds it: only the root is mapped, as no code names a
 * view or variable of that layout. The mapper's other root-only layouts have their bindings extend it.
 */
public class ListItemViewBinding extends SharedLayoutBinding {

    /** All bits set until the constructor's invalidateAll resets it to the full-bind bit 0x1. */
    public long dirtyFlags = -1L;

    public ListItemViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private ListItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound; clearing the flags lets hasPendingBindings report false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
