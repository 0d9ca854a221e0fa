/*
 * Declares the abstract binding for another user's profile screen. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and stores 29 of the views it
 * is given as public final fields. A concrete subclass supplies the views and implements the three
 * setters, which take the profile data, a ProfileOtherActivity handler and a following flag. The
 * m-prefixed fields hold values of those types.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.skt.jumpvr.activity.ProfileOtherActivity;
import com.skt.jumpvr.custom.ZplShadowLinearLayout;
import com.skt.jumpvr.model.dataset.ProfileOther;

public abstract class ProfileOtherBinding extends ViewDataBinding {
  public final LinearLayout followBtn;

  public final LinearLayout linearArea;

  /**
   * The three memorial ImageViews share a type, as do otherTag1 to otherTag3 and otherSns1 and
   * otherSns2. Swapping any of them among the constructor arguments therefore compiles without
   * error.
   */
  public final ImageView memorial1;

  public final ImageView memorial2;

  public final ImageView memorial3;

  public final LinearLayout memorialViewDefault;

  public final TextView mutualList;

  public final ImageView otherBtnBack;

  public final LinearLayout otherBtnFollow;

  /**
   * CircularRevealFrameLayout comes from the Material Components library and can be shown or
   * hidden with a circular reveal animation.
   */
  public final CircularRevealFrameLayout otherBtnFollowCancel;

  public final ImageView otherBtnReport;

  public final CircularRevealFrameLayout otherDual;

  public final ImageView otherDualImg;

  /**
   * EmojiTextView comes from the AndroidX emoji library and draws emoji through EmojiCompat once
   * that is initialized.
   */
  public final EmojiTextView otherExplain;

  public final LinearLayout otherFollowerCount;

  public final LinearLayout otherFollowingCount;

  public final ImageView otherGoAvatarImg;

  public final ImageView otherImgVip;

  public final EmojiTextView otherNickname;

  public final FrameLayout otherProfileArea;

  public final ZplShadowLinearLayout otherReport;

  public final ConstraintLayout otherReportLayout;

  public final TextView otherSns1;

  public final TextView otherSns2;

  public final TextView otherTag1;

  public final TextView otherTag2;

  public final TextView otherTag3;

  public final FlexboxLayout otherTagArea;

  /**
   * A RecyclerView shows no items until an adapter and a layout manager are set on it, and this
   * class sets neither.
   */
  public final RecyclerView profileOtherMomentList;

  public ProfileOther mProfileOther;

  /**
   * The type is a nested class of ProfileOtherActivity, so this binding depends on that activity.
   */
  public ProfileOtherActivity.ProfileOtherBindingHandler mCallback;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false; code that unboxes it must
   * handle null.
   */
  public Boolean mFollowingFlag;

  /**
   * Each stored argument is assigned to a final field, so these views cannot be replaced after
   * construction.
   */
  public ProfileOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout followBtn, LinearLayout linearArea, ImageView memorial1,
      ImageView memorial2, ImageView memorial3, LinearLayout memorialView,
      LinearLayout memorialViewDefault, HorizontalScrollView momentScrollView,
      TextView mutualList, ImageView otherBtnBack, LinearLayout otherBtnFollow,
      CircularRevealFrameLayout otherBtnFollowCancel, ImageView otherBtnReport,
      CircularRevealFrameLayout otherDual, ImageView otherDualImg, EmojiTextView otherExplain,
      LinearLayout otherFollowerCount, LinearLayout otherFollowingCount,
      ImageView otherGoAvatarImg, ImageView otherImgVip, EmojiTextView otherNickname,
      FrameLayout otherProfileArea, ZplShadowLinearLayout otherReport,
      ConstraintLayout otherReportLayout, TextView otherSns1, TextView otherSns2,
      LinearLayout otherSnsArea, TextView otherTag1, TextView otherTag2, TextView otherTag3,
      FlexboxLayout otherTagArea, RecyclerView profileOtherMomentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followBtn = followBtn;
    this.linearArea = linearArea;
    this.memorial1 = memorial1;
    this.memorial2 = memorial2;
    this.memorial3 = memorial3;
    this.memorialViewDefault = memorialViewDefault;
    this.mutualList = mutualList;
    this.otherBtnBack = otherBtnBack;
    this.otherBtnFollow = otherBtnFollow;
    this.otherBtnFollowCancel = otherBtnFollowCancel;
    this.otherBtnReport = otherBtnReport;
    this.otherDual = otherDual;
    this.otherDualImg = otherDualImg;
    this.otherExplain = otherExplain;
    this.otherFollowerCount = otherFollowerCount;
    this.otherFollowingCount = otherFollowingCount;
    this.otherGoAvatarImg = otherGoAvatarImg;
    this.otherImgVip = otherImgVip;
    this.otherNickname = otherNickname;
    this.otherProfileArea = otherProfileArea;
    this.otherReport = otherReport;
    this.otherReportLayout = otherReportLayout;
    this.otherSns1 = otherSns1;
    this.otherSns2 = otherSns2;
    this.otherTag1 = otherTag1;
    this.otherTag2 = otherTag2;
    this.otherTag3 = otherTag3;
    this.otherTagArea = otherTagArea;
    this.profileOtherMomentList = profileOtherMomentList;
  }

  /**
   * The setters are only declared here; storing values and requesting a rebind is left to the
   * concrete subclass.
   */
  public abstract void setCallback(ProfileOtherActivity.ProfileOtherBindingHandler callback);

  public abstract void setProfileOther(ProfileOther profileOther);

  public abstract void setFollowingFlag(Boolean followingFlag);
}
