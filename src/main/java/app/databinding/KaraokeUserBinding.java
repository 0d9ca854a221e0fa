/*
 * Declares the views and variables of a karaoke hall user row. The views are a follow button and
 * its labels, badge images, profile and content images, and line and ranking background views. The
 * variables are the user info, fan level, follow state, item action listener and rank. Subclasses
 * pass the views into the constructor, which keeps them as final fields, and implement the five
 * abstract setters. inflate builds the row layout through inflateInternal with no binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.KaraokeUserInfoData;
import com.skt.jumpvr.adapter.OnItemActionListener;

public abstract class KaraokeUserBinding extends ViewDataBinding {

    public final LinearLayout btnFollow;

    public final ImageView fanBadge1;

    public final ImageView fanBadge2;

    public final ImageView fanBadge3;

    public final ImageView karaokeContent;

    public final ImageView karaokeProfile;

    public final ImageView myIcon;

    public final ImageView vipBadge;

    public final ImageView followIcon;

    public final TextView tvFollow;

    public final TextView tvFollowing;

    public final TextView tvNickname;

    public final View viewLine;

    public final View myLine;

    public final View rankingBg;

    /**
     * These variables are public and boxed, so each one reads null until its setter stores a
     * value.
     */
    public KaraokeUserInfoData mUserInfo;

    public Integer mFanLevel;

    /**
     * A Boolean rather than a boolean, so an unset follow state stays distinct from false.
     */
    public Boolean mFollowing;

    public OnItemActionListener mUser;

    public Integer mRank;

    /**
     * Several views are stored under shorter names, for example imgKaraokeUserProfile becomes
     * karaokeProfile and ivFollow becomes followIcon.
     */
    public KaraokeUserBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnFollow, ImageView imgFanBadge1, ImageView imgFanBadge2, ImageView imgFanBadge3, ImageView imgKaraokeContent, ImageView imgKaraokeUserProfile, ImageView imgMyIcon, ImageView imgVipBadge, ImageView ivFollow, LinearLayout layoutBadge, TextView tvFollow, TextView tvFollowing, TextView tvKaraokeUserNickname, View viewLine, View viewMargin, View viewMyLine, View viewRankingBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFollow = btnFollow;
        this.fanBadge1 = imgFanBadge1;
        this.fanBadge2 = imgFanBadge2;
        this.fanBadge3 = imgFanBadge3;
        this.karaokeContent = imgKaraokeContent;
        this.karaokeProfile = imgKaraokeUserProfile;
        this.myIcon = imgMyIcon;
        this.vipBadge = imgVipBadge;
        this.followIcon = ivFollow;
        this.tvFollow = tvFollow;
        this.tvFollowing = tvFollowing;
        this.tvNickname = tvKaraokeUserNickname;
        this.viewLine = viewLine;
        this.myLine = viewMyLine;
        this.rankingBg = viewRankingBg;
    }

    public abstract void setUserInfo(KaraokeUserInfoData userInfo);

    public abstract void setFanLevel(Integer fanLevel);

    public abstract void setFollowing(Boolean following);

    public abstract void setUser(OnItemActionListener user);

    public abstract void setRank(Integer rank);

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the row is not added
     * to it.
     */
    public static KaraokeUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.item_karaokehall_userinfo, root, attachToRoot, null);
    }
}
