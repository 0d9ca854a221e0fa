/*
 * Binds a layout whose constraint layout root holds one recycler view, with no variables and no
 * observed fields. mapBindings fills two slots: the root at 0 and the recycler at 1, which goes to
 * the base class. invalidateAll sets a single bit, and executeBindings only clears the flags, so a
 * pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class SpaceListBindingImpl extends SharedLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364179, 1);
    }

    public SpaceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private SpaceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced in the constructor by the value 1 that invalidateAll sets.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
