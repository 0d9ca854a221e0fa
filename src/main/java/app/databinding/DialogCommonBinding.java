/*
 * Declares the data-binding base for a shared dialog layout with a title image, a title, main and
 * sub text, and left and right buttons. It holds two handlers set through abstract setters, and
 * adds setListener as another entry point to the right handler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.dialog.TextDialog2;

public abstract class DialogCommonBinding extends ViewDataBinding {

    /**
     * The two handlers have different types: leftHandler holds dialog data, while rightHandler
     * holds the action listener.
     */
    public TextDialog2.DialogData leftHandler;
    public TextDialog2.ActionListener rightHandler;
    public final ImageView titleImage;
    public final LinearLayout buttonLeftLayout;
    public final TextView buttonLeftText;
    public final LinearLayout buttonRightLayout;
    public final TextView buttonRightText;
    public final LinearLayout messageLayout;
    public final LinearLayout popupRootLayout;
    public final TextView mainText;
    public final TextView subText;
    public final TextView titleText;
    /**
     * Stores ImageViewTitle as titleImage and the three text views as mainText, subText and
     * titleText; viewButtons is accepted but not kept.
     */
    public DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ImageViewTitle
        , LinearLayout buttonLeftLayout
        , TextView buttonLeftText
        , LinearLayout buttonRightLayout
        , TextView buttonRightText
        , LinearLayout messageLayout
        , LinearLayout popupRootLayout
        , TextView textViewMainText
        , TextView textViewSubText
        , TextView textViewTitle
        , LinearLayout viewButtons
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleImage = ImageViewTitle;
        this.buttonLeftLayout = buttonLeftLayout;
        this.buttonLeftText = buttonLeftText;
        this.buttonRightLayout = buttonRightLayout;
        this.buttonRightText = buttonRightText;
        this.messageLayout = messageLayout;
        this.popupRootLayout = popupRootLayout;
        this.mainText = textViewMainText;
        this.subText = textViewSubText;
        this.titleText = textViewTitle;
    }
    public abstract void setLeftHandler(TextDialog2.DialogData leftHandler);

    public abstract void setRightHandler(TextDialog2.ActionListener rightHandler);

    /** The name most callers give the button handler's setter. */
    public void setListener(TextDialog2.ActionListener listener) {
        // A listener given here lands in the same slot as one passed to setRightHandler;
        // leftHandler is left as it was.
        setRightHandler(listener);
    }
}
