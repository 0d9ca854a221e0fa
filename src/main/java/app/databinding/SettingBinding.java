/*
 * Holds a settings panel: an end button, a close area, ten included header rows, media and sound
 * sections with switches, and a title bar. It also holds four boolean toggles and the click
 * callback that the layout binds to. Each included row is a nested ProfileHeaderBinding, so its
 * inner views are reached through that object rather than from here. State flows in through the
 * abstract setters, and a concrete binding subclass implements them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.BaseMeetupFragment;

public abstract class SettingBinding extends ViewDataBinding {

    /**
     * The four toggles are primitive booleans, so each starts false until its setter runs.
     */
    public boolean mediaEnabled;

    public boolean soundEnabled;

    public boolean voiceEnabled;

    public boolean chatEnabled;

    /**
     * This is the callback that the panel's click handlers call into; it is set through
     * setSettingCallback.
     */
    public BaseMeetupFragment.OnClickCallback settingCallback;

    public final Button btnMeetupEnd;

    public final ConstraintLayout btnSettingClose;
    public final ProfileHeaderBinding changeHostItem;
    public final ProfileHeaderBinding editLandItem;
    public final ProfileHeaderBinding editNoticeItem;

    public final ProfileHeaderBinding joinModeItem;

    public final ProfileHeaderBinding openTraceItem;

    public final ProfileHeaderBinding resetMyspaceItem;
    public final ProfileHeaderBinding setChatItem;
    public final ProfileHeaderBinding setDonationItem;

    public final ProfileHeaderBinding setMicItem;

    public final ProfileHeaderBinding setRecordItem;
    public final LinearLayout llSettingMedia;

    public final LinearLayout llSettingSound;
    public final ConstraintLayout llSettingTitle;
    /**
     * Only media and voice have Switch widgets here; sound has a LinearLayout section, and chat
     * has a header row.
     */
    public final Switch switchSettingMedia;
    public final Switch switchSettingVoice;
    public final Button titleIcon;

    public abstract void setMediaEnabled(final boolean mediaEnabled);
    public abstract void setSoundEnabled(final boolean soundEnabled);
    public abstract void setVoiceEnabled(final boolean voiceEnabled);
    public abstract void setChatEnabled(final boolean chatEnabled);
    /**
     * Unlike the four toggles above, the mic setting has no field in this class to read back.
     */
    public abstract void setMicEnabled(final boolean micEnabled);
    public abstract void setSettingCallback(final BaseMeetupFragment.OnClickCallback callback);

    public SettingBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                          Button btnMeetupEnd, ConstraintLayout btnSettingClose,
                          ProfileHeaderBinding incChangeHost, ProfileHeaderBinding incEditLand,
                          ProfileHeaderBinding incEditNotice, ProfileHeaderBinding incJoinMode,
                          ProfileHeaderBinding incOpenTraceMyspace, ProfileHeaderBinding incResetMyspace,
                          ProfileHeaderBinding incSetChat, ProfileHeaderBinding incSetDonation,
                          ProfileHeaderBinding incSetMic, ProfileHeaderBinding incSetRecord,
                          LinearLayout llSettingMedia, LinearLayout llSettingSound,
                          ConstraintLayout llSettingTitle, Switch switchSettingMedia,
                          Switch switchSettingVoice, Button titleIcon,
                          TextView txtSetting) {
        // ViewDataBinding must be initialised with the root and the local field count before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMeetupEnd = btnMeetupEnd;
        this.btnSettingClose = btnSettingClose;
        // Included rows are renamed from their inc-prefixed parameters; for example, incSetMic
        // becomes setMicItem and incOpenTraceMyspace becomes openTraceItem.
        this.changeHostItem = incChangeHost;
        this.editLandItem = incEditLand;
        this.editNoticeItem = incEditNotice;
        this.joinModeItem = incJoinMode;
        this.openTraceItem = incOpenTraceMyspace;
        this.resetMyspaceItem = incResetMyspace;
        this.setChatItem = incSetChat;
        this.setDonationItem = incSetDonation;
        this.setMicItem = incSetMic;
        this.setRecordItem = incSetRecord;
        this.llSettingMedia = llSettingMedia;
        this.llSettingSound = llSettingSound;
        this.llSettingTitle = llSettingTitle;
        this.switchSettingMedia = switchSettingMedia;
        this.switchSettingVoice = switchSettingVoice;
        this.titleIcon = titleIcon;
    }
}
