/*
 * Wraps an inflated coordinator layout as a ListContainerBinding: the public constructor maps the
 * view tree into a three-slot array and passes the header and recycler view to the superclass. No
 * variables or observed fields are bound, so the dirty flag only records that a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;

public class CoordinatorBinding extends ListContainerBinding {

    /**
     * Gives each child view id its slot in the mapped array; slot 0 holds the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.header, 1);
        viewIds.put(R.id.recyclerview, 2);
    }

    public CoordinatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private CoordinatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (RecyclerView) bindings[2]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer has set every flag bit, so the flag ends at 0x1 and
        // hasPendingBindings reports true until executeBindings clears it.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings()  {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
