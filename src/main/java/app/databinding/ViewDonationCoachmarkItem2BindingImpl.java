/*
 * Binding for a layout with a title view and a divider view inside a root constraint layout. It
 * has no variables, so its only state is one dirty bit, which invalidateAll sets and
 * executeBindings clears without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.jumpvr.R;

public class ViewDonationCoachmarkItem2BindingImpl extends ListContainerBinding {

    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS;

    static {
        // Puts the two views that carry ids at indices 1 and 2 of the mapBindings array, which the
        // constructor passes on as divider and title.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.linear_view_title, 1);
        VIEW_IDS.put(R.id.linear_view_divider, 2);
    }

    public long mDirtyFlags = -1L;

    public ViewDonationCoachmarkItem2BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }
    private ViewDonationCoachmarkItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag; it just makes hasPendingBindings report true until the
                // next executeBindings.
                mDirtyFlags = 0x1L;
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
        // Clearing the flag is all the binding work, as no view here depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
     /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
