/*
 * Abstract data binding for a schedule item that exposes a title text view and a background view
 * and holds one HomeCallback variable. The constructor takes both views ready-made, and a subclass
 * implements setViewCallback to accept the callback.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeItemScheduleBinding extends ViewDataBinding {
    // variables
    public com.skt.jumpvr.fragment.HomeFragment.HomeCallback viewCallback;
    // views
    public final android.widget.TextView loungeTitleView;
    public final android.view.View scheduleBgView;

    public HomeItemScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvLoungeTitle
        , android.view.View vScheduleBg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loungeTitleView = tvLoungeTitle;
        this.scheduleBgView = vScheduleBg;
    }
    public abstract void setViewCallback(com.skt.jumpvr.fragment.HomeFragment.HomeCallback ViewCallback);

}
