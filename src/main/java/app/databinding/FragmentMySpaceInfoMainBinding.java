/*
 * Holds the views of the space info screen as final fields that the constructor fills once, plus a
 * viewModel field that setViewModel is meant to fill. Three of the fields are bindings of included
 * layouts (network error, profile detail, more menu), so their own views are reached through those
 * objects rather than directly. The static inflate helper inflates fragment_my_space_info_main
 * through ViewDataBinding.inflateInternal, and the concrete binding that comes back is the one the
 * data binding mapper builds for that layout. ZERO is a class constant assigned in a static
 * initializer.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.MySpaceInfoViewModel;

/**
 * Abstract binding for the space info screen; a concrete subclass supplies setViewModel and the
 * binding logic.
 */
public abstract class FragmentMySpaceInfoMainBinding extends ViewDataBinding {
  /**
   * Declared blank and assigned in the static block below, so it is not a compile-time constant,
   * and other classes read the field rather than an inlined copy.
   */
  public static final int ZERO;

  public final ImageView btnSpaceInfoClose;

  public final ImageView btnSpaceInfoEdit;

  public final ImageView btnSpaceInfoMore;

  public final ImageView imgAnotherThumbnail;

  public final ImageView imgFanBadge1;

  public final ImageView imgFanBadge2;

  public final ImageView imgFanBadge3;

  public final ImageView imgIfmeThumbnail;

  public final ImageView imgSpaceInfoSpaceBg;

  public final ImageView imgVipBadge;

  public final ImageView imgZoneBadge;

  /**
   * This and the next two fields are child bindings, not views; their root views and inner views
   * come from the included layouts.
   */
  public final SpaceInfoBinding llNetworkError;

  public final LayoutSpaceInfoUserInfoBinding llProfileDetailInfo;

  public final MySpaceInfoPopupBinding llProfileMoreMenu;

  public final ConstraintLayout llSpaceInfo;

  public final LinearLayoutCompat llSpaceInfoUrlShare;

  public final ScrollView scrollSpaceInfo;

  public final TextView tvSpaceInfoTitle;

  public final View viewBottom;

  public final View viewRoot;

  /**
   * Not final and not set by the constructor, so it stays null until something assigns it; this
   * class never writes it.
   */
  public MySpaceInfoViewModel viewModel;

  static {
    ZERO = 0;
  }

  /**
   * Some views are passed in but not kept, such as layoutBadge, viewCountBg and viewOutline; only
   * the listed fields stay reachable from this binding.
   */
  public FragmentMySpaceInfoMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSpaceInfoClose, ImageView btnSpaceInfoEdit, ImageView btnSpaceInfoMore,
      ImageView imgAnotherThumbnail, ImageView imgFanBadge1, ImageView imgFanBadge2,
      ImageView imgFanBadge3, ImageView imgIfmeThumbnail, ImageView imgSpaceInfoSpaceBg,
      ImageView imgVipBadge, ImageView imgZoneBadge, LinearLayout layoutBadge,
      SpaceInfoBinding llNetworkError, LayoutSpaceInfoUserInfoBinding llProfileDetailInfo,
      MySpaceInfoPopupBinding llProfileMoreMenu, ConstraintLayout llSpaceInfo,
      LinearLayoutCompat llSpaceInfoUrlShare, ScrollView scrollSpaceInfo,
      TextView tvSpaceInfoTitle, View view, View viewBottom, View viewCountBg,
      View viewOutline) {
    // The base class sizes its change listeners from _localFieldCount, so this count must equal
    // the number of observed fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSpaceInfoClose = btnSpaceInfoClose;
    this.btnSpaceInfoEdit = btnSpaceInfoEdit;
    this.btnSpaceInfoMore = btnSpaceInfoMore;
    this.imgAnotherThumbnail = imgAnotherThumbnail;
    this.imgFanBadge1 = imgFanBadge1;
    this.imgFanBadge2 = imgFanBadge2;
    this.imgFanBadge3 = imgFanBadge3;
    this.imgIfmeThumbnail = imgIfmeThumbnail;
    this.imgSpaceInfoSpaceBg = imgSpaceInfoSpaceBg;
    this.imgVipBadge = imgVipBadge;
    this.imgZoneBadge = imgZoneBadge;
    this.llNetworkError = llNetworkError;
    this.llProfileDetailInfo = llProfileDetailInfo;
    this.llProfileMoreMenu = llProfileMoreMenu;
    this.llSpaceInfo = llSpaceInfo;
    this.llSpaceInfoUrlShare = llSpaceInfoUrlShare;
    this.scrollSpaceInfo = scrollSpaceInfo;
    this.tvSpaceInfoTitle = tvSpaceInfoTitle;
    this.viewBottom = viewBottom;
    // The parameter named view is stored as viewRoot, so the field name and the parameter name
    // differ.
    this.viewRoot = view;
  }

  /**
   * The implementation decides how the view model is observed; this class only declares the field.
   */
  public abstract void setViewModel(MySpaceInfoViewModel viewModel);

  public static FragmentMySpaceInfoMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Passing null means no DataBindingComponent is used; attachToRoot is forwarded, so with false
    // the caller must add the returned root to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_my_space_info_main, root, attachToRoot, null);
  }
}
