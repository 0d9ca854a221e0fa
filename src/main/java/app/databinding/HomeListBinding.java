/*
 * Binds a list screen and shows or hides noListLayout from one boolean. setRefreshing stores the
 * value in mRefreshing, sets dirty bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings takes and clears the bits under the object lock. When either bit is set, it
 * makes noListLayout VISIBLE for true and GONE for false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.skt.jumpvr.custom.BounceRecyclerView;
import com.skt.jumpvr.custom.CustomSwipeRefreshLayoutEx;

public class HomeListBinding extends SpecialLandBinding {

    /**
     * Maps view ids to slots 2, 3 and 4 of the 5-slot bindings array; the constructor casts those
     * slots to the image, recycler and swipe-refresh views, so map and casts must agree.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Bit 1 means the refreshing value changed and bit 2 means a full rebind; read and written
     * under synchronized(this).
     */
    public long dirtyFlags;


    static {
        viewIdMap.put(2131364455, 2);
        viewIdMap.put(2131364349, 3);
        viewIdMap.put(2131363261, 4);
    }

    public HomeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private HomeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (BounceRecyclerView) bindings[3], (ConstraintLayout) bindings[1], (CustomSwipeRefreshLayoutEx) bindings[2]);
        // invalidateAll below replaces this with bit 2 alone, which still makes the first pass
        // apply the visibility.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.noListLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setRefreshing(boolean isNoSpecialLand) {
        this.mRefreshing = isNoSpecialLand;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(267);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean refreshing = this.mRefreshing;
        int androidXBindingViewVISIBLEViewGONE = 0;
        // Either bit forces the visibility to be reapplied; e.g. right after construction only bit
        // 2 is set, so a false mRefreshing hides noListLayout.
        if ((dirtyFlags & 3L) != 0L) {
            if ((dirtyFlags & 3L) != 0L) {
                if (refreshing) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            androidXBindingViewVISIBLEViewGONE = refreshing ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.noListLayout.setVisibility(androidXBindingViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit set since the last pass is still uncleared.
            return !(dirtyFlags == 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor passes a local field count of 0 and no observable
        // fields are watched.
        return false;
    }
}
