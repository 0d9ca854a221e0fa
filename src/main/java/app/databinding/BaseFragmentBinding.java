/*
 * Abstract binding whose inflate builds the image selection activity layout without attaching it
 * to any parent; the constructor takes the fragment container view but keeps no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class BaseFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView fragmentContainerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static BaseFragmentBinding inflate(android.view.LayoutInflater inflater) {
        // A null root with attachToRoot false leaves the caller to attach the returned root view.
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.activity_image_select, null, false, null);
    }
}
