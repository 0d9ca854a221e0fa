/*
 * Declares the abstract binding for the settings screen. The constructor takes 61 views from the
 * layout, keeps 41 of them in public final fields and discards the other 20, so the set of views
 * reachable through this type is fixed once the binding is built. Screen state arrives through
 * five abstract setters, one for each of the five public variable fields; callers read views
 * through the final fields and pass state through the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.activity.SettingActivity;

/**
 * Abstract binding for the settings screen. Concrete subclasses assign the view fields and
 * implement the variable setters below.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout agreePersonalInformationChoiceLayout;

  @NonNull
  public final LinearLayout agreePersonalInformationLayout;

  @NonNull
  public final TextView alertBox;

  @NonNull
  public final LinearLayout alertBoxLayout;

  /**
   * Kept, although the appPushNotifyLayout parameter next to it in the constructor is discarded,
   * so this binding reaches only the switch.
   */
  @NonNull
  public final Switch appPushNotifySwitch;

  @NonNull
  public final LinearLayout blockLayout;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final LinearLayout communityUseGuideLayout;

  @NonNull
  public final LinearLayout customerServiceLayout;

  @NonNull
  public final LinearLayout defaultGuideLayout;

  @NonNull
  public final Switch directMessageNotifySwitch;

  @NonNull
  public final Switch followingFollowerNotifySwitch;

  @NonNull
  public final ImageView imgGuestUser;

  @NonNull
  public final ImageView imgSetLogin;

  @NonNull
  public final Switch inviteNotifySwitch;

  /**
   * The three channel images are separate fields rather than an array, so code that handles all of
   * them has to name each one.
   */
  @NonNull
  public final ImageView ivSnsChannel1;

  @NonNull
  public final ImageView ivSnsChannel2;

  @NonNull
  public final ImageView ivSnsChannel3;

  @NonNull
  public final Switch jumpServiceNotifySwitch;

  @NonNull
  public final RelativeLayout layoutNotificationBlock;

  @NonNull
  public final LinearLayout leaveMemberLayout;

  /**
   * Click callback for the screen. It stays null until setViewCallback is called with a value.
   */
  public SettingActivity.ViewCallback viewCallback;

  /**
   * These plain booleans read false until their setters run, so switches bound to them start
   * unchecked.
   */
  public boolean isObserver;

  /**
   * Not final, so it can be written directly. A direct write bypasses the setter, though, and so
   * marks nothing dirty for the next rebind.
   */
  public boolean showLabMenu;

  /**
   * A primitive like the two above, so this base type cannot tell an unset value from an explicit
   * false.
   */
  public boolean isGuestUser;

  /**
   * May be null; setUserImageUrl accepts null.
   */
  public String userImageUrl;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final Switch marketingAgreeSwitch;

  @NonNull
  public final Switch meetupRoomNotifySwitch;

  @NonNull
  public final LinearLayout myIfMeCardLayout;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final Switch observerSwitch;

  @NonNull
  public final LinearLayout opensourceLicenseLayout;

  @NonNull
  public final LinearLayout paidServiceTermsAndConditionsLayout;

  @NonNull
  public final LinearLayout partnerLayout;

  @NonNull
  public final LinearLayout personalInformationUsingPrincipleLayout;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final LinearLayout servicePrincipleLayout;

  /**
   * serviceVersion and serviceVersionLayout are both kept, so the text view can be reached without
   * looking it up under its row.
   */
  @NonNull
  public final TextView serviceVersion;

  @NonNull
  public final LinearLayout serviceVersionLayout;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final TextView socialname;

  /**
   * The only subtitle view that is kept. subtitleAccount, subtitleCustomerSupport,
   * subtitleTermsPrinciple, subtitleTheOthers and subtitleSettingNotifyLayout are all discarded.
   */
  @NonNull
  public final TextView subtitleSettingNotify;

  @NonNull
  public final LinearLayout theLabLayout;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView userId;

  /**
   * Receives every view in the layout but keeps only those with a matching field. Views such as
   * appPushNotifyLayout, iconLayout, the line dividers and the subtitle views are dropped after
   * construction.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agreePersonalInformationChoiceLayout, LinearLayout agreePersonalInformationLayout,
      TextView alertBox, LinearLayout alertBoxLayout, LinearLayout appPushNotifyLayout,
      Switch appPushNotifySwitch, LinearLayout blockLayout, ImageView buttonBack,
      LinearLayout communityUseGuideLayout, LinearLayout customerServiceLayout,
      LinearLayout defaultGuideLayout, Switch directMessageNotifySwitch,
      Switch followingFollowerNotifySwitch, LinearLayout iconLayout, ImageView imgGuestUser,
      ImageView imgSetLogin, Switch inviteNotifySwitch, ImageView ivSnsChannel1,
      ImageView ivSnsChannel2, ImageView ivSnsChannel3, Switch jumpServiceNotifySwitch,
      RelativeLayout layoutNotificationBlock, LinearLayout leaveMemberLayout, View lineFifth,
      View lineFirst, View lineFourth, View lineSecond, View lineSixth, View lineThird,
      TextView logoutButton, TextView marketingAgreeDesc, LinearLayout marketingAgreeLayout,
      Switch marketingAgreeSwitch, Switch meetupRoomNotifySwitch, LinearLayout myIfMeCardLayout,
      LinearLayout noticeLayout, LinearLayout notifyLayout, Switch observerSwitch,
      LinearLayout opensourceLicenseLayout, LinearLayout paidServiceTermsAndConditionsLayout,
      LinearLayout partnerLayout, LinearLayout personalInformationUsingPrincipleLayout,
      RelativeLayout profileLayout, LinearLayout questionLayout,
      LinearLayout servicePrincipleLayout, TextView serviceVersion,
      LinearLayout serviceVersionLayout, RelativeLayout settingBackButtonLayout,
      NestedScrollView settingScroll, TextView settingTitle, TextView socialname,
      TextView subtitleAccount, TextView subtitleCustomerSupport, TextView subtitleSettingNotify,
      LinearLayout subtitleSettingNotifyLayout, TextView subtitleTermsPrinciple,
      TextView subtitleTheOthers, LinearLayout theLabLayout, LinearLayout theOthersLayout,
      LinearLayout tipLayout, TextView userId) {
    // Must run first so the base class owns the root view and reserves _localFieldCount observable
    // slots before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the argument with the same name, in parameter order, with discarded
    // views skipped. Adding a view therefore needs a final field and an assignment here, or the
    // unassigned final field fails to compile.
    this.agreePersonalInformationChoiceLayout = agreePersonalInformationChoiceLayout;
    this.agreePersonalInformationLayout = agreePersonalInformationLayout;
    this.alertBox = alertBox;
    this.alertBoxLayout = alertBoxLayout;
    this.appPushNotifySwitch = appPushNotifySwitch;
    this.blockLayout = blockLayout;
    this.buttonBack = buttonBack;
    this.communityUseGuideLayout = communityUseGuideLayout;
    this.customerServiceLayout = customerServiceLayout;
    this.defaultGuideLayout = defaultGuideLayout;
    this.directMessageNotifySwitch = directMessageNotifySwitch;
    this.followingFollowerNotifySwitch = followingFollowerNotifySwitch;
    this.imgGuestUser = imgGuestUser;
    this.imgSetLogin = imgSetLogin;
    this.inviteNotifySwitch = inviteNotifySwitch;
    this.ivSnsChannel1 = ivSnsChannel1;
    this.ivSnsChannel2 = ivSnsChannel2;
    this.ivSnsChannel3 = ivSnsChannel3;
    this.jumpServiceNotifySwitch = jumpServiceNotifySwitch;
    this.layoutNotificationBlock = layoutNotificationBlock;
    this.leaveMemberLayout = leaveMemberLayout;
    // Six line-divider parameters sit between leaveMemberLayout and logoutButton, and
    // marketingAgreeDesc and marketingAgreeLayout sit between logoutButton and
    // marketingAgreeSwitch. None of them is assigned to a field.
    this.logoutButton = logoutButton;
    this.marketingAgreeSwitch = marketingAgreeSwitch;
    this.meetupRoomNotifySwitch = meetupRoomNotifySwitch;
    this.myIfMeCardLayout = myIfMeCardLayout;
    this.noticeLayout = noticeLayout;
    this.observerSwitch = observerSwitch;
    this.opensourceLicenseLayout = opensourceLicenseLayout;
    this.paidServiceTermsAndConditionsLayout = paidServiceTermsAndConditionsLayout;
    this.partnerLayout = partnerLayout;
    this.personalInformationUsingPrincipleLayout = personalInformationUsingPrincipleLayout;
    this.questionLayout = questionLayout;
    this.servicePrincipleLayout = servicePrincipleLayout;
    this.serviceVersion = serviceVersion;
    this.serviceVersionLayout = serviceVersionLayout;
    this.settingTitle = settingTitle;
    this.socialname = socialname;
    this.subtitleSettingNotify = subtitleSettingNotify;
    this.theLabLayout = theLabLayout;
    this.tipLayout = tipLayout;
    // userId is the last parameter and the last field set. After this line every final field has
    // its value, as Java requires before the constructor returns.
    this.userId = userId;
  }

  /**
   * Setting a variable marks its part of the layout dirty. The views update on the next rebind,
   * not inside the call.
   */
  public abstract void setViewCallback(@Nullable SettingActivity.ViewCallback viewCallback);

  /**
   * Takes a primitive, so unlike setViewCallback and setUserImageUrl it cannot be given null.
   */
  public abstract void setIsObserver(boolean isObserver);

  public abstract void setShowLabMenu(boolean showLabMenu);

  public abstract void setIsGuestUser(boolean isGuestUser);

  /**
   * One of the two setters that accept null, together with setViewCallback, matching the nullable
   * object fields they correspond to.
   */
  public abstract void setUserImageUrl(@Nullable String userImageUrl);
}
