/*
 * Binds a list row. The constructor maps the inflated hierarchy into a three-slot array, hands
 * slots 1 and 2 to the parent binding, keeps slot 0 as the root layout and tags the root view with
 * this binding. invalidateAll sets the single dirty bit and requests a rebind. executeBindings
 * then clears the flags under the lock and, when that bit was set, sets the root layout's right
 * padding to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.util.ViewBindingUtils;

public class ListItemBinding extends ColorPaletteBinding  {
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        // Each key maps to a slot of the views array: these two fill slots 1 and 2, and slot 0
        // holds the root layout.
        viewIndexes.put(2131362340, 1);
        viewIndexes.put(2131364172, 2);
    }

    /**
     * Starts with every bit set, so a pass run before invalidateAll still sees bit 1 and applies
     * the padding.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ListItemBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, null, viewIndexes));
    }

    private ListItemBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 0,(ConstraintLayout)views[1], (RecyclerView)views[2]);
        this.rootLayout = (ConstraintLayout)views[0];
        this.rootLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings(){
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means bits set during this pass are
        // kept for the next one rather than wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 1L) != 0L) {
            ViewBindingUtils.setRightPadding(this.rootLayout, 0.0F);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }



}
