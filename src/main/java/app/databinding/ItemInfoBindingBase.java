/*
 * Declares the shared base for a ranking item binding, holding the five text views a subclass
 * fills and the ranking view model it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.PlayItemUIRankingInfo;

public abstract class ItemInfoBindingBase extends ViewDataBinding {
    public final TextView tvRankingNickName;

    public final TextView tvRankingParam1Value;

    public final TextView tvRankingParam2Value1;

    public final TextView tvRankingParam2Value2;

    public final TextView tvRewardAmount;

    /**
     * Nothing in this class assigns it, so it stays null until the subclass's setViewModel or
     * other code sets it.
     */
    public PlayItemUIRankingInfo viewModel;

    public abstract void setViewModel(PlayItemUIRankingInfo uIRankingInfo);

    /**
     * Each text view argument is stored in the field of the same name, while the root view and the
     * count of observed local fields go straight to ViewDataBinding.
     */
    public ItemInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRankingUserItemData, TextView tvRankingNickName, TextView tvRankingParam1Value, TextView tvRankingParam2Value1, TextView tvRankingParam2Value2, TextView tvRewardAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRankingNickName = tvRankingNickName;
        this.tvRankingParam1Value = tvRankingParam1Value;
        this.tvRankingParam2Value1 = tvRankingParam2Value1;
        this.tvRankingParam2Value2 = tvRankingParam2Value2;
        this.tvRewardAmount = tvRewardAmount;
    }
}
