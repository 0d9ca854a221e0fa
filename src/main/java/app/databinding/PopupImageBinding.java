/*
 * Binds a popup image layout that has no bound variables. It maps a checked-image row and two
 * image views into a 4-slot array, passes them to ProfileItemBinding and keeps only the dirty-flag
 * bookkeeping the binding library calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.skt.jumpvr.R;

public class PopupImageBinding extends ProfileItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_checked_image, 1);
        sViewsWithIds.put(R.id.iv_duplicate, 2);
        sViewsWithIds.put(R.id.iv_reset, 3);
    }
    // 0x1: initial binding pending
    public long mDirtyFlags = -1L;

    public PopupImageBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root RelativeLayout and slots 1 to 3 come from sViewsWithIds, so the array
        // needs 4 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PopupImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the slots in the order 3, 2, 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the pending bit, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With nothing to bind, a pass only clears the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
