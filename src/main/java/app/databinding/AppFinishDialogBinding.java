/*
 * Holds the views of a finish dialog layout, which are the content frame and four text views. It
 * also declares a click listener field and an abstract setClickHandler that concrete subclasses
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AppFinishDialogBinding extends ViewDataBinding {
    public final FrameLayout dialogContent;
    public final TextView headerTitleText;
    public final TextView leftButtonText;
    public final TextView rightButtonText;
    public final TextView subTitleText;
    public View.OnClickListener clickHandler;

    /**
     * Receives views already found in the layout. The image view and the top layout are accepted
     * but not stored, so only the frame and the four texts get fields.
     */
    public AppFinishDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout dialogContent, ImageView imageView5, ConstraintLayout topLayout, TextView tvAppFinishHeaderTitle, TextView tvAppFinishLeftButton, TextView tvAppFinishRightButton, TextView tvAppFinishSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogContent = dialogContent;
        this.headerTitleText = tvAppFinishHeaderTitle;
        this.leftButtonText = tvAppFinishLeftButton;
        this.rightButtonText = tvAppFinishRightButton;
        this.subTitleText = tvAppFinishSubTitle;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
