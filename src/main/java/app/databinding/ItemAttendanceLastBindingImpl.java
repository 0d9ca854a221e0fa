/*
 * Binds a layout whose root RelativeLayout holds one LottieAnimationView and that has no bound
 * variables, so all of its binding work comes down to setting and clearing a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.skt.jumpvr.R;

public class ItemAttendanceLastBindingImpl extends LottieBinding {

    /**
     * Maps the loading indicator's view id to slot 1 of the bindings array; slot 0 is the root, so
     * two slots are mapped in total.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_indicator_view, 1);
    }

    public ItemAttendanceLastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemAttendanceLastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the Lottie view from slot 1 to the parent; the local field count is 0 because
        // nothing is observed.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding as pending so that requestRebind schedules a pass, and
            // executeBindings then only clears the flag.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int variableId) {
        return false;
    }

    /**
     * Does nothing, so a change in the frame never changes these views.
     */
    @Override
    public void setAnimationFrame(int Orientation) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
