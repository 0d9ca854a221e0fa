/*
 * Abstract data-binding base for a chat settings screen. The constructor receives views already
 * found in the inflated layout and keeps four of them as public final fields. A concrete subclass
 * implements setSettings to take a settings callback, and the viewModel field holds such a
 * callback.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.HomeRoomSettingsFragment;

public abstract class ChatSettingBindingBase extends ViewDataBinding {
    @NonNull
    public final Switch audioSwitch;
    @NonNull
    public final FrameLayout backButton;
    @NonNull
    public final Switch panelSwitch;
    @NonNull
    public final ConstraintLayout settingTitleLayout;
    public HomeRoomSettingsFragment.BindingCallback viewModel;

    public ChatSettingBindingBase(Object obj, View view, int i, FrameLayout frameLayout, LinearLayout linearLayout,
            LinearLayout linearLayout2, ConstraintLayout constraintLayout, Switch switchR, Switch switchR2, TextView textView,
            TextView textView2, TextView textView3) {
        // The third argument is the count of local fields the binding observes, passed straight to
        // ViewDataBinding along with the binding component and root view.
        super(obj, view, i);
        backButton = frameLayout;
        settingTitleLayout = constraintLayout;
        audioSwitch = switchR;
        panelSwitch = switchR2;
    }

    public abstract void setSettings(HomeRoomSettingsFragment.BindingCallback settingsVar);
}
