/*
 * Binds a layout that has only a ConstraintLayout root and no variables, so each binding pass just
 * clears the single dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ItemSimpleBinding extends SimpleBinding {
    public long mDirtyFlags;

    public ItemSimpleBinding(DataBindingComponent bindingComponent, View view) {
        // One slot for the root, with no includes and no id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    // Receives the views found by mapBindings.
    private ItemSimpleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ends construction with the only dirty bit set, so the first pass is scheduled right
        // away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports no change.
        return false;
    }
}
