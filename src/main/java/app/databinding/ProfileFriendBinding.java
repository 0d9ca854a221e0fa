/*
 * Abstract base for a friend profile row binding. It keeps the follow button and its views, three
 * fan badge images, VIP and zone badges, a ranking profile image and the user name, plus three
 * bindable values: adapter listener, user id and view model. Subclasses implement the setters for
 * those values, and the constructor only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.adapter.FriendPagingAdapter;
import com.skt.jumpvr.viewmodel.FriendItem;

public abstract class ProfileFriendBinding extends ViewDataBinding {
    public static final int DEFAULT_POSITION = 0;

    /**
     * The three m-prefixed fields are filled by the subclass setters; mUserId is a boxed Integer
     * and may be null.
     */
    public FriendPagingAdapter.FriendItemListener mAdapterListener;
    public Integer mUserId;
    public FriendItem mViewModel;

    public final LinearLayout btnFollow;
    public final ConstraintLayout clFollow;
    public final ImageView imgFanBadge1;
    public final ImageView imgFanBadge2;
    public final ImageView imgFanBadge3;
    public final ImageView imgVipBadge;
    public final ImageView imgZoneBadge;
    public final ImageView ivFirstRankingProfile;
    public final ImageView ivFollow;
    public final TextView tvFollow;
    public final TextView tvFollowing;
    public final EmojiTextView tvUserName;
    /**
     * Views arrive in parameter order and are assigned one by one to the fields of the same name.
     */
    public ProfileFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnFollow, ConstraintLayout clFollow, ImageView imgFanBadge1,
        ImageView imgFanBadge2, ImageView imgFanBadge3, ImageView imgVipBadge,
        ImageView imgZoneBadge, ImageView ivFirstRankingProfile, ImageView ivFollow,
        LinearLayout layoutBadge, TextView tvFollow, TextView tvFollowing,
        EmojiTextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFollow = btnFollow;
        this.clFollow = clFollow;
        this.imgFanBadge1 = imgFanBadge1;
        this.imgFanBadge2 = imgFanBadge2;
        this.imgFanBadge3 = imgFanBadge3;
        this.imgVipBadge = imgVipBadge;
        this.imgZoneBadge = imgZoneBadge;
        this.ivFirstRankingProfile = ivFirstRankingProfile;
        this.ivFollow = ivFollow;
        this.tvFollow = tvFollow;
        this.tvFollowing = tvFollowing;
        this.tvUserName = tvUserName;
    }
    public abstract void setAdapterListener(FriendPagingAdapter.FriendItemListener adapterListener);
    public abstract void setUserId(Integer userId);
    public abstract void setViewModel(FriendItem viewModel);
}
