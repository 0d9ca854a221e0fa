/*
 * Holds the view references for a profile popup: a card inside a scroll view, with thumbnails,
 * badge images, close and more-menu images and three included sub-layouts. The constructor passes
 * the binding component, root and local field count to ViewDataBinding. It keeps twenty of the
 * passed views and bindings as public final fields. The profile view model lives in mViewModel,
 * and setViewModel is abstract, so a generated subclass implements it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.ProfileViewModel;

public abstract class ProfilePopupFragmentBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor, so it refers to the same view for
     * the life of the binding.
     */
    public final androidx.cardview.widget.CardView profileCard;

    public final android.widget.ImageView anotherThumbnail;

    public final android.widget.ImageView fanBadge1;

    public final android.widget.ImageView fanBadge2;

    public final android.widget.ImageView fanBadge3;

    public final android.widget.ImageView ifmeThumbnail;

    public final android.widget.ImageView moreMenuImage;

    public final android.widget.ImageView profilePopupCloseImage;

    public final android.widget.ImageView profileSpaceBg;

    public final android.widget.ImageView profileSubPopupCloseImage;

    public final android.widget.ImageView vipBadge;

    public final android.widget.ImageView zoneBadge;

    /**
     * The included sub-bindings differ in type from those in DialogLandProfilePopupBinding despite the
     * matching field names.
     */
    public final app.databinding.LayoutProfileUserInfoBinding profileDetailInfo;

    /**
     * profileErrorView and profileMoreMenu are bindings of included layouts, not views. Reach
     * their inner views through their own fields or their getRoot().
     */
    public final app.databinding.PopupInfoMoreBinding profileErrorView;

    public final app.databinding.LayoutPopupProfileMoreTooltipBinding profileMoreMenu;

    public final androidx.constraintlayout.widget.ConstraintLayout profilePopupLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout profilePopupMainLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout profileSpaceLayout;

    public final android.widget.ScrollView profileScrollView;

    public final android.widget.TextView titleText;

    /**
     * mViewModel is public, writable and null until set, so code that reads it must handle null.
     */
    public ProfileViewModel mViewModel;

    /**
     * Arguments are matched by position only. Twelve parameters are ImageViews and several are
     * ConstraintLayouts, so swapping two of the same type still compiles but stores the wrong
     * view.
     */
    public ProfilePopupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.cardview.widget.CardView cardProfilePopup,
        androidx.fragment.app.FragmentContainerView fragmentProfileCardContainer,
        androidx.fragment.app.FragmentContainerView fragmentProfileContainer,
        android.widget.ImageView imgAnotherThumbnail, android.widget.ImageView imgFanBadge1,
        android.widget.ImageView imgFanBadge2, android.widget.ImageView imgFanBadge3,
        android.widget.ImageView imgIconSpace, android.widget.ImageView imgIfmeThumbnail,
        android.widget.ImageView imgMoreMenu, android.widget.ImageView imgProfilePopupClose,
        android.widget.ImageView imgProfilePopupSpaceBg,
        android.widget.ImageView imgProfileSubPopupClose, android.widget.ImageView imgVipBadge,
        android.widget.ImageView imgZoneBadge, android.widget.LinearLayout layoutBadge,
        app.databinding.LayoutProfileUserInfoBinding llProfileDetailInfo, app.databinding.PopupInfoMoreBinding llProfileError,
        app.databinding.LayoutPopupProfileMoreTooltipBinding llProfileMoreMenu,
        androidx.constraintlayout.widget.ConstraintLayout llProfilePopup,
        androidx.constraintlayout.widget.ConstraintLayout llProfilePopupMain,
        androidx.constraintlayout.widget.ConstraintLayout llProfileSpace,
        android.widget.ScrollView scrollProfilePopup, android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is copied to a field with a different name; for example, cardProfilePopup
        // becomes profileCard and llProfileError becomes profileErrorView.
        this.profileCard = cardProfilePopup;
        this.anotherThumbnail = imgAnotherThumbnail;
        this.fanBadge1 = imgFanBadge1;
        this.fanBadge2 = imgFanBadge2;
        this.fanBadge3 = imgFanBadge3;
        this.ifmeThumbnail = imgIfmeThumbnail;
        this.moreMenuImage = imgMoreMenu;
        this.profilePopupCloseImage = imgProfilePopupClose;
        this.profileSpaceBg = imgProfilePopupSpaceBg;
        this.profileSubPopupCloseImage = imgProfileSubPopupClose;
        this.vipBadge = imgVipBadge;
        this.zoneBadge = imgZoneBadge;
        this.profileDetailInfo = llProfileDetailInfo;
        this.profileErrorView = llProfileError;
        this.profileMoreMenu = llProfileMoreMenu;
        this.profilePopupLayout = llProfilePopup;
        this.profilePopupMainLayout = llProfilePopupMain;
        this.profileSpaceLayout = llProfileSpace;
        // profileScrollView and titleText are stored here, unlike in DialogLandProfilePopupBinding, which
        // drops its scroll view.
        this.profileScrollView = scrollProfilePopup;
        this.titleText = textView;
    }

    public abstract void setViewModel(ProfileViewModel viewModel);

}
