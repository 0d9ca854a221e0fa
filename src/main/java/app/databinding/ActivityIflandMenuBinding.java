/*
 * Binds a layout whose root is a RelativeLayout holding one RecyclerView, which goes to the
 * superclass, and has no variables to bind. The public constructor maps the view tree into a
 * two-slot array and the private one unpacks it. A dirty-flag long, guarded by the instance lock,
 * links invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;

public class ActivityIflandMenuBinding extends AbstractRecyclerViewBinding {
    /**
     * Maps the RecyclerView's id to slot 1 of the array mapBindings fills; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rvMenu, 1);
    }

    public ActivityIflandMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The 2 sizes the bindings array for the root plus the one mapped view, and null means
        // there are no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private ActivityIflandMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, view, 0, (RecyclerView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the data binding tag so the library can find it
        // from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. executeBindings just clears it, because this layout has no variables to
            // bind.
            this.mDirtyFlags = 1;
        }
        // Runs outside the lock and schedules a later pass that calls executeBindings instead of
        // binding here.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings report no pending bindings.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
