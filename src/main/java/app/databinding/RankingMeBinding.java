/*
 * Abstract binding for the current user's own row in a ranking list. The row has a thumbnail, a
 * nickname, a title, ranking value texts and five badge images. Its single layout variable is a
 * PlayItemUIRankingInfo passed through setRankingMeUser, which a concrete subclass must implement.
 * There is no DEFAULT_STATE and no inflate helper here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.PlayItemUIRankingInfo;

public abstract class RankingMeBinding extends ViewDataBinding {

    /**
     * Holds a reference and defaults to null until assigned.
     */
    public PlayItemUIRankingInfo mRankingMeUser;
    public final ImageView fanBadge1Image;
    public final ImageView fanBadge2Image;
    public final ImageView fanBadge3Image;
    public final ImageView rankingMeThumbnail;
    public final ImageView vipBadgeImage;
    public final ImageView zoneBadgeImage;
    public final TextView rankingMeNickname;
    public final TextView rankingMeTitle;
    public final TextView rankingParam1Value;
    public final TextView rankingParam2Value1;
    public final TextView rankingParam2Value2;

    /**
     * The second ranking parameter has two separate text views, rankingParam2Value1 and
     * rankingParam2Value2, while the first has only rankingParam1Value; each view is stored once
     * and the fields are final.
     */
    public RankingMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgFanBadge1, ImageView imgFanBadge2, ImageView imgFanBadge3,
        ImageView imgRankingMeThumnail, ImageView imgVipBadge, ImageView imgZoneBadge,
        LinearLayout layoutBadge, ConstraintLayout layoutRankingUserItemData,
        TextView tvRankingMeNickname, TextView tvRankingMeTitle, TextView tvRankingParam1Value,
        TextView tvRankingParam2Value1, TextView tvRankingParam2Value2, View viewProfileLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fanBadge1Image = imgFanBadge1;
        this.fanBadge2Image = imgFanBadge2;
        this.fanBadge3Image = imgFanBadge3;
        this.rankingMeThumbnail = imgRankingMeThumnail;
        this.vipBadgeImage = imgVipBadge;
        this.zoneBadgeImage = imgZoneBadge;
        this.rankingMeNickname = tvRankingMeNickname;
        this.rankingMeTitle = tvRankingMeTitle;
        this.rankingParam1Value = tvRankingParam1Value;
        this.rankingParam2Value1 = tvRankingParam2Value1;
        this.rankingParam2Value2 = tvRankingParam2Value2;
    }

    public abstract void setRankingMeUser(PlayItemUIRankingInfo rankingMeUser);
}
