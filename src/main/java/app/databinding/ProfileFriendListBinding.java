/*
 * Binds the profile friend list screen, which has two parallel sets of views (close button,
 * category tabs, title and pager): one for portrait and one with a Land prefix for landscape. Each
 * set is gathered under a constraint Group. The bindable variables are an isLandscape flag and a
 * click listener, both set through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.fragment.ProfileFriendListFragment;

public abstract class ProfileFriendListBinding extends ViewDataBinding {
  /**
   * A constraint Group lets a whole orientation set be shown or hidden with a single visibility
   * change on the group.
   */
  @NonNull
  public final Group groupLand;

  @NonNull
  public final Group groupPort;

  @NonNull
  public final ImageView imgCloseProfileFriendList;

  @NonNull
  public final ImageView imgLandCloseProfileFriendList;

  /**
   * The follow-category tab layouts exist once per orientation, matching the pagers below.
   */
  @NonNull
  public final TabLayout tlFollowCategory;

  @NonNull
  public final TabLayout tlLandFollowCategory;

  @NonNull
  public final TextView tvLandProfileTitle;

  @NonNull
  public final TextView tvProfileTitle;

  @NonNull
  public final ViewPager2 vpFollowCategory;

  @NonNull
  public final ViewPager2 vpLandFollowCategory;

  /**
   * A plain boolean; changes take effect only through setIsLandscape.
   */
  @Bindable
  public boolean mIsLandscape;

  @Bindable
  public ProfileFriendListFragment.ClickListener mProfileListener;

  /**
   * The two bottom-line views are accepted but not stored as fields.
   */
  public ProfileFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupLand, Group groupPort, ImageView imgCloseProfileFriendList,
      ImageView imgLandCloseProfileFriendList, TabLayout tlFollowCategory,
      TabLayout tlLandFollowCategory, TextView tvLandProfileTitle, TextView tvProfileTitle,
      View viewLandProfileBottomLine, View viewProfileBottomLine, ViewPager2 vpFollowCategory,
      ViewPager2 vpLandFollowCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLand = groupLand;
    this.groupPort = groupPort;
    this.imgCloseProfileFriendList = imgCloseProfileFriendList;
    this.imgLandCloseProfileFriendList = imgLandCloseProfileFriendList;
    this.tlFollowCategory = tlFollowCategory;
    this.tlLandFollowCategory = tlLandFollowCategory;
    this.tvLandProfileTitle = tvLandProfileTitle;
    this.tvProfileTitle = tvProfileTitle;
    this.vpFollowCategory = vpFollowCategory;
    this.vpLandFollowCategory = vpLandFollowCategory;
  }

  public abstract void setIsLandscape(boolean isLandscape);

  public abstract void setProfileListener(@Nullable ProfileFriendListFragment.ClickListener profileListener);
}
