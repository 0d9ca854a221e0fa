package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.adapter.HomeSpaceKaraokeHallOfFameAdapter;
import com.skt.jumpvr.model.home.HomeSpaceKaraokeHallOfFame;

/**
 * Base binding for one karaoke hall of fame entry, with ranking visuals, badges and follow
 * controls.
 */
public abstract class KaraokeHallOfFameBinding extends ViewDataBinding {
    public static final int DEFAULT = 0;

    /**
     * Separate follow and unfollow views, presumably switched by isFollowing.
     */
    public final TextView followButton;
    public final TextView unfollowButton;
    public final ImageView fanBadge1;
    public final ImageView fanBadge2;
    public final ImageView fanBadge3;
    public final ImageView thumbnailView;
    public final ImageView topView;
    public final ImageView vipBadgeView;
    public final ImageView myIconView;
    public final ImageView rankingBgView;
    public final TextView followTextView;
    public final EmojiTextView nicknameText;
    public HomeSpaceKaraokeHallOfFameAdapter.HomeSpaceKaraokeHallOfFameCallback adapterListener;
    public HomeSpaceKaraokeHallOfFame hallOfFame;
    /**
     * position and rank are separate inputs; the adapter may pass both to its callback.
     */
    public int position;
    public boolean isFollowing;
    public int rank;

    /**
     * layoutFan is accepted but not stored; myNicknameText is kept as nicknameText.
     */
    public KaraokeHallOfFameBinding(Object bindingComponent, View root, int localFieldCount, TextView followButton, TextView unfollowButton, ImageView fanBadge1, ImageView fanBadge2, ImageView fanBadge3, ImageView thumbnailView, ImageView topView, ImageView vipBadgeView, ImageView myIconView, ImageView rankingBgView, LinearLayout layoutFan, TextView followTextView, EmojiTextView myNicknameText) {
        super(bindingComponent, root, localFieldCount);
        this.followButton = followButton;
        this.unfollowButton = unfollowButton;
        this.fanBadge1 = fanBadge1;
        this.fanBadge2 = fanBadge2;
        this.fanBadge3 = fanBadge3;
        this.thumbnailView = thumbnailView;
        this.topView = topView;
        this.vipBadgeView = vipBadgeView;
        this.myIconView = myIconView;
        this.rankingBgView = rankingBgView;
        this.followTextView = followTextView;
        this.nicknameText = myNicknameText;
    }

    public abstract void setAdapterListener(HomeSpaceKaraokeHallOfFameAdapter.HomeSpaceKaraokeHallOfFameCallback adapterListener);

    public abstract void setHallOfFame(HomeSpaceKaraokeHallOfFame hallOfFame);

    public abstract void setFollowing(boolean isFollowing);

    public abstract void setRank(int rank);

    public abstract void setPosition(int position);
}
