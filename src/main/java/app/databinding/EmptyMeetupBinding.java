/*
 * Holds the image and text views of an empty meetup placeholder layout. The class declares no
 * variables or setters, so it only exposes those two views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class EmptyMeetupBinding extends ViewDataBinding {

    public final ImageView imgNoMeetUp;
    public final TextView txtNoMeetUp;

    public EmptyMeetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView imgNoMeetUp,
                                 TextView txtNoMeetUp) {
        // The local field count passed up tells ViewDataBinding how many observable fields to
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNoMeetUp = imgNoMeetUp;
        this.txtNoMeetUp = txtNoMeetUp;
    }


}
