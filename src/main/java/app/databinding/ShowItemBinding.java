/*
 * Shows or hides a no-more-items footer according to the hasNoMore flag. setHasNoMore sets bit 1
 * and invalidateAll sets bit 2. executeBindings snapshots and clears the bits, and when either bit
 * is present it sets the root's visibility from the unboxed flag. A null flag unboxes to false, so
 * the footer is hidden until true is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.skt.jumpvr.util.ViewBindingUtils;

public class ShowItemBinding extends NoMoreListBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Maps the footer text view's ID to slot 1; slot 0 is the root layout.
        viewIdMap.put(2131365222, 1);
    }

    // constructor
    public ShowItemBinding(DataBindingComponent bbComponent, View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 the TextView passed to the super
        // constructor.
        this(bbComponent, root, mapBindings(bbComponent, root, 2, null, viewIdMap));
    }

    private ShowItemBinding(DataBindingComponent bbComponent, View root, Object[] objs) {
        super(bbComponent, root, 0, (TextView) objs[1]);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setHasNoMore(Boolean hasNoMore) {
        this.hasNoMore = hasNoMore;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(517);
        requestRebind();
    }

    @Override
    public void executeBindings() {

        Boolean hasNoMore;
        long dirtyFlag;

        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        hasNoMore = this.hasNoMore;

        // True whenever the flag changed (bit 1) or a full rebind is pending (bit 2).
        boolean rootLayoutVISIBLEIsHasNoMore = (dirtyFlag & 0x3) != 0;

        if ((dirtyFlag & 0x3) != 0) {
            if (rootLayoutVISIBLEIsHasNoMore) {
                dirtyFlag |= 0x4;
            }
        }

        if ((dirtyFlag & 0x8) != 0) {
            safeUnbox(hasNoMore);
        }
        if ((dirtyFlag & 0x3) != 0) {
            // The root is shown only when hasNoMore is true, updated whenever hasNoMore changes
            // or on a full rebind.
            ViewBindingUtils.setVisible(rootLayout, safeUnbox(hasNoMore));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, which makes the next pass apply the current hasNoMore.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
