/*
 * Abstract binding base for the donate-message dialog. It holds the views that callers use, plus
 * two bindable variables, `dialogData` and `donateViewModel`, whose setters a subclass implements.
 * The constructor gets every mapped view from that subclass but keeps only six of them as fields.
 * The message layout, the popup root and the button row are passed in and not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.dialog.DialogCallbacks2;
import com.skt.jumpvr.viewmodel.DonationViewModel;

public abstract class DialogDonateMessageBinding extends ViewDataBinding {
    public final LinearLayout leftButtonLayout;
    public final TextView leftButtonText;
    public final LinearLayout rightButtonLayout;
    public final TextView rightButtonText;
    public final TextView mainText;
    public final TextView donateMessageText;
    /**
     * The subclass's click dispatcher reads this at click time, so while it is null the three
     * clickable layouts do nothing.
     */
    public DialogCallbacks2.DialogCallback dialogData;
    public DonationViewModel donateViewModel;

    /**
     * Arguments are positional, so the order of views here must match the order in which the
     * subclass casts its `bindings` array.
     */
    public DialogDonateMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonLeftLayout, TextView buttonLeftText, LinearLayout buttonRightLayout, TextView buttonRightText, LinearLayout messageLayout, LinearLayout popupRootLayout, TextView textViewMainText, TextView tvDonateMessage, LinearLayout viewButtons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButtonLayout = buttonLeftLayout;
        this.leftButtonText = buttonLeftText;
        this.rightButtonLayout = buttonRightLayout;
        this.rightButtonText = buttonRightText;
        this.mainText = textViewMainText;
        this.donateMessageText = tvDonateMessage;
    }

    public abstract void setDialogData(DialogCallbacks2.DialogCallback dialogData);

    public abstract void setDonateViewModel(DonationViewModel donateViewModel);
}
