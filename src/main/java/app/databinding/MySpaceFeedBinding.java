/*
 * Binds the my-space feed screen. Each setter stores one input, ORs its own bit into mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later snapshots and clears those
 * bits, then updates only the views whose inputs changed. Bit 0x200 is set by invalidateAll, which
 * the constructor calls; it stands for every input and forces a full pass. Inside executeBindings,
 * intermediate results such as "own space" or "not in picker mode" are recorded as extra high bits
 * in the local copy, and later steps test those bits instead of the raw values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.skt.jumpvr.R;
import com.skt.jumpvr.constant.CommonConstant;
import com.skt.jumpvr.custom.CustomSwipeRefreshLayoutEx;
import com.skt.jumpvr.fragment.MySpaceFeedFragment;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.ViewBindingUtils;

public class MySpaceFeedBinding extends SpaceFeedBinding  {
    /**
     * Views that have ids but no binding expression, mapped to slots 17 to 20 of the 21-slot array
     * that mapBindings fills; the private constructor casts those slots and passes them to the
     * base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    //We hold a reference to the click callback here. It will only be set when the callback
    // is not null, otherwise it is left as null.
    public MySpaceFeedClickListener clickListener;
    /**
     * Pending-change bits, one per input: 0x1 own space, 0x2 loaded, 0x4 scrolled down, 0x8 land
     * type, 0x10 picker mode, 0x20 listener, 0x40 feed empty, 0x80 count, 0x100 guest, 0x200
     * everything. It starts at -1, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x200.
     */
    public long mDirtyFlags = -1;
    /** Layout state the base does not hold: loaded, own space, guest viewer, list scrolled down. */
    public Boolean isLoaded;
    public Boolean isMySpace;
    public Boolean isGuest;
    public Boolean isScrollDown;
    public final ConstraintLayout mainLayout;
    public final ConstraintLayout emptyLayout;
    public final TextView totalCountView;

    static {

        sViewsWithIds.put(R.id.top_bottom_bar_layout, 17);
        sViewsWithIds.put(R.id.fab_post_text, 18);
        sViewsWithIds.put(R.id.fab_shortform_layout, 19);
        sViewsWithIds.put(R.id.fab_shortform_text, 20);
    }

    public MySpaceFeedBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's bound views into a 21-slot array, found by binding tag
        // or by the ids in sViewsWithIds, before the private constructor casts each slot to its
        // field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private MySpaceFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[1],
                (FloatingActionButton) bindings[16], (View) bindings[13], (FloatingActionButton) bindings[15],
                (FloatingActionButton) bindings[14], (CustomSwipeRefreshLayoutEx) bindings[8], (ImageView) bindings[2],
                (LinearLayout) bindings[19], (LinearLayout) bindings[17], (RecyclerView) bindings[9],
                (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[20],
                (TextView) bindings[18], (TextView) bindings[3], (TextView) bindings[5]);
        // Each bound view's lookup tag is cleared once its slot has been read.
        this.closeLayout.setTag(null);
        this.titleLayout.setTag(null);
        this.createFab.setTag(null);
        this.fabDimLayout.setTag(null);
        this.postFab.setTag(null);
        this.shortformFab.setTag(null);
        this.feedSwipe.setTag(null);
        this.backButton.setTag(null);
        this.mainLayout = (ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.emptyLayout = (ConstraintLayout) bindings[10];
        this.emptyLayout.setTag(null);
        this.totalCountView = (TextView) bindings[4];
        this.totalCountView.setTag(null);
        this.feedList.setTag(null);
        this.doneText.setTag(null);
        this.emptyText.setTag(null);
        this.emptyDescriptionText.setTag(null);
        this.titleText.setTag(null);
        this.titlePickerModeText.setTag(null);

        // Registers this object on the root view so the data binding library can find the binding
        // from the view; invalidateAll then queues the first full bind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone makes every step of executeBindings run,
                // because every mask tested there includes that bit.
                this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only setter and invalidate bits are ever stored in the field; the higher bits exist
            // only in the local copy inside executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every setter follows the same order: store the value, OR its bit under the lock, notify
     * observers of its property id, then schedule a rebind. Storing first means a pass that sees
     * the bit also sees the new value.
     */
    @Override
    public void setShowFeedEmpty(Boolean IsEmpty) {
        this.showFeedEmpty = IsEmpty;
        synchronized(this) {
            this.mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(204);
        requestRebind();
    }
    public void setIsGuest(Boolean IsGuest) {
        this.isGuest = IsGuest;
        synchronized(this) {
            this.mDirtyFlags |= 0x100;
        }
        notifyPropertyChanged(226);
        requestRebind();
    }
    /**
     * The loaded flag affects only the feed list, which is shown when the feed is not empty and
     * this flag is true.
     */
    @Override
    public void setLoading(Boolean IsLoaded) {
        this.isLoaded = IsLoaded;
        synchronized(this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(244);
        requestRebind();
    }
    public void setIsMySpace(Boolean IsMySpace) {
        this.isMySpace = IsMySpace;
        synchronized(this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(258);
        requestRebind();
    }
    @Override
    public void setPickerMode(Boolean IsPickerMode) {
        this.isPickerMode = IsPickerMode;
        synchronized(this) {
            this.mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(274);
        requestRebind();
    }
    public void setIsScrollDown(Boolean IsScrollDown) {
        this.isScrollDown = IsScrollDown;
        synchronized(this) {
            this.mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(288);
        requestRebind();
    }
    @Override
    public void setLandType(CommonConstant.LandType LandType) {
        this.landType = LandType;
        synchronized(this) {
            this.mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(339);
        requestRebind();
    }
    /**
     * The count drives both the count text (mask 0x280) and, outside picker mode, whether the
     * count view is shown.
     */
    @Override
    public void setFeedCount(Integer TotalCount) {
        this.feedCount = TotalCount;
        synchronized(this) {
            this.mDirtyFlags |= 0x80;
        }
        notifyPropertyChanged(619);
        requestRebind();
    }
    /**
     * Bit 0x20 makes executeBindings reattach the click listener to all seven clickable views.
     */
    @Override
    public void setFeedListener(MySpaceFeedFragment.ViewClickListener ViewCallback) {
        this.feedListener = ViewCallback;
        synchronized(this) {
            this.mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(648);
        requestRebind();
    }

    /** No expression of this layout reads the fab state; the value is only held for the fragment. */
    @Override
    public void setFabOpen(Boolean FabOpen) {
        this.isFabOpen = FabOpen;
    }
    /**
     * Stored only, like setFabOpen: no dirty bit is set and no rebind is scheduled.
     */
    @Override
    public void setShowFabPost(Boolean ShowFabPost) {
        this.showFabPost = ShowFabPost;
    }
    @Override
    public void setShowFabShortform(Boolean ShowFabShortform) {
        this.showFabShortform = ShowFabShortform;
    }
    /**
     * No observable fields are registered (the constructor passes 0 local fields), so there is
     * never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock. A setter that runs during the pass sets
        // its bit again and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean isMySpace = this.isMySpace;
        Boolean isLoaded = this.isLoaded;
        Boolean isScrollDown = this.isScrollDown;
        CommonConstant.LandType landType = this.landType;
        Boolean isPickerMode = this.isPickerMode;
        MySpaceFeedFragment.ViewClickListener viewCallback = this.feedListener;
        Boolean isEmpty = this.showFeedEmpty;
        Integer totalCount = this.feedCount;
        Boolean isGuest = this.isGuest;
        boolean createFabDefaultVisibility = false;
        boolean isMySpaceValue;
        String myspaceDoneText;
        // Mask 0x30d covers every input of the create button's visibility: own space, scroll, land
        // type, guest and full rebind. A null isMySpace unboxes to false.
        if ((dirtyFlags & 0x30d) != 0) {
            isMySpaceValue = ViewDataBinding.safeUnbox(isMySpace);
            if ((dirtyFlags & 0x201) != 0) {
                dirtyFlags |= isMySpaceValue ? 0x20000 : 0x10000;
            }
            if ((dirtyFlags & 0x30d) != 0) {
                if (isMySpaceValue) {
                    // 0x200000 marks own space; the guest check below runs only when this bit is
                    // set.
                    dirtyFlags |= 0x200000;
                } else {
                    dirtyFlags |= 0x100000;
                }
            }
            // Owner and visitor see different empty-feed text; with isMySpace null or false, the
            // visitor string is used.
            myspaceDoneText = (dirtyFlags & 0x201) != 0
                    ? this.emptyText.getResources().getString(isMySpaceValue ? R.string.feed_empty : R.string.feed_empty_visitor)
                    : null;
        } else {
            myspaceDoneText = null;
            isMySpaceValue = false;
        }
        // Picker mode feeds the header views (0x210) and the count visibility (0x290, which also
        // covers the count and full rebind).
        long pickerModeFlags = dirtyFlags & 0x290;
        boolean isPickerModeValue;
        boolean notPickerMode;
        boolean notPickerModeVisibility;
        if (pickerModeFlags != 0) {
            isPickerModeValue = ViewDataBinding.safeUnbox(isPickerMode);
            notPickerMode = !isPickerModeValue;
            if (pickerModeFlags != 0) {
                if (notPickerMode) {
                    // 0x80000 means not in picker mode, which is the only case in which the total
                    // count can be shown.
                    dirtyFlags |= 0x80000;
                } else {
                    dirtyFlags |= 0x40000;
                }
            }
            notPickerModeVisibility = (dirtyFlags & 0x210) != 0
                    ? ViewDataBinding.safeUnbox(Boolean.valueOf(notPickerMode)) : false;
        } else {
            isPickerModeValue = false;
            notPickerMode = false;
            notPickerModeVisibility = false;
        }
        MySpaceFeedClickListener viewCallbackClickListener;
        // One listener object is created on first use and then reused with only its callback
        // swapped. With a null feed listener the local stays null, so the views below have their
        // click listeners removed.
        if ((dirtyFlags & 0x220) != 0 && viewCallback != null) {
            viewCallbackClickListener = this.clickListener;
            if (viewCallbackClickListener == null) {
                viewCallbackClickListener = new MySpaceFeedClickListener();
                this.clickListener = viewCallbackClickListener;
            }
            viewCallbackClickListener.callback = viewCallback;
        } else {
            viewCallbackClickListener = null;
        }
        // Empty state: 0x8000 means the feed has items, which together with isLoaded decides
        // whether the list is visible.
        long emptyFlags = dirtyFlags & 0x242;
        boolean isEmptyValue;
        boolean notEmpty;
        if (emptyFlags != 0) {
            isEmptyValue = ViewDataBinding.safeUnbox(isEmpty);
            notEmpty = !isEmptyValue;
            if (emptyFlags != 0) {
                if (notEmpty) {
                    dirtyFlags |= 0x8000;
                } else {
                    dirtyFlags |= 0x4000;
                }
            }
        } else {
            isEmptyValue = false;
            notEmpty = false;
        }
        // Example: showFeedEmpty false and isLoaded true give 0x8000 and a visible list;
        // showFeedEmpty true gives 0x4000 and a hidden list, whatever isLoaded is.
        boolean feedListVisibility = (dirtyFlags & 0x8000) != 0 ? ViewDataBinding.safeUnbox(isLoaded) : false;
        // Shown only outside picker mode with a count above zero. A null count unboxes to 0, so a
        // count of 3 shows the view and a count of null or 0 hides it.
        boolean totalCountVisibility = (dirtyFlags & 0x80000) != 0 && ViewDataBinding.safeUnbox(totalCount) > 0;
        boolean mySpaceNotGuest;
        // The guest flag is consulted only for one's own space; otherwise the value stays false.
        if ((dirtyFlags & 0x200000) != 0) {
            mySpaceNotGuest = !ViewDataBinding.safeUnbox(isGuest);
        } else {
            mySpaceNotGuest = false;
        }
        if ((dirtyFlags & 0x242) == 0 || !notEmpty) {
            feedListVisibility = false;
        }
        if ((dirtyFlags & 0x290) == 0 || !notPickerMode) {
            totalCountVisibility = false;
        }
        long mySpaceFlags = dirtyFlags & 0x30d;
        if (mySpaceFlags != 0) {
            // Another user's space never counts as "own space, not guest", even when isGuest is
            // false.
            if (!isMySpaceValue) {
                mySpaceNotGuest = false;
            }
            if (mySpaceFlags != 0) {
                // 0x800 or 0x400 records whether the viewer owns the space and is not a guest.
                if (mySpaceNotGuest) {
                    dirtyFlags |= 0x800;
                } else {
                    dirtyFlags |= 0x400;
                }
            }
        } else {
            mySpaceNotGuest = false;
        }
        // 1 when the create button may be shown, 0 otherwise
        int createFabAllowed;
        // A viewer who is not the non-guest owner may still create content in the ARTIST_LOUNGE
        // land type.
        if ((dirtyFlags & 0x400) != 0 && landType == CommonConstant.LandType.ARTIST_LOUNGE) {
            createFabAllowed = 1;
        } else {
            createFabAllowed = 0;
        }
        long createFabAllowedFlags = dirtyFlags & 0x30d;
        if (createFabAllowedFlags != 0) {
            // A non-guest owner may always create. Example: isMySpace true and isGuest false give
            // 1. isMySpace false with land type ARTIST_LOUNGE gives 1 through the previous step.
            // Any other land type gives 0.
            if (mySpaceNotGuest) {
                createFabAllowed = 1;
            }
            if (createFabAllowedFlags != 0) {
                if (createFabAllowed != 0) {
                    dirtyFlags |= 0x2000;
                } else {
                    dirtyFlags |= 0x1000;
                }
            }
        } else {
            createFabAllowed = 0;
        }
        // When creation is allowed, the button hides while the list is scrolled down: isScrollDown
        // true gives false, and false or null gives true.
        boolean notScrollDown = (dirtyFlags & 0x2000) != 0 ? !ViewDataBinding.safeUnbox(isScrollDown) : false;
        long createFabFlags = 0x30d & dirtyFlags;
        // If creation is not allowed, the result falls back to false; it is applied only when one
        // of the button's inputs changed.
        boolean createFabVisibility = createFabFlags != 0 && createFabAllowed != 0 ? notScrollDown : createFabDefaultVisibility;
        // The same listener goes on all seven views; the fragment callback receives whichever view
        // was clicked.
        if ((dirtyFlags & 0x220) != 0) {
            this.closeLayout.setOnClickListener(viewCallbackClickListener);
            this.createFab.setOnClickListener(viewCallbackClickListener);
            this.fabDimLayout.setOnClickListener(viewCallbackClickListener);
            this.postFab.setOnClickListener(viewCallbackClickListener);
            this.shortformFab.setOnClickListener(viewCallbackClickListener);
            this.backButton.setOnClickListener(viewCallbackClickListener);
            this.doneText.setOnClickListener(viewCallbackClickListener);
        }
        // Picker mode swaps the header: the back button, done text and picker title show in picker
        // mode, while the close layout and normal title show outside it.
        if ((dirtyFlags & 0x210) != 0) {
            ViewBindingUtils.setVisible(this.closeLayout, notPickerModeVisibility);
            ViewBindingUtils.setVisible(this.backButton, isPickerModeValue);
            ViewBindingUtils.setVisible(this.doneText, isPickerModeValue);
            ViewBindingUtils.setVisible(this.titleText, notPickerModeVisibility);
            ViewBindingUtils.setVisible(this.titlePickerModeText, isPickerModeValue);
        }
        // Layout adjustments that depend on no input run only on a full rebind: zero right
        // padding, and a width set from a dimension resource with an inset.
        if ((dirtyFlags & 0x200) != 0) {
            ViewBindingUtils.setRightPadding(this.titleLayout, 0f);
            ViewBindingUtils.setRightPadding(this.feedSwipe, 0f);
            ViewBindingUtils.setWidthWithInset(this.mainLayout, this.mainLayout.getResources().getDimension(2131165323));
        }
        if (createFabFlags != 0) {
            ViewBindingUtils.setVisible(this.createFab, createFabVisibility);
        }
        // The empty layout follows showFeedEmpty directly; null hides it.
        if ((dirtyFlags & 0x240) != 0) {
            ViewBindingUtils.setVisible(this.emptyLayout, isEmptyValue);
        }
        if ((dirtyFlags & 0x290) != 0) {
            ViewBindingUtils.setVisible(this.totalCountView, totalCountVisibility);
        }
        if ((dirtyFlags & 0x280) != 0) {
            DataBindingAdapter2Kt.bindFormattedText(this.totalCountView, totalCount);
        }
        if ((dirtyFlags & 0x242) != 0) {
            ViewBindingUtils.setVisible(this.feedList, feedListVisibility);
        }
        // Only the owner sees the extra description under the empty text.
        if ((dirtyFlags & 0x201) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, myspaceDoneText);
            ViewBindingUtils.setVisible(this.emptyDescriptionText, isMySpaceValue);
        }
    }

    // Listener Stub Implementations
    public static class MySpaceFeedClickListener implements View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached to any view, and replaced
         * whenever a new feed listener is bound.
         */
        public MySpaceFeedFragment.ViewClickListener callback;

        @Override
        public void onClick(View v) {
            // Forwards the clicked view unchanged to the fragment's listener.
            this.callback.onClick(v);
        }
    }
}
