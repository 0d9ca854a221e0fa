/*
 * Declares the binding for a point confirmation popup. It keeps the confirm button and the point
 * amount text, plus a bindable amount and a button callback typed by a nested listener of
 * InteriorFirstPopupDialog. The getters return the stored fields directly, while the setters are
 * left to a generated subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.skt.jumpvr.dialog.InteriorFirstPopupDialog;

public abstract class PointConfirmPopupBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView pointAmountText;
    /**
     * Boxed Long so the amount can be null; getAmount returns it unchanged, so callers must handle
     * null before unboxing.
     */
    @Bindable
    public Long mAmount;
    @Bindable
    public InteriorFirstPopupDialog.ButtonClickListener mPopupCallback;

    public PointConfirmPopupBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , TextView btnConfirm, TextView pointAmountText, TextView pointText
            , androidx.constraintlayout.widget.ConstraintLayout popupRootLayout, TextView textLayout, android.widget.ImageView topLayout
    ) {
        // Only the confirm button and amount text are kept in fields; the other views are passed
        // positionally and not stored.
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.pointAmountText = pointAmountText;
    }

    public abstract void setAmount(@Nullable Long Amount);

    @Nullable
    public Long getAmount() {
        return mAmount;
    }

    @Nullable
    public InteriorFirstPopupDialog.ButtonClickListener getPopupCallback() {
        return mPopupCallback;
    }

    public abstract void setPopupCallback(@Nullable InteriorFirstPopupDialog.ButtonClickListener PopupCallback);

    /**
     * Inflates the layout resource with no binding component and returns the binding for it.
     */
    public static PointConfirmPopupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.dialog_my_space_deco_guide, root, attachToRoot, null);
    }
}
