/*
 * Declares the binding for a row in a meetup user selection list. It holds final references to the
 * row's button, container, badge and profile images, and name text, plus a user variable and a
 * selection callback variable. The setters are abstract, so a concrete subclass decides how each
 * variable reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.fragment.UserListFragment2;
import com.skt.jumpvr.model.unity.MeetupRoomUser;

public abstract class MeetupUserSelectBinding extends ViewDataBinding {
    public final Button btnUserSelectMaster;
    public final ConstraintLayout clMeetupUserSelect;
    public final ImageView imgFanBadge1;
    public final ImageView imgFanBadge2;
    public final ImageView imgFanBadge3;
    public final ImageView imgVipBadge;
    public final ImageView ivMeetupUserHost;
    public final ImageView ivMeetupUserSelectProfile;
    public final EmojiTextView tvMeetupUserSelectName;
    /**
     * These variables are null until they are assigned.
     */
    public UserListFragment2.UserListAdapter.UserSelectListener mCallback;
    public MeetupRoomUser mUser;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding, then keeps each view
     * reference in its final field.
     */
    public MeetupUserSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnUserSelectMaster, ConstraintLayout clMeetupUserSelect, ImageView imgFanBadge1,
        ImageView imgFanBadge2, ImageView imgFanBadge3, ImageView imgVipBadge,
        ImageView ivMeetupUserHost, ImageView ivMeetupUserSelectProfile, LinearLayout layoutBadge,
        EmojiTextView tvMeetupUserSelectName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUserSelectMaster = btnUserSelectMaster;
        this.clMeetupUserSelect = clMeetupUserSelect;
        this.imgFanBadge1 = imgFanBadge1;
        this.imgFanBadge2 = imgFanBadge2;
        this.imgFanBadge3 = imgFanBadge3;
        this.imgVipBadge = imgVipBadge;
        this.ivMeetupUserHost = ivMeetupUserHost;
        this.ivMeetupUserSelectProfile = ivMeetupUserSelectProfile;
        this.tvMeetupUserSelectName = tvMeetupUserSelectName;
    }

    public abstract void setCallback(UserListFragment2.UserListAdapter.UserSelectListener callback);

    public abstract void setUser(MeetupRoomUser user);
}
