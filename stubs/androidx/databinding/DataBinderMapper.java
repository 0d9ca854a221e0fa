// Stand-in for the Android data-binding runtime, which is not served: maps a layout to the binding
// class that binds its views. The app's com.skt.treal.jumpvrm.DataBinderMapperImpl implements it.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id for a root view tag such as "layout/activity_x_0", or 0 if unknown. */
    public abstract int getLayoutId(String tag);
}
