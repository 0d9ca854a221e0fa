/*
 * Implements the coupon-mission binding with no bound expressions: construction maps the views
 * from the layout, and executeBindings only clears the dirty flags. setMissionCount ignores its
 * argument, so calling it changes nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityCouponMissionBindingImpl extends ActivityCouponMissionBinding {

    // Binding indexes of the views that only carry an id.
    public static final SparseIntArray ITEM_ID_MAP = new SparseIntArray();

    /**
     * Set to -1 in the constructor and then replaced by invalidateAll with 2.
     */
    public long dirtyFlags;

    static {
        // Slots 2 and 3 of the binding array take the title bar and the recycler view.
        ITEM_ID_MAP.put(2131364609, 2);
        ITEM_ID_MAP.put(2131364175, 3);
    }

    public ActivityCouponMissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                4, null, ITEM_ID_MAP));
    }

    private ActivityCouponMissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 can be null when the layout has no such view; titleLayout is then null, otherwise
        // TitleBarBinding.bind wraps the included view.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[3],
                bindings[2] != null ? TitleBarBinding.bind((View) bindings[2]) : null);

        this.dirtyFlags = -1L;

        this.clCouponMission.setTag(null);
        this.clRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the flags, which lets hasPendingBindings
            // report false afterwards.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 only marks a full pass; no code reads it.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public void setMissionCount(int itemCount) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
