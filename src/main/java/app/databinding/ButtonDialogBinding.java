/*
 * Exposes the cancel text, the select button frame and the dim layout of a button dialog layout as
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

public abstract class ButtonDialogBinding extends ViewDataBinding {
    public final TextView cancelButton;
    public final CircularRevealFrameLayout selectButton;
    public final LinearLayout dimLayout;

    /**
     * The cancel underline frame is passed in but not stored, so it has no field.
     */
    public ButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, CircularRevealFrameLayout btnSelect, CircularRevealFrameLayout cancelUnderLine, LinearLayout dim) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = btnCancel;
        this.selectButton = btnSelect;
        this.dimLayout = dim;
    }
}
