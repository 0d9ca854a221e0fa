/*
 * Binds a row with a single label. The constructor maps the root and the TextView and passes the
 * label to SingleTextBinding; invalidateAll then schedules a pass that calls
 * TextBindingAdapter.setText on the label with a null value.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;

public class ItemTextBinding extends SingleTextBinding {
    public long mDirtyFlags;

    public ItemTextBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: slot 0 is the root ConstraintLayout and slot 1 is the label.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    // Receives the views found by mapBindings.
    private ItemTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.tvLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit, and executeBindings tests it with mask 3.
            this.mDirtyFlags = 2;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 3 = 1 | 2. Only invalidateAll and the constructor's -1 ever set flags, so this branch
        // runs after each invalidation.
        if ((dirtyFlags & 3) != 0) {
            TextBindingAdapter.setText(this.tvLabel, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so outside changes never cause a rebind.
        return false;
    }
}
