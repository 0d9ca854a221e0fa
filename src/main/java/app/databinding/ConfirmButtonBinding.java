package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * An abstract class representing a data binding for confirm button present in various views
 */
public abstract class ConfirmButtonBinding extends ViewDataBinding {
    /**
     * The confirm text
     */
    public final TextView confirmText;

    /**
     * The confirm button
     */
    public final FrameLayout confirmButton;

    /**
     * Creates the data binding
     *
     * @param dataBindingComponent The binding component
     * @param root                 The root layout view
     * @param localFieldCount      The number of observed local fields
     */
    public ConfirmButtonBinding(Object dataBindingComponent, View root, int localFieldCount,
                                   FrameLayout confirmButton,
                                   TextView confirmText) {
        // This binding adds no variables, so it only keeps the two view references.
        super(dataBindingComponent, root, localFieldCount);
        // The parameters arrive as button then text, while the fields are declared in the opposite
        // order.
        this.confirmButton = confirmButton;
        this.confirmText = confirmText;
    }
}
