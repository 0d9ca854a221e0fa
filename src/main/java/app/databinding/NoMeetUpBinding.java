/*
 * Abstract data binding for an empty-state item that holds an image view and a text view. inflate
 * creates it from one fixed layout resource through inflateInternal with no binding component,
 * attaching it to root only when attachToRoot is true.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class NoMeetUpBinding extends ViewDataBinding {

    public final static int DataBinding = 0;


    @NonNull
    public final ImageView imgNoMeetUp;
    @NonNull
    public final TextView txtNoMeetUp;


    public NoMeetUpBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, ImageView imgNoMeetUp, TextView txtNoMeetUp) {
        super(bindingComponent, root, localFieldCount);
        this.imgNoMeetUp = imgNoMeetUp;
        this.txtNoMeetUp = txtNoMeetUp;
    }

    public static NoMeetUpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_error_special_land_list, root, attachToRoot, null);
    }
}
