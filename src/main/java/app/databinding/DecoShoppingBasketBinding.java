/*
 * Declares the binding for the shopping-basket dialog layout. A subclass builds it with the
 * layout's views, and this class keeps the views callers need as final fields. The seven public
 * variable fields are written through abstract setters, so the concrete binding decides how a new
 * value reaches the views: the purchase amount and point, zem balance and total, total price,
 * loading flag and click listener. inflate creates the view tree and its binding together.
 */
package app.databinding;

import android.view.View;
import com.skt.jumpvr.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.skt.jumpvr.fragment.MySpaceDecoShoppingBasketDialog;

public abstract class DecoShoppingBasketBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ImageView close;
    public final LinearLayout insufficientAmountLayout;
    public final RecyclerView list;
    public final CircularRevealFrameLayout purchaseLayout;
    public final LinearLayout totalAmountLayout;
    public final TextView totalCount;
    public final TextView totalPurchase;
    public final TextView totalZemAmount;

    /**
     * The Long variables are boxed, so each can be null until its setter runs, and code that reads
     * these fields directly has to handle null.
     */
    public Long purchaseAmount;
    public Long purchasePoint;
    public MySpaceDecoShoppingBasketDialog.ButtonClickListener listener;
    public boolean isLoading;
    public Long zemBalance;
    public Long totalZem;
    public Long totalPrice;

    /**
     * Subclasses must pass views in exactly this parameter order. Several share a type (three
     * ConstraintLayouts, three LinearLayouts, four TextViews), so a swap still compiles but binds
     * the wrong view. footerLayout, headerLayout, itemInfoLayout, purchaseText, splitLine and
     * totalPurchaseLayout are accepted but not stored.
     */
    public DecoShoppingBasketBinding(Object _bindingComponent,
                                        View _root,
                                        int _localFieldCount,
                                        ImageView close,
                                        ConstraintLayout footerLayout,
                                        ConstraintLayout headerLayout,
                                        LinearLayout insufficientAmountLayout,
                                        ConstraintLayout itemInfoLayout,
                                        RecyclerView list,
                                        CircularRevealFrameLayout purchaseLayout,
                                        TextView purchaseText,
                                        View splitLine,
                                        LinearLayout totalAmountLayout,
                                        TextView totalCount,
                                        TextView totalPurchase,
                                        LinearLayout totalPurchaseLayout,
                                        TextView totalZemAmount) {
        // super records the binding component, the root view and how many observable local fields
        // the concrete binding will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.insufficientAmountLayout = insufficientAmountLayout;
        this.list = list;
        this.purchaseLayout = purchaseLayout;
        this.totalAmountLayout = totalAmountLayout;
        this.totalCount = totalCount;
        this.totalPurchase = totalPurchase;
        this.totalZemAmount = totalZemAmount;
    }

    public abstract void setPurchaseAmount(Long purchaseAmount);

    public abstract void setPurchasePoint(Long purchasePoint);

    public abstract void setListener(MySpaceDecoShoppingBasketDialog.ButtonClickListener listener);

    public abstract void setIsLoading(boolean isLoading);

    public abstract void setZemBalance(Long zemBalance);

    public abstract void setTotalZem(Long totalZem);

    public abstract void setTotalPrice(Long totalPrice);

    /**
     * Passes a null parent and attachToRoot false, so the returned binding's root view is detached
     * and the caller has to add it to a container itself.
     */
    public static DecoShoppingBasketBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_myspace_deco_shopping_basket_dialog, null, false, null);
    }

}
