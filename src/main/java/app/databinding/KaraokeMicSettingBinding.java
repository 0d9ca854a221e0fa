/*
 * Abstract data binding for a microphone settings panel. The constructor receives the views of the
 * inflated layout and keeps the close button, the title layout and two voice switches as final
 * fields. A concrete subclass implements setListener and setMicSetting, which pair a
 * SettingViewModel with a listener for use when the subclass binds the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import viewmodel.SettingViewModel;

public abstract class KaraokeMicSettingBinding extends ViewDataBinding {

  // views
  public final ConstraintLayout settingCloseButton;
  public final ConstraintLayout settingTitleLayout;
  public final Switch voiceAllSwitch;
  public final Switch voiceHostSwitch;

  // variables
  public com.skt.jumpvr.fragment.karaoke.KaraokeSettingMicFragment.MicSettingListener listener;
  public SettingViewModel micSetting;

  public KaraokeMicSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnSettingClose, LinearLayout llMicSettingHost,
      ConstraintLayout llSettingTitle, Switch switchSettingVoiceAll, Switch switchSettingVoiceHost,
      TextView txtSetting) {
    super(_bindingComponent, _root, _localFieldCount);

    this.settingCloseButton = btnSettingClose;
    this.settingTitleLayout = llSettingTitle;
    this.voiceAllSwitch = switchSettingVoiceAll;
    this.voiceHostSwitch = switchSettingVoiceHost;
  }

  public abstract void setListener(com.skt.jumpvr.fragment.karaoke.KaraokeSettingMicFragment.MicSettingListener listener);

  public abstract void setMicSetting(SettingViewModel micSetting);
}
