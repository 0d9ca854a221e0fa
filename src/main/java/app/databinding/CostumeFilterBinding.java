/*
 * Abstract data binding for a filter panel: it keeps references to an apply button, a refresh
 * icon, a radio group with four order buttons and four type text views, and it holds a click
 * callback, a filter type, an order type and two Boolean flags. A concrete ViewDataBinding
 * subclass must pass the inflated views to the constructor and implement the five abstract
 * setters, which are the way data reaches this layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.dialog.CostumeFilterDialog;

public abstract class CostumeFilterBinding extends ViewDataBinding {
    /**
     * Assigned in the static block instead of at its declaration, so it is not a compile-time
     * constant. Code that reads it gets the value 0 at run time, after class initialization has
     * set it.
     */
    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }

    @NonNull
    public final FrameLayout applyButton;

    @NonNull
    public final ImageView refreshIcon;

    @NonNull
    public final RadioButton orderHighRadio;

    @NonNull
    public final RadioButton orderLowRadio;

    @NonNull
    public final RadioButton orderNewRadio;

    @NonNull
    public final RadioButton orderPopularRadio;

    @NonNull
    public final RadioGroup orderGroup;

    @NonNull
    public final TextView typeAllText;

    @NonNull
    public final TextView typeDefaultText;

    @NonNull
    public final TextView typePointText;

    @NonNull
    public final TextView typeStoneText;

    public CostumeFilterDialog.ClickListener mCallback;

    public int mFilterType;

    public int mOrderType;

    /**
     * This is a boxed Boolean, like mApplied below, so it starts as null rather than false, and
     * readers must allow for null.
     */
    public Boolean mHasChanged;

    public Boolean mApplied;

    /**
     * Receives thirteen views but keeps eleven as fields; the type-row ConstraintLayout and the
     * title TextView are accepted and not stored.
     */
    public CostumeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flButtonApply,
            ImageView ivCostumeFilterRefresh, ConstraintLayout llCostumeFilterType, RadioButton rbCostumeFilterOrderHigh, RadioButton rbCostumeFilterOrderLow,
            RadioButton rbCostumeFilterOrderNew, RadioButton rbCostumeFilterOrderPopular, RadioGroup rgCostumeFilterOrder, TextView tvCostumeFilterTitle,
            TextView tvCostumeFilterTypeAll, TextView tvCostumeFilterTypeDefault, TextView tvCostumeFilterTypePoint, TextView tvCostumeFilterTypeStone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = flButtonApply;
        this.refreshIcon = ivCostumeFilterRefresh;
        this.orderHighRadio = rbCostumeFilterOrderHigh;
        this.orderLowRadio = rbCostumeFilterOrderLow;
        this.orderNewRadio = rbCostumeFilterOrderNew;
        this.orderPopularRadio = rbCostumeFilterOrderPopular;
        this.orderGroup = rgCostumeFilterOrder;
        this.typeAllText = tvCostumeFilterTypeAll;
        this.typeDefaultText = tvCostumeFilterTypeDefault;
        this.typePointText = tvCostumeFilterTypePoint;
        this.typeStoneText = tvCostumeFilterTypeStone;
    }

    public abstract void setCallback(@Nullable CostumeFilterDialog.ClickListener callback);

    public abstract void setFilterType(int filterType);

    public abstract void setOrderType(int orderType);

    public abstract void setOrderHigh(@Nullable Boolean orderHigh);

    public abstract void setTypeSelected(@Nullable Boolean typeSelected);
}
