/*
 * Holds typed references to a layout's views and a listener value, with its setter left abstract
 * for a subclass. Three of the seven views passed to the constructor become fields; mListener
 * starts null and nothing here assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.MySpaceFragment;

public abstract class RoomChangeHostBinding extends ViewDataBinding {

    public final LinearLayout roomChangeHostLayout;

    public final ConstraintLayout rootLayout;

    public final View roomChangeHostView;

    public MySpaceFragment.ButtonCallback mListener;

  public RoomChangeHostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgRoomChangeHost,
      LinearLayout llRoomChangeHost, LinearLayout llRoomChangeHost2,
      ConstraintLayout rootLayout, TextView txtRoomChangeHost1,
      TextView txtRoomChangeHost2, View viewRoomChangeHost) {
    // imgRoomChangeHost, llRoomChangeHost2 and the two text views are accepted but not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.roomChangeHostLayout = llRoomChangeHost;
    this.rootLayout = rootLayout;
    this.roomChangeHostView = viewRoomChangeHost;
  }

  public abstract void setListener(MySpaceFragment.ButtonCallback listener);
}
