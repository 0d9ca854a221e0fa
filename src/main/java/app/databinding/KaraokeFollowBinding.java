/*
 * Holds the views of the karaoke_follow layout for one ranked user row, together with three layout
 * variables: the rank, the user info and the follow-action listener. Callers build it through
 * inflate, then supply values through the abstract setters, which a concrete subclass must
 * implement. The getters return the public m-prefixed fields as stored, without copying, so any
 * code that writes those fields directly changes what the getters report.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.KaraokeUserInfoData;
import com.skt.jumpvr.adapter.OnItemActionListener;
import com.skt.jumpvr.util.OutLineTextView;

public abstract class KaraokeFollowBinding extends ViewDataBinding  {
    public static final int DEFAULT_STATE;

    public Integer mKaraokeRank;
    public KaraokeUserInfoData mUserInfo;
    public OnItemActionListener mFollowTarget;
    public final LinearLayout followButton;
    public final ImageView karaokeContentImage;
    public final ImageView myIconImage;
    public final ImageView followImage;
    public final TextView followText;
    public final TextView followingText;
    public final OutLineTextView karaokeRankingIndex;
    public final TextView karaokeUserNickname;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * All eight views passed in are kept in matching public final fields under shorter names, e.g.
     * tvKaraokeRankingIndex becomes karaokeRankingIndex, so they cannot be swapped after
     * construction.
     */
    public KaraokeFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnFollow, ImageView imgKaraokeContent, ImageView imgMyIcon,
        ImageView ivFollow, TextView tvFollow, TextView tvFollowing,
        OutLineTextView tvKaraokeRankingIndex, TextView tvKaraokeUserNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followButton = btnFollow;
        this.karaokeContentImage = imgKaraokeContent;
        this.myIconImage = imgMyIcon;
        this.followImage = ivFollow;
        this.followText = tvFollow;
        this.followingText = tvFollowing;
        this.karaokeRankingIndex = tvKaraokeRankingIndex;
        this.karaokeUserNickname = tvKaraokeUserNickname;
    }

    /**
     * The getters read the fields directly, so each returns null until code assigns that field,
     * for example on a freshly inflated binding.
     */
    public OnItemActionListener getFollowTarget() {
        return mFollowTarget;
    }

    public Integer getKaraokeRank() {
        return mKaraokeRank;
    }

    public KaraokeUserInfoData getUserInfo() {
        return mUserInfo;
    }

    public abstract void setKaraokeRank(Integer karaokeRank);

    public abstract void setUserInfo(KaraokeUserInfoData userInfo);

    public abstract void setFollowTarget(OnItemActionListener followTarget);
    /**
     * Delegates to ViewDataBinding.inflateInternal with no binding component; with attachToRoot
     * true the new view is added to root, otherwise root only supplies layout parameters.
     */
    public static KaraokeFollowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.karaoke_follow, root, attachToRoot, null);
    }
}
