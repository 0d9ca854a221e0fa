/*
 * Declares a binding for a header with one main layout and three inputs: an icon drawable, a title
 * string and a click callback. Each input is set through an abstract setter that a subclass
 * implements.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.BaseMeetupFragment;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    public final LinearLayout layoutMain;

    /**
     * These fields start null until a setter implementation assigns them.
     */
    public Drawable mIcon;

    public String mTitle;

    public BaseMeetupFragment.OnClickCallback mCallback;

    public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout layoutMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMain = layoutMain;
    }

    public abstract void setIcon(Drawable icon);

    public abstract void setTitle(String title);

    public abstract void setCallback(BaseMeetupFragment.OnClickCallback callback);

}
