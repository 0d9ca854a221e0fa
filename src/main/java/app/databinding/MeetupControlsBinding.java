/*
 * Binds the meetup settings panel: ten included item_setting rows, two switches, a media row and
 * several buttons, all driven by four booleans and a click callback kept in SettingBinding. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose masks match, while bit 0x10000, set
 * by invalidateAll, forces every block to run. Lifecycle owner, invalidation, pending checks and
 * pending executions are passed on to all ten included bindings, and the two nested listeners
 * route clicks through the fragment's callback adapter into its mute state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import adapters.CheckedBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.BaseMeetupFragment;
import com.skt.jumpvr.fragment.MeetupRoomFragment;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.ToastManager;
import com.skt.jumpvr.util.ViewBindingUtils;

import resources.ContextDrawables;

import java.util.Objects;

public class MeetupControlsBinding extends SettingBinding {

    /**
     * Sized to the 22 view slots that mapBindings fills below; the static block registers which
     * slots hold included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(22);
    /**
     * Maps two view ids that carry no binding tag to their slots (20 and 21), so mapBindings can
     * still find them by id.
     */
    public static final SparseIntArray sViewsWithIds;

    // views
    public final ConstraintLayout mContainer;
    /**
     * Taken from slot 4 and given a zero right padding on a full bind.
     */
    public final ScrollView mScrollView;
    // cached listeners
    public CallbackClickListener mCallbackListener;
    /**
     * Cached so a changed settingCallback only swaps the callback field on the same listener
     * instead of creating a new one on every bind; mCallbackListener is cached the same way.
     */
    public SwitchClickListener mSwitchListener;

    // values
    public long mDirtyFlags = ~0L;

    static {
        // Declares that the view in slot 5 (the LinearLayout cleared in the constructor) contains
        // ten item_setting includes, whose bindings go into slots 10 through 19 in the order
        // given.
        sIncludes.setIncludes(5, new String[]{"item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting"}, new int[]{10, 11, 12, 13, 14, 15, 16, 17, 18, 19}, new int[]{R.layout.item_setting, R.layout.item_setting, R.layout.item_setting, R.layout.item_setting, R.layout.item_setting, R.layout.item_setting, R.layout.item_setting, R.layout.item_setting, R.layout.item_setting, R.layout.item_setting});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_call_layout, 20);
        sViewsWithIds.put(R.id.setting_call_header_layout, 21);
    }

    /**
     * Public entry point: mapBindings walks the inflated view tree once and fills a 22-slot array
     * that the private constructor then unpacks.
     */
    public MeetupControlsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    /**
     * The argument order in the super call must match the slot layout set up in the static block;
     * passing a slot to the wrong parameter would fail its cast or bind the wrong view.
     */
    private MeetupControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local fields this binding observes, one per included row,
        // matching localFieldId 0 to 9 in onFieldChange.
        super(bindingComponent, root, 10, (Button) bindings[9], (ConstraintLayout) bindings[3], (ProfileHeaderBinding) bindings[17], (ProfileHeaderBinding) bindings[11], (ProfileHeaderBinding) bindings[12], (ProfileHeaderBinding) bindings[16], (ProfileHeaderBinding) bindings[13], (ProfileHeaderBinding) bindings[10], (ProfileHeaderBinding) bindings[15], (ProfileHeaderBinding) bindings[18], (ProfileHeaderBinding) bindings[14], (ProfileHeaderBinding) bindings[19], (LinearLayout) bindings[7], (LinearLayout) bindings[21], (ConstraintLayout) bindings[1], (Switch) bindings[8], (Switch) bindings[6], (Button) bindings[2], (TextView) bindings[20]);

        // Tags are cleared after mapping because mapBindings reads them to place views in slots,
        // and they have no further use.
        btnMeetupEnd.setTag(null);
        btnSettingClose.setTag(null);
        // Linking each included binding back to this one lets its changes reach onFieldChange
        // here; the null checks cover rows that are missing from the layout.
        if (editLandItem != null) editLandItem.mContainingBinding = this;
        if (openTraceItem != null) openTraceItem.mContainingBinding = this;
        if (joinModeItem != null) joinModeItem.mContainingBinding = this;
        if (setMicItem != null) setMicItem.mContainingBinding = this;
        if (setChatItem != null) setChatItem.mContainingBinding = this;
        if (changeHostItem != null) changeHostItem.mContainingBinding = this;
        if (resetMyspaceItem != null) resetMyspaceItem.mContainingBinding = this;
        if (setDonationItem != null) setDonationItem.mContainingBinding = this;
        if (editNoticeItem != null) editNoticeItem.mContainingBinding = this;
        if (setRecordItem != null) setRecordItem.mContainingBinding = this;
        llSettingMedia.setTag(null);
        llSettingTitle.setTag(null);
        mContainer = (ConstraintLayout) bindings[0];
        mContainer.setTag(null);
        mScrollView = (ScrollView) bindings[4];
        mScrollView.setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        switchSettingMedia.setTag(null);
        switchSettingVoice.setTag(null);
        titleIcon.setTag(null);
        // Storing this binding on the root under the data binding tag lets lookups from the root
        // view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind; it replaces the ~0L start value of mDirtyFlags with
        // 0x10000 alone.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included row is its own binding and needs the owner passed on, or its own observers
        // would not follow the lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        editLandItem.setLifecycleOwner(lifecycleOwner);
        openTraceItem.setLifecycleOwner(lifecycleOwner);
        joinModeItem.setLifecycleOwner(lifecycleOwner);
        setMicItem.setLifecycleOwner(lifecycleOwner);
        setChatItem.setLifecycleOwner(lifecycleOwner);
        changeHostItem.setLifecycleOwner(lifecycleOwner);
        resetMyspaceItem.setLifecycleOwner(lifecycleOwner);
        setDonationItem.setLifecycleOwner(lifecycleOwner);
        editNoticeItem.setLifecycleOwner(lifecycleOwner);
        setRecordItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSoundEnabled(boolean isHost) {
        // The value goes to chatEnabled, which executeBindings reads to choose the donation row
        // title; bit 2048 (0x800) belongs to the 0x10800 mask.
        chatEnabled = isHost;
        // Flag updates are locked because executeBindings reads and clears mDirtyFlags under the
        // same monitor; a bit set after that read is kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 2048;
        }
        // Observers are notified before the rebind request, so listeners on this field see the new
        // value even before views update.
        notifyPropertyChanged(231);
        requestRebind();
    }

    @Override
    public void setVoiceEnabled(boolean mediaOn) {
        // Bit 1024 (0x400) drives the checked state of switchSettingMedia through the 0x10400
        // mask.
        voiceEnabled = mediaOn;
        synchronized (this) {
            mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(362);
        requestRebind();
    }

    @Override
    public void setChatEnabled(boolean showMuteVideoButton) {
        // The value goes to mediaEnabled, whose bit 16384 (0x4000) falls under the 0x14000 mask
        // that sets llSettingMedia visibility.
        mediaEnabled = showMuteVideoButton;
        synchronized (this) {
            mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(523);
        requestRebind();
    }

    @Override
    public void setMicEnabled(boolean soundOn) {
        // The value goes to soundEnabled, whose bit 4096 (0x1000) drives switchSettingVoice
        // through the 0x11000 mask.
        soundEnabled = soundOn;
        synchronized (this) {
            mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(545);
        requestRebind();
    }

    @Override
    public void setMediaEnabled(boolean isGuest) {
        // Not bound in this layout.
    }

    @Override
    public void setSettingCallback(BaseMeetupFragment.OnClickCallback viewCallback) {
        // Bit 8192 (0x2000) makes the next bind reinstall listeners on the buttons, switches and
        // all ten rows.
        settingCallback = viewCallback;
        synchronized (this) {
            mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(648);
        requestRebind();
    }

    /**
     * Every view update in this class happens here, each block guarded by a mask equal to the bit
     * of its input OR 0x10000, so a full invalidation runs them all.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags as one step, so a setter called during the updates below
        // triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so that the whole pass uses a single consistent set of
        // values.
        boolean voiceEnabled = this.voiceEnabled;
        boolean chatEnabled = this.chatEnabled;
        boolean soundEnabled = this.soundEnabled;
        BaseMeetupFragment.OnClickCallback settingCallback = this.settingCallback;
        boolean mediaEnabled = this.mediaEnabled;
        String donationString = null;
        CallbackClickListener fragmentSettingCallback = null;
        SwitchClickListener callbackSwitchClickListener = null;
        int mediaEnabledInt = 0;

        if ((dirtyFlags & 0x10800L) != 0) {
            if ((dirtyFlags & 0x10800L) != 0) {
                if (chatEnabled) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // Example: with chatEnabled true the donation row gets meetup_setting_donate;
            // otherwise it gets the participant title.
            if (chatEnabled) {
                donationString = getRoot().getResources().getString(R.string.meetup_setting_donate);
            } else {
                donationString = getRoot().getResources().getString(R.string.meetup_donate_setting_title_for_participant);
            }
        }

        if ((dirtyFlags & 0x12000L) != 0) {
            // With a null callback both listener locals stay null, so the block at 218 clears the
            // click listeners and passes null to every row.
            if (settingCallback != null) {
                fragmentSettingCallback = mCallbackListener;
                if (fragmentSettingCallback == null) {
                    fragmentSettingCallback = new CallbackClickListener();
                    mCallbackListener = fragmentSettingCallback;
                }
                fragmentSettingCallback.callback = settingCallback;

                callbackSwitchClickListener = mSwitchListener;
                if (callbackSwitchClickListener == null) {
                    callbackSwitchClickListener = new SwitchClickListener();
                    mSwitchListener = callbackSwitchClickListener;
                }
                callbackSwitchClickListener.callback = settingCallback;
            }
        }

        if ((dirtyFlags & 0x14000L) != 0) {
            if ((dirtyFlags & 0x14000L) != 0) {
                if (mediaEnabled) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // mediaEnabledInt starts at 0, which is View.VISIBLE, so the media row is visible
            // unless mediaEnabled is false, in which case it becomes GONE.
            if (!mediaEnabled) {
                mediaEnabledInt = View.GONE;
            }
        }

        // The buttons and the title icon share the plain click listener, while the two switches
        // get SwitchClickListener, which adds the mute handling.
        if ((dirtyFlags & 0x12000L) != 0) {
            btnMeetupEnd.setOnClickListener(fragmentSettingCallback);
            btnSettingClose.setOnClickListener(fragmentSettingCallback);
            changeHostItem.setCallback(settingCallback);
            editLandItem.setCallback(settingCallback);
            editNoticeItem.setCallback(settingCallback);
            joinModeItem.setCallback(settingCallback);
            openTraceItem.setCallback(settingCallback);
            resetMyspaceItem.setCallback(settingCallback);
            setChatItem.setCallback(settingCallback);
            setDonationItem.setCallback(settingCallback);
            setMicItem.setCallback(settingCallback);
            setRecordItem.setCallback(settingCallback);
            switchSettingMedia.setOnClickListener(callbackSwitchClickListener);
            switchSettingVoice.setOnClickListener(callbackSwitchClickListener);
            titleIcon.setOnClickListener(fragmentSettingCallback);
        }

        // Icons, titles and widths here are fixed, so they are applied only on a full invalidation
        // (bit 0x10000) and never on a single setter change.
        if ((dirtyFlags & 0x10000L) != 0) {
            changeHostItem.setIcon(ContextDrawables.getDrawable(getRoot().getContext(), 2131232484));
            changeHostItem.setTitle(getRoot().getResources().getString(R.string.meetup_setting_host));
            editLandItem.setIcon(ContextDrawables.getDrawable(getRoot().getContext(), 2131232485));
            editLandItem.setTitle(getRoot().getResources().getString(R.string.meetup_setting_info_edit));
            editNoticeItem.setIcon(ContextDrawables.getDrawable(getRoot().getContext(), 2131232493));
            editNoticeItem.setTitle(getRoot().getResources().getString(R.string.meetup_setting_notice));
            joinModeItem.setIcon(ContextDrawables.getDrawable(getRoot().getContext(), 2131232486));
            joinModeItem.setTitle(getRoot().getResources().getString(R.string.meetup_setting_join));
            openTraceItem.setIcon(ContextDrawables.getDrawable(getRoot().getContext(), 2131232489));
            openTraceItem.setTitle(getRoot().getResources().getString(R.string.myspace_setting_open_and_trace));
            resetMyspaceItem.setIcon(ContextDrawables.getDrawable(getRoot().getContext(), R.drawable.icon_land_ic_meetup_restart));
            resetMyspaceItem.setTitle(getRoot().getResources().getString(R.string.myspace_setting_reset_myspace));
            setChatItem.setIcon(ContextDrawables.getDrawable(getRoot().getContext(), 2131232460));
            setChatItem.setTitle(getRoot().getResources().getString(R.string.meetup_setting_chat));
            setDonationItem.setIcon(ContextDrawables.getDrawable(getRoot().getContext(), 2131232500));
            // The donation row title is left out here because it depends on chatEnabled and is set
            // in the 0x10800 block.
            setMicItem.setIcon(ContextDrawables.getDrawable(getRoot().getContext(), 2131232491));
            setMicItem.setTitle(getRoot().getResources().getString(R.string.meetup_setting_mic));
            setRecordItem.setIcon(ContextDrawables.getDrawable(getRoot().getContext(), 2131232499));
            setRecordItem.setTitle(getRoot().getResources().getString(R.string.land_screen_record_setting_title));
            ViewBindingUtils.setRightPadding(llSettingTitle, 0.0F);
            ViewBindingUtils.setWidthWithInset(mContainer, mContainer.getResources().getDimension(2131165323));
            ViewBindingUtils.setRightPadding(mScrollView, 0.0F);
        }

        if ((dirtyFlags & 0x10800L) != 0) {
            setDonationItem.setTitle(donationString);
        }

        if ((dirtyFlags & 0x14000L) != 0) {
            llSettingMedia.setVisibility(mediaEnabledInt);
        }

        if ((dirtyFlags & 0x10400L) != 0) {
            // The media switch follows voiceEnabled, not mediaEnabled; mediaEnabled only affects
            // whether its row is shown.
            CheckedBindingAdapter.setChecked(switchSettingMedia, voiceEnabled);
        }

        if ((dirtyFlags & 0x11000L) != 0) {
            CheckedBindingAdapter.setChecked(switchSettingVoice, soundEnabled);
        }

        // Each included row binding is flushed in the same pass so its views are current once this
        // method returns.
        editLandItem.executePendingBindings();
        openTraceItem.executePendingBindings();
        joinModeItem.executePendingBindings();
        setMicItem.executePendingBindings();
        setChatItem.executePendingBindings();
        changeHostItem.executePendingBindings();
        resetMyspaceItem.executePendingBindings();
        setDonationItem.executePendingBindings();
        editNoticeItem.executePendingBindings();
        setRecordItem.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with 0x10000 rather than ORed in, which still runs every
            // block because each mask contains that bit.
            mDirtyFlags = 0x10000;
        }
        editLandItem.invalidateAll();
        openTraceItem.invalidateAll();
        joinModeItem.invalidateAll();
        setMicItem.invalidateAll();
        setChatItem.invalidateAll();
        changeHostItem.invalidateAll();
        resetMyspaceItem.invalidateAll();
        setDonationItem.invalidateAll();
        editNoticeItem.invalidateAll();
        setRecordItem.invalidateAll();
        // A single rebind request covers this binding; the included bindings are flushed from
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The local flags are checked first under the lock, then each included row in turn; the
        // first one with pending work ends the check.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (editLandItem.hasPendingBindings()) {
            return true;
        }
        if (openTraceItem.hasPendingBindings()) {
            return true;
        }
        if (joinModeItem.hasPendingBindings()) {
            return true;
        }
        if (setMicItem.hasPendingBindings()) {
            return true;
        }
        if (setChatItem.hasPendingBindings()) {
            return true;
        }
        if (changeHostItem.hasPendingBindings()) {
            return true;
        }
        if (resetMyspaceItem.hasPendingBindings()) {
            return true;
        }
        if (setDonationItem.hasPendingBindings()) {
            return true;
        }
        if (editNoticeItem.hasPendingBindings()) {
            return true;
        }
        if (setRecordItem.hasPendingBindings()) {
            return true;
        }
        // False only when this binding and all ten rows have nothing pending.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 9 follow the order of the included rows in the super call; any other
        // id is ignored and returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeEditLandItem((ProfileHeaderBinding) object, fieldId);
            }
            case 1: {
                return onChangeOpenTraceItem((ProfileHeaderBinding) object, fieldId);
            }
            case 2: {
                return onChangeJoinModeItem((ProfileHeaderBinding) object, fieldId);
            }
            case 3: {
                return onChangeSetMicItem((ProfileHeaderBinding) object, fieldId);
            }
            case 4: {
                return onChangeSetChatItem((ProfileHeaderBinding) object, fieldId);
            }
            case 5: {
                return onChangeChangeHostItem((ProfileHeaderBinding) object, fieldId);
            }
            case 6: {
                return onChangeResetMyspaceItem((ProfileHeaderBinding) object, fieldId);
            }
            case 7: {
                return onChangeSetDonationItem((ProfileHeaderBinding) object, fieldId);
            }
            case 8: {
                return onChangeEditNoticeItem((ProfileHeaderBinding) object, fieldId);
            }
            case 9: {
                return onChangeSetRecordItem((ProfileHeaderBinding) object, fieldId);
            }
        }
        return false;
    }

    // onChange methods
    private boolean onChangeEditLandItem(ProfileHeaderBinding editLandItem, int fieldId) {
        // Only fieldId 0 marks this row dirty. Bits 1 to 0x200 are tested by none of the masks in
        // executeBindings, so they only make hasPendingBindings report true until the next pass
        // clears them.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOpenTraceItem(ProfileHeaderBinding openTraceItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeJoinModeItem(ProfileHeaderBinding joinModeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSetMicItem(ProfileHeaderBinding setMicItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSetChatItem(ProfileHeaderBinding setChatItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChangeHostItem(ProfileHeaderBinding changeHostItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResetMyspaceItem(ProfileHeaderBinding resetMyspaceItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSetDonationItem(ProfileHeaderBinding setDonationItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditNoticeItem(ProfileHeaderBinding editNoticeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSetRecordItem(ProfileHeaderBinding setRecordItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200;
            }
            return true;
        }
        return false;
    }

    // listeners generated by data binding
    public static class CallbackClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings whenever settingCallback is non-null; onClick casts it to
         * ClickCallbackAdapter, so any other OnClickCallback implementation would fail there.
         */
        public BaseMeetupFragment.OnClickCallback callback;

        @Override
        public void onClick(View view) {
            ((BaseMeetupFragment.ClickCallbackAdapter) this.callback).onClick(view);
        }
    }

    /**
     * Used only for the two switches; besides the adapter cast it changes mute state in the
     * fragment and shows a toast.
     */
    public static class SwitchClickListener implements View.OnClickListener {
        public BaseMeetupFragment.OnClickCallback callback;

        @Override
        public void onClick(View view) {
            BaseMeetupFragment.ClickCallbackAdapter adapter = (BaseMeetupFragment.ClickCallbackAdapter) this.callback;
            // Gives a plain NullPointerException if a click arrives before a callback has been
            // set.
            Objects.requireNonNull(adapter);
            // Clicks on anything other than a Switch are ignored.
            if (view instanceof Switch) {
                BaseMeetupFragment fragment = adapter.getFragment();
                // A click within the double-click window, or a toggle that was not done by a
                // press, is undone rather than applied.
                if (DeviceUtil.isDoubleClickDefault() || !view.isPressed()) {
                    // Put the switches back to the fragment's current state
                    fragment.binding.setMicEnabled(!fragment.muted);
                    // setMicEnabled feeds switchSettingVoice and setVoiceEnabled feeds
                    // switchSettingMedia, so both switches return to the fragment's stored muted
                    // and mediaMuted values.
                    fragment.binding.setVoiceEnabled(!fragment.mediaMuted);
                } else {
                    Fragment parentFragment = fragment.getParentFragment();
                    int id = view.getId();
                    // The two switches are told apart by view id, and either one acts only when
                    // the fragment's parent is a MeetupRoomFragment.
                    if (id != 2131364473) {
                        if (id == 2131364489 && parentFragment instanceof MeetupRoomFragment) {
                            // The new checked state is inverted to get the mute flag; the toast
                            // then reads fragment.muted as left by setMuteAll.
                            fragment.setMuteAll(!((Switch) view).isChecked());
                            ToastManager.getInstance(fragment.getContext()).showToastResource(fragment.muted ? R.string.meetup_noti_mute_audiosound : R.string.meetup_noti_unmute_audiosound);
                        }
                    } else if (parentFragment instanceof MeetupRoomFragment) {
                        // Example: turning the switch on gives isChecked true, so mediaMuted
                        // becomes false, the media switch is bound checked, muteVideo(false) runs
                        // and the unmute toast shows.
                        boolean mediaMuted = !((Switch) view).isChecked();
                        fragment.mediaMuted = mediaMuted;
                        SettingBinding binding = fragment.binding;
                        if (binding != null) {
                            binding.setVoiceEnabled(!mediaMuted);
                            // Bindings are flushed right away so the switch shows the stored state
                            // before the parent's muteVideo call runs.
                            fragment.binding.executePendingBindings();
                        }
                        Fragment parent = fragment.getParentFragment();
                        if (parent instanceof MeetupRoomFragment) {
                            ((MeetupRoomFragment) parent).muteVideo(mediaMuted);
                        }
                        // The toast text follows the mediaMuted value just stored.
                        ToastManager.getInstance(fragment.getContext()).showToastResource(fragment.mediaMuted ? R.string.meetup_noti_mute_videosound : R.string.meetup_noti_unmute_videosound);
                    }
                }
            }
        }
    }
}
