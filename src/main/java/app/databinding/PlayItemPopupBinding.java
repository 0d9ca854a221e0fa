/*
 * Declares the binding for a play item test dialog. It holds a close icon, the main container, an
 * edit field and three text views. It also holds one bindable click listener, which the subclass
 * stores through setClickListener and getClickListener reads back.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class PlayItemPopupBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set in a static initializer, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Carries no nullness annotation, unlike the other view fields.
     */
    public final EditText editText;
    @NonNull
    public final android.widget.ImageView imgPlayItemClose;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llPlayItemPopupMain;
    @NonNull
    public final TextView tvPlayItemTest01;
    @NonNull
    public final TextView tvPlayItemTest02;
    @NonNull
    public final TextView tvPlayItemTest03;
    @Bindable
    public android.view.View.OnClickListener mClickListener;

    public PlayItemPopupBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , androidx.cardview.widget.CardView cardProfilePopup, EditText editTextText,
                                   android.widget.ImageView imgPlayItemClose, androidx.constraintlayout.widget.ConstraintLayout llPlayItemPopupMain, TextView textView2
            , TextView tvPlayItemTest01, TextView tvPlayItemTest02, TextView tvPlayItemTest03
    ) {
        // Stores six of the constructor's views; parameters are positional, so callers depend on
        // this exact order.
        super(bindingComponent, root, localFieldCount);
        this.editText = editTextText;
        this.imgPlayItemClose = imgPlayItemClose;
        this.llPlayItemPopupMain = llPlayItemPopupMain;
        this.tvPlayItemTest01 = tvPlayItemTest01;
        this.tvPlayItemTest02 = tvPlayItemTest02;
        this.tvPlayItemTest03 = tvPlayItemTest03;
    }

    /**
     * Returns mClickListener as stored; it is null until first assigned.
     */
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    /**
     * Inflates the dialog's layout resource with no binding component and returns its binding.
     */
    public static PlayItemPopupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.dialog_playitem_test, root, attachToRoot, null);
    }
}
