/*
 * Declares the binding for an insufficient-balance popup. It exposes the popup's title, message,
 * amount and two-button views plus two bindable balances, a point balance and a stone balance.
 * Callers set the balances through the abstract setters, which a generated subclass implements. No
 * inflate helper is declared here, so instances come from that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

public abstract class InsufficientAmountPopupBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Assigned in a static initializer rather than inline, so it is not a compile-time constant
     * and reads from other classes are not inlined at compile time.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final TextView buttonLeftText;
    @NonNull
    public final TextView buttonRightText;
    @NonNull
    public final LinearLayout cancelLayout;
    @NonNull
    public final LinearLayout chargingLayout;
    @NonNull
    public final TextView insufficientAmountMessage;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView pointAmount;
    @NonNull
    public final TextView stoneAmount;
    @NonNull
    public final TextView titleText;
    /**
     * Boxed so a balance can be absent; both balances stay null until first assigned, and a
     * consumer has to tell that apart from a zero balance.
     */
    @Bindable
    public Long mPointBalance;
    @Bindable
    public Long mStoneBalance;

    public InsufficientAmountPopupBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , LinearLayout buttonLayout, TextView buttonLeftText, TextView buttonRightText
            , LinearLayout cancel, LinearLayout charging, ConstraintLayout contentLayout
            , LinearLayout insufficientAmountLayout, TextView insufficientAmountMessage, ConstraintLayout insufficientLayout
            , TextView message, TextView pointAmount, TextView stoneAmount
            , TextView title
    ) {
        // Stores nine of the constructor's views in fields; the views are passed positionally, so
        // changing parameter order or types breaks every constructor call.
        super(bindingComponent, root, localFieldCount);
        this.buttonLeftText = buttonLeftText;
        this.buttonRightText = buttonRightText;
        this.cancelLayout = cancel;
        this.chargingLayout = charging;
        this.insufficientAmountMessage = insufficientAmountMessage;
        this.messageText = message;
        this.pointAmount = pointAmount;
        this.stoneAmount = stoneAmount;
        this.titleText = title;
    }

    public abstract void setPointBalance(@Nullable Long PointBalance);

    public abstract void setStoneBalance(@Nullable Long StoneBalance);
}
