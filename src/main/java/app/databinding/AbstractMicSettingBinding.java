/*
 * Declares the data-binding contract for a microphone settings screen with a back button, a title
 * bar and two switches, one for all users and one for the host. Two variables drive it: a callback
 * type from the user-list fragment and a voice-enabled flag. Each is set through an abstract
 * setter that a generated subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.UserListFragment;

public abstract class AbstractMicSettingBinding extends ViewDataBinding {

    public final android.widget.FrameLayout btnBack;

    public final androidx.constraintlayout.widget.ConstraintLayout settingTitleLayout;

    public final android.widget.Switch micAllSwitch;

    public final android.widget.Switch micHostSwitch;

    public UserListFragment.BindingCallback listener;

    public boolean voiceEnabled;

    /**
     * Parameters follow the generated mapping order; the two switch views are stored as
     * micAllSwitch and micHostSwitch.
     */
    public AbstractMicSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout btnBack, android.widget.LinearLayout llMicSettingHost, androidx.constraintlayout.widget.ConstraintLayout llSettingTitle, android.widget.Switch switchSettingVoiceAll, android.widget.Switch switchSettingVoiceHost, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.settingTitleLayout = llSettingTitle;
        this.micAllSwitch = switchSettingVoiceAll;
        this.micHostSwitch = switchSettingVoiceHost;
    }

    public abstract void setListener(UserListFragment.BindingCallback listener);

    public abstract void setVoiceEnabled(boolean voiceEnabled);

}
