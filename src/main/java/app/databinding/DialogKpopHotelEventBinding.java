/*
 * Abstract binding base for a hotel event popup. It stores the title image, the "do not show
 * again" text, the OK button and the main text, and declares setters for the popup data and the
 * button callback. The constructor takes five views but stores four; the popup root is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.dialog.PopupDialogFragment;
import com.skt.jumpvr.model.dataset.response.kpop.PopupInfo;

public abstract class  DialogKpopHotelEventBinding extends ViewDataBinding {

    public PopupInfo popupInfo;
    public PopupDialogFragment.PopupButtonListener dialogCallback;
    public final ImageView imageTitle;
    public final TextView doNotShowAgainButton;
    public final LinearLayout okButton;
    public final TextView mainText;


    public abstract void setPopupInfo(PopupInfo value);
    public abstract void setDialogCallback(PopupDialogFragment.PopupButtonListener value);


    /**
     * Views arrive in positional order from the subclass, which must pass them in this same
     * sequence.
     */
    public DialogKpopHotelEventBinding(Object bindingComponent, View root, int localFieldCount, ImageView ImageViewTitle, TextView btnDoNotShowAgain, LinearLayout btnOk, LinearLayout popupRootLayout, TextView textViewMainText) {

        super(bindingComponent, root, localFieldCount);

        this.imageTitle = ImageViewTitle;
        this.doNotShowAgainButton = btnDoNotShowAgain;
        this.okButton = btnOk;
        this.mainText = textViewMainText;
    }

    public static final int defaultValue = 0;
}
