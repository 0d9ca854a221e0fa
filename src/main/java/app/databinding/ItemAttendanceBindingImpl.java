/*
 * Binding for an attendance item that maps five views, passes four of them to the superclass, and
 * binds no variables. invalidateAll sets bit 1 and requests a rebind, and executeBindings only
 * clears the flags, so hasPendingBindings turns false after one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

public class ItemAttendanceBindingImpl extends SharedLayoutBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The keys are view resource ids and the values their binding slots, 1 to 4; slot 0 is the
        // root.
        VIEW_IDS.put(2131363124, 1);
        VIEW_IDS.put(2131365336, 2);
        VIEW_IDS.put(2131364781, 3);
        VIEW_IDS.put(2131364734, 4);
    }

    public ItemAttendanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ItemAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By parameter position the superclass receives slot 1, then 4, then 3, then 2.
        super(
                bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[3], (LottieAnimationView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flags completes the pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
