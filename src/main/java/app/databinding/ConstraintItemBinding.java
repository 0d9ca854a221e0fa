/*
 * Binds a layout whose single mapped view is the constraint layout handed to the parent binding,
 * and declares no variables, so a rebind only clears the dirty flag. Construction maps the view,
 * clears that layout's tag, sets the root tag and schedules the first rebind through
 * invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConstraintItemBinding extends KaraokeHallMarginBinding  {

    public ConstraintItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view, and index 0 of the result is the layout passed to the
        // parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));

    }
    private ConstraintItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.layoutKaraokeHallMargin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, so hasPendingBindings reports false until
            // invalidateAll sets bit 0 again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
