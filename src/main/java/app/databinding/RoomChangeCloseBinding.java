/*
 * Declares the view references and the bound callback variable of a room change close layout for
 * data binding. The constructor takes six views and keeps three of them as final fields.
 * setViewModel is abstract, so storing mViewModel and rebinding are left to an implementing
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.MySpaceFragment;

public abstract class RoomChangeCloseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llRoomChangeClose;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View viewRoomChangeClose;

    /**
     * Typed as a button callback, despite its name, and set through setViewModel.
     */
    public MySpaceFragment.ButtonCallback mViewModel;

    public RoomChangeCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgRoomChangeClose, LinearLayout llRoomChangeClose,
        ConstraintLayout rootLayout, TextView txtRoomChangeClose1,
        TextView txtRoomChangeClose2, View viewRoomChangeClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoomChangeClose = llRoomChangeClose;
        this.rootLayout = rootLayout;
        this.viewRoomChangeClose = viewRoomChangeClose;
    }

    public abstract void setViewModel(MySpaceFragment.ButtonCallback viewModel);

}
