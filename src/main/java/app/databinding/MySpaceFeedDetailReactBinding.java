package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the fragment_myspace_feed_detail_react_list layout as the binding mapper builds it: only the root is mapped, as no code names a
 * view or variable of that layout.
 */
public class MySpaceFeedDetailReactBinding extends SingleViewBinding2 {

    public MySpaceFeedDetailReactBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
