/*
 * Drives a full-screen loading view. Each setter stores one value, marks its bit in a shared dirty
 * mask and requests a rebind; executeBindings later snapshots that mask and updates only the views
 * whose inputs changed. The loading type decides which logo, animation, avatar image and artist
 * room layout are shown, while the loading flag and the type together decide the guest text's
 * visibility. The constructor must end with invalidateAll so the first pass applies every binding,
 * including the one-time margin and letter-spacing setup. The mask is read and written only inside
 * blocks synchronized on the instance.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.skt.jumpvr.constant.CommonConstant;

public class LoadingViewBinding extends LoadingLayoutBinding {
  /**
   * Maps one view id to slot 14 of the array that mapBindings fills. The constructor passes that
   * slot as the superclass's RelativeLayout argument.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * The constructor's invalidateAll replaces this starting value with 0x100 before any pass reads
   * it.
   */
  public long mDirtyFlags = -1L;

  public final TextView loadingText;
  
  public final TextView progressText;
  
  public final ImageView avatarImage;
  
  public final LottieAnimationView loadingAnimation;
  
  public final RelativeLayout artistRoomLayout;
  
  public final ImageView loadingImage;
  
  static {
    sViewsWithIds.put(2131363597, 14);
  }
  
  public LoadingViewBinding(DataBindingComponent bindingComponent, View root) {
    // Fills an array of 15 slots, indexes 0 to 14, from the root's layout. The private constructor
    // then casts each slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  
  private LoadingViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[9],
        (ImageView) bindings[4], (RelativeLayout) bindings[14], (LottieAnimationView) bindings[5],
        (ProgressBar) bindings[10], (LinearLayout) bindings[0], (TextView) bindings[13]);
    // Each bound view's tag is cleared once mapBindings has located it.
    this.avatarCaptureLoadingTitle.setTag(null);
    this.imgLogo.setTag(null);
    this.imgLogoMeetup.setTag(null);
    this.imgMyroomAvt.setTag(null);
    this.lottieView.setTag(null);
    this.loadingText = (TextView) bindings[11];
    this.loadingText.setTag(null);
    this.progressText = (TextView) bindings[12];
    this.progressText.setTag(null);
    this.avatarImage = (ImageView) bindings[2];
    this.avatarImage.setTag(null);
    this.loadingAnimation = (LottieAnimationView) bindings[6];
    this.loadingAnimation.setTag(null);
    this.artistRoomLayout = (RelativeLayout) bindings[7];
    this.artistRoomLayout.setTag(null);
    this.loadingImage = (ImageView) bindings[8];
    this.loadingImage.setTag(null);
    this.progressLayoutMeetup.setTag(null);
    this.rootLayout.setTag(null);
    this.topGuide.setTag(null);
    // Registers this binding on the root view so a lookup by view finds this instance.
    // invalidateAll then schedules the first full pass.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void setLoading(boolean guestUser) {
    this.mIsLoading = guestUser;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(131);
    requestRebind();
  }
  
  @Override
  public void setDefaultImage(Drawable loadingImage) {
    this.mDefaultImage = loadingImage;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(348);
    requestRebind();
  }
  
  @Override
  public void setProfileImageUrl(String loadingImageUrl) {
    this.mProfileImageUrl = loadingImageUrl;
    synchronized (this) {
      this.mDirtyFlags |= 0x20L;
    } 
    notifyPropertyChanged(349);
    requestRebind();
  }
  
  @Override
  public void setTitleText(String loadingText) {
    this.mTitleText = loadingText;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(351);
    requestRebind();
  }
  
  @Override
  public void setLoadingType(CommonConstant.LoadingType loadingType) {
    this.mLoadingType = loadingType;
    synchronized (this) {
      this.mDirtyFlags |= 0x40L;
    } 
    notifyPropertyChanged(352);
    requestRebind();
  }
  
  @Override
  public void setProgressValue(int progress) {
    this.mProgressValue = progress;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(449);
    requestRebind();
  }
  
  // Dirty bits: 0x1 image, 0x2 guest, 0x4 text, 0x8 progress, 0x20 image url, 0x40 type, 0x100 full rebind;
  // higher bits record intermediate branch results of the loading type checks.
  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The mask is copied and cleared under the lock, so a setter running during this pass sets its
    // bit for the next pass instead of losing it. Bits added to the local copy below only steer
    // this pass.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Drawable defaultImage = this.mDefaultImage;
    boolean isLoading = this.mIsLoading;
    String titleText = this.mTitleText;
    int progressValue = this.mProgressValue;
    String profileImageUrl = this.mProfileImageUrl;
    CommonConstant.LoadingType loadingType = this.mLoadingType;
    // 0x142 covers loading, type and full rebind. When any of them changed, the loading flag is
    // recorded as bit 0x4000000 when true or 0x2000000 when false, for the guest text logic.
    long guestMask = 0x142L & dirtyFlags;
    if (guestMask != 0L && guestMask != 0L) {
      if (isLoading) {
        dirtyFlags |= 0x4000000L;
      } else {
        dirtyFlags |= 0x2000000L;
      }
    }
    // The title view is shown only when the title is non-null.
    boolean loadingTextVisible = (dirtyFlags & 0x104L) != 0L && titleText != null;
    // Substitutes the progress number into a string resource; a value of 40, for example, yields
    // that resource's text with 40 filled in.
    String progressString = (dirtyFlags & 0x108L) != 0L
        ? this.progressText.getResources().getString(R.string.square_meetup_new_progress, Integer.valueOf(progressValue)) : null;
    long typeMask = 0x140L & dirtyFlags;
    boolean isDefault;
    float animationHeight;
    float animationWidth;
    int isLandDefault;
    boolean isMyroom;
    boolean isAvatar;
    boolean notDefault;
    // Type-derived flags are computed only when the type or a full rebind is pending. Otherwise
    // they stay false or zero, and the type-driven visibility block further down is skipped too.
    if (typeMask != 0L) {
      if (loadingType == CommonConstant.LoadingType.AVATAR) {
        isAvatar = true;
      } else {
        isAvatar = false;
      }
      CommonConstant.LoadingType defaultType = CommonConstant.LoadingType.DEFAULT;
      notDefault = loadingType != defaultType;
      isMyroom = loadingType == CommonConstant.LoadingType.MYROOM;
      if (loadingType == CommonConstant.LoadingType.LAND_DEFAULT) {
        isLandDefault = 1;
      } else {
        isLandDefault = 0;
      }
      isDefault = loadingType == defaultType;
      if (typeMask != 0L) {
        long avatarFlags;
        long avatarExtraFlag;
        if (isAvatar) {
          avatarFlags = dirtyFlags | 0x400L;
          avatarExtraFlag = 4096L;
        } else {
          avatarFlags = dirtyFlags | 0x200L;
          avatarExtraFlag = 2048L;
        }
        dirtyFlags = avatarFlags | avatarExtraFlag;
      }
      if ((dirtyFlags & 0x140L) != 0L) {
        if (isLandDefault != 0) {
          dirtyFlags |= 0x400000L;
        } else {
          dirtyFlags |= 0x200000L;
        }
      }
      // An avatar load sizes the animation from two dimension resources. Every other type passes
      // -1.0F to the size helpers.
      if (isAvatar) {
        animationHeight = this.lottieView.getResources().getDimension(2131165361);
      } else {
        animationHeight = -1.0F;
      }
      animationWidth = isAvatar ? this.lottieView.getResources().getDimension(2131165298) : -1.0F;
    } else {
      animationHeight = 0.0F;
      animationWidth = 0.0F;
      isDefault = false;
      isAvatar = false;
      isMyroom = false;
      isLandDefault = 0;
      notDefault = false;
    }
    int notAvatar;
    int isLand;
    // notAvatar is worked out only when the loading flag is true. It sets bit 0x1000000 for every
    // type other than AVATAR.
    if ((dirtyFlags & 0x4200000L) != 0L) {
      long guestFlag = dirtyFlags & 0x4000000L;
      if (guestFlag != 0L) {
        if (loadingType != CommonConstant.LoadingType.AVATAR) {
          notAvatar = 1;
        } else {
          notAvatar = 0;
        }
        if (guestFlag != 0L) {
          if (notAvatar != 0) {
            dirtyFlags |= 0x1000000L;
          } else {
            dirtyFlags |= 0x800000L;
          }
        }
      } else {
        notAvatar = 0;
      }
      // LAND_GLOBAL is tested only when the type is not LAND_DEFAULT (bit 0x200000). The next
      // block then ORs in LAND_DEFAULT, so isLand ends up true for either land type.
      if ((dirtyFlags & 0x200000L) != 0L && loadingType == CommonConstant.LoadingType.LAND_GLOBAL) {
        isLand = 1;
      } else {
        isLand = 0;
      }
    } else {
      isLand = 0;
      notAvatar = 0;
    }
    // From here a chain of ORs widens the flag: isLounge adds LOUNGE, isHome adds IFHOME,
    // isModelHouse adds MODELHOUSE, isArtistLounge adds ARTIST_LOUNGE and artistRoomVisible adds
    // ARTIST_ROOM. Each step tests its own type only when the previous flag was false, which is
    // marked by that flag's "else" bit.
    long landMask = dirtyFlags & 0x140L;
    if (landMask != 0L) {
      if (isLandDefault != 0) {
        isLand = 1;
      }
      if (landMask != 0L) {
        if (isLand != 0) {
          dirtyFlags |= 0x40000L;
        } else {
          dirtyFlags |= 0x20000L;
        }
      }
    } else {
      isLand = 0;
    }
    int guestTextShown;
    // Combined with the later resets, the guest text stays shown only when loading is true and the
    // type is neither AVATAR nor MYROOM.
    if ((dirtyFlags & 0x1000000L) != 0L && loadingType != CommonConstant.LoadingType.MYROOM) {
      guestTextShown = 1;
    } else {
      guestTextShown = 0;
    }
    int isLounge;
    if ((dirtyFlags & 0x20000L) != 0L && loadingType == CommonConstant.LoadingType.LOUNGE) {
      isLounge = 1;
    } else {
      isLounge = 0;
    }
    long loungeMask = dirtyFlags & 0x140L;
    if (loungeMask != 0L) {
      if (isLand != 0) {
        isLounge = 1;
      }
      if (loungeMask != 0L) {
        if (isLounge != 0) {
          dirtyFlags |= 0x100000L;
        } else {
          dirtyFlags |= 0x80000L;
        }
      }
    } else {
      isLounge = 0;
    }
    if ((dirtyFlags & 0x4000000L) != 0L) {
      if (notAvatar == 0) {
        guestTextShown = 0;
      }
    } else {
      guestTextShown = 0;
    }
    long guestTextMask = dirtyFlags & 0x142L;
    int guestTextVisibility;
    if (guestTextMask != 0L) {
      if (!isLoading) {
        guestTextShown = 0;
      }
      if (guestTextMask != 0L) {
        dirtyFlags |= guestTextShown != 0 ? 268435456L : 134217728L;
      }
      // With loading true, LOUNGE gives VISIBLE (0). MYROOM, AVATAR, or loading false all give
      // INVISIBLE (4), which keeps the view's space in the layout.
      if (guestTextShown == 0) {
        guestTextVisibility = 4;
      } else {
        guestTextVisibility = 0;
      }
    } else {
      guestTextVisibility = 0;
    }
    int isHome;
    if ((dirtyFlags & 0x80000L) != 0L && loadingType == CommonConstant.LoadingType.IFHOME) {
      isHome = 1;
    } else {
      isHome = 0;
    }
    long homeMask = dirtyFlags & 0x140L;
    if (homeMask != 0L) {
      if (isLounge != 0) {
        isHome = 1;
      }
      if (homeMask != 0L) {
        if (isHome != 0) {
          dirtyFlags |= 0x40000000L;
        } else {
          dirtyFlags |= 0x20000000L;
        }
      }
    } else {
      isHome = 0;
    }
    int isModelHouse;
    if ((dirtyFlags & 0x20000000L) != 0L && loadingType == CommonConstant.LoadingType.MODELHOUSE) {
      isModelHouse = 1;
    } else {
      isModelHouse = 0;
    }
    long modelHouseMask = dirtyFlags & 0x140L;
    if (modelHouseMask != 0L) {
      if (isHome != 0) {
        isModelHouse = 1;
      }
      if (modelHouseMask != 0L) {
        if (isModelHouse != 0) {
          dirtyFlags |= 0x10000L;
        } else {
          dirtyFlags |= 0x8000L;
        }
      }
    } else {
      isModelHouse = 0;
    }
    int isArtistLounge;
    if ((dirtyFlags & 0x8000L) != 0L && loadingType == CommonConstant.LoadingType.ARTIST_LOUNGE) {
      isArtistLounge = 1;
    } else {
      isArtistLounge = 0;
    }
    long artistLoungeMask = dirtyFlags & 0x140L;
    if (artistLoungeMask != 0L) {
      if (isModelHouse != 0) {
        isArtistLounge = 1;
      }
      if (artistLoungeMask != 0L) {
        if (isArtistLounge != 0) {
          dirtyFlags |= 0x4000L;
        } else {
          dirtyFlags |= 0x2000L;
        }
      }
    } else {
      isArtistLounge = 0;
    }
    // The artist room layout therefore shows for seven types: LAND_DEFAULT, LAND_GLOBAL, LOUNGE,
    // IFHOME, MODELHOUSE, ARTIST_LOUNGE and ARTIST_ROOM.
    boolean artistRoomVisible = (dirtyFlags & 0x2000L) != 0L && loadingType == CommonConstant.LoadingType.ARTIST_ROOM;
    long artistRoomMask = dirtyFlags & 0x140L;
    if (artistRoomMask != 0L) {
      if (isArtistLounge != 0) {
        artistRoomVisible = true;
      }
    } else {
      artistRoomVisible = false;
    }
    // Type-driven views are updated together. MYROOM shows both logo views, AVATAR shows the
    // capture title and the avatar image, DEFAULT shows loadingAnimation, and any non-DEFAULT type
    // shows the animation view.
    if (artistRoomMask != 0L) {
      com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.avatarCaptureLoadingTitle, isAvatar);
      com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.imgLogo, isMyroom);
      com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.imgMyroomAvt, isMyroom);
      com.skt.jumpvr.util.ViewBindingUtils.setWidth(this.lottieView, animationWidth);
      com.skt.jumpvr.util.ViewBindingUtils.setHeight(this.lottieView, animationHeight);
      com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.lottieView, notDefault);
      com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.avatarImage, isAvatar);
      com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.loadingAnimation, isDefault);
      com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.artistRoomLayout, artistRoomVisible);
    }
    // Margins and letter spacing depend on no bound variable, so they are applied only on a full
    // rebind.
    if ((0x100L & dirtyFlags) != 0L) {
      ImageView myroomImage = this.imgLogo;
      com.skt.jumpvr.util.ViewBindingUtils.setTopMargin(myroomImage,
          myroomImage.getResources().getDimension(2131165349));
      com.skt.jumpvr.util.ViewBindingUtils.setTopMargin(this.imgLogoMeetup, 0.0F);
      TextView loadingText = this.loadingText;
      com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(loadingText, loadingText.getResources().getDimension(2131165457));
      com.skt.jumpvr.util.ViewBindingUtils.setTopMargin(this.loadingText, 0.0F);
      TextView progressText = this.progressText;
      com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(progressText, progressText.getResources().getDimension(2131165457));
      com.skt.jumpvr.util.ViewBindingUtils.setBottomMargin(this.progressText, 0.0F);
      TextView guestText = this.topGuide;
      com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(guestText, guestText.getResources().getDimension(2131165457));
    }
    // Every mask below includes 0x100, so after invalidateAll each section reruns with the current
    // values.
    if ((0x104L & dirtyFlags) != 0L) {
      adapters.TextBindingAdapter.setText(this.loadingText, titleText);
      com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.loadingText, loadingTextVisible);
    }
    if ((dirtyFlags & 0x108L) != 0L) {
      this.progressText.setText(progressString);
      this.progressLayoutMeetup.setProgress(progressValue);
    }
    // When both image bits are pending, the drawable is set first and the URL load runs after it
    // on the same view.
    if ((0x101L & dirtyFlags) != 0L) {
      this.loadingImage.setImageDrawable(defaultImage);
    }
    if ((0x120L & dirtyFlags) != 0L) {
      com.skt.jumpvr.util.ViewBindingUtils.loadImageUrl(this.loadingImage, profileImageUrl);
    }
    if ((dirtyFlags & 0x142L) != 0L) {
      this.topGuide.setVisibility(guestTextVisibility);
    }
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Reports true while any bit, including the full-rebind bit, is waiting for a pass.
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning instead of OR-ing is enough, because 0x100 is part of every section's mask in
      // executeBindings.
      this.mDirtyFlags = 256L;
    } 
    requestRebind();
  }
  
  @Override
  public void setShowProgress(boolean isSquareLand) {}
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
