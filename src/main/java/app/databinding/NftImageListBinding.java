/*
 * Holds the views of an NFT image list screen: a title bar with back and done controls, a
 * pull-to-refresh list, an empty-state image and text, and a connect-wallet button. It also holds
 * the loading flag, empty state, selected count and click listener that the layout binds to. The
 * static inflate method builds it from the fragment_nft_image_list layout, and the abstract
 * setters then feed values in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.custom.CustomSwipeRefreshLayoutEx;
import com.skt.jumpvr.fragment.NftImageListFragment;

public abstract class NftImageListBinding extends ViewDataBinding {

    public Integer selectedCount;

    /**
     * This is an int code rather than a flag, and it stays at 0 until setEmptyState is called.
     */
    public int emptyState;

    /**
     * This is a primitive, so it is false until setLoading runs.
     */
    public boolean loading;

    public NftImageListFragment.ClickListener nftCallback;

    public final Button btnConnectWallet;

    public final TextView btnGoTopport;
    public final ConstraintLayout clTitle;
    public final ConstraintLayout eeeee;
    public final ImageView ivBack;

    public final ImageView ivEmpty;
    public final RecyclerView nftList;

    public final CustomSwipeRefreshLayoutEx swipeRefresh;
    public final TextView tvDone;
    public final TextView tvEmpty;

    public abstract void setLoading(final boolean loading);
    public abstract void setSelectedCount(final Integer selectedCount);
    public abstract void setNftCallback(final NftImageListFragment.ClickListener nftCallback);
    public abstract void setEmptyState(final int emptyState);

    public NftImageListBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                               Button btnConnectWallet, TextView btnGoTopport,
                               ConstraintLayout clTitle, ConstraintLayout eeeee,
                               ImageView ivBack, ImageView ivEmpty,
                               RecyclerView nftList, CustomSwipeRefreshLayoutEx swipeRefreshLayout,
                               TextView tvDone, TextView tvEmpty,
                               TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConnectWallet = btnConnectWallet;
        this.btnGoTopport = btnGoTopport;
        this.clTitle = clTitle;
        this.eeeee = eeeee;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.nftList = nftList;
        // The swipeRefreshLayout argument is kept under the shorter name swipeRefresh.
        this.swipeRefresh = swipeRefreshLayout;
        this.tvDone = tvDone;
        this.tvEmpty = tvEmpty;
    }

    public static NftImageListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The return type is inferred from the generic inflateInternal, so the layout must produce
        // an NftImageListBinding or a ClassCastException follows. Passing null as the last
        // argument supplies no binding component.
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_nft_image_list, root, attachToRoot, null);
    }
}
