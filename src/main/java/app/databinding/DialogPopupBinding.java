/*
 * Holds the view references for a two-button popup layout and declares the two variables that the
 * layout binds. The constructor passes the binding component, root and local field count to
 * ViewDataBinding and keeps nine of the passed views as public final fields. Callers reach the
 * title image, the button layouts and texts, the purchase-progress texts and the main and title
 * texts directly. The two variable setters are abstract, and a generated subclass implements them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.dialog.TextDialog2;

public abstract class DialogPopupBinding extends ViewDataBinding {

    public final ImageView titleImage;

    public final LinearLayout leftButtonLayout;

    public final TextView leftButtonText;

    public final LinearLayout rightButtonLayout;

    public final TextView rightButtonText;

    public final TextView iapProgressText;

    public final TextView iapProgressCountText;

    public final TextView mainText;

    public final TextView titleText;

    /**
     * Both variable fields start null and are public and writable. The abstract setters below take
     * the same types.
     */
    public TextDialog2.DialogData buttonState;
    public TextDialog2.ActionListener contentState;

    public DialogPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ImageViewTitle, LinearLayout buttonLeftLayout, TextView buttonLeftText,
        LinearLayout buttonRightLayout, TextView buttonRightText, LinearLayout messageLayout,
        LinearLayout popupRootLayout, TextView textIapInProgress,
        TextView textIapInProgressCount, TextView textViewMainText, TextView textViewTitle,
        LinearLayout viewButtons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleImage = ImageViewTitle;
        this.leftButtonLayout = buttonLeftLayout;
        this.leftButtonText = buttonLeftText;
        this.rightButtonLayout = buttonRightLayout;
        this.rightButtonText = buttonRightText;
        this.iapProgressText = textIapInProgress;
        this.iapProgressCountText = textIapInProgressCount;
        this.mainText = textViewMainText;
        this.titleText = textViewTitle;
    }

    public abstract void setButtonState(TextDialog2.DialogData buttonState);

    public abstract void setContentState(TextDialog2.ActionListener contentState);

}
