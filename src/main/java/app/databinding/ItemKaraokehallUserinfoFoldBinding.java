/*
 * Holds the views for a karaoke user row (follow button, fan and VIP badges, profile and content
 * images, ranking background) plus the last bound values, while a subclass implements the five
 * setters. Instances come from inflate, which builds the item_karaokehall_userinfo_fold layout and
 * returns the binding for it; values then arrive through the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.KaraokeUserInfoData;
import com.skt.jumpvr.adapter.OnItemActionListener;

/**
 * Base for a karaoke user row binding holding its badge, follow and ranking views.
 */
public abstract class ItemKaraokehallUserinfoFoldBinding extends ViewDataBinding {
    public static final int ID_INDEX = 0;
    /**
     * Follower count and ranking are boxed Integers, so each can hold null where an int field
     * could not.
     */
    public Integer followerCount;
    public KaraokeUserInfoData userProfile;
    public Integer rankingNo;
    public OnItemActionListener karaokeUser;
    public final LinearLayout btnFollow;
    public final ImageView imgFanBadge1;
    public final ImageView imgFanBadge2;
    public final ImageView imgFanBadge3;
    public final ImageView imgKaraokeContent;
    public final ImageView imgKaraokeUserProfile;
    public final ImageView imgMyIcon;
    public final ImageView imgVipBadge;
    public final ImageView ivFollow;
    public final TextView tvFollow;
    public final TextView tvFollowing;
    public final TextView tvKaraokeUserNickname;
    public final View viewMyLine;
    public final View viewRankingBg;

    /**
     * layoutBadge and viewMargin are accepted to match the mapped view order but are not kept.
     */
    public ItemKaraokehallUserinfoFoldBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnFollow, ImageView imgFanBadge1, ImageView imgFanBadge2, ImageView imgFanBadge3, ImageView imgKaraokeContent, ImageView imgKaraokeUserProfile, ImageView imgMyIcon, ImageView imgVipBadge, ImageView ivFollow, LinearLayout layoutBadge, TextView tvFollow, TextView tvFollowing, TextView tvKaraokeUserNickname, View viewMargin, View viewMyLine, View viewRankingBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFollow = btnFollow;
        this.imgFanBadge1 = imgFanBadge1;
        this.imgFanBadge2 = imgFanBadge2;
        this.imgFanBadge3 = imgFanBadge3;
        this.imgKaraokeContent = imgKaraokeContent;
        this.imgKaraokeUserProfile = imgKaraokeUserProfile;
        this.imgMyIcon = imgMyIcon;
        this.imgVipBadge = imgVipBadge;
        this.ivFollow = ivFollow;
        this.tvFollow = tvFollow;
        this.tvFollowing = tvFollowing;
        this.tvKaraokeUserNickname = tvKaraokeUserNickname;
        this.viewMyLine = viewMyLine;
        this.viewRankingBg = viewRankingBg;
    }

    /**
     * Each setter is abstract; what value is kept and which views change is left to the subclass.
     */
    public abstract void setFollowerCount(Integer followerCount);

    /**
     * No field stores the following state here; the subclass decides how it is kept.
     */
    public abstract void setFollowing(Boolean isFollowing);

    public abstract void setKaraokeUser(OnItemActionListener karaokeUser);

    public abstract void setRankingNo(Integer rankingNo);

    public abstract void setUserProfile(KaraokeUserInfoData userProfile);

    /**
     * The binding component is passed as null. With attachToRoot true the inflated view is added
     * to root; when false, root may still be used only for layout parameters. The result is
     * returned as this type, so a layout bound to another binding class would fail with a
     * ClassCastException.
     */
    public static ItemKaraokehallUserinfoFoldBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.item_karaokehall_userinfo_fold, root, attachToRoot, null);
    }
}
