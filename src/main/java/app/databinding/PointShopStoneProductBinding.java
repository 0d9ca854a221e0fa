/*
 * Abstract binding for a point-shop stone product item. It holds final references to the product
 * image and three text views, and leaves the position and view-model setters to a concrete
 * subclass. inflate creates an instance from the item_pointshop_stone_product layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.PointShopViewModel;

abstract public class PointShopStoneProductBinding extends ViewDataBinding {

    public PointShopViewModel mViewModel;
    public Integer mPosition;
    public final ImageView ivStoneProduct;
    public final TextView tvProductBonus;
    public final TextView tvProductName;
    public final TextView tvProductPrice;

    public PointShopStoneProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStoneProduct, ConstraintLayout layoutPointshopStoneProduct, TextView tvProductBonus, TextView tvProductName, TextView tvProductPrice) {
        // _localFieldCount goes to ViewDataBinding unchanged, which sizes its observable-field
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStoneProduct = ivStoneProduct;
        this.tvProductBonus = tvProductBonus;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
    }
    public abstract void setPosition(Integer position);
    public abstract void setViewModel(PointShopViewModel viewModel);

    public static PointShopStoneProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is supplied; null is passed as the last argument.
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_pointshop_stone_product, root, attachToRoot, null);
    }
}
