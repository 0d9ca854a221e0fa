/*
 * Abstract data-binding base for a settings panel with a close button, a title bar and two
 * switches. It keeps those four views as final fields and declares the callback and view-model
 * variables whose setters a concrete binding implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class KaraokeMicSettingBindingBase extends ViewDataBinding {
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout btnSettingClose;
    public final androidx.constraintlayout.widget.ConstraintLayout llSettingTitle;
    /**
     * These are public final fields, so callers reach the switches directly without a view lookup.
     */
    public final android.widget.Switch switchSettingVoiceAll;
    public final android.widget.Switch switchSettingVoiceHost;
    // variables
    public com.skt.jumpvr.fragment.karaoke.KaraokeSettingReservePermissionFragment.ReservePermissionListener mCallback;
    public viewmodel.SettingViewModel mViewModel;

    public KaraokeMicSettingBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout btnSettingClose
        , android.widget.LinearLayout llMicSettingHost
        , androidx.constraintlayout.widget.ConstraintLayout llSettingTitle
        , android.widget.Switch switchSettingVoiceAll
        , android.widget.Switch switchSettingVoiceHost
        , android.widget.TextView txtSetting
    ) {
        // The base ViewDataBinding receives the component, root and local field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSettingClose = btnSettingClose;
        this.llSettingTitle = llSettingTitle;
        this.switchSettingVoiceAll = switchSettingVoiceAll;
        this.switchSettingVoiceHost = switchSettingVoiceHost;
    }
    public abstract void setCallback(com.skt.jumpvr.fragment.karaoke.KaraokeSettingReservePermissionFragment.ReservePermissionListener Callback);
    public abstract void setViewModel(viewmodel.SettingViewModel ViewModel);
}
