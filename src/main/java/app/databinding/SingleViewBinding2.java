/*
 * Binds a layout with no variables. Its only state is dirtyFlags, which invalidateAll sets to 0x1
 * and executeBindings clears, so hasPendingBindings returns true only between those two calls.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SingleViewBinding2 extends SharedLayoutBinding {


    /**
     * The -1 start value is replaced by invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    public SingleViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The single slot holds only the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private SingleViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

}
