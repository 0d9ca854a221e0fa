/*
 * Concrete binding for a room list layout that includes an empty-view layout and forwards tab,
 * keyword and selection values into that included binding. Setters store their value, set a dirty
 * bit (tab index 0x2, filter callback 0x8, keyword 0x10, following flag 0x20; 0x40 is a full
 * rebind) and request a rebind; a change inside the included binding sets 0x1. executeBindings
 * pushes the dirty values into the included binding, updates the room list and the close button,
 * then runs the included binding's own pass. Invalidation, pending checks and the lifecycle owner
 * are passed on to the included binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.ClickListener;

public class TabListBinding extends RoomListBinding {

    /**
     * Declares that the view in slot 4 holds one include of item_empty_view2, and that its binding
     * is stored in slot 6 of the 10-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(4,
            new String[] {"item_empty_view2"},
            new int[] {6},
            new int[] {R.layout.item_empty_view2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364627, 7);
        sViewsWithIds.put(2131364497, 8);
        sViewsWithIds.put(2131364503, 9);
    }
    public final RelativeLayout mboundView1;
    public TabListBinding.TabCallbackListener clickListener;

    public TabListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TabListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; onFieldChange treats local field 0 as the
        // included emptyViewBinding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (EmptyViewBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.skt.jumpvr.custom.CustomSwipeRefreshLayoutEx) bindings[3]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (com.skt.jumpvr.custom.SingleLineTabLayout) bindings[7]
            );
        this.closeButton.setTag(null);
        this.listLayout.setTag(null);
        this.rootLayout.setTag(null);
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.emptyViewBinding);
        // mboundView1 belongs only to this class, so it is read from slot 1 and has its tag
        // cleared after the parent constructor has run.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.roomList.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind also invalidates the included binding, so its views are rebuilt as
                // well.
                mDirtyFlags = 0x40L;
        }
        emptyViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here, and it is checked
        // after the lock is released.
        if (emptyViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both observe under the same
        // lifecycle.
        emptyViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setTabIndex(Integer EmptyViewImage) {
        this.mTabIndex = EmptyViewImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setSearchKeyword(String EmptyViewMessage) {
        this.mSearchKeyword = EmptyViewMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setFollowingSelected(Boolean ShowEmptyView) {
        this.mFollowingSelected = ShowEmptyView;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(508);
        super.requestRebind();
    }
    @Override
    public void setRoomFilter(ClickListener ViewCallback) {
        this.mRoomFilter = ViewCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeEmptyViewBinding((EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyViewBinding(EmptyViewBinding EmptyViewBinding, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding is recorded, as bit 0x1;
        // any other field id returns false.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer emptyViewImage = this.mTabIndex;
        ClickListener viewCallback = this.mRoomFilter;
        String emptyViewMessage = this.mSearchKeyword;
        Boolean showEmptyView = this.mFollowingSelected;
        boolean listVisible = false;
        long imageDirty = 0x42L & dirtyFlags;
        long callbackDirty = 0x48L & dirtyFlags;
        TabCallbackListener listener;
        // With no filter callback the listener stays null, and the close button's click handler is
        // cleared.
        if (callbackDirty != 0L && viewCallback != null) {
            listener = this.clickListener;
            if (listener == null) {
                listener = new TabCallbackListener();
                this.clickListener = listener;
            }
            listener.value = viewCallback;
        } else {
            listener = null;
        }
        long messageDirty = 0x50L & dirtyFlags;
        long showEmptyDirty = 0x60L & dirtyFlags;
        if (showEmptyDirty != 0L) {
            // A null followingSelected unboxes to false, so the room list is visible. Example:
            // setFollowingSelected(true) sets 0x20, and the next pass gives listVisible false and
            // passes true to emptyViewBinding.setEnabled.
            listVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(showEmptyView));
        }

        if (callbackDirty != 0L) {
            this.closeButton.setOnClickListener(listener);
        }
        // One-time layout setup on a full rebind: width with side inset, zero left padding on the
        // inner layout and the swipe refresh view, and no item animator on roomList.
        if ((dirtyFlags & 0x40L) != 0L) {
            RelativeLayout layout = this.rootLayout;
            com.skt.jumpvr.util.ViewBindingUtils.setWidthWithSideInset(layout, layout.getResources().getDimension(2131165323));
            com.skt.jumpvr.util.ViewBindingUtils.setLeftPadding(this.mboundView1, 0.0f);
            this.roomList.setItemAnimator(null);
            com.skt.jumpvr.util.ViewBindingUtils.setLeftPadding(this.swipeRefresh, 0.0f);
        }
        if (imageDirty != 0L) {
            // The tab index becomes the included binding's count, and the search keyword becomes
            // its text.
            this.emptyViewBinding.setCount(emptyViewImage);
        }
        if (messageDirty != 0L) {
            this.emptyViewBinding.setText(emptyViewMessage);
        }
        if (showEmptyDirty != 0L) {
                this.emptyViewBinding.setEnabled(showEmptyView);
                com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.roomList, listVisible);
        }
        // Runs the included binding's pending bindings after the new values are set on it, in the
        // same pass as this binding.
        executeBindingsOn(emptyViewBinding);
    }

    /**
     * One instance is reused across rebinds, and each click passes its view to the current
     * ClickListener.
     */
    public static class TabCallbackListener implements View.OnClickListener {
        public ClickListener value;

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x40.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
