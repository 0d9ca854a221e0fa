/*
 * Holds the views of a shared loading overlay (logo images, an avatar image, a Lottie animation, a
 * meetup progress bar and guide texts). It also declares bindable variables for the title text,
 * profile image URL, loading state, loading type, default image and progress value. Callers drive
 * the overlay only through the abstract setters, which a concrete subclass implements.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.skt.jumpvr.constant.CommonConstant;

public abstract class LoadingLayoutBinding extends ViewDataBinding {
  @Bindable
  public String mTitleText;

  @Bindable
  public String mProfileImageUrl;

  @Bindable
  public boolean mIsLoading;

  @Bindable
  public CommonConstant.LoadingType mLoadingType;

  @Bindable
  public Drawable mDefaultImage;

  /**
   * Stored as a plain int; a new value takes effect only through setProgressValue, and no range is
   * enforced here.
   */
  @Bindable
  public int mProgressValue;

  @NonNull
  public final TextView avatarCaptureLoadingTitle;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogoMeetup;

  @NonNull
  public final ImageView imgMyroomAvt;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ProgressBar progressLayoutMeetup;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView topGuide;

  /**
   * Every view argument is stored, so all nine views are reachable as fields.
   */
  public LoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avatarCaptureLoadingTitle, ImageView imgLogo, ImageView imgLogoMeetup,
      ImageView imgMyroomAvt, RelativeLayout loadingLayout, LottieAnimationView lottieView,
      ProgressBar progressLayoutMeetup, LinearLayout rootLayout, TextView topGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarCaptureLoadingTitle = avatarCaptureLoadingTitle;
    this.imgLogo = imgLogo;
    this.imgLogoMeetup = imgLogoMeetup;
    this.imgMyroomAvt = imgMyroomAvt;
    this.loadingLayout = loadingLayout;
    this.lottieView = lottieView;
    this.progressLayoutMeetup = progressLayoutMeetup;
    this.rootLayout = rootLayout;
    this.topGuide = topGuide;
  }

  public abstract void setTitleText(@Nullable String titleText);

  public abstract void setProfileImageUrl(@Nullable String profileImageUrl);

  public abstract void setLoading(boolean isLoading);

  public abstract void setLoadingType(@Nullable CommonConstant.LoadingType loadingType);

  public abstract void setDefaultImage(@Nullable Drawable defaultImage);

  public abstract void setProgressValue(int progressValue);

  /**
   * Takes a flag that has no backing field declared in this class; the concrete subclass decides
   * what to do with it.
   */
  public abstract void setShowProgress(boolean showProgress);
}
