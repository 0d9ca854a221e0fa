/*
 * Declares the binding for a meetup room user profile panel. The constructor receives the views of
 * the layout and keeps as fields the ones callers reach, such as the kick and mute controls, the
 * badge images, the name, status and type texts and the user-mode toggle. The bound variables
 * describe the user shown, the room's entry restriction, whether kick and mute are enabled, and
 * the callback for profile actions. Each variable is assigned through an abstract setter that the
 * concrete binding implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.MeetupRoomFragment2;
import com.skt.jumpvr.model.unity.MeetupRoomUser;
import com.skt.jumpvr.model.unity.RoomEnterRestrict;

public abstract class MeetupUserProfileBinding extends ViewDataBinding {
  /**
   * A Button, while the mute control is a TextView, so code that handles both cannot treat them as
   * one widget type.
   */
  public final Button btnKick;

  public final TextView btnMute;

  public final ConstraintLayout clUserInfo;

  public final CoordinatorLayout clUserInfoBg;

  public final ImageView imgFanBadge1;

  public final ImageView imgFanBadge2;

  public final ImageView imgFanBadge3;

  public final ImageView imgVipBadge;

  public final ImageView imgZoneBadge;

  public final ImageView ivFirstRankingProfile;

  public final ImageView ivSeparator;

  public final ImageView ivUserReport;

  public final TextView tvMe;

  public final TextView tvUserName;

  public final TextView tvUserOffFilter;

  public final TextView tvUserStatus;

  public final TextView tvUserType;

  public final TextView userModeButton;

  public final LinearLayout userModeView;

  /**
   * Both flags hold false until setKickEnabled or setMuteEnabled stores a value.
   */
  public boolean mKickEnabled;

  public boolean mMuteEnabled;

  public RoomEnterRestrict mEnterRestrict;

  public MeetupRoomUser mRoomUser;

  /**
   * Named for the profile but typed as the fragment's ViewCallback; it is assigned through
   * setUserProfile.
   */
  public MeetupRoomFragment2.ViewCallback mUserProfile;

  public MeetupUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomButton, Button btnKick, TextView btnMute, ConstraintLayout clProfile,
      ConstraintLayout clUserInfo, CoordinatorLayout clUserInfoBg, ImageView imgFanBadge1,
      ImageView imgFanBadge2, ImageView imgFanBadge3, ImageView imgVipBadge,
      ImageView imgZoneBadge, ImageView ivConnected, ImageView ivFirstRankingProfile,
      ImageView ivSeparator, ImageView ivUserReport, LinearLayout layoutBadge, TextView tvMe,
      TextView tvUserName, TextView tvUserOffFilter, TextView tvUserStatus, TextView tvUserType,
      TextView userModeButton, LinearLayout userModeView, View viewUserProfile) {
    // The superclass keeps the binding component, the root view and the count of observed local
    // fields; the assignments below keep references to views so callers need no findViewById.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKick = btnKick;
    this.btnMute = btnMute;
    this.clUserInfo = clUserInfo;
    this.clUserInfoBg = clUserInfoBg;
    this.imgFanBadge1 = imgFanBadge1;
    this.imgFanBadge2 = imgFanBadge2;
    this.imgFanBadge3 = imgFanBadge3;
    this.imgVipBadge = imgVipBadge;
    this.imgZoneBadge = imgZoneBadge;
    this.ivFirstRankingProfile = ivFirstRankingProfile;
    this.ivSeparator = ivSeparator;
    this.ivUserReport = ivUserReport;
    this.tvMe = tvMe;
    this.tvUserName = tvUserName;
    this.tvUserOffFilter = tvUserOffFilter;
    this.tvUserStatus = tvUserStatus;
    this.tvUserType = tvUserType;
    this.userModeButton = userModeButton;
    this.userModeView = userModeView;
  }

  public abstract void setKickEnabled(boolean kickEnabled);

  public abstract void setMuteEnabled(boolean muteEnabled);

  public abstract void setEnterRestrict(RoomEnterRestrict enterRestrict);

  public abstract void setRoomUser(MeetupRoomUser roomUser);

  public abstract void setUserProfile(MeetupRoomFragment2.ViewCallback userProfile);
}
