/*
 * Gives typed access to a voice setting screen made of three option rows, each with a button and a
 * container, plus back and save controls and a title container. It also carries a selection flag
 * and a click listener. The constructor stores the views, and the two abstract setters are how the
 * fragment pushes the flag and listener in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.RecordSettingFragment;

public abstract class VoiceSettingBinding extends ViewDataBinding {

    public final Button btnAllVoice;
    public final FrameLayout btnBack;
    public final Button btnMyVoice;
    public final Button btnOtherVoice;
    public final Button btnSave;
    public final ConstraintLayout clAllVoice;
    public final ConstraintLayout clMyVoice;
    public final ConstraintLayout clOtherVoice;
    public final ConstraintLayout llSettingTitle;

    /**
     * A primitive boolean, so it starts false before any setter runs.
     */
    public boolean isMyVoiceSelected;
    public RecordSettingFragment.RecordClickListener voiceSettingCallback;

    /**
     * The first three arguments go to ViewDataBinding. scrollView and tvTitle are accepted but not
     * stored, so no field exposes them.
     */
    public VoiceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAllVoice, FrameLayout btnBack, Button btnMyVoice, Button btnOtherVoice, Button btnSave, ConstraintLayout clAllVoice, ConstraintLayout clMyVoice, ConstraintLayout clOtherVoice, ConstraintLayout llSettingTitle, ScrollView scrollView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAllVoice = btnAllVoice;
        this.btnBack = btnBack;
        this.btnMyVoice = btnMyVoice;
        this.btnOtherVoice = btnOtherVoice;
        this.btnSave = btnSave;
        this.clAllVoice = clAllVoice;
        this.clMyVoice = clMyVoice;
        this.clOtherVoice = clOtherVoice;
        this.llSettingTitle = llSettingTitle;
    }

    public abstract void setMyVoiceSelected(boolean myVoiceSelected);

    /**
     * Takes the listener type defined by RecordSettingFragment; how it is wired to the buttons is
     * left to the implementing class.
     */
    public abstract void setVoiceSettingCallback(RecordSettingFragment.RecordClickListener voiceSettingCallback);
}
