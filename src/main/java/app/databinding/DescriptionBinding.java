/*
 * Abstract data-binding base for a layout showing one description text: the description view is
 * fixed at construction, and the value arrives through the abstract setDescription.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DescriptionBinding extends ViewDataBinding {
    public String descText;
    public final TextView descView;
    public DescriptionBinding(Object bindingComponent, View root, int localFieldCount, TextView descView, TextView altDescView) {
        super(bindingComponent, root, localFieldCount);
        this.descView = descView;
    }

    public abstract void setDescription(String description);
}
