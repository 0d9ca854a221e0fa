/*
 * A binding with no variables for a layout whose root is a LinearLayout. Construction registers it
 * on the root view and schedules one rebind, and executeBindings only clears the pending flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class LinearLayoutBinding extends SharedLayoutBinding {

    /**
     * Starting at -1 makes hasPendingBindings true before the constructor's invalidateAll replaces
     * the value with 0x1.
     */
    public long dirtyFlags = -1L;

    public LinearLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private LinearLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // nothing is bound; only the pending flags are cleared
        synchronized (this) {
            this.dirtyFlags = 0;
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so field changes never request a rebind.
        return false;
    }
}
