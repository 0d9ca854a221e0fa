/*
 * Binds a layout whose root is a constraint layout and which has no variables. The constructor
 * clears the root's tag, registers this binding on the view and marks everything dirty. A rebind
 * has no views to update, so it only clears the mask that hasPendingBindings reports.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ConstraintRootBinding extends BaseDataBinding  {

    public long dirtyFlags = -1;

    public ConstraintRootBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ConstraintRootBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding,this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 makes hasPendingBindings return true until the next executeBindings
                // clears it.
                dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is reported as not handled.
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
