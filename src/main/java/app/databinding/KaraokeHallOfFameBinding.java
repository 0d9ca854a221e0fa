/*
 * Abstract data binding for one karaoke hall-of-fame entry. The constructor keeps the follow and
 * unfollow buttons, fan and VIP badges, thumbnail, ranking and nickname views. The subclass
 * implements the setters that receive the adapter callback, the entry, the follow state and the
 * two rank numbers. The getters here return the protected fields unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.adapter.HomeSpaceKaraokeHallOfFameAdapter;
import com.skt.jumpvr.model.home.HomeSpaceKaraokeHallOfFame;

public abstract class KaraokeHallOfFameBinding extends ViewDataBinding {
    public static final int DEFAULT = 0;

    public final TextView followButton;
    public final TextView unfollowButton;
    public final ImageView fanBadge1;
    public final ImageView fanBadge2;
    public final ImageView fanBadge3;
    public final ImageView imgThumbnail;
    public final ImageView topView;
    public final ImageView vipBadgeView;
    public final ImageView myIconView;
    public final ImageView rankingBgView;
    public final TextView followTextView;
    public final EmojiTextView nicknameText;
    /**
     * Protected fields read by the getters below; nothing in this class assigns them.
     */
    protected HomeSpaceKaraokeHallOfFameAdapter.HomeSpaceKaraokeHallOfFameCallback adapterListener;
    protected HomeSpaceKaraokeHallOfFame hallOfFame;
    protected int position;
    protected boolean isFollowing;
    protected int rank;

    /**
     * The myNicknameText argument is stored as nicknameText.
     */
    public KaraokeHallOfFameBinding(Object bindingComponent, View root, int localFieldCount, TextView followButton, TextView unfollowButton, ImageView fanBadge1, ImageView fanBadge2, ImageView fanBadge3, ImageView imgThumbnail, ImageView topView, ImageView vipBadgeView, ImageView myIconView, ImageView rankingBgView, LinearLayout layoutFan, TextView followTextView, EmojiTextView myNicknameText) {
        super(bindingComponent, root, localFieldCount);
        this.followButton = followButton;
        this.unfollowButton = unfollowButton;
        this.fanBadge1 = fanBadge1;
        this.fanBadge2 = fanBadge2;
        this.fanBadge3 = fanBadge3;
        this.imgThumbnail = imgThumbnail;
        this.topView = topView;
        this.vipBadgeView = vipBadgeView;
        this.myIconView = myIconView;
        this.rankingBgView = rankingBgView;
        this.followTextView = followTextView;
        this.nicknameText = myNicknameText;
    }

    public HomeSpaceKaraokeHallOfFameAdapter.HomeSpaceKaraokeHallOfFameCallback getCallback() {
        return adapterListener;
    }

    public HomeSpaceKaraokeHallOfFame getHallOfFame() {
        return hallOfFame;
    }

    /**
     * Reads the position field; the rank field is read by getRankDisplay instead.
     */
    public int getRank() {
        return position;
    }

    public int getRankDisplay() {
        return rank;
    }

    /**
     * False until a value is assigned, since Java initialises boolean fields to false.
     */
    public boolean getFollowing() {
        return isFollowing;
    }

    public abstract void setCallback(HomeSpaceKaraokeHallOfFameAdapter.HomeSpaceKaraokeHallOfFameCallback adapterListener);

    public abstract void setHallOfFame(HomeSpaceKaraokeHallOfFame hallOfFame);

    public abstract void setFollowing(boolean isFollowing);

    public abstract void setRank(int rank);

    public abstract void setRankDisplay(int position);
}
