/*
 * Declares the binding for a follower row shown in a dialog. It holds final references to the
 * row's views, three variables (position, item callback and view model) and a static inflate entry
 * point. A concrete subclass supplies the abstract setters. The data-binding runtime builds that
 * subclass from the layout when inflate is called.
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

public abstract class FollowerItemBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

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
    /**
     * These are the bindable variables. They start null and are only read back here through the
     * getters, so any value they hold comes from the subclass setters.
     */
    public Integer mPosition;
    public LikePageAdapter.LikeItemCallback mItem;
    public LikeUserInfo mViewModel;

    /**
     * Hands the binding component, root view and observed-field count to ViewDataBinding and keeps
     * each view reference. The references are final, so they stay fixed for the life of the
     * binding.
     */
    public FollowerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnFollow, ImageView imgFanBadge1, ImageView imgFanBadge2,
        ImageView imgFanBadge3, ImageView imgVipBadge, ImageView imgZoneBadge,
        ImageView ivFollow, ImageView ivFriendProfile, LinearLayout layoutBadge, TextView tvFollow,
        TextView tvFollower, TextView tvFollowerCount, TextView tvFollowing,
        EmojiTextView tvFriendName) {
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

    public Integer getPosition() {
        return mPosition;
    }

    public LikeUserInfo getViewModel() {
        return mViewModel;
    }

    public abstract void setItem(LikePageAdapter.LikeItemCallback item);

    public abstract void setPosition(Integer position);

    public abstract void setViewModel(LikeUserInfo viewModel);

    /**
     * Delegates to ViewDataBinding.inflateInternal with this row's layout and a null binding
     * component. With attachToRoot true, the inflated row is also added to root.
     */
    public static FollowerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.item_like_user_of_land_dialog, root, attachToRoot, null);
    }
}
