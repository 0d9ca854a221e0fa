/*
 * Binds a tab menu item whose only mapped child is a TextView handed to the parent; nothing is
 * bound to data, so the flags serve only to report and clear a pending pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Has one id-only view in slot 1 and no bound variables, so a rebind only clears the flags.
 */
public class NotiTabMenuItemBindingImpl extends TabMenuItemBinding {

    /**
     * Maps one view id to slot 1 so mapBindings finds that TextView; slot 0 is the root
     * LinearLayout, found without an id.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364498, 1);
    }

    public NotiTabMenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private NotiTabMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library look it up again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the initial flag so the first pass runs and clears it.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // There is nothing to write to views; clearing the flags is what makes hasPendingBindings
        // return false after the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
