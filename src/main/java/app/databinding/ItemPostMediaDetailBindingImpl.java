package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the item_post_media_detail layout as the binding mapper builds it: only the root is mapped, as no code names a
 * view or variable of that layout.
 */
public class ItemPostMediaDetailBindingImpl extends SingleViewBinding2 {

    public ItemPostMediaDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
