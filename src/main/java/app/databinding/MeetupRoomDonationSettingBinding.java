/*
 * Holds the views and bound switch states of a donation settings screen. One long constructor
 * keeps a subset of the layout's views as final fields. Each boolean m*Checked field is read by a
 * plain getter and written by an abstract setter, so how a value reaches the views is left to a
 * subclass. inflate builds an instance from the settings fragment layout without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.MeetupRoomDonationSettingFragment;

public abstract class MeetupRoomDonationSettingBinding extends ViewDataBinding {
  /**
   * Assigned 0 once in the static initializer; being final, it never changes afterward.
   */
  public static final int DEFAULT_VALUE;

  public final FrameLayout backButton;

  public final Button saveButton;

  /**
   * Of the row LinearLayouts passed to the constructor, only these four per-audience rows are
   * stored; the other rows are reachable only through the view tree.
   */
  public final LinearLayout presentationForDummyLayout;

  public final LinearLayout presentationForUserLayout;

  public final LinearLayout screenShareForDummyLayout;

  public final LinearLayout screenShareForUserLayout;

  public final ConstraintLayout titleLayout;

  public final ScrollView scrollView;

  /**
   * Each switch has a like-named m*Checked field below, but this class does not connect them; that
   * is left to the setter implementations.
   */
  public final Switch onoffAllSwitch;

  public final Switch onoffHostSwitch;

  /**
   * This switch is stored, but its label tvSettingOnoffMain is not, so there is no onoffMainText.
   */
  public final Switch onoffMainSwitch;

  public final Switch showAlertSwitch;

  public final Switch showAlertOnPresentationSwitch;

  public final Switch presentationForDummySwitch;

  public final Switch presentationForUserSwitch;

  public final Switch showAlertOnScreenShareSwitch;

  public final Switch screenShareForDummySwitch;

  public final Switch screenShareForUserSwitch;

  public final Switch graphicEffectSwitch;

  public final Switch soundSwitch;

  /**
   * The per-audience labels for presentation and screen share are passed in but not kept as
   * fields.
   */
  public final TextView onoffAllText;

  public final TextView onoffHostText;

  public final TextView showAlertText;

  public final TextView showAlertOnPresentationText;

  public final TextView screenShareAlertText;

  public final TextView graphicEffectText;

  public final TextView soundText;

  public final TextView titleText;

  /**
   * Defaults to false until a setter implementation stores a value. The getters return these
   * fields directly, so they report the last stored value rather than what the switch on screen
   * shows.
   */
  public boolean mOnoffAllChecked;

  public boolean mOnoffHostChecked;

  public boolean mOnoffMainChecked;

  public boolean mShowAlertChecked;

  public boolean mShowAlertOnPresentationChecked;

  public boolean mPresentationForDummyChecked;

  public boolean mPresentationForUserChecked;

  public boolean mShowAlertOnScreenShareChecked;

  public boolean mScreenShareForDummyChecked;

  public boolean mScreenShareForUserChecked;

  public boolean mGraphicEffectChecked;

  public boolean mSoundChecked;

  /**
   * Null until a setHandler implementation stores a listener.
   */
  public MeetupRoomDonationSettingFragment.SwitchListener mHandler;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters are positional, so reordering them changes which view lands in which field.
   * llSettingTitle is a ConstraintLayout despite its prefix, and scrollview is the only
   * ScrollView.
   */
  public MeetupRoomDonationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnBack, Button btnDonationSettingSave, LinearLayout llDonationSettingOnoffAll,
      LinearLayout llDonationSettingOnoffHost, LinearLayout llDonationSettingOnoffMain,
      LinearLayout llDonationSettingShowAlert, LinearLayout llDonationSettingShowAlertForUser,
      LinearLayout llDonationSettingShowAlertOnPresentation,
      LinearLayout llDonationSettingShowAlertOnPresentationForDummy,
      LinearLayout llDonationSettingShowAlertOnPresentationForUser,
      LinearLayout llDonationSettingShowAlertOnScreenShare,
      LinearLayout llDonationSettingShowAlertOnScreenShareForDummy,
      LinearLayout llDonationSettingShowAlertOnScreenShareForUser,
      LinearLayout llDonationSettingShowGraphicEffect, LinearLayout llDonationSettingSound,
      ConstraintLayout llSettingTitle, ScrollView scrollview, Switch switchSettingOnoffAll,
      Switch switchSettingOnoffHost, Switch switchSettingOnoffMain, Switch switchSettingShowAlert,
      Switch switchSettingShowAlertOnPresentation,
      Switch switchSettingShowAlertOnPresentationForDummy,
      Switch switchSettingShowAlertOnPresentationForUser,
      Switch switchSettingShowAlertOnScreenShare,
      Switch switchSettingShowAlertOnScreenShareForDummy,
      Switch switchSettingShowAlertOnScreenShareForUser,
      Switch switchSettingShowGraphicEffect, Switch switchSettingSound,
      TextView tvSettingOnoffAll, TextView tvSettingOnoffHost, TextView tvSettingOnoffMain,
      TextView tvSettingShowAlert, TextView tvSettingShowAlertOnPresentation,
      TextView tvSettingShowAlertOnPresentationForDummy,
      TextView tvSettingShowAlertOnPresentationForUser,
      TextView tvSettingShowAlertOnScreenShare,
      TextView tvSettingShowAlertOnScreenShareForDummy,
      TextView tvSettingShowAlertOnScreenShareForUser,
      TextView tvSettingShowGraphicEffect, TextView tvSettingSound, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = btnBack;
    this.saveButton = btnDonationSettingSave;
    // Long parameter names map to shorter field names, for example
    // llDonationSettingShowAlertOnPresentationForDummy to presentationForDummyLayout.
    this.presentationForDummyLayout = llDonationSettingShowAlertOnPresentationForDummy;
    this.presentationForUserLayout = llDonationSettingShowAlertOnPresentationForUser;
    this.screenShareForDummyLayout = llDonationSettingShowAlertOnScreenShareForDummy;
    this.screenShareForUserLayout = llDonationSettingShowAlertOnScreenShareForUser;
    this.titleLayout = llSettingTitle;
    this.scrollView = scrollview;
    this.onoffAllSwitch = switchSettingOnoffAll;
    this.onoffHostSwitch = switchSettingOnoffHost;
    this.onoffMainSwitch = switchSettingOnoffMain;
    this.showAlertSwitch = switchSettingShowAlert;
    this.showAlertOnPresentationSwitch = switchSettingShowAlertOnPresentation;
    this.presentationForDummySwitch = switchSettingShowAlertOnPresentationForDummy;
    this.presentationForUserSwitch = switchSettingShowAlertOnPresentationForUser;
    this.showAlertOnScreenShareSwitch = switchSettingShowAlertOnScreenShare;
    this.screenShareForDummySwitch = switchSettingShowAlertOnScreenShareForDummy;
    this.screenShareForUserSwitch = switchSettingShowAlertOnScreenShareForUser;
    this.graphicEffectSwitch = switchSettingShowGraphicEffect;
    this.soundSwitch = switchSettingSound;
    this.onoffAllText = tvSettingOnoffAll;
    this.onoffHostText = tvSettingOnoffHost;
    this.showAlertText = tvSettingShowAlert;
    this.showAlertOnPresentationText = tvSettingShowAlertOnPresentation;
    this.screenShareAlertText = tvSettingShowAlertOnScreenShare;
    this.graphicEffectText = tvSettingShowGraphicEffect;
    this.soundText = tvSettingSound;
    this.titleText = tvTitle;
  }

  /**
   * Each getter returns its cached field without touching any view.
   */
  public boolean getOnoffAllChecked() {
    return mOnoffAllChecked;
  }

  public boolean getOnoffHostChecked() {
    return mOnoffHostChecked;
  }

  public boolean getOnoffMainChecked() {
    return mOnoffMainChecked;
  }

  public boolean getShowAlertChecked() {
    return mShowAlertChecked;
  }

  public boolean getShowAlertOnPresentationChecked() {
    return mShowAlertOnPresentationChecked;
  }

  public boolean getPresentationForDummyChecked() {
    return mPresentationForDummyChecked;
  }

  public boolean getPresentationForUserChecked() {
    return mPresentationForUserChecked;
  }

  public boolean getShowAlertOnScreenShareChecked() {
    return mShowAlertOnScreenShareChecked;
  }

  public boolean getScreenShareForDummyChecked() {
    return mScreenShareForDummyChecked;
  }

  public boolean getScreenShareForUserChecked() {
    return mScreenShareForUserChecked;
  }

  public boolean getGraphicEffectChecked() {
    return mGraphicEffectChecked;
  }

  public boolean getSoundChecked() {
    return mSoundChecked;
  }

  public MeetupRoomDonationSettingFragment.SwitchListener getHandler() {
    return mHandler;
  }

  /**
   * Abstract: storing each value and any view update are left to a subclass; this class only
   * declares them.
   */
  public abstract void setOnoffAllChecked(boolean onoffAllChecked);

  public abstract void setOnoffHostChecked(boolean onoffHostChecked);

  public abstract void setOnoffMainChecked(boolean onoffMainChecked);

  public abstract void setShowAlertChecked(boolean showAlertChecked);

  public abstract void setShowAlertOnPresentationChecked(boolean showAlertOnPresentationChecked);

  public abstract void setPresentationForDummyChecked(boolean presentationForDummyChecked);

  public abstract void setPresentationForUserChecked(boolean presentationForUserChecked);

  public abstract void setShowAlertOnScreenShareChecked(boolean showAlertOnScreenShareChecked);

  public abstract void setScreenShareForDummyChecked(boolean screenShareForDummyChecked);

  public abstract void setScreenShareForUserChecked(boolean screenShareForUserChecked);

  public abstract void setGraphicEffectChecked(boolean graphicEffectChecked);

  public abstract void setSoundChecked(boolean soundChecked);

  public abstract void setHandler(MeetupRoomDonationSettingFragment.SwitchListener handler);

    /**
     * Passing a null parent with attachToParent false returns the inflated root unattached, so the
     * caller must add it to a container.
     */
    public static MeetupRoomDonationSettingBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_meetup_room_donation_setting, null, false, null);
    }
}
