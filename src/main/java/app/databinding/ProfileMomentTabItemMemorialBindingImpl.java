/*
 * Binds a layout whose root is a FrameLayout holding one RecyclerView, and it has no bound
 * variables. The constructor finds both views through mapBindings, passes the RecyclerView to the
 * base class and schedules a first pass. After that, the dirty flags only record a full
 * invalidation, and executeBindings has nothing to set, so it just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class ProfileMomentTabItemMemorialBindingImpl extends SharedLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the RecyclerView's view id at slot 1 of the bindings array; slot 0 is the root
        // FrameLayout.
        sViewsWithIds.put(com.skt.jumpvr.R.id.recycler, 1);
    }

    public ProfileMomentTabItemMemorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: the root and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ProfileMomentTabItemMemorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        ((FrameLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the only bit this binding uses; any nonzero value makes hasPendingBindings
            // return true until the next pass.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so a pass only clears the flags.
            mDirtyFlags = 0L;
        }
    }

}
