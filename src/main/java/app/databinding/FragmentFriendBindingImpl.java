/*
 * Concrete binding for the friend list screen that chooses between a RecyclerView of friends and
 * an empty-state image plus title. Two ObservableBooleans (show-empty-image and show-empty-title)
 * are registered as observed fields 0 and 1, and a plain hasFriends flag picks the empty image.
 * Each setter or observable change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and updates only the views that
 * the set bits touch.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentFriendBindingImpl extends FriendEmptyBinding {
  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to the full-rebind
   * bit 0x8.
   */
  public long mDirtyFlags = -1L;

  public FragmentFriendBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private FragmentFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields are declared, one for each ObservableBoolean.
    super(bindingComponent, root, 2, (ImageView) bindings[3], (TextView) bindings[2], (RecyclerView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.noFriendsImage.setTag(null);
    this.noFriendsTitle.setTag(null);
    this.rvFriend.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setShowEmptyImage(ObservableBoolean hasFollow) {
    // Registering under slot 0 makes later changes of this observable arrive in onFieldChange with
    // localFieldId 0.
    updateRegistration(0, hasFollow);
    this.mShowEmptyImage = hasFollow;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(137);
    requestRebind();
  }

  @Override
  public void setShowEmptyTitle(ObservableBoolean hasTodayJumper) {
    updateRegistration(1, hasTodayJumper);
    this.mShowEmptyTitle = hasTodayJumper;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(148);
    requestRebind();
  }

  @Override
  public void setHasFriends(boolean isFollower) {
    this.mHasFriends = isFollower;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(219);
    requestRebind();
  }

  // Dirty bits: 0x1 hasFollow, 0x2 hasTodayJumper, 0x4 isFollower, 0x8 full rebind.
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ObservableBoolean hasFollow = this.mShowEmptyImage;
    ObservableBoolean hasTodayJumper = this.mShowEmptyTitle;
    Drawable drawable = null;
    boolean isFollower = this.mHasFriends;
    // Bits 0x1, 0x2 and 0x8 all affect visibility, so the show-empty-title value is read whenever
    // any of them is set. A null observable counts as false.
    long todayJumperMask = dirtyFlags & 0xbL;
    boolean emptyVisible = false;
    boolean todayJumperValue;
    boolean noTodayJumper;
    if (todayJumperMask != 0L) {
      if (hasTodayJumper != null) {
        todayJumperValue = hasTodayJumper.get();
      } else {
        todayJumperValue = false;
      }
      if (todayJumperMask != 0L) {
        dirtyFlags |= todayJumperValue ? 512L : 256L;
      }
      noTodayJumper = !todayJumperValue;
      if ((dirtyFlags & 0xbL) != 0L) {
        if (noTodayJumper) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
    } else {
      todayJumperValue = false;
      noTodayJumper = false;
    }
    long followerMask = dirtyFlags & 0xcL;
    if (followerMask != 0L) {
      if (followerMask != 0L) {
        dirtyFlags |= isFollower ? 128L : 64L;
      }
      // A true hasFriends picks the follower-zero drawable and a false one picks the
      // following-zero drawable. The image is set only when 0x4 or 0x8 is dirty.
      drawable = resources.ContextDrawables.getDrawable(this.noFriendsImage.getContext(), isFollower ? R.drawable.img_land_img_list_follower_zero : R.drawable.img_land_img_list_following_zero);
    }
    boolean listVisible;
    boolean noFollow;
    // The show-empty-image observable is read only on the branch where show-empty-title is false
    // (bit 0x20 or 0x100).
    if ((dirtyFlags & 0x120L) != 0L) {
      if (hasFollow != null) {
        listVisible = hasFollow.get();
      } else {
        listVisible = false;
      }
      noFollow = (0x20L & dirtyFlags) != 0L ? !listVisible : false;
    } else {
      listVisible = false;
      noFollow = false;
    }
    long visibilityMask = 0xbL & dirtyFlags;
    // Worked case: title false and image false give emptyVisible true and listVisible false, so
    // the empty image and title show. Title true forces the list visible and hides both empty
    // views.
    if (visibilityMask != 0L) {
      if (noTodayJumper) {
        emptyVisible = noFollow;
      }
      if (todayJumperValue) {
        listVisible = true;
      }
    } else {
      listVisible = false;
    }
    if ((dirtyFlags & 0xcL) != 0L) {
      this.noFriendsImage.setImageDrawable(drawable);
    }
    if (visibilityMask != 0L) {
      com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.noFriendsImage, emptyVisible);
      com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.noFriendsTitle, emptyVisible);
      com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.rvFriend, listVisible);
    }
  }

  @Override
  public boolean hasPendingBindings() {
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
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only whole-object changes (fieldId 0) of the two observables mark bits. Any other slot or
    // field returns false and causes no rebind.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      }
      ObservableBoolean todayJumper = (ObservableBoolean) object;
      if (fieldId == 0) {
        synchronized (this) {
          this.mDirtyFlags |= 2L;
          changed = true;
        }
      }
      return changed;
    }
    ObservableBoolean follow = (ObservableBoolean) object;
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }
}
