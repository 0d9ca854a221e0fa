/*
 * Binds a photo layout whose root FrameLayout and one ImageView are found by mapBindings. It binds
 * no expressions, so its dirty flag only records that a rebind is pending, and executeBindings
 * just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.skt.jumpvr.R;

public class PhotoItemBinding extends BasePhotoBinding {

    /**
     * Maps that view id to binding slot 1, so mapBindings stores the ImageView at index 1 of the
     * array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tabIcon, 1);
    }

    public PhotoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 holds the root FrameLayout and index 1 holds the ImageView handed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough to make hasPendingBindings true until executeBindings resets the
            // flag to zero.
            mDirtyFlags = 0x1L;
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

    /**
     * No observable fields are registered (local field count 0), so a field change never marks
     * this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound; only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
