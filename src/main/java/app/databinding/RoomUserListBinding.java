/*
 * Binds a user-list bottom sheet made of a header, a RecyclerView and four included layouts
 * (title, middle, empty view and bottom), forwarding thirteen setter values into those includes
 * plus the list's visibility. Each setter stores its value, sets its own dirty bit and requests a
 * rebind; executeBindings tests each bit together with the full-rebind bit 0x40000, pushes the
 * matching values into the includes and finally runs the includes' pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all fan out to the four includes, so
 * they rebind, report and observe together with this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.MeetupRoomFragment2;
import com.skt.jumpvr.model.unity.MeetupRoomUser;
import com.skt.jumpvr.model.unity.RoomEnterRestrict;
import com.skt.jumpvr.util.ViewBindingUtils;

public class RoomUserListBinding extends MeetupRoomUserListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Eight binding slots: the root at slot 0 contains the bottom include at 7, the
        // LinearLayout at slot 1 contains the title and middle includes at 4 and 5, and the
        // ConstraintLayout at slot 2 contains the empty-view include at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"item_base_room_user_list_bottomsheet"},
            new int[] {7},
            new int[] {R.layout.item_base_room_user_list_bottomsheet});
        sIncludes.setIncludes(1, new String[] {"item_base_room_user_list_title", "item_base_room_user_list_middle"},
            new int[] {4, 5},
            new int[] {R.layout.item_base_room_user_list_title, R.layout.item_base_room_user_list_middle});
        sIncludes.setIncludes(2, new String[] {"item_empty_view1"},
            new int[] {6},
            new int[] {R.layout.item_empty_view1});
    }

    public long pendingFlags = -1L;
    public final RelativeLayout bottomSheetRoot;

    public RoomUserListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }
    private RoomUserListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields; their ids 0 to 3 are the title, middle,
        // empty and bottom includes, as dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (MeetupUserProfileBinding) bindings[7]
            , (ChatMessageBinding) bindings[6]
            , (MeetupParticipantBinding) bindings[5]
            , (UserListDialogBinding) bindings[4]
            , (RecyclerView) bindings[3]
            );
        this.userListLayout.setTag(null);
        this.headerView.setTag(null);
        // Marks each include as contained in this binding, so its rebinds are driven from here;
        // executeBindings ends by executing all four.
        setContainedBinding(this.bottomInclude);

        setContainedBinding(this.emptyInclude);

        setContainedBinding(this.middleInclude);

        setContainedBinding(this.titleInclude);
        this.bottomSheetRoot = (RelativeLayout) bindings[0];
        this.bottomSheetRoot.setTag(null);
        this.userList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so any lifecycle-aware values they bind follow this
        // binding's owner.
        this.titleInclude.setLifecycleOwner(lifecycleOwner);
        this.middleInclude.setLifecycleOwner(lifecycleOwner);
        this.emptyInclude.setLifecycleOwner(lifecycleOwner);
        this.bottomInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40000 is part of every mask in executeBindings, so one full pass re-pushes
                // all values; the includes are invalidated too so their own views rebind in that
                // pass.
                this.pendingFlags = 0x40000L;
        }
        this.titleInclude.invalidateAll();
        this.middleInclude.invalidateAll();
        this.emptyInclude.invalidateAll();
        this.bottomInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own bits; a pending change inside any single include is
        // enough to report pending bindings.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        if (middleInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        if (bottomInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        // localFieldID follows the include order 0 title, 1 middle, 2 empty, 3 bottom; any other
        // id is ignored.
        switch (localFieldID) {
        case 0 :
            return onChangeTitleInclude((UserListDialogBinding) object, fieldID);
        case 1 :
            return onChangeMiddleInclude((MeetupParticipantBinding) object, fieldID);
        case 2 :
            return onChangeEmptyInclude((ChatMessageBinding) object, fieldID);
        case 3 :
            return onChangeBottomInclude((MeetupUserProfileBinding) object, fieldID);
        }
        return false;
    }
    private boolean onChangeTitleInclude(UserListDialogBinding TitleInclude, int fieldID) {
        // Only fieldID 0 marks the include dirty; other field ids report no change.
        switch (fieldID) {
            case 0 :
                {
                    synchronized(this) {
                            // Bits 0x1 to 0x8 appear in no mask of executeBindings; they only make
                            // hasPendingBindings true, so a pass runs and ends with the includes'
                            // executePendingBindings.
                            this.pendingFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeMiddleInclude(MeetupParticipantBinding MiddleInclude, int fieldID) {
        switch (fieldID) {
            case 0 :
                {
                    synchronized(this) {
                            this.pendingFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeEmptyInclude(ChatMessageBinding EmptyInclude, int fieldID) {
        switch (fieldID) {
            case 0 :
                {
                    synchronized(this) {
                            this.pendingFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeBottomInclude(MeetupUserProfileBinding BottomInclude, int fieldID) {
        switch (fieldID) {
            case 0 :
                {
                    synchronized(this) {
                            this.pendingFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void setCount(Integer EmptyViewImage) {
        // Bit 0x1000 drives only emptyInclude.setCount, whose argument may be null.
        mCount = EmptyViewImage;
        synchronized(this) {
            pendingFlags |= 0x1000L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }
    @Override
    public void setTitle(String EmptyViewMessage) {
        mTitle = EmptyViewMessage;
        synchronized(this) {
            pendingFlags |= 0x8000L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }
    @Override
    public void setEmpty(boolean IsMaster) {
        // Bit 0x40 feeds middleInclude.setIsMuted.
        mEmpty = IsMaster;
        synchronized(this) {
            pendingFlags |= 0x40L;
        }
        notifyPropertyChanged(248);
        requestRebind();
    }
    @Override
    public void setLoading(boolean IsMuteAll) {
        // Bit 0x10000 feeds both bottomInclude.setMuteEnabled and middleInclude.setHasNew.
        mLoading = IsMuteAll;
        synchronized(this) {
            pendingFlags |= 0x10000L;
        }
        notifyPropertyChanged(252);
        requestRebind();
    }
    @Override
    public void setSelected(Boolean IsMySpace) {
        mSelected = IsMySpace;
        synchronized(this) {
            pendingFlags |= 0x2000L;
        }
        notifyPropertyChanged(258);
        requestRebind();
    }
    @Override
    public void setEditable(Boolean IsVisitorList) {
        mEditable = IsVisitorList;
        synchronized(this) {
            pendingFlags |= 0x20000L;
        }
        notifyPropertyChanged(329);
        requestRebind();
    }
    @Override
    public void setUserCount(int MaxUserCount) {
        // Bit 0x10 sends this value to titleInclude.setUserCount.
        mUserCount = MaxUserCount;
        synchronized(this) {
            pendingFlags |= 0x10L;
        }
        notifyPropertyChanged(359);
        requestRebind();
    }
    @Override
    public void setUser(MeetupRoomUser MeetupRoomUser) {
        mUser = MeetupRoomUser;
        synchronized(this) {
            pendingFlags |= 0x400L;
        }
        notifyPropertyChanged(367);
        requestRebind();
    }
    @Override
    public void setEnterRestrict(RoomEnterRestrict RoomEnterRestrict) {
        mEnterRestrict = RoomEnterRestrict;
        synchronized(this) {
            pendingFlags |= 0x100L;
        }
        notifyPropertyChanged(469);
        requestRebind();
    }
    @Override
    public void setFullRoom(Boolean ShowEmptyView) {
        // Bit 0x200 drives both emptyInclude.setEnabled and the RecyclerView's visibility, which
        // is the inverse of this value.
        mFullRoom = ShowEmptyView;
        synchronized(this) {
            pendingFlags |= 0x200L;
        }
        notifyPropertyChanged(508);
        requestRebind();
    }
    @Override
    public void setSortType(int SortingOption) {
        // Bit 0x20 sends this value to middleInclude.setSortType.
        mSortType = SortingOption;
        synchronized(this) {
            pendingFlags |= 0x20L;
        }
        notifyPropertyChanged(544);
        requestRebind();
    }
    @Override
    public void setMaxUsers(int UserCount) {
        // Bit 0x800 sends this value to titleInclude.setVisitorCount.
        mMaxUsers = UserCount;
        synchronized(this) {
            pendingFlags |= 0x800L;
        }
        notifyPropertyChanged(630);
        requestRebind();
    }
    @Override
    public void setRoom(MeetupRoomFragment2.ViewCallback ViewCallback) {
        // Bit 0x80 hands the same callback to the bottom, middle and title includes.
        mRoom = ViewCallback;
        synchronized(this) {
            pendingFlags |= 0x80L;
        }
        notifyPropertyChanged(648);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            // Taking and clearing the bits under the lock lets setters called during this pass set
            // them again for a later pass.
            pendingFlags = 0L;
        }
        int maxUsers = this.mUserCount;
        int userCount = this.mSortType;
        boolean empty = this.mEmpty;
        MeetupRoomFragment2.ViewCallback room = this.mRoom;
        RoomEnterRestrict enterRestrict = this.mEnterRestrict;
        Boolean fullRoom = this.mFullRoom;
        MeetupRoomUser user = this.mUser;
        int sortType = this.mMaxUsers;
        Integer count = this.mCount;
        Boolean selected = this.mSelected;
        String title = this.mTitle;
        boolean loading = this.mLoading;
        Boolean editable = this.mEditable;
        // safeUnbox maps a null fullRoom to false, so the list is shown when fullRoom is null or
        // FALSE and hidden only for TRUE; computed only when 0x200 or a full rebind is pending.
        boolean fullRoomJavaLangBooleanFalse = ((0x40200L & dirtyFlags) != 0) ? safeUnbox(Boolean.valueOf(!safeUnbox(fullRoom))) : false;

        // 0x40000 is set by invalidateAll, so every binding below runs on a full rebind
        if (((0x40000L & dirtyFlags) != 0)) {
            // Layout settings that depend on no setter: zero left padding, a side-inset width read
            // from a dimension resource, and no RecyclerView item animator, so item changes are
            // not animated.
            ViewBindingUtils.setLeftPadding(userListLayout, 0.0f);
            ViewBindingUtils.setWidthWithSideInset(bottomSheetRoot, bottomSheetRoot.getResources().getDimension(2131165323));
            userList.setItemAnimator(null);
            }
        // Each mask below is the setter's own bit ORed with 0x40000; for example 0x40080 runs for
        // setRoom or invalidateAll.
        if (((0x40080L & dirtyFlags) != 0)) {
            bottomInclude.setUserProfile(room);
            middleInclude.setGroup(room);
            titleInclude.setTabListener(room);
            }
        if (((0x50000L & dirtyFlags) != 0)) {
            bottomInclude.setMuteEnabled(loading);
            middleInclude.setHasNew(loading);
            }
        if (((0x40400L & dirtyFlags) != 0)) {
            bottomInclude.setRoomUser(user);
            middleInclude.setUser(user);
            }
        if (((0x40100L & dirtyFlags) != 0)) {
            bottomInclude.setEnterRestrict(enterRestrict);
            }
        if (((0x41000L & dirtyFlags) != 0)) {
            emptyInclude.setCount(count);
            }
        if (((0x48000L & dirtyFlags) != 0)) {
            emptyInclude.setText(title);
            }
        if (((0x40200L & dirtyFlags) != 0)) {
            // Receives the raw Boolean, null included, unlike the unboxed visibility flag.
            emptyInclude.setEnabled(fullRoom);
            ViewBindingUtils.setVisible(userList, fullRoomJavaLangBooleanFalse);
            }
        if (((0x40040L & dirtyFlags) != 0)) {
            middleInclude.setIsMuted(empty);
            }
        if (((0x60000L & dirtyFlags) != 0)) {
            middleInclude.setFlag(editable);
            }
        if (((0x40020L & dirtyFlags) != 0)) {
            middleInclude.setSortType(userCount);
            }
        if (((0x42000L & dirtyFlags) != 0)) {
            titleInclude.setSelected(selected);
            }
        if (((0x40010L & dirtyFlags) != 0)) {
            titleInclude.setUserCount(maxUsers);
            }
        if (((0x40800L & dirtyFlags) != 0)) {
            titleInclude.setVisitorCount(sortType);
            }
        // Runs every pass, whatever bits were set, so values pushed above and any pending change
        // inside an include are applied before this method returns.
        titleInclude.executePendingBindings();
            middleInclude.executePendingBindings();
            emptyInclude.executePendingBindings();
            bottomInclude.executePendingBindings();
        }
}
