/*
 * Holds typed references to an inflated layout's parts, together with the PlayRankViewModel that
 * drives them. The constructor passes the binding component, root and local field count to
 * ViewDataBinding. It then stores five supplied objects in final fields: two nested bindings and
 * three views. setViewModel is abstract, so a concrete subclass decides how a new view model is
 * applied.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.viewmodel.PlayRankViewModel;

public abstract class FragmentPlayitemRankingBinding extends ViewDataBinding
{

    public final RankingBinding firstRankingLayout;

    public final RankingMeBinding meRankingLayout;

    public final NestedScrollView itemScrollView;

    public final RecyclerView pastRankingRecycler;

    public final TextView rankingNoticeText;

    /**
     * The constructor does not set this field, so it is null until something assigns it.
     */
    public PlayRankViewModel mViewModel;

    public FragmentPlayitemRankingBinding(Object bindingComponent, View root, int localFieldCount,
                                     RankingBinding layoutFirstRankingInfo, RankingMeBinding layoutRankingMeInfo, NestedScrollView nsvPlayItem, RecyclerView rvPastPlayItemRanking, TextView tvPlayItemRankingNotice) {
        super(bindingComponent, root, localFieldCount);
        this.firstRankingLayout = layoutFirstRankingInfo;
        this.meRankingLayout = layoutRankingMeInfo;
        this.itemScrollView = nsvPlayItem;
        this.pastRankingRecycler = rvPastPlayItemRanking;
        this.rankingNoticeText = tvPlayItemRankingNotice;
    }

    public abstract void setViewModel(PlayRankViewModel viewModel);

}
