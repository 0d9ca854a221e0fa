/*
 * Declares the views and variables of the profile popup layout for a subclass, which implements
 * the setters for the shown profile and the popup callback. The constructor takes each mapped view
 * in a fixed order. It stores most of them under field names that differ from the parameter names;
 * for example, the popup parameter becomes popupRoot. The badge row layout and the profile image
 * box are passed in but not kept, so they cannot be reached through this binding's fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.skt.jumpvr.activity.ProfilePopupActivity;
import com.skt.jumpvr.custom.CustomToolTip;
import com.skt.jumpvr.model.dataset.ProfileOther;

public abstract class ProfilePopupBinding extends ViewDataBinding {

    public final LinearLayout followButton;
    /**
     * These are the three fan badge slots, filled in parameter order from imgFanBadge1 to
     * imgFanBadge3.
     */
    public final ImageView fanBadge1;
    public final ImageView fanBadge2;
    public final ImageView fanBadge3;
    public final ImageView vipBadge;
    public final CustomToolTip otherReportTooltip;
    public final ConstraintLayout otherReportLayout;
    public final CircularRevealFrameLayout popupRoot;
    public final View popupBackground;
    public final LinearLayout popupFollowButton;
    /**
     * The cancel-follow control is a reveal frame, unlike popupFollowButton, which is a
     * LinearLayout.
     */
    public final CircularRevealFrameLayout popupFollowCancelButton;
    public final RelativeLayout popupDim;
    public final EmojiTextView popupExplain;
    public final LinearLayout popupFollowerCountLayout;
    public final LinearLayout popupFollowingCountLayout;
    public final EmojiTextView popupNickname;
    public final ImageView popupProfileImage;
    public final ImageView popupReportButton;
    public final TextView noticeText;
    /**
     * These are the layout's data variables; the abstract setters below are the entry points for
     * changing them.
     */
    public ProfileOther profile;
    public ProfilePopupActivity.ProfilePopupCallback popupCallback;

    /**
     * Parameter order must match the caller's argument order. Several arguments share a type
     * (ImageView, LinearLayout, CircularRevealFrameLayout), so a swap would still compile but bind
     * the wrong views.
     */
    public ProfilePopupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnFollow, ImageView imgFanBadge1,
                               ImageView imgFanBadge2, ImageView imgFanBadge3, ImageView imgVipBadge, LinearLayout layoutBadge,
                               CustomToolTip otherReportTooltip, ConstraintLayout otherReportLayout, CircularRevealFrameLayout popup,
                               View popupBg, LinearLayout popupBtnFollow, CircularRevealFrameLayout popupBtnFollowCancel,
                               RelativeLayout popupDim, EmojiTextView popupExplain, LinearLayout popupFollowerCount,
                               LinearLayout popupFollowingCount, EmojiTextView popupNickname, ImageView popupProfileImg,
                               CircularRevealFrameLayout popupProfileImgBox, ImageView popupReport, TextView textProfileNotice) {
        super(_bindingComponent, _root, _localFieldCount);

        this.followButton = btnFollow;
        this.fanBadge1 = imgFanBadge1;
        this.fanBadge2 = imgFanBadge2;
        this.fanBadge3 = imgFanBadge3;
        this.vipBadge = imgVipBadge;
        this.otherReportTooltip = otherReportTooltip;
        this.otherReportLayout = otherReportLayout;
        this.popupRoot = popup;
        this.popupBackground = popupBg;
        this.popupFollowButton = popupBtnFollow;
        this.popupFollowCancelButton = popupBtnFollowCancel;
        this.popupDim = popupDim;
        this.popupExplain = popupExplain;
        this.popupFollowerCountLayout = popupFollowerCount;
        this.popupFollowingCountLayout = popupFollowingCount;
        this.popupNickname = popupNickname;
        this.popupProfileImage = popupProfileImg;
        this.popupReportButton = popupReport;
        this.noticeText = textProfileNotice;
    }

    public abstract void setProfile(ProfileOther profileOther);
    public abstract void setPopupCallback(ProfilePopupActivity.ProfilePopupCallback callback);
}
