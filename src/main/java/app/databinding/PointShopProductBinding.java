/*
 * Declares the abstract binding for a point shop product item. It exposes the product image and
 * the product's bonus, name and price texts. It also holds fields for a count and the shop view
 * model, whose setters a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.PointShopViewModel;

public abstract class PointShopProductBinding extends ViewDataBinding {
    /**
     * These fields hold the values last given to setCount and setViewModel, and each is null until
     * set.
     */
    public Integer mCount;
    public PointShopViewModel mViewModel;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView productBonus;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView productPrice;
    public PointShopProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView ivPointProduct, ImageView ivStoneProduct, ConstraintLayout layoutPointshopStoneProduct, TextView tvProductBonus, TextView tvProductName, TextView tvProductPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = ivPointProduct;
        this.productBonus = tvProductBonus;
        this.productName = tvProductName;
        this.productPrice = tvProductPrice;
    }
    public abstract void setCount(@Nullable Integer count);
    public abstract void setViewModel(@Nullable PointShopViewModel viewModel);
}
