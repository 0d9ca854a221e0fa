/*
 * Holds the views and bound values of an invite screen with tabs, preset invite messages and a
 * reservation time picker. The constructor keeps a subset of the layout's views as final fields,
 * including three child bindings for the tab contents. The boxed m* fields hold bound values that
 * abstract setters write and a few getters return.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.fragment.MySpaceInviteFragment;

public abstract class MySpaceInviteBinding extends ViewDataBinding {
  public final Button closeButton;

  public final CoordinatorLayout bottomBackground;

  public final CoordinatorLayout bottomMessageBackground;

  public final ConstraintLayout inviteMessageLayout;

  public final ConstraintLayout reserveTimeLayout;

  public final ConstraintLayout rootLayout;

  public final Button dateSelectedSaveButton;

  public final ImageView inviteImage1;

  public final ImageView inviteImage2;

  public final ImageView inviteImage3;

  public final ImageView inviteImage4;

  public final ImageView inviteImage4Edit;

  /**
   * Child bindings of included tab layouts; the views inside those tabs are reached through these
   * objects, not through fields of this class.
   */
  public final LayoutInviteTabFollowBinding followTab;

  public final LayoutInviteTabRandomBinding randomTab;

  public final InvitationListBinding receivedInvitationTab;

  public final LinearLayout messageLayout1;

  public final LinearLayout messageLayout2;

  public final LinearLayout messageLayout3;

  public final LinearLayout messageContentLayout;

  /**
   * Four pickers for the reservation time. Any link between them and mDateValue, mHourValue,
   * mMinuteValue or mAmPmEnabled is left to the setter implementations.
   */
  public final NumberPicker amPmPicker;

  public final NumberPicker datePicker;

  public final NumberPicker hourPicker;

  public final NumberPicker minutePicker;

  public final TabLayout inviteTabLayout;

  public final TextView message1Text;

  public final TextView message2Text;

  public final TextView message3Text;

  public final TextView message4Text;

  public final TextView cancelText;

  public final TextView confirmText;

  /**
   * Boxed types, so each can be null before a value is set and getters can return null; unboxing
   * such a value directly throws NullPointerException.
   */
  public Boolean mReserveTimeEnabled;

  public Boolean mAmPmEnabled;

  public Integer mDateValue;

  public Integer mHourValue;

  public Integer mMinuteValue;

  /** Position of the selected tab: 0 invite, 1 received invitations. */
  public Integer selectedTab;

  /**
   * Like selectedTab, this has no setter or getter here; it is a public field read and written
   * directly.
   */
  public Boolean isInviteReservable;

  public MySpaceInviteFragment.ButtonClickListener mHandler;

  /**
   * Parameters are positional. dateSelectedLayout, llHeader, llInviteMessage4,
   * llReserveTimeContent and vHeaderLine are accepted but not stored, and llInviteMessage4 is a
   * ConstraintLayout unlike the other message rows.
   */
  public MySpaceInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, CoordinatorLayout clBottomBackground,
      CoordinatorLayout clBottomMessageBackground, ConstraintLayout clInviteMessage,
      ConstraintLayout clReserveTime, ConstraintLayout clRootLayout,
      LinearLayout dateSelectedLayout, Button dateSelectedSaveButton, ImageView ivInviteMessage1,
      ImageView ivInviteMessage2, ImageView ivInviteMessage3, ImageView ivInviteMessage4,
      ImageView ivInviteMessage4Edit, LayoutInviteTabFollowBinding layoutInviteTabFollow,
      LayoutInviteTabRandomBinding layoutInviteTabRandom,
      InvitationListBinding layoutReceivedInvitationTab, LinearLayout llHeader,
      LinearLayout llInviteMessage1, LinearLayout llInviteMessage2, LinearLayout llInviteMessage3,
      ConstraintLayout llInviteMessage4, LinearLayout llInviteMessageContent,
      LinearLayout llReserveTimeContent, NumberPicker pickerAmPm, NumberPicker pickerDate,
      NumberPicker pickerHour, NumberPicker pickerMinute, TabLayout tlInvite,
      TextView tvInviteMessage1, TextView tvInviteMessage2, TextView tvInviteMessage3,
      TextView tvInviteMessage4, TextView tvInviteMessageCancel, TextView tvInviteMessageConfirm,
      View vHeaderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = btnClose;
    this.bottomBackground = clBottomBackground;
    this.bottomMessageBackground = clBottomMessageBackground;
    this.inviteMessageLayout = clInviteMessage;
    this.reserveTimeLayout = clReserveTime;
    this.rootLayout = clRootLayout;
    this.dateSelectedSaveButton = dateSelectedSaveButton;
    this.inviteImage1 = ivInviteMessage1;
    this.inviteImage2 = ivInviteMessage2;
    this.inviteImage3 = ivInviteMessage3;
    this.inviteImage4 = ivInviteMessage4;
    this.inviteImage4Edit = ivInviteMessage4Edit;
    this.followTab = layoutInviteTabFollow;
    this.randomTab = layoutInviteTabRandom;
    this.receivedInvitationTab = layoutReceivedInvitationTab;
    this.messageLayout1 = llInviteMessage1;
    this.messageLayout2 = llInviteMessage2;
    this.messageLayout3 = llInviteMessage3;
    this.messageContentLayout = llInviteMessageContent;
    this.amPmPicker = pickerAmPm;
    this.datePicker = pickerDate;
    this.hourPicker = pickerHour;
    this.minutePicker = pickerMinute;
    this.inviteTabLayout = tlInvite;
    this.message1Text = tvInviteMessage1;
    this.message2Text = tvInviteMessage2;
    this.message3Text = tvInviteMessage3;
    this.message4Text = tvInviteMessage4;
    this.cancelText = tvInviteMessageCancel;
    this.confirmText = tvInviteMessageConfirm;
  }

  /**
   * Abstract: a subclass decides how each value is stored and reaches the views.
   */
  public abstract void setReserveTimeEnabled(Boolean reserveTimeEnabled);

  public abstract void setAmPmEnabled(Boolean amPmEnabled);

  public abstract void setDateValue(Integer dateValue);

  public abstract void setHourValue(Integer hourValue);

  public abstract void setMinuteValue(Integer minuteValue);

  public abstract void setHandler(MySpaceInviteFragment.ButtonClickListener handler);
    /**
     * Getters exist only for the AM/PM flag, date, handler and hour; mReserveTimeEnabled and
     * mMinuteValue are read through the fields.
     */
    public Boolean getAmPmEnabled() { return mAmPmEnabled; }
    public Integer getDateValue() { return mDateValue; }
    public MySpaceInviteFragment.ButtonClickListener getHandler() { return mHandler; }
    public Integer getHourValue() { return mHourValue; }
}
