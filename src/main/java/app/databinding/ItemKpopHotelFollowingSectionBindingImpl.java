/*
 * Binds a section layout that holds an image and a RecyclerView and has no bound expressions. The
 * constructor maps views into slots, passes them to the base class, tags the root with this
 * binding, then calls invalidateAll. invalidateAll sets the flags and requests a rebind.
 * executeBindings then clears them, so hasPendingBindings goes false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.viewmodel.KpopHotelHomeViewModel;

/**
 * This binding has no bound variables, so a rebind only clears the pending flag.
 */
public class ItemKpopHotelFollowingSectionBindingImpl extends FollowingListBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 4.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexMap.put(2131363169, 1);
        viewIndexMap.put(2131362778, 2);
    }

    public ItemKpopHotelFollowingSectionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Slots 1 and 2 come from viewIndexMap, and slot 0 is the root, so 3 covers every slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIndexMap));
    }

    private ItemKpopHotelFollowingSectionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false.
        // Slot 2 is cast to RecyclerView and slot 1 to ImageView, so viewIndexMap must keep those
        // positions.
        super(bindingComponent, view, 0, (RecyclerView) bindings[2], (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This tag lets the framework find this binding again from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * The argument is discarded, and no view depends on it.
     */
    @Override
    public void setViewModel(KpopHotelHomeViewModel viewModel) {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit; no other bits are ever set.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
