package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the fragment_my_room layout as the binding mapper builds it: only the root is mapped, as no code names a
 * view or variable of that layout.
 */
public class FragmentMyRoomBinding extends SingleViewBinding2 {

    public FragmentMyRoomBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
