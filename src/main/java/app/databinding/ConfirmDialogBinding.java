/*
 * Abstract binding for a one-button dialog layout. It keeps typed references to the title image,
 * the title and main texts, and the right button's layout and text. It also declares two layout
 * variables, whose values a concrete subclass supplies through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.dialog.AlertDetailDialogOneButton;

public abstract class ConfirmDialogBinding extends ViewDataBinding {

    /**
     * Holds the dialog's string model variable. Nothing in this class reads or writes it, so when
     * it changes depends entirely on the subclass's setPopupCallback.
     */
    public AlertDetailDialogOneButton.DialogStringModel mPopupCallback;

    /**
     * Holds the view callback variable, filled by the subclass through setItemCallback.
     */
    public AlertDetailDialogOneButton.DialogViewCallback mItemCallback;

    public final ImageView imageViewTitle;
    public final LinearLayout buttonRightLayout;
    public final TextView buttonRightText;
    public final TextView textViewMainText;
    public final TextView textViewTitle;

    /**
     * The first three arguments go straight to the base binding. The views arrive already looked
     * up by the subclass from the inflated layout.
     */
    public ConfirmDialogBinding(Object bindingComponent, View root, int localFieldCount
                                  , ImageView imageViewTitle
                                  , LinearLayout buttonRightLayout
                                  , TextView buttonRightText
                                  , LinearLayout messageLayout
                                  , LinearLayout popupRootLayout
                                  , TextView textViewMainText
                                  , TextView textViewTitle
                                  , LinearLayout viewButtons
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageViewTitle = imageViewTitle;
        this.buttonRightLayout = buttonRightLayout;
        this.buttonRightText = buttonRightText;
        this.textViewMainText = textViewMainText;
        this.textViewTitle = textViewTitle;
    }

    /**
     * Abstract so that each concrete binding decides which dirty flag to raise and when to rebind
     * after the model changes.
     */
    public abstract void setPopupCallback(AlertDetailDialogOneButton.DialogStringModel PopupCallback);

    
    public abstract void setItemCallback(AlertDetailDialogOneButton.DialogViewCallback ItemCallback);
}
