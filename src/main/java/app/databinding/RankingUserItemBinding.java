/*
 * Declares the binding contract for a ranking list row. The row shows a rank image, a user image
 * and nickname, badge images, two ranking values and a reward amount, plus Group views named for
 * valid and withdrawn users. The constructor stores most of the views it is given as public final
 * fields. Concrete subclasses implement the three setters to keep the action listener, the row
 * position and the ranking view model, then refresh the views from them. inflate creates a row
 * from the past-data ranking layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.ActionListener;
import com.skt.jumpvr.viewmodel.PlayItemUIRankingInfo;

public abstract class RankingUserItemBinding extends ViewDataBinding {

    public static final int ZERO;
    public final Group groupValidUser;
    public final Group groupWithdrawalUser;
    public final ImageView imgFanBadge1;
    public final ImageView imgFanBadge2;
    public final ImageView imgFanBadge3;
    public final ImageView imgPlayItemRanking;
    public final ImageView imgRankingUser;
    public final ImageView imgVipBadge;
    public final ImageView imgZoneBadge;
    public final LinearLayout layoutBadge;
    public final TextView tvRankingParam1Value;
    public final TextView tvRankingParam2Value1;
    public final TextView tvRankingParam2Value2;
    public final TextView tvRankingUserNickName;
    public final TextView tvRankingWithdrawalUser;
    public final TextView tvRewardAmount;
    public final View viewProfileLineRankingUser;
    public ActionListener mAdapter;
    /**
     * This is a primitive int, unlike the nullable Integer positions in the other item bindings,
     * so it reads 0 until setPosition is called.
     */
    public int mPosition;
    public PlayItemUIRankingInfo mViewModel;

    static {
        ZERO = 0;
    }

    /**
     * The first three arguments go straight to ViewDataBinding; the remaining view arguments are
     * stored as given, without null checks.
     */
    public RankingUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Group groupValidUser
            , Group groupWithdrawalUser
            , ImageView imgFanBadge1
            , ImageView imgFanBadge2
            , ImageView imgFanBadge3
            , ImageView imgPlayItemRanking
            , ImageView imgRankingRewardPaid
            , ImageView imgRankingUser
            , ImageView imgRankingWithdrawalUser
            , ImageView imgVipBadge
            , ImageView imgZoneBadge
            , LinearLayout layoutBadge
            , ConstraintLayout layoutRankingUserItemData
            , TextView tvRankingParam1Value
            , TextView tvRankingParam2Value1
            , TextView tvRankingParam2Value2
            , TextView tvRankingUserNickName
            , TextView tvRankingWithdrawalUser
            , TextView tvRewardAmount
            , View viewProfileLineRankingUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupValidUser = groupValidUser;
        this.groupWithdrawalUser = groupWithdrawalUser;
        this.imgFanBadge1 = imgFanBadge1;
        this.imgFanBadge2 = imgFanBadge2;
        this.imgFanBadge3 = imgFanBadge3;
        this.imgPlayItemRanking = imgPlayItemRanking;
        this.imgRankingUser = imgRankingUser;
        this.imgVipBadge = imgVipBadge;
        this.imgZoneBadge = imgZoneBadge;
        this.layoutBadge = layoutBadge;
        this.tvRankingParam1Value = tvRankingParam1Value;
        this.tvRankingParam2Value1 = tvRankingParam2Value1;
        this.tvRankingParam2Value2 = tvRankingParam2Value2;
        this.tvRankingUserNickName = tvRankingUserNickName;
        this.tvRankingWithdrawalUser = tvRankingWithdrawalUser;
        this.tvRewardAmount = tvRewardAmount;
        this.viewProfileLineRankingUser = viewProfileLineRankingUser;
    }

    public abstract void setAdapter(ActionListener Adapter);

    public abstract void setPosition(int Position);

    public abstract void setViewModel(PlayItemUIRankingInfo ViewModel);

    /**
     * Inflates item_play_ranking_list_past_data with a null binding component. When attachToRoot
     * is true the row is added to root; otherwise root only supplies layout parameters and may be
     * null.
     */
    public static RankingUserItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_play_ranking_list_past_data, root, attachToRoot, null);
    }
}
