/*
 * Declares the data-binding base for an invite card layout with a title, a message, time info,
 * user thumbnail and badge images, and enter and cancel buttons. A subclass receives the invite
 * code, invite info, inviting user and profile through abstract setters, and is expected to push
 * them into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.ProfileMy;
import com.skt.jumpvr.model.dataset.response.InviteInfo;
import com.skt.jumpvr.model.dataset.response.InviteUser;

public abstract class InviteInfoBinding extends ViewDataBinding {
    public final TextView bottomSheetName;
    public final TextView btnCancel;
    public final TextView btnEnter;
    public final TextView cardMessage;
    public final LinearLayout cardTimeInfoParent;
    public final TextView cardTimeRemain;
    public final TextView cardTimeState;
    public final TextView cardTitle;
    public final ImageView fanBadge1;
    public final ImageView fanBadge2;
    public final ImageView fanBadge3;
    public final LinearLayout invitePeopleCount;
    public final ImageView userThumbnail;
    /**
     * Held as a public field so the subclass's setProfile can store the value for binding;
     * inviteCode and inviteInfo below serve the same role.
     */
    public ProfileMy profile;
    public final ImageView vipBadge;
    public final ImageView zoneBadge;
    public String inviteCode;
    public InviteInfo inviteInfo;

    /**
     * Of the 18 views passed in, 15 are kept as final fields; cardMessageParent, contentsParent
     * and layoutBadge are not stored, and the img-prefixed badge views are renamed to the badge
     * fields.
     */
    public InviteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bottomSheetName, TextView btnCancel, TextView btnEnter, TextView cardMessage, LinearLayout cardMessageParent, LinearLayout cardTimeInfoParent, TextView cardTimeRemain, TextView cardTimeState, TextView cardTitle, ScrollView contentsParent, ImageView imgFanBadge1, ImageView imgFanBadge2, ImageView imgFanBadge3, ImageView imgVipBadge, ImageView imgZoneBadge, LinearLayout invitePeopleCount, LinearLayout layoutBadge, ImageView userThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetName = bottomSheetName;
        this.btnCancel = btnCancel;
        this.btnEnter = btnEnter;
        this.cardMessage = cardMessage;
        this.cardTimeInfoParent = cardTimeInfoParent;
        this.cardTimeRemain = cardTimeRemain;
        this.cardTimeState = cardTimeState;
        this.cardTitle = cardTitle;
        this.fanBadge1 = imgFanBadge1;
        this.fanBadge2 = imgFanBadge2;
        this.fanBadge3 = imgFanBadge3;
        this.vipBadge = imgVipBadge;
        this.zoneBadge = imgZoneBadge;
        this.invitePeopleCount = invitePeopleCount;
        this.userThumbnail = userThumbnail;
    }

    public abstract void setInviteCode(String inviteCode);

    public abstract void setInviteInfo(InviteInfo inviteInfo);

    /**
     * Unlike the other three setters, there is no matching field for the invite user in this
     * class.
     */
    public abstract void setInviteUser(InviteUser inviteUser);

    public abstract void setProfile(ProfileMy profileMy);
}
