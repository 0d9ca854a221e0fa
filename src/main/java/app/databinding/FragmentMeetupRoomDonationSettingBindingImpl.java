/*
 * Binds the donation settings screen: a title, host-only and participant-only sections, ten
 * switches, and back and Save buttons. A switch listener, a save-enabled flag, a host flag and
 * eleven other Boolean values feed it. Each setter stores its value, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings reads and clears the mask under the lock, derives the title,
 * the save button's look and the visibility of paired layouts, then touches only the views whose
 * mask matches. Bit 0x2000 is in every mask, so a full invalidation reapplies everything. Clicks
 * go through two cached listener objects that forward to the same handler: buttons to onClick,
 * switches to onSwitchToggled.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.MeetupRoomDonationSettingFragment;
import com.skt.jumpvr.util.ViewBindingUtils;

public class FragmentMeetupRoomDonationSettingBindingImpl extends MeetupRoomDonationSettingBinding {

    /**
     * Maps layout ids to slots 22 to 44 of the 45-slot bindings array; the lower slots come from
     * the layout's binding tags.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Cached listener for the back and Save buttons; it is created on the first rebind with a
     * handler and reused after that.
     */
    public DonationCallbackListener mDonationCallbackListener;
    /**
     * Cached listener shared by all ten switches, reused the same way.
     */
    public DonationClickListener mDonationClickListener;
    /**
     * Bits 0x1 to 0x1000 each mark one bound value and 0x2000 marks a full rebind; 0x4000 to
     * 0x20000 are set only on the local copy in executeBindings. Guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    /**
     * Shown only when the viewer is not the host; mboundView5 is shown in the opposite case.
     */
    public final LinearLayout mboundView14;
    public final LinearLayout mboundView5;
    /*
     * The fragment's names for the bound values are not the views' (its property names run shifted against the
     * layout's): onoffHostChecked is whether the viewer hosts the room (isHost), onoffMainChecked whether Save is on
     * (isSaveEnable), presentationForDummyChecked the main switch, showAlertChecked the all switch,
     * showAlertOnPresentationChecked the host switch, presentationForUserChecked the alert switch,
     * showAlertOnScreenShareChecked the alert on presentations, screenShareForUserChecked the alert on screen shares,
     * soundChecked the graphic effect, onoffAllChecked the sound, and, for a participant, graphicEffectChecked and
     * screenShareForDummyChecked the screen-share and presentation alerts. Each setter marks the view it drives.
     */

    static {
        viewIdToIndex.put(R.id.on_off_all_line, 22);
        viewIdToIndex.put(R.id.on_off_all_title, 23);
        viewIdToIndex.put(R.id.on_off_host_line, 24);
        viewIdToIndex.put(R.id.on_off_host_title, 25);
        viewIdToIndex.put(R.id.on_off_main_line, 26);
        viewIdToIndex.put(R.id.on_off_main_title, 27);
        viewIdToIndex.put(R.id.show_alert_line, 28);
        viewIdToIndex.put(R.id.show_alert_title, 29);
        viewIdToIndex.put(R.id.presentation_for_dummy_line, 30);
        viewIdToIndex.put(R.id.presentation_for_dummy_title, 31);
        viewIdToIndex.put(R.id.screen_share_for_dummy_line, 32);
        viewIdToIndex.put(R.id.screen_share_for_dummy_title, 33);
        viewIdToIndex.put(R.id.show_alert_on_screen_share_line, 34);
        viewIdToIndex.put(R.id.show_alert_on_screen_share_title, 35);
        viewIdToIndex.put(R.id.screen_share_for_user_line, 36);
        viewIdToIndex.put(R.id.screen_share_for_user_title, 37);
        viewIdToIndex.put(R.id.presentation_for_user_line, 38);
        viewIdToIndex.put(R.id.presentation_for_user_title, 39);
        viewIdToIndex.put(R.id.graphic_effect_title, 40);
        viewIdToIndex.put(R.id.graphic_effect_up_line, 41);
        viewIdToIndex.put(R.id.sound_title, 42);
        viewIdToIndex.put(R.id.sound_up_line, 43);
        viewIdToIndex.put(R.id.graphic_effect_switch, 44);
    }

    public FragmentMeetupRoomDonationSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 45 slots, so every index used below, up to 44, must exist in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, null, viewIdToIndex));
    }

    // bindings holds the layout's views, indexed as in viewIdToIndex
    private FragmentMeetupRoomDonationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count, which leaves onFieldChange with nothing to handle.
        super(bindingComponent, root, 0,
            (android.widget.FrameLayout) bindings[2],
            (android.widget.Button) bindings[21],
            (android.widget.LinearLayout) bindings[24],
            (android.widget.LinearLayout) bindings[26],
            (android.widget.LinearLayout) bindings[22],
            (android.widget.LinearLayout) bindings[30],
            (android.widget.LinearLayout) bindings[38],
            (android.widget.LinearLayout) bindings[32],
            (android.widget.LinearLayout) bindings[17],
            (android.widget.LinearLayout) bindings[15],
            (android.widget.LinearLayout) bindings[34],
            (android.widget.LinearLayout) bindings[20],
            (android.widget.LinearLayout) bindings[18],
            (android.widget.LinearLayout) bindings[28],
            (android.widget.LinearLayout) bindings[36],
            (ConstraintLayout) bindings[1],
            (android.widget.ScrollView) bindings[4],
            (android.widget.Switch) bindings[7],
            (android.widget.Switch) bindings[8],
            (android.widget.Switch) bindings[6],
            (android.widget.Switch) bindings[10],
            (android.widget.Switch) bindings[11],
            (android.widget.Switch) bindings[41],
            (android.widget.Switch) bindings[16],
            (android.widget.Switch) bindings[12],
            (android.widget.Switch) bindings[44],
            (android.widget.Switch) bindings[19],
            (android.widget.Switch) bindings[9],
            (android.widget.Switch) bindings[13],
            (android.widget.TextView) bindings[25],
            (android.widget.TextView) bindings[27],
            (android.widget.TextView) bindings[23],
            (android.widget.TextView) bindings[31],
            (android.widget.TextView) bindings[33],
            (android.widget.TextView) bindings[40],
            (android.widget.TextView) bindings[39],
            (android.widget.TextView) bindings[35],
            (android.widget.TextView) bindings[43],
            (android.widget.TextView) bindings[42],
            (android.widget.TextView) bindings[29],
            (android.widget.TextView) bindings[37],
            (android.widget.TextView) bindings[3]
        );
        // Clears the tags that mapBindings used to locate each view.
        this.backButton.setTag(null);
        this.saveButton.setTag(null);
        this.presentationForDummyLayout.setTag(null);
        this.presentationForUserLayout.setTag(null);
        this.screenShareForDummyLayout.setTag(null);
        this.screenShareForUserLayout.setTag(null);
        this.titleLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.scrollView.setTag(null);
        this.onoffAllSwitch.setTag(null);
        this.onoffHostSwitch.setTag(null);
        this.onoffMainSwitch.setTag(null);
        this.showAlertSwitch.setTag(null);
        this.showAlertOnPresentationSwitch.setTag(null);
        this.presentationForUserSwitch.setTag(null);
        this.showAlertOnScreenShareSwitch.setTag(null);
        this.screenShareForUserSwitch.setTag(null);
        this.graphicEffectSwitch.setTag(null);
        this.soundSwitch.setTag(null);
        this.titleText.setTag(null);
        // Registers this binding on the root so the library can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-rebind bit, which every check in executeBindings
                // includes.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set during a running pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHandler(MeetupRoomDonationSettingFragment.SwitchListener ButtonCallback) {
        // Bit 0x2 reattaches every click listener through mask 0x2002.
        this.mHandler = ButtonCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setSoundChecked(boolean DonationSound) {
        // Bit 0x40 sets the checked state of graphicEffectSwitch.
        this.mSoundChecked = DonationSound;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * Writes the same field and bit as setOnoffHostChecked and differs only in the property id it
     * notifies; either way, the title and host sections are recomputed.
     */
    public void setIsHost(boolean IsHost) {
        this.mOnoffHostChecked = IsHost;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    /**
     * Shares its field and bit with setOnoffMainChecked; bit 0x200 sets the Save button's
     * background and enabled state.
     */
    public void setIsSaveEnable(boolean IsSaveEnable) {
        this.mOnoffMainChecked = IsSaveEnable;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(286);
        super.requestRebind();
    }
    @Override
    public void setOnoffAllChecked(boolean OnoffAll) {
        // Bit 0x100 sets the checked state of soundSwitch.
        this.mOnoffAllChecked = OnoffAll;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    @Override
    public void setOnoffHostChecked(boolean OnoffHost) {
        // Bit 0x4 switches the title and swaps the visibility of mboundView5 and mboundView14.
        this.mOnoffHostChecked = OnoffHost;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(420);
        super.requestRebind();
    }
    @Override
    public void setOnoffMainChecked(boolean OnoffMain) {
        // Same effect as setIsSaveEnable, but it notifies a different property id.
        this.mOnoffMainChecked = OnoffMain;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(421);
        super.requestRebind();
    }
    @Override
    public void setShowAlertChecked(boolean ShowAlertMain) {
        // Bit 0x400 sets the checked state of onoffAllSwitch.
        this.mShowAlertChecked = ShowAlertMain;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(495);
        super.requestRebind();
    }
    @Override
    public void setShowAlertOnPresentationChecked(boolean ShowAlertOnPresentation) {
        // Bit 0x1000 sets the checked state of onoffHostSwitch.
        this.mShowAlertOnPresentationChecked = ShowAlertOnPresentation;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(496);
        super.requestRebind();
    }
    @Override
    public void setPresentationForUserChecked(boolean ShowAlertOnPresentationForUser) {
        // Bit 0x800 sets the checked state of showAlertSwitch.
        this.mPresentationForUserChecked = ShowAlertOnPresentationForUser;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(497);
        super.requestRebind();
    }
    @Override
    public void setShowAlertOnScreenShareChecked(boolean ShowAlertOnScreenShare) {
        // Bit 0x20 checks showAlertOnPresentationSwitch and toggles the presentation layout pair.
        this.mShowAlertOnScreenShareChecked = ShowAlertOnScreenShare;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(498);
        super.requestRebind();
    }
    @Override
    public void setScreenShareForUserChecked(boolean ShowAlertOnScreenShareForUser) {
        // Bit 0x10 checks showAlertOnScreenShareSwitch and toggles the screen-share layout pair.
        this.mScreenShareForUserChecked = ShowAlertOnScreenShareForUser;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(499);
        super.requestRebind();
    }
    @Override
    public void setGraphicEffectChecked(boolean ShowGraphicEffect) {
        // Bit 0x1 sets the checked state of screenShareForUserSwitch.
        this.mGraphicEffectChecked = ShowGraphicEffect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(511);
        super.requestRebind();
    }

    @Override
    public void setPresentationForDummyChecked(boolean presentationForDummyChecked) {
        // Bit 0x80 sets onoffMainSwitch; no property change is notified, so only this binding's
        // views follow the value.
        this.mPresentationForDummyChecked = presentationForDummyChecked;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        super.requestRebind();
    }
    @Override
    public void setScreenShareForDummyChecked(boolean screenShareForDummyChecked) {
        // Bit 0x8 sets presentationForUserSwitch; like the setter above, it notifies no property
        // listeners.
        this.mScreenShareForDummyChecked = screenShareForDummyChecked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together means a setter called during this pass sets a new bit
            // and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local is named after the value it feeds, not the field it reads; for example,
        // showAlertOnScreenShareForUser reads mGraphicEffectChecked and ends up on
        // screenShareForUserSwitch.
        boolean showAlertOnScreenShareForUser = this.mGraphicEffectChecked;
        MeetupRoomDonationSettingFragment.SwitchListener handler = this.mHandler;
        boolean isHost = this.mOnoffHostChecked;
        boolean showAlertOnPresentationForUser = this.mScreenShareForDummyChecked;
        boolean showAlertOnScreenShare = this.mScreenShareForUserChecked;
        boolean showAlertOnPresentation = this.mShowAlertOnScreenShareChecked;
        boolean showGraphicEffect = this.mSoundChecked;
        boolean onoffMain = this.mPresentationForDummyChecked;
        boolean soundChecked = this.mOnoffAllChecked;
        boolean isSaveEnable = this.mOnoffMainChecked;
        boolean onoffAll = this.mShowAlertChecked;
        boolean showAlertMain = this.mPresentationForUserChecked;
        boolean onoffHost = this.mShowAlertOnPresentationChecked;
        Drawable saveButtonBackground = null;
        DonationClickListener switchClickListener;
        DonationCallbackListener buttonClickListener;

        // the click listeners are only built while a handler is set
        if ((dirtyFlags & 0x2002L) != 0 && handler != null) {
            // Both listeners are reused across rebinds and only get the current handler, so views
            // keep the same listener objects.
            buttonClickListener = this.mDonationCallbackListener;
            if (buttonClickListener == null) {
                buttonClickListener = new DonationCallbackListener();
                this.mDonationCallbackListener = buttonClickListener;
            }
            buttonClickListener.mCallback = handler;
            switchClickListener = this.mDonationClickListener;
            if (switchClickListener == null) {
                switchClickListener = new DonationClickListener();
                this.mDonationClickListener = switchClickListener;
            }
            switchClickListener.mCallback = handler;
        } else {
            switchClickListener = null;
            buttonClickListener = null;
        }
        boolean notHost = false;
        String titleString = null;
        if ((dirtyFlags & 0x2004L) != 0) {
            // Example: with isHost true, the title is meetup_setting_donate, mboundView5 is shown
            // and mboundView14 is hidden; with isHost false, the participant title and section are
            // used.
            dirtyFlags |= isHost ? 0x8000L : 0x4000L;
            notHost = !isHost;
            titleString = this.titleText.getResources().getString(isHost ? R.string.meetup_setting_donate : R.string.meetup_donate_setting_title_for_participant);
        }
        boolean screenShareForDummyVisible = false;
        if ((dirtyFlags & 0x2010L) != 0) {
            // Makes the screen-share pair exclusive: a true value shows screenShareForUserLayout
            // and hides screenShareForDummyLayout, and a false value does the reverse.
            screenShareForDummyVisible = !showAlertOnScreenShare;
        }
        // Same exclusive rule for the presentation layout pair, driven by bit 0x20.
        boolean presentationForDummyVisible = (dirtyFlags & 0x2020L) != 0 ? !showAlertOnPresentation : false;
        if ((dirtyFlags & 0x2200L) != 0) {
            dirtyFlags |= isSaveEnable ? 0x20000L : 0x10000L;
            // Example: when save is enabled, the button gets btn_meetup_room_info_share; otherwise
            // it gets the disabled drawable and, below, setEnabled(false).
            saveButtonBackground = AppCompatResources.getDrawable(this.saveButton.getContext(), isSaveEnable ? R.drawable.btn_meetup_room_info_share : R.drawable.btn_meetup_room_info_share_disable);
        }

        if ((dirtyFlags & 0x2002L) != 0) {
            // Back and Save share one listener that reaches onClick, and the ten switches share
            // another that reaches onSwitchToggled; with no handler, all twelve get null.
            this.backButton.setOnClickListener(buttonClickListener);
            this.saveButton.setOnClickListener(buttonClickListener);
            this.onoffAllSwitch.setOnClickListener(switchClickListener);
            this.onoffHostSwitch.setOnClickListener(switchClickListener);
            this.onoffMainSwitch.setOnClickListener(switchClickListener);
            this.showAlertSwitch.setOnClickListener(switchClickListener);
            this.showAlertOnPresentationSwitch.setOnClickListener(switchClickListener);
            this.presentationForUserSwitch.setOnClickListener(switchClickListener);
            this.showAlertOnScreenShareSwitch.setOnClickListener(switchClickListener);
            this.screenShareForUserSwitch.setOnClickListener(switchClickListener);
            this.graphicEffectSwitch.setOnClickListener(switchClickListener);
            this.soundSwitch.setOnClickListener(switchClickListener);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            this.saveButton.setBackground(saveButtonBackground);
            // A disabled Save button also ignores clicks, not just its look.
            this.saveButton.setEnabled(isSaveEnable);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            ViewBindingUtils.setVisible(this.presentationForDummyLayout, presentationForDummyVisible);
            ViewBindingUtils.setVisible(this.presentationForUserLayout, showAlertOnPresentation);
            // The user layout and this switch follow the same value, so the user layout appears
            // exactly when the switch is checked.
            CompoundButtonBindingAdapter.setChecked(this.showAlertOnPresentationSwitch, showAlertOnPresentation);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            ViewBindingUtils.setVisible(this.screenShareForDummyLayout, screenShareForDummyVisible);
            ViewBindingUtils.setVisible(this.screenShareForUserLayout, showAlertOnScreenShare);
            CompoundButtonBindingAdapter.setChecked(this.showAlertOnScreenShareSwitch, showAlertOnScreenShare);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Only a full rebind runs these layout adjustments; value changes never repeat them.
            ViewBindingUtils.setRightPadding(this.titleLayout, 0.0F);
            ViewBindingUtils.setWidthWithInset(this.mboundView0, this.mboundView0.getResources().getDimension(2131165323));
            ViewBindingUtils.setRightPadding(this.scrollView, 0.0F);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            // The two sections are exclusive: exactly one is visible at any time after a host
            // change or a full rebind.
            ViewBindingUtils.setVisible(this.mboundView14, notHost);
            ViewBindingUtils.setVisible(this.mboundView5, isHost);
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // CompoundButtonBindingAdapter.setChecked skips the call when the switch already has
            // that state, so rebinding does not re-fire checked-change callbacks for unchanged
            // switches.
            CompoundButtonBindingAdapter.setChecked(this.onoffAllSwitch, onoffAll);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.onoffHostSwitch, onoffHost);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.onoffMainSwitch, onoffMain);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.showAlertSwitch, showAlertMain);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.presentationForUserSwitch, showAlertOnPresentationForUser);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.screenShareForUserSwitch, showAlertOnScreenShareForUser);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.graphicEffectSwitch, showGraphicEffect);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.soundSwitch, soundChecked);
        }
    }
    // Listener Stub Implementations
    public static class DonationCallbackListener implements android.view.View.OnClickListener{
        public MeetupRoomDonationSettingFragment.SwitchListener mCallback;

        @Override
        public void onClick(android.view.View arg0) {
            // Attached only while a handler is set, so a click always reaches a callback assigned
            // on the latest rebind with a handler.
            this.mCallback.onClick(arg0);
        }
    }
    public static class DonationClickListener implements android.view.View.OnClickListener{
        public MeetupRoomDonationSettingFragment.SwitchListener mCallback;

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the switch that was tapped, so one callback can tell all ten switches apart.
            this.mCallback.onSwitchToggled(arg0);
        }
    }
}
