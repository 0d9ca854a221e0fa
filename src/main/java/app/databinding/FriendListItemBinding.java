/*
 * Abstract data-binding holder for the item_like_user_of_land_right_menu layout. It keeps the
 * row's follow button, badge images, profile image and text views as final fields, and carries a
 * LikeUserInfo view model, a follow count and a LikePageAdapter callback. The three abstract
 * setters are the points where a subclass pushes those variables into the views. The static
 * inflate builds the concrete binding from a LayoutInflater.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.adapter.LikePageAdapter;
import com.skt.jumpvr.viewmodel.LikeUserInfo;

public abstract class FriendListItemBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX;
   public final LinearLayout btnFollow;
   public final ImageView imgFanBadge1;
   public final ImageView imgFanBadge2;
   public final ImageView imgFanBadge3;
   public final ImageView imgVipBadge;
   public final ImageView imgZoneBadge;
   public final ImageView ivFollow;
   public final ImageView ivFriendProfile;
   public final TextView tvFollow;
   public final TextView tvFollower;
   public final TextView tvFollowerCount;
   public final TextView tvFollowing;
   public final EmojiTextView tvFriendName;
   public Integer followCount;
   public LikePageAdapter.LikeItemCallback userListener;
   protected LikeUserInfo viewModel;

   static {
      DEFAULT_INDEX = 0;
   }

   /**
    * Stores each found view in its matching final field so callers reach the row's children
    * directly; layoutBadge is accepted but not kept, so it is not reachable through this binding.
    */
   public FriendListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnFollow, ImageView imgFanBadge1, ImageView imgFanBadge2, ImageView imgFanBadge3, ImageView imgVipBadge, ImageView imgZoneBadge, ImageView ivFollow, ImageView ivFriendProfile, LinearLayout layoutBadge, TextView tvFollow, TextView tvFollower, TextView tvFollowerCount, TextView tvFollowing, EmojiTextView tvFriendName) {
      super(_bindingComponent, _root, _localFieldCount);
      this.btnFollow = btnFollow;
      this.imgFanBadge1 = imgFanBadge1;
      this.imgFanBadge2 = imgFanBadge2;
      this.imgFanBadge3 = imgFanBadge3;
      this.imgVipBadge = imgVipBadge;
      this.imgZoneBadge = imgZoneBadge;
      this.ivFollow = ivFollow;
      this.ivFriendProfile = ivFriendProfile;
      this.tvFollow = tvFollow;
      this.tvFollower = tvFollower;
      this.tvFollowerCount = tvFollowerCount;
      this.tvFollowing = tvFollowing;
      this.tvFriendName = tvFriendName;
   }

   /**
    * Returns the protected viewModel as it stands; like any object field it is null until a
    * subclass assigns it.
    */
   public LikeUserInfo getViewModel() {
       return viewModel;
   }

   public abstract void setFollowCount(Integer followCount);

   public abstract void setUserListener(LikePageAdapter.LikeItemCallback userListener);

   public abstract void setViewModel(LikeUserInfo viewModel);

    /**
     * A null last argument makes inflateInternal use the default binding component. With
     * attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned view itself.
     */
    public static FriendListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.item_like_user_of_land_right_menu, root, attachToRoot, null);
    }
}
