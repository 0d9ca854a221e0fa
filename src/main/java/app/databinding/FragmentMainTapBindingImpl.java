/*
 * Binds a layout holding one BounceRecyclerView under a root ConstraintLayout, with no variables
 * or observed fields, so every rebind only clears its dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.skt.jumpvr.custom.BounceRecyclerView;

public class FragmentMainTapBindingImpl extends BounceListBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Maps one view id to binding slot 1, which the constructor casts to BounceRecyclerView;
        // slot 0 is the root.
        sparseIntArray.put(2131363620, 1);
    }

    public FragmentMainTapBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
    }

    private FragmentMainTapBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (BounceRecyclerView) bindings[1]);
        // Set to all bits before invalidateAll narrows it to 2; any nonzero value makes
        // hasPendingBindings report work.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Nothing is bound, so clearing the flags is the whole pass; it ends the pending state set
        // by invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
