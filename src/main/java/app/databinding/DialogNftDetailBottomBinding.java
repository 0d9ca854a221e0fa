/*
 * Holds the views and included child bindings of the NFT detail layout, and declares the two
 * bindable variables, the detail data and the click listener, that a concrete subclass binds. The
 * constructor first passes the binding component, root view and local field count to
 * ViewDataBinding, then stores each included binding and the two container views in final fields.
 * Both variables are public and start null. setNftDetail and setItemListener are the abstract
 * entry points that assign them, and the implementation then marks them dirty and requests a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.custom.ClickListener;
import com.skt.jumpvr.model.dataset.response.nft.NftDetailDisplayData;

/**
 * Base binding for the NFT detail screen; each area is an included layout with its own binding.
 */
public abstract class DialogNftDetailBottomBinding extends ViewDataBinding {


    public final ItemNftDetailPrimaryButtonBinding buyButtonInclude;


    public final MessageItemBinding emptyViewInclude;


    public final NftGuideAreaBinding guideAreaInclude;


    public final NftProductInfoBinding infoAreaInclude;


    public final NftProductItemBinding nameAreaInclude;

    public final ConstraintLayout mainLayout;


    public final NestedScrollView scrollView;

    /**
     * Read by the subclass on each rebind; null means no detail has been set yet.
     */
    public NftDetailDisplayData nftDetail;

    public ClickListener itemListener;

    /**
     * tvTitle is accepted but not stored, so the title is reached only through the bound data.
     */
    public DialogNftDetailBottomBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ItemNftDetailPrimaryButtonBinding incBtnBuy,
            MessageItemBinding incEmptyView,
            NftGuideAreaBinding incGuideArea,
            NftProductInfoBinding incInfoArea,
            NftProductItemBinding incNameArea,
            ConstraintLayout mainLayout,
            NestedScrollView scrollview,
            TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);

        // Parameter names differ from the field names, so incBtnBuy is stored as buyButtonInclude.
        this.buyButtonInclude = incBtnBuy;
        this.emptyViewInclude = incEmptyView;
        this.guideAreaInclude = incGuideArea;
        this.infoAreaInclude = incInfoArea;
        this.nameAreaInclude = incNameArea;
        this.mainLayout = mainLayout;
        this.scrollView = scrollview;
    }

    public abstract void setNftDetail(NftDetailDisplayData nftDetail);

    public abstract void setItemListener(ClickListener itemListener);

}
