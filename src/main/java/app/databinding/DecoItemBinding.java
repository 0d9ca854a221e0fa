/*
 * Declares the abstract data-binding base for a deco item row. Its final fields hold the row's
 * views, which the constructor receives once. Its public fields hold the bound variables:
 * position, selection state, the DecoItem, an adapter callback and the view model. A concrete
 * subclass implements the five setters that fill those variables. The static inflate method is the
 * way to create one from a LayoutInflater.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.DecoAdapter;
import com.skt.jumpvr.custom.LoadingView;
import com.skt.jumpvr.model.myspace.deco.DecoItem;
import com.skt.jumpvr.viewmodel.MySpaceDecoViewModel;

public abstract class DecoItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public int position;
    public boolean isSelected;
    public DecoItem decoItem;
    public DecoAdapter.DecoItemCallback adapterListener;
    public final ConstraintLayout amountLayout;
    public final ImageView amountTypeIcon;
    public MySpaceDecoViewModel viewModel;
    public final TextView itemAmountText;
    public final ImageView itemBackground;
    public final ImageView itemThumbnail;
    public final ImageView rightBadge;
    public final ImageView nftFailIcon;
    public final LoadingView nftLoadingView;
    public final TextView originAmountText;

    /**
     * Hands the root view and local field count to ViewDataBinding, then keeps the views a
     * subclass found when it mapped the layout. The parameter order must match the order in which
     * that subclass passes them.
     */
    public DecoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout amountLayout, ImageView amountTypeIcon, ConstraintLayout imageLayout, TextView itemAmountText, ImageView itemBackground, ImageView itemThumbnail, ImageView rightBadge, ImageView nftFailIcon, LoadingView nftLoadingView, TextView originAmountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountLayout = amountLayout;
        this.amountTypeIcon = amountTypeIcon;
        this.itemAmountText = itemAmountText;
        this.itemBackground = itemBackground;
        this.itemThumbnail = itemThumbnail;
        this.rightBadge = rightBadge;
        this.nftFailIcon = nftFailIcon;
        this.nftLoadingView = nftLoadingView;
        this.originAmountText = originAmountText;
    }

    /**
     * Sets the position
     *
     * @param position the position
     */
    public abstract void setPosition(int position);

    /**
     * Sets the selected item.
     *
     * @param isSelected the selected state
     */
    public abstract void setIsSelected(boolean isSelected);

    /**
     * Sets the decoItem
     *
     * @param decoItem the decoItem
     */
    public abstract void setDecoItem(DecoItem decoItem);

    /**
     * Sets the adapterListener
     *
     * @param adapterListener the adapterListener
     */
    public abstract void setAdapterListener(DecoAdapter.DecoItemCallback adapterListener);

    /**
     * Sets the viewModel
     *
     * @param viewModel the viewModel
     */
    public abstract void setViewModel(MySpaceDecoViewModel viewModel);

    /**
     * Inflates item_my_space_deco_item and passes no binding component to inflateInternal.
     * attachToRoot follows the usual LayoutInflater rule, so a RecyclerView adapter passes false
     * and lets the list attach the row.
     */
    public static DecoItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_my_space_deco_item, root, attachToRoot, null);
    }
}
