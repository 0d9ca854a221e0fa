/*
 * Binds the room search screen and the two included layouts inside it. Setters store a value, OR a
 * bit into mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits and
 * updates the list, no-item view, no-item text, top line and close buttons whose inputs changed.
 * It then passes the host callback into both includes and runs their pending bindings in the same
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner each extend to the two includes,
 * so the whole screen is invalidated, checked and given a lifecycle owner together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.CustomSwipeRefreshLayoutEx;
import com.skt.jumpvr.fragment.MySpaceFragment;
import com.skt.jumpvr.fragment.MySpaceFragment.ButtonCallbackImpl;
import com.skt.jumpvr.util.ViewBindingUtils;

public class RoomSearchBinding2 extends RoomSearchBinding {
    /**
     * Describes the two layouts included under slot 0: their names, slots 9 and 10 for their
     * bindings, and their layout resources. The 16 is the size of the slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray sViewsWithIds;
    public ButtonClickListener clickListener;
    /**
     * Bits: 0x1 and 0x2 mark changes in the host and close includes, 0x4 list shown, 0x8 network,
     * 0x10 host callback, 0x20 no-item layout shown, 0x40 everything, 0x200 top line. 0x80 and
     * 0x100 are set only inside executeBindings. The field starts at -1, so the binding is pending
     * until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;
    /**
     * Hides the base class field of the same name: this one holds the button in slot 2 and the
     * base one holds the button in slot 3. executeBindings gives both the same listener.
     */
    public final Button searchCloseButton;
    /** Whether the network is up; picks the no-item text (bit 0x8). */
    public Boolean isNetworkAvailable;

    static {
        sIncludes.setIncludes(0, new String[]{"room_change_host", "room_change_close"}, new int[]{9, 10}, new int[]{2131559128, 2131559127});
        // Views with ids but no expression, placed in slots 11 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365244, 11);
        sViewsWithIds.put(2131364631, 12);
        sViewsWithIds.put(2131364630, 13);
        sViewsWithIds.put(2131364628, 14);
        sViewsWithIds.put(2131362411, 15);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask tested in executeBindings except 0x200, which only the
            // top-line setter raises.
            this.mDirtyFlags = 64;
        }
        // The includes are invalidated too, so a full rebind of this screen also redoes theirs at
        // the end of executeBindings.
        roomChangeHost.invalidateAll();
        roomChangeClose.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        // Also reports pending work when only an include has changes, because this binding's
        // executeBindings is what runs theirs.
        if (this.roomChangeHost.hasPendingBindings()) {
            return true;
        }
        if (this.roomChangeClose.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both includes share this binding's lifecycle owner.
        roomChangeHost.setLifecycleOwner(lifecycleOwner);
        roomChangeClose.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the host include and 1 is the close include, matching the order passed
        // to the constructor; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRoomChangeHost((RoomChangeHostBinding) object, fieldId);
            case 1 :
                return onChangeRoomChangeClose((RoomChangeCloseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoomChangeHost(RoomChangeHostBinding RoomChangeHost, int fieldId) {
        // Only fieldId 0 marks the include as changed; other property ids return false and set
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoomChangeClose(RoomChangeCloseBinding RoomChangeClose, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHostInfo(MySpaceFragment.ButtonCallback ButtonCallback) {
        // The host callback drives the click listener on both close buttons and is handed to both
        // includes (bit 0x10).
        this.roomHostInfo = ButtonCallback;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setIsNetworkAvailable(Boolean IsNetworkAvailable) {
        // A null value is treated like false and selects the network error text.
        this.isNetworkAvailable = IsNetworkAvailable;
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(259);
        requestRebind();
    }

    @Override
    public void setShowSearchRoomList(Boolean ShowSearchRoomList) {
        this.showSearch = ShowSearchRoomList;
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(536);
        requestRebind();
    }

    @Override
    public void setShowSearchRoomNoItemLayout(Boolean ShowSearchRoomNoItemLayout) {
        this.showNone = ShowSearchRoomNoItemLayout;
        synchronized (this) {
            this.mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(537);
        requestRebind();
    }

    /** Same flag as setShowSearchRoomList: the base keeps it in showSearch. */
    @Override
    public void setShowSearch(Boolean ShowSearch) {
        setShowSearchRoomList(ShowSearch);
    }

    /** Same flag as setShowSearchRoomNoItemLayout: the base keeps it in showNone. */
    @Override
    public void setShowNone(Boolean ShowNone) {
        setShowSearchRoomNoItemLayout(ShowNone);
    }

    /** Shows the line above the search area (bit 0x200). */
    @Override
    public void setShowTopLine(Boolean ShowTopLine) {
        // Unlike the other setters, this one announces no property change; it only raises the bit
        // and requests a rebind.
        this.showTopLine = ShowTopLine;
        synchronized (this) {
            this.mDirtyFlags |= 0x200;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        Boolean isNetworkAvailable = null;
        boolean isNetworkAvailableValue = false;
        Boolean showSearchRoomList = null;
        MySpaceFragment.ButtonCallback RoomHostInfo = null;
        ButtonClickListener buttonCallbackClickListener = null;
        String meetupListNoneTextRoomSearchListNone = null;
        Boolean showSearchRoomNoItemLayout = null;
        boolean showSearchRoomListViewShowSearchRoomList = false;
        boolean showSearchRoomNoItemLayoutVisibility = false;

        synchronized (this) {
            // Snapshot and clear under the lock. A setter that runs during the pass re-raises its
            // bit and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        showSearchRoomList = this.showSearch;
        isNetworkAvailable = this.isNetworkAvailable;
        RoomHostInfo = this.roomHostInfo;
        showSearchRoomNoItemLayout = this.showNone;

        showSearchRoomListViewShowSearchRoomList = false;
        // A null list flag leaves the list hidden.
        if ((dirtyFlags & 0x44) != 0) {
            if (showSearchRoomList != null) {
                showSearchRoomListViewShowSearchRoomList = ViewDataBinding.safeUnbox(showSearchRoomList);
            }
        }
        if ((dirtyFlags & 0x48) != 0) {
            // Example: true adds 0x100 and the no-more-meetups text; false or null adds 0x80 and
            // the network error text.
            isNetworkAvailableValue = ViewDataBinding.safeUnbox(isNetworkAvailable);
            if ((dirtyFlags & 0x48) != 0) {
                if (isNetworkAvailableValue) {
                    dirtyFlags |= 0x100;
                } else {
                    dirtyFlags |= 0x80;
                }
            }
            if (isNetworkAvailableValue) {
                meetupListNoneTextRoomSearchListNone = (meetupListNone.getResources().getString(R.string.noti_no_more_meet_up));
            } else {
                meetupListNoneTextRoomSearchListNone = (meetupListNone.getResources().getString(R.string.noti_meetup_list_network_error));
            }
        }
        if ((dirtyFlags & 0x50) != 0) {
            // One listener object is created on first use and reused with its callback swapped.
            // With a null callback the local stays null, and the click listeners below are
            // removed.
            if (RoomHostInfo != null) {
                if (this.clickListener == null) {
                    this.clickListener = new ButtonClickListener();
                }
                this.clickListener.callback = RoomHostInfo;
                buttonCallbackClickListener = this.clickListener;
            }
        }
        if ((dirtyFlags & 0x60) != 0) {
            if (showSearchRoomNoItemLayout != null) {
                showSearchRoomNoItemLayoutVisibility = ViewDataBinding.safeUnbox(showSearchRoomNoItemLayout);
            }
        }
        if ((dirtyFlags & 0x50) != 0) {
            // Both close buttons share the listener. The includes get the raw callback: as a view
            // model for the close include and as a listener for the host include.
            super.searchCloseButton.setOnClickListener(buttonCallbackClickListener);
            this.searchCloseButton.setOnClickListener(buttonCallbackClickListener);
            this.roomChangeClose.setViewModel(RoomHostInfo);
            this.roomChangeHost.setListener(RoomHostInfo);
        }
        if ((dirtyFlags & 0x60) != 0) {
            ViewBindingUtils.setVisible(this.roomSearchListNone, showSearchRoomNoItemLayoutVisibility);
        }

        // Input-independent layout setup runs only on a full rebind: a width from a dimension
        // resource with side insets, and zero left padding on three containers.
        if ((dirtyFlags & 0x40) != 0) {
            ViewBindingUtils.setWidthWithSideInset(this.rootLayout, this.rootLayout.getResources().getDimension(2131165333));
            ViewBindingUtils.setLeftPadding(this.searchTitleLayout, 0f);
            ViewBindingUtils.setLeftPadding(this.roomSearchSwipe, 0f);
            ViewBindingUtils.setLeftPadding(this.roomSearchAreaLayout, 0f);
        }

        // A null top-line flag leaves the line's current visibility unchanged, unlike the other
        // flags, which fall back to hidden.
        if ((dirtyFlags & 0x200) != 0 && this.showTopLine != null) {
            ViewBindingUtils.setVisible(this.roomSearchAreaTopLine, ViewDataBinding.safeUnbox(this.showTopLine));
        }
        if ((dirtyFlags & 0x44) != 0) {
            ViewBindingUtils.setVisible(this.roomSearchList, showSearchRoomListViewShowSearchRoomList);
        }
        if ((dirtyFlags & 0x48) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetupListNone, meetupListNoneTextRoomSearchListNone);
        }

        // Runs last so the callback just passed to the includes is applied within this same pass.
        this.roomChangeHost.executePendingBindings();
        this.roomChangeClose.executePendingBindings();
    }

    public RoomSearchBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 16-slot array from binding tags, the include table and the id table;
        // the private constructor then casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private RoomSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each include observed through onFieldChange.
        super(bindingComponent, root, 2
                , (Button) bindings[3]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[15]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[6]
                , (RoomChangeCloseBinding) bindings[10]
                , (RoomChangeHostBinding) bindings[9]
                , (CustomSwipeRefreshLayoutEx) bindings[5]
                , (TabLayout) bindings[14]
                , (ConstraintLayout) bindings[4]
                , (View) bindings[13]
                , (View) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[11])
                ;

        super.searchCloseButton.setTag(null);
        this.roomSearchListNone.setTag(null);
        this.rootLayout.setTag(null);
        this.searchTitleLayout.setTag(null);
        this.searchCloseButton = (Button) bindings[2];
        this.searchCloseButton.setTag(null);
        this.roomSearchList.setTag(null);
        // Makes this binding the container of each include, which routes their changes back here.
        setContainedBinding(this.roomChangeClose);
        setContainedBinding(this.roomChangeHost);
        this.roomSearchSwipe.setTag(null);
        this.roomSearchAreaLayout.setTag(null);
        this.meetupListNone.setTag(null);
        // Lets the data binding library find this binding from the root view; invalidateAll then
        // queues the first full bind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static class ButtonClickListener implements View.OnClickListener{
        /**
         * onClick casts this to ButtonCallbackImpl, so it must hold that implementation; the
         * clicked view is passed to onButtonClick.
         */
        public MySpaceFragment.ButtonCallback callback;

        @Override
        public void onClick(View v) {
            ((ButtonCallbackImpl) this.callback).onButtonClick(v);
        }

    }
}
