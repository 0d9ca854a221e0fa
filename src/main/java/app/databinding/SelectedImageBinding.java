/*
 * Binds an image item layout as a DecoColorItemBinding whose one bound value, the selected flag,
 * controls the selected icon's visibility. setSelected marks bit 0 and invalidateAll marks bit 1;
 * either way executeBindings later takes the flags and updates the icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.skt.jumpvr.R;
import com.skt.jumpvr.util.ViewBindingUtils;

public class SelectedImageBinding extends DecoColorItemBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.selectedIcon, 2);
    }

    public SelectedImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private SelectedImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ShapeableImageView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.colorMainLayout.setTag(null);
        this.selectedIcon.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            // OR-ing keeps a pending full rebind bit set alongside this one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // bit 0: selected, 1: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings()  {
        long dirtyFlags;
        synchronized(this) {
            // Copying then zeroing under the lock lets a setSelected call made while the views are
            // updated set a new bit and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.mSelected;

        // Example: after setSelected(true) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // icon is shown; after invalidateAll they are 0x2 and the icon is set from the current
        // mSelected.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingUtils.setVisible(this.selectedIcon, selected);
        }
    }
}
