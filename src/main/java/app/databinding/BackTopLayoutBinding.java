/*
 * Abstract data binding base for a layout with an ImageView and a FrameLayout; the constructor
 * forwards only the component, root and field count to ViewDataBinding and keeps no view
 * references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BackTopLayoutBinding extends ViewDataBinding {

    @SuppressWarnings({"unchecked", "deprecation"})
    public BackTopLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView btnBack
        , FrameLayout topLayout
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
