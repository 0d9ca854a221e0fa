/*
 * Abstract binding holder for one row of the invite follow list. It keeps the thumbnail,
 * connection icon, badge images, user name and invite button views, and leaves the follow item and
 * callback setters to a subclass. The static inflate creates the row from the
 * item_myspace_invite_follow_list layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.MySpaceInviteFragment;
import com.skt.jumpvr.model.myspace.invite.MySpaceInviteFollowItem;

public abstract class MySpaceInviteItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ImageView fanBadge1;
    public final ImageView fanBadge2;
    public final ImageView fanBadge3;
    public final LinearLayout llInviteButton;
    public final TextView tvInviteButton;
    public final TextView tvUserName;
    public final ImageView vipBadge;
    public final ImageView zoneBadge;
    public final ImageView ivThumbnail;
    public final ImageView ivConnected;
    public MySpaceInviteFragment.FollowItemCallback mCallback;
    public MySpaceInviteFollowItem mFollowItem;

    /**
     * clRootLayout and layoutBadge are accepted but not kept, so no field gives access to the root
     * layout or the badge container.
     */
    public MySpaceInviteItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRootLayout,
                                    ImageView imgFanBadge1, ImageView imgFanBadge2, ImageView imgFanBadge3, ImageView imgVipBadge,
                                    ImageView imgZoneBadge, ImageView ivConnected, ImageView ivThumbnail, LinearLayout layoutBadge,
                                    LinearLayout llInviteButton, TextView tvInviteButton, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fanBadge1 = imgFanBadge1;
        this.fanBadge2 = imgFanBadge2;
        this.fanBadge3 = imgFanBadge3;
        this.vipBadge = imgVipBadge;
        this.zoneBadge = imgZoneBadge;
        this.ivConnected = ivConnected;
        this.ivThumbnail = ivThumbnail;
        this.llInviteButton = llInviteButton;
        this.tvInviteButton = tvInviteButton;
        this.tvUserName = tvUserName;
    }

    public abstract void setCallback(MySpaceInviteFragment.FollowItemCallback followItemCallback);

    public abstract void setFollowItem(MySpaceInviteFollowItem mySpaceInviteFollowItem);

    /**
     * Supplies null as the binding component. attachToRoot has the usual LayoutInflater meaning of
     * adding the inflated row to root.
     */
    public static MySpaceInviteItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_myspace_invite_follow_list, root, attachToRoot, null);
    }
}
