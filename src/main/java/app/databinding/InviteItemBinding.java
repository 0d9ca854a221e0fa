/*
 * Abstract binding for a received-invitation row. It holds two bound variables, the alarm entry
 * and the item callback, which subclasses set through the abstract setters. It also keeps the
 * badge, dot, thumbnail and text views handed to the constructor. inflate builds the row from the
 * item_myspace_received_invitation_list layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.MySpaceInviteFragment;
import com.skt.jumpvr.model.dataset.AlarmMember;

public abstract class InviteItemBinding extends ViewDataBinding {

    public static final int FLAGS_NONE = 0;

    public AlarmMember.UserAlarmList alarmUser;

    public MySpaceInviteFragment.AlarmItemCallback invite;

    public final ImageView fanBadge1;

    public final ImageView fanBadge2;

    public final ImageView fanBadge3;

    public final ImageView vipBadge;

    public final ImageView zoneBadge;

    public final ImageView dot;

    public final ImageView ivThumbnail;

    public final TextView tvInviteMessage;

    public final TextView tvSenderName;

    public abstract void setAlarmUser(AlarmMember.UserAlarmList alarmUser);

    public abstract void setInvite(MySpaceInviteFragment.AlarmItemCallback invite);

    /**
     * Forwards the component, root and local field count to ViewDataBinding, then stores the views
     * in the final fields.
     */
    public InviteItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clRootLayout, ImageView imgFanBadge1, ImageView imgFanBadge2, ImageView imgFanBadge3, ImageView imgVipBadge, ImageView imgZoneBadge, ImageView ivDot, ImageView ivThumbnail, LinearLayout layoutBadge, TextView tvInviteMessage, TextView tvSenderName) {
        super(bindingComponent, root, localFieldCount);
        this.fanBadge1 = imgFanBadge1;
        this.fanBadge2 = imgFanBadge2;
        this.fanBadge3 = imgFanBadge3;
        this.vipBadge = imgVipBadge;
        this.zoneBadge = imgZoneBadge;
        this.dot = ivDot;
        this.ivThumbnail = ivThumbnail;
        this.tvInviteMessage = tvInviteMessage;
        this.tvSenderName = tvSenderName;
    }

    /**
     * Delegates to inflateInternal with a null binding component. As with LayoutInflater, the new
     * row is added to root only when attachToRoot is true.
     */
    public static InviteItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_myspace_received_invitation_list, root, attachToRoot, null);
    }
}
