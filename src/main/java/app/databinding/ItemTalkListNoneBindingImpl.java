package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the item_talk_list_none layout as the binding mapper builds it: only the root is mapped, as no code names a
 * view or variable of that layout.
 */
public class ItemTalkListNoneBindingImpl extends SingleViewBinding2 {

    public ItemTalkListNoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
