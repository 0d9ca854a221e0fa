/*
 * Binds a layout whose root ConstraintLayout holds one RecyclerView located by id. It has no bound
 * values, includes or observed fields, so a binding pass only clears the dirty flags.
 * invalidateAll sets bit 0x1, which keeps hasPendingBindings true until executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerBinding2 extends FragmentMySpaceFollowListBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131364183, 1);
    }

    public RecyclerBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root and 1 for the RecyclerView. Null means there are no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }
    private RecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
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
