/*
 * Base binding for a follow-user row. It holds final references to the row's follow button, badge
 * images, profile image and text views, and three @Bindable values: a view model, a follow count
 * and an item callback. Their setters are abstract, so a concrete subclass supplies them. The
 * constructor passes the binding component, root view and observed-field count to ViewDataBinding
 * and stores each view once, so the view fields never change afterwards. The static inflate method
 * creates an instance from the item_like_user layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

public abstract class FollowUserBinding extends ViewDataBinding {
    
    /**
     * Protected, so outside code reads it through getViewModel and writes it only through the
     * abstract setViewModel.
     */
    @Bindable
    protected com.skt.jumpvr.viewmodel.LikeUserInfo viewModel;
    
    @Bindable
    public Integer followCount;

    @Bindable
    public com.skt.jumpvr.adapter.LikePageAdapter.LikeItemCallback adapter;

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


    public com.skt.jumpvr.viewmodel.LikeUserInfo getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable com.skt.jumpvr.viewmodel.LikeUserInfo bundle);

    public abstract void setFollowCount(@Nullable Integer Count);
    
    public abstract void setAdapter(@Nullable com.skt.jumpvr.adapter.LikePageAdapter.LikeItemCallback Adapter);

    
    /**
     * View arguments arrive in the layout's order from the concrete subclass; localFieldCount goes
     * to ViewDataBinding, which sizes its observed-field listener slots from it.
     */
    public FollowUserBinding(Object _bindingComponent, View root, int localFieldCount,
                                   LinearLayout btnFollow,
                                   ImageView imgFanBadge1,
                                   ImageView imgFanBadge2,
                                   ImageView imgFanBadge3,
                                   ImageView imgVipBadge,
                                   ImageView imgZoneBadge, ImageView ivFollow, ImageView ivFriendProfile,
                                   LinearLayout layoutBadge,
                                   TextView tvFollow, TextView tvFollower, TextView tvFollowerCount, TextView tvFollowing,
                                   EmojiTextView tvFriendName) {
        super(_bindingComponent, root, localFieldCount);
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

    public static final int DEFAULT_FLAGS = 0;

    /**
     * The null last argument supplies no DataBindingComponent. With attachToRoot true the row is
     * added to root; otherwise root only supplies layout parameters, as with LayoutInflater.
     */
    public static FollowUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.item_like_user, root, attachToRoot, null);
    }
}
