/*
 * Binds a screen made of an included header, a list, an empty-content view and a network error
 * view, and keeps them in step with two variables: a content count and a retry click listener.
 * Each setter stores its value, sets one dirty bit under the lock, notifies observers and requests
 * a rebind. executeBindings takes and clears the bits, then touches only the views whose bits are
 * set. invalidateAll sets a single full-rebind bit, and that bit is part of every guard mask. The
 * included header binding gets the same lifecycle owner, invalidation and pending-binding checks
 * as this binding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

/**
 * Fills the slots of the inherited fields from the mapped view array and turns the two variables
 * into view visibility and a click listener.
 */
public class ActivityWellDecoratedIfhomeBindingImpl extends TodaySpaceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has five slots. The include that sits under root view index 0 is placed in
        // slot 3, which the constructor casts to the header binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"view_home_sub_top"}, new int[] {3}, new int[] {R.layout.view_home_sub_top});
        sViewsWithIds = new android.util.SparseIntArray();
        // The network error view is looked up by id and placed in slot 4.
        sViewsWithIds.put(R.id.network_error_view, 4);
    }

    public ActivityWellDecoratedIfhomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWellDecoratedIfhomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, so the header binding can be watched as local field 0. The
        // slots map as follows: 2 is the empty-content view, 4 the error view, 1 the list and 3
        // the header.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.skt.jumpvr.custom.NetworkErrorView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (AbstractCategoryDetailBinding) bindings[3]
            );
        // Clears the tags that the mapping pass read, on each view that this binding updates.
        this.contentNone.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.todaySpaceList.setTag(null);
        ViewDataBinding binding = this.topLayout;
        if (binding != null) {
            // mark this binding as the container of the included layout
            binding.mContainingBinding = this;
        }
        // Tags the root with this instance so that looking up the binding from the view returns
        // this object.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit before the first pass, so that pass applies every property,
        // including the header title.
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner, so any lifecycle-aware bindings inside it start and
        // stop together with this screen.
        this.topLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setEmptyMessageVisibility(int ContentSize) {
        // The value is treated as a content count. With 0 the empty view is shown and the list is
        // hidden, with 3 it is the reverse, and with -1 both are hidden.
        this.emptyMessageVisibility = ContentSize;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setRetryListener(android.view.View.OnClickListener OnBackClick) {
        this.retryListener = OnBackClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(414);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears the bits under the lock. A setter that runs during this pass sets
            // its bit again for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contentSize = this.emptyMessageVisibility;
        android.view.View.OnClickListener onBackClick = this.retryListener;
        // contentSize == 0 ? View.VISIBLE : View.GONE
        int contentSizeEqual0ViewVISIBLEViewGONE = 0;
        // contentSize > 0 ? View.VISIBLE : View.GONE
        int contentSizeGreaterThan0ViewVISIBLEViewGONE = 0;

        // Mask 0xa matches the content bit 0x2 or the full-rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
                boolean contentSizeEqual0 = (contentSize) == (0);
                boolean contentSizeGreaterThan0 = (contentSize) > (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(contentSizeEqual0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(contentSizeGreaterThan0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Example: with contentSize 0 the first value is VISIBLE and the second is GONE.
                // With contentSize 5 the results swap.
                contentSizeEqual0ViewVISIBLEViewGONE = ((contentSizeEqual0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                contentSizeGreaterThan0ViewVISIBLEViewGONE = ((contentSizeGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc matches the retry bit 0x4 or the full-rebind bit 0x8.
        long onBackClickDirty = dirtyFlags & 0xcL;
        if ((dirtyFlags & 0xaL) != 0) {
            this.contentNone.setVisibility(contentSizeEqual0ViewVISIBLEViewGONE);
            this.todaySpaceList.setVisibility(contentSizeGreaterThan0ViewVISIBLEViewGONE);
        }
        if (onBackClickDirty != 0) {
            // A null listener is passed through as it is, which removes the click handler from the
            // error view.
            this.networkErrorView.setOnClickListener(onBackClick);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The header title is set only on a full rebind, because nothing else sets bit 0x8. It
            // comes from a string resource.
            this.topLayout.setCategoryTitle(getRoot().getResources().getString(R.string.well_decorated_ifhome));
        }
        // Runs the header's own pending work on every pass, whether or not any of this binding's
        // bits were set.
        this.topLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has any bit set or the header has work of its own.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole bit set instead of adding to it. Bit 0x8 alone is enough, because
            // every guard mask includes it.
            mDirtyFlags = 0x8L;
        }
        this.topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the header, is watched. Any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        AbstractCategoryDetailBinding topLayoutBinding = (AbstractCategoryDetailBinding) object;
        // Field id 0 marks the header as changed through bit 0x1. Other field ids report no
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    // dirty flag: 0x1 topLayout, 0x2 contentSize, 0x4 retryListener (the error view's click), 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
