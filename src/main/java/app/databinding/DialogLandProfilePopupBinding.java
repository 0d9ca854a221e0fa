/*
 * Abstract binding base for the landscape profile popup. It keeps references to the card,
 * thumbnails, badges, menu image, layouts and three nested bindings, so callers can reach each
 * part directly. The constructor receives 19 views from a subclass and stores 16; the badge row,
 * the scroll view and the outline view are passed in but not kept. The view model field is not set
 * here, and a subclass provides `setViewModel`.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogLandProfilePopupBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView profileCard;

    public final android.widget.ImageView anotherThumbnail;

    public final android.widget.ImageView fanBadge1;

    public final android.widget.ImageView fanBadge2;

    public final android.widget.ImageView fanBadge3;

    public final android.widget.ImageView ifmeThumbnail;

    public final android.widget.ImageView moreMenuImage;

    public final android.widget.ImageView profileSpaceBg;

    public final android.widget.ImageView vipBadge;

    public final android.widget.ImageView zoneBadge;

    /**
     * These three are bindings rather than views, so the views inside them are reached through
     * their own fields.
     */
    public final app.databinding.ProfileFollowBinding profileDetailInfo;

    public final app.databinding.PopupInfoMoreBinding profileErrorView;

    public final app.databinding.ProfileMoreBinding profileMoreMenu;

    public final androidx.constraintlayout.widget.ConstraintLayout profilePopupLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout profilePopupMainLayout;

    public final androidx.appcompat.widget.LinearLayoutCompat profileSpaceLayout;

    /**
     * Left unset by the constructor, so it stays null until something assigns it.
     */
    public com.skt.jumpvr.viewmodel.ProfileViewModel mViewModel;

    /**
     * Arguments are matched by position, so any change to this list must keep the subclass's casts
     * in the same order.
     */
    public DialogLandProfilePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.cardview.widget.CardView cardProfilePopup, android.widget.ImageView imgAnotherThumbnail,
        android.widget.ImageView imgFanBadge1, android.widget.ImageView imgFanBadge2,
        android.widget.ImageView imgFanBadge3, android.widget.ImageView imgIfmeThumbnail,
        android.widget.ImageView imgMoreMenu, android.widget.ImageView imgProfilePopupSpaceBg,
        android.widget.ImageView imgVipBadge, android.widget.ImageView imgZoneBadge,
        android.widget.LinearLayout layoutBadge, app.databinding.ProfileFollowBinding llProfileDetailInfo,
        app.databinding.PopupInfoMoreBinding llProfileError, app.databinding.ProfileMoreBinding llProfileMoreMenu,
        androidx.constraintlayout.widget.ConstraintLayout llProfilePopup,
        androidx.constraintlayout.widget.ConstraintLayout llProfilePopupMain,
        androidx.appcompat.widget.LinearLayoutCompat llProfileSpace,
        android.widget.ScrollView scrollProfilePopup, android.view.View viewOutline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileCard = cardProfilePopup;
        this.anotherThumbnail = imgAnotherThumbnail;
        this.fanBadge1 = imgFanBadge1;
        this.fanBadge2 = imgFanBadge2;
        this.fanBadge3 = imgFanBadge3;
        this.ifmeThumbnail = imgIfmeThumbnail;
        this.moreMenuImage = imgMoreMenu;
        this.profileSpaceBg = imgProfilePopupSpaceBg;
        this.vipBadge = imgVipBadge;
        this.zoneBadge = imgZoneBadge;
        this.profileDetailInfo = llProfileDetailInfo;
        this.profileErrorView = llProfileError;
        this.profileMoreMenu = llProfileMoreMenu;
        this.profilePopupLayout = llProfilePopup;
        this.profilePopupMainLayout = llProfilePopupMain;
        this.profileSpaceLayout = llProfileSpace;
    }

    public abstract void setViewModel(com.skt.jumpvr.viewmodel.ProfileViewModel viewModel);

}
