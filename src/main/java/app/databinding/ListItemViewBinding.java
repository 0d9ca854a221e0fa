package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the list_item_view layout as the binding mapper builds it: only the root is mapped, as no code names a
 * view or variable of that layout.
 */
public class ListItemViewBinding extends SingleViewBinding2 {

    public ListItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
