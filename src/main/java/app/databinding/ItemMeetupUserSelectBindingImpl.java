/*
 * Binds a MeetupRoomUser and a selection callback to a participant row that has a profile image,
 * nickname, host marker, VIP badge, three fan badges and a master-select button. setCallback sets
 * dirty bit 1, setUser sets bit 2 and invalidateAll sets bit 4. executeBindings snapshots and
 * clears these bits under the lock; it pushes user data to the views when bit 2 or 4 is set, and
 * attaches click listeners only on the bit-4 pass. Clicks on the row and on the button both come
 * back through onSourcedClick, which passes the current user to the callback read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.UserListFragment2;
import com.skt.jumpvr.model.unity.MeetupRoomUser;
import com.skt.jumpvr.util.ViewBindingUtils;

import java.util.List;

public class ItemMeetupUserSelectBindingImpl extends MeetupUserSelectBinding implements SourcedClickListener.ClickHandler {
    /**
     * Maps layout view ids to binding indexes for views that mapBindings finds by id rather than
     * by tag; here the ll_name container becomes index 9 of the 10 bindings.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    /**
     * Each listener is created once per binding with its own source id, 2 or 1, so onSourcedClick
     * can tell the master button from the whole row.
     */
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_name, 9);
    }
    public ItemMeetupUserSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    // The layout's views are mapped once and handed on to the superclass.
    private ItemMeetupUserSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[8], (ConstraintLayout) bindings[0], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[1], (LinearLayout) bindings[9], (EmojiTextView) bindings[7]);
        this.dirtyFlags = -1;
        this.btnUserSelectMaster.setTag(null);
        this.clMeetupUserSelect.setTag(null);
        this.imgFanBadge1.setTag(null);
        this.imgFanBadge2.setTag(null);
        this.imgFanBadge3.setTag(null);
        this.imgVipBadge.setTag(null);
        this.ivMeetupUserHost.setTag(null);
        this.ivMeetupUserSelectProfile.setTag(null);
        this.tvMeetupUserSelectName.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listeners are built before invalidateAll so that the first executeBindings pass has
        // them ready to attach.
        this.clickListener2 = new SourcedClickListener(this, 2);
        this.clickListener1 = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setCallback(UserListFragment2.UserListAdapter.UserSelectListener buttonCallback) {
        this.mCallback = buttonCallback;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setUser(MeetupRoomUser meetupRoomUser) {
        this.mUser = meetupRoomUser;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(367);
        requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        boolean roomUserJavaLangObjectNull = false;
        switch(sourceId) {
            case 2: {

                MeetupRoomUser roomUser = this.mUser;

                UserListFragment2.UserListAdapter.UserSelectListener roomUserParticipantsAdapterCallback2 = this.mCallback;

                roomUserJavaLangObjectNull = (roomUserParticipantsAdapterCallback2 != null);
                if (roomUserJavaLangObjectNull) {


                    roomUserParticipantsAdapterCallback2.onUserSelected(roomUser);
                }
                break;
            }
            case 1: {

                MeetupRoomUser roomUser1 = this.mUser;

                UserListFragment2.UserListAdapter.UserSelectListener roomUserParticipantsAdapterCallback = this.mCallback;

                roomUserJavaLangObjectNull = (roomUserParticipantsAdapterCallback != null);
                if (roomUserJavaLangObjectNull) {


                    roomUserParticipantsAdapterCallback.onUserSelected(roomUser1);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String roomUserUrl = null;
        int roomUserVipCodeEnum = 0;
        int roomUser2AndroidViewViewVISIBLEViewGONE = 0;
        List<String> roomUserFanCodeList = null;
        MeetupRoomUser roomUser = this.mUser;

        String roomUserUserNickname = null;
        boolean roomUserMaster = false;

        // Mask 6 covers a new user (bit 2) and the initial full bind (bit 4). With a null user
        // every value keeps its default: the host marker goes GONE, the nickname is null, and the
        // badges get a null list and a VIP code of 0.
        if ((dirtyFlags & 6) != 0) {



            if (roomUser != null) {
                // read roomUser.thumbnailURL
                roomUserUrl = roomUser.getThumbnailURL();
                // read roomUser.master
                roomUserMaster = roomUser.isMaster();
                // read roomUser.vipCodeEnum
                roomUserVipCodeEnum = roomUser.getVipCodeEnum();
                // read roomUser.fanCodeList
                roomUserFanCodeList = roomUser.getFanCodeList();
                // read roomUser.userNickname
                roomUserUserNickname = roomUser.getUserNickname();
            }
            if ((dirtyFlags & 6) != 0) {
                if (roomUserMaster) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }


            // read roomUser.master ? View.VISIBLE : View.GONE
            roomUser2AndroidViewViewVISIBLEViewGONE = roomUserMaster ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on the full-bind pass because they never change afterward;
        // they read the user and the callback when clicked.
        if ((dirtyFlags & 4) != 0) {

            this.btnUserSelectMaster.setOnClickListener(this.clickListener2);
            this.clMeetupUserSelect.setOnClickListener(this.clickListener1);
        }
        if ((dirtyFlags & 6) != 0) {

            // The three fan badges take positions 1 to 3 of the same list, so each image shows its
            // own entry from the user's fan codes.
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge1, roomUserFanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge2, roomUserFanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge3, roomUserFanCodeList, 3);
            ViewBindingUtils.loadVipCodeBadge(this.imgVipBadge, roomUserVipCodeEnum);
            this.ivMeetupUserHost.setVisibility(roomUser2AndroidViewViewVISIBLEViewGONE);
            ImageView profileView = this.ivMeetupUserSelectProfile;
            // The corner size for the rounded profile image comes from a dimension resource read
            // through the view's own Resources.
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(profileView, roomUserUrl, profileView.getResources().getDimension(2131165302));
            TextBindingAdapter.bindText(this.tvMeetupUserSelectName, roomUserUserNickname);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
