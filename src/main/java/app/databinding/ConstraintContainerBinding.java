/*
 * A binding for a layout whose root is a ConstraintLayout holding a fragment container, with no
 * bound variables. The dirty flag exists only to follow the rebind protocol: invalidateAll sets
 * it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.skt.jumpvr.R;

public class ConstraintContainerBinding extends BaseFragmentBinding {
    /**
     * Slot 1 is the fragment container, found by id. Slot 0 is the root, found by its layout tag.
     */
    public static final SparseIntArray idToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.fcv_fragment, 1);
    }

    public ConstraintContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, idToIndex));
    }

    private ConstraintContainerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FragmentContainerView) bindings[1]);
        // Starts fully dirty. invalidateAll below replaces the value with 1 and schedules the
        // first pass.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on data, so clearing the flag is the whole bind, and it makes
            // hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
