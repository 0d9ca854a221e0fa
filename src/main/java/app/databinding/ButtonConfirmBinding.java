/*
 * Holds a reference to the confirm button of a data-bound layout. The superclass receives the
 * binding component, the root view and the count of observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonConfirmBinding extends ViewDataBinding {
    public final Button btnConfirm;

    public ButtonConfirmBinding(final Object o, final View view, final int n, final Button btnConfirm) {
        super(o, view, n);
        this.btnConfirm = btnConfirm;
    }
}
