/*
 * Declares the abstract binding for the empty result view of a room search list. It holds a single
 * ConstraintLayout under the name noneLayout and has no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RoomSearchListNoneBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout noneLayout;

    public RoomSearchListNoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
           ConstraintLayout clRoomSearchListNone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noneLayout = clRoomSearchListNone;
    }
}
