/*
 * Concrete binding for a layout that is a root plus one RecyclerView. It holds no variables and
 * sets no view properties. Its binding pass only resets a one-bit dirty word, which invalidateAll
 * raises.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding extends FollowListBinding {

    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        // A single id entry gives slot 1, the RecyclerView. Slot 0 is the root, hence 2 slots in
        // mapBindings.
        viewIdMap.put(2131364183, 1);
    }

    public long mDirtyFlags = -1L;

    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting flag 0 makes hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // There is nothing to bind, so the pass only clears the flags. hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
