/*
 * Abstract binding for a karaoke remote-control layout. The constructor receives the mapped views
 * from a concrete subclass and keeps the key, tempo, gender and ifme controls, the song-jump
 * button and the info texts as public final fields. Callers supply the listener and the view model
 * through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import viewmodel.RemoteControlViewModel;

import com.skt.jumpvr.fragment.karaoke.KaraokeRemoteControlFragment;

public abstract class KaraokeRemoteControlBinding extends ViewDataBinding {
    public final Button btnIfmeOff;
    public final Button btnIfmeOn;
    public final ImageView btnKeyMan;
    public final ImageView btnKeyWoman;
    public final ImageView btnLessKey;
    public final ImageView btnLessTemp;
    public final ImageView btnMoreKey;
    public final ImageView btnMoreTemp;
    public final ConstraintLayout btnSettingClose;
    public final FrameLayout layoutHiddenGender;
    public final ConstraintLayout llSettingTitle;
    public final Button songJump;
    public final TextView txtKeyInfo;
    public final TextView txtTempoInfo;
    /**
     * Bound variables read by the concrete subclass when it binds. The abstract setters below are
     * the declared way to change them.
     */
    public KaraokeRemoteControlFragment.RemoteControlListener mFragmentListener;
    public RemoteControlViewModel mKeyTempoState;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass tracks. The view arguments arrive in the order the subclass casts them, so any
     * reordering must be matched there.
     */
    public KaraokeRemoteControlBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout body, RelativeLayout bodyGender, RelativeLayout bodyIfme, RelativeLayout bodyKey, RelativeLayout bodyTempo, Button btnIfmeOff, Button btnIfmeOn, ImageView btnKeyMan, ImageView btnKeyWoman, ImageView btnLessKey, ImageView btnLessTemp, ImageView btnMoreKey, ImageView btnMoreTemp, ConstraintLayout btnSettingClose, FrameLayout layoutHiddenGender, ConstraintLayout llSettingTitle, Button songJump, TextView titleIfme, TextView titleKey, TextView titleTempo, TextView txtKeyInfo, TextView txtSetting, TextView txtTempoInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnIfmeOff = btnIfmeOff;
        this.btnIfmeOn = btnIfmeOn;
        this.btnKeyMan = btnKeyMan;
        this.btnKeyWoman = btnKeyWoman;
        this.btnLessKey = btnLessKey;
        this.btnLessTemp = btnLessTemp;
        this.btnMoreKey = btnMoreKey;
        this.btnMoreTemp = btnMoreTemp;
        this.btnSettingClose = btnSettingClose;
        this.layoutHiddenGender = layoutHiddenGender;
        this.llSettingTitle = llSettingTitle;
        this.songJump = songJump;
        this.txtKeyInfo = txtKeyInfo;
        this.txtTempoInfo = txtTempoInfo;
    }

    /**
     * The concrete binding generated for the layout implements this and setKeyTempoState. Fragment
     * code assigns the listener and the key and tempo state through them.
     */
    public abstract void setFragmentListener(KaraokeRemoteControlFragment.RemoteControlListener FragmentListener);

    public abstract void setKeyTempoState(RemoteControlViewModel KeyTempoState);
}
