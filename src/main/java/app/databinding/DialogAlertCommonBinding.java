/*
 * Declares the data-binding base for a two-button alert dialog. It keeps the title image, the left
 * and right button layouts and labels, and the main and title text views, plus two bound variables
 * that a subclass fills through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.dialog.TextDialog;

public abstract class DialogAlertCommonBinding extends ViewDataBinding {

    public final ImageView imageViewTitle;
    public final LinearLayout buttonLeftLayout;
    public final TextView buttonLeftText;
    public final LinearLayout buttonRightLayout;
    public final TextView buttonRightText;
    public final TextView textViewMainText;
    public final TextView textViewTitle;

    /**
     * Holds the value passed to setPopupData, which is typed as the TextDialog listener.
     */
    public TextDialog.TextDialogListener popupData;

    /**
     * Holds the value passed to setPopupButtons, which is typed as the TextDialog parameters.
     */
    public TextDialog.TextDialogParams popupButton;

    /**
     * Accepts the message, root and button-row layouts along with the other views, but keeps only
     * the seven exposed as fields. The binding component, root and local field count go straight
     * to ViewDataBinding.
     */
    public DialogAlertCommonBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView imageViewTitle,
            LinearLayout buttonLeftLayout,
            TextView buttonLeftText,
            LinearLayout buttonRightLayout,
            TextView buttonRightText,
            LinearLayout messageLayout,
            LinearLayout popupRootLayout,
            TextView textViewMainText,
            TextView textViewTitle,
            LinearLayout viewButtons
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageViewTitle = imageViewTitle;
        this.buttonLeftLayout = buttonLeftLayout;
        this.buttonLeftText = buttonLeftText;
        this.buttonRightLayout = buttonRightLayout;
        this.buttonRightText = buttonRightText;
        this.textViewMainText = textViewMainText;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setPopupData(TextDialog.TextDialogListener popupData);

    public abstract void setPopupButtons(TextDialog.TextDialogParams popupButtons);
}
