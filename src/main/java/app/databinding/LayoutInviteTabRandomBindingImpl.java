/*
 * Binds the random-invite tab layout to a MySpaceInviteViewModel and a fragment click callback.
 * Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind, and
 * executeBindings later consumes those bits to push values into the views. The view model's
 * follow-list time LiveData is observed through slot 0 and its value is formatted into the
 * reserve-time text, while isSearching drives the reserve checkbox and that text's visibility. One
 * shared ClickListener wraps the fragment callback and is attached to six views. Bit 0x1 marks the
 * time LiveData, 0x2 the listener, 0x4 the view model and 0x8 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.MySpaceInviteFragment;
import com.skt.jumpvr.util.TimeUtil;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.MySpaceInviteViewModel;

public class LayoutInviteTabRandomBindingImpl extends LayoutInviteTabRandomBinding  {

    /**
     * Maps view ids to slots 7 through 13 of the bindings array, while slots 0 to 6 are filled
     * from the views' tags, giving the 14 slots requested in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_scroll, 7);
        sViewsWithIds.put(2131363591, 8);
        sViewsWithIds.put(2131364992, 9);
        sViewsWithIds.put(2131363556, 10);
        sViewsWithIds.put(2131364991, 11);
        sViewsWithIds.put(2131364214, 12);
        sViewsWithIds.put(2131364747, 13);
    }
    // listeners
    public ClickListener clickListener;

    /**
     * Scans the root once for 14 views and hands the resulting array to the private constructor.
     */
    public LayoutInviteTabRandomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private LayoutInviteTabRandomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData slot 0 used by
        // updateLiveDataRegistration and onFieldChange; each slot must hold the view type it is
        // cast to.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[3]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (NestedScrollView) bindings[7]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.randomReserveCheckBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.randomFollowButton.setTag(null);
        this.inviteButton.setTag(null);
        this.randomInviteMessage.setTag(null);
        this.randomActionButton.setTag(null);
        this.randomReserveTimeText.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings apply every binding, including the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs because 0x8 alone is inside the 0xa, 0xc and 0xd
                // masks, so this one bit forces every branch of executeBindings to run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings for the follow-list
        // time LiveData; any other slot returns false and queues no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFollowListTimeLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFollowListTimeLiveData(androidx.lifecycle.MutableLiveData ViewModelFollowListTimeLiveData, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set, so the next pass re-reads the time text but skips the
                    // checkbox and listener updates, whose masks 0xc and 0xa exclude it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setListener(@Nullable MySpaceInviteFragment.ButtonClickListener Callback) {
        this.mListener = Callback;
        synchronized(this) {
            // Bit 0x2 matches only the 0xa mask, so changing the listener reattaches click
            // handlers without re-reading any view model values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MySpaceInviteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches 0xd and 0xc but not 0xa: a new view model re-reads the time LiveData
            // and isSearching while the click listeners stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(650);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // updated sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MySpaceInviteFragment.ButtonClickListener listener = this.mListener;
        MySpaceInviteViewModel viewModel = this.mViewModel;
        java.lang.String viewModelSelectedTimeString = null;
        LiveData<java.lang.Long> viewModelFollowListTimeLiveData = null;
        java.lang.Long viewModelFollowListTimeLiveDataValue = null;
        boolean viewModelIsSearching = false;

        ClickListener listenerOnClick = null;
        // When the listener is null, listenerOnClick stays null and the click block further down
        // removes the handlers from all six views.
        if ((dirtyFlags & 0xaL) != 0) {
            if (listener != null) {
                // One ClickListener instance is kept and only its target swapped, so repeated
                // rebinds reuse the same wrapper.
                if (clickListener == null) {
                    clickListener = new ClickListener();
                }
                listenerOnClick = clickListener.setValue(listener);
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.followListTimeLiveData
                    viewModelFollowListTimeLiveData = viewModel.getFollowListTimeLiveData();
                }
                // Runs even when viewModel is null: registering null drops the observer on a
                // previous LiveData, while a non-null LiveData routes its changes to onFieldChange
                // slot 0.
                updateLiveDataRegistration(0, viewModelFollowListTimeLiveData);

                if (viewModelFollowListTimeLiveData != null) {
                    // read viewModel.followListTimeLiveData.getValue()
                    viewModelFollowListTimeLiveDataValue = viewModelFollowListTimeLiveData.getValue();
                }
                // A missing LiveData or value unboxes to 0L through safeUnbox, so formatDateSafe
                // always receives a primitive; for example a null value is formatted as 0L.
                viewModelSelectedTimeString = TimeUtil.formatDateSafe(getRoot().getContext(), ViewDataBinding.safeUnbox(viewModelFollowListTimeLiveDataValue));

            // Nested in the 0xd branch because 0xc is a subset of it; with only bit 0x1 set,
            // isSearching keeps its default false, but the checkbox block uses the same 0xc mask
            // and so does not apply it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSearching
                        viewModelIsSearching = viewModel.isSearching();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // A null view model leaves viewModelIsSearching false, so the checkbox is unchecked
            // and false is passed for the time text's visibility.
            CompoundButtonBindingAdapter.setChecked(this.randomReserveCheckBox, viewModelIsSearching);
            ViewBindingUtils.setVisible(this.randomReserveTimeText, viewModelIsSearching);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.randomReserveCheckBox.setOnClickListener(listenerOnClick);
            this.randomFollowButton.setOnClickListener(listenerOnClick);
            this.inviteButton.setOnClickListener(listenerOnClick);
            this.randomInviteMessage.setOnClickListener(listenerOnClick);
            this.randomActionButton.setOnClickListener(listenerOnClick);
            this.randomReserveTimeText.setOnClickListener(listenerOnClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the 0xd mask, so a change of the LiveData value alone (bit 0x1) refreshes only
            // this text.
            TextViewBindingAdapter.setText(this.randomReserveTimeText, viewModelSelectedTimeString);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements View.OnClickListener {
        public MySpaceInviteFragment.ButtonClickListener value;
        /**
         * Returns null for a null callback, so no listener is ever attached that would forward
         * onClick to a null value.
         */
        public ClickListener setValue(MySpaceInviteFragment.ButtonClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
