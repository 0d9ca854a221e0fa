/*
 * Binds a swipe-refresh layout that holds a recycler view and has no variables of its own.
 * invalidateAll sets dirty bit 0x2. The next executeBindings then makes the list visible and
 * removes its item animator, and later passes with no dirty bits change nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.custom.CustomSwipeRefreshLayoutEx;

public class SwipeRefreshListBinding extends LayoutInviteTabFollowBinding {

    public SwipeRefreshListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SwipeRefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the recycler view and bindings[0] is the swipe layout, in the order the
        // superclass constructor takes them.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (CustomSwipeRefreshLayoutEx) bindings[0]);
        this.recyclerFollowList.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

            // the list visibility is only evaluated when flags 0x3L are dirty
            boolean visibilityEvaluated = false;
            boolean recyclerVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



            if((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= 0x8L;
            }
            visibilityEvaluated = true;
        }
        // batch finished
        boolean visibleFlag = (dirtyFlags & 0x8L) != 0;
        if (((dirtyFlags & 0x3L) != 0) && visibilityEvaluated) {
            recyclerVisible = visibleFlag;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.recyclerFollowList, recyclerVisible);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // A null item animator turns off the RecyclerView's add, remove and change animations.
            this.recyclerFollowList.setItemAnimator(null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough to trigger both the visibility branch and the animator
                // branch.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
