/*
 * Concrete binding for a list container that has no bound variables. The constructor resolves the
 * root and the RecyclerView by id, registers itself as the root view's binding and marks itself
 * dirty. dirtyFlags is the only state: set by invalidateAll, cleared by executeBindings, read by
 * hasPendingBindings, always under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;

public class RecyclerListBinding extends ListContainerBinding {
    /**
     * Maps the recycler view's id to slot 1 of the bindings array built by mapBindings.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        idMap.put(R.id.recycler_view, 1);
    }

    public RecyclerListBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: index 0 holds the root and index 1 the RecyclerView found through idMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, idMap));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets data-binding lookups on the view return this
        // instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Moves dirtyFlags from -1 to 1 and requests a rebind, so a first pass runs.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No variables exist to push into views, so a pass only clears the dirty state.
            this.dirtyFlags = 0;
        }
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (zero local fields), so no change ever triggers a
        // rebind.
        return false;
    }
}
