/*
 * Binding for a layout whose only mapped view is a root ConstraintLayout, with no variables to
 * bind. invalidateAll sets bit 1 so hasPendingBindings is true until the next pass, and
 * executeBindings simply clears it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class RootOnlyBinding extends EmptyBinding {
    public long dirtyFlags = -1L;

    public RootOnlyBinding(DataBindingComponent bbComponent, View view) {
        // One slot, holding the root ConstraintLayout whose tag the private constructor clears.
        this(bbComponent, view, mapBindings(bbComponent, view, 1, null, null));
    }

    private RootOnlyBinding(DataBindingComponent bbComponent, View view, Object[] objs) {
        super(bbComponent, view, 0);
        ((ConstraintLayout) objs[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are updated; clearing the flag ends the pending state reported by
            // hasPendingBindings.
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
