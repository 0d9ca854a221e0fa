/*
 * Binds a RecyclerView list and a divider view, and shows the divider only when the Boolean given
 * to setThisWeek is true. Dirty bit 0x1 marks a new value, and 0x2 marks a full invalidation from
 * construction or invalidateAll. executeBindings recomputes the divider visibility when either bit
 * is set. It clears the RecyclerView item animator only on a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class GridListBinding extends ThisWeekKaraokeHallBinding {

    // dirty flag
    public long mDirtyFlags = -1L;

    public GridListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root ConstraintLayout, the RecyclerView and the divider view. No id map
        // is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private GridListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1],
                (View) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rvThisWeekKaraokeHallList.setTag(null);
        this.viewLine.setTag(null);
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setThisWeek(Boolean IsGridLayout) {
        this.thisWeek = IsGridLayout;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(225);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        boolean gridListThisWeekUnboxed = false;
        java.lang.Boolean gridListThisWeek = this.thisWeek;
        int gridListThisWeekViewVISIBLEViewGONE = 0;

        // Example: setThisWeek(true) sets 0x1, the 0x3 mask matches, safeUnbox gives true and the
        // divider becomes VISIBLE. A value of false or null unboxes to false and gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // read GridList.thisWeek
            gridListThisWeekUnboxed
                    = ViewDataBinding.safeUnbox(gridListThisWeek);

            if ((dirtyFlags & 0x3L) != 0) {
                if (gridListThisWeekUnboxed) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // GridList.thisWeek ? View.VISIBLE : View.GONE
            gridListThisWeekViewVISIBLEViewGONE
                    = ((gridListThisWeekUnboxed)) ? (View.VISIBLE)
                    : (View.GONE);
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // Done only on a full invalidation, so later setThisWeek calls leave the animator as
            // it is.
            this.rvThisWeekKaraokeHallList.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.viewLine.setVisibility(gridListThisWeekViewVISIBLEViewGONE);
        }
    }
}
