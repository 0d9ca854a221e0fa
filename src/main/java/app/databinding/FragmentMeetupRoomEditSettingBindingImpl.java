/*
 * Binds the meetup room edit-settings layout to three inputs: a room request, a save-enabled
 * boolean and a click/check callback. Each setter stores its value, sets one bit in dirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under the object lock, then
 * writes only the views whose inputs changed. Bit 8 stands for a full invalidation and is part of
 * every mask, so the first pass after construction writes every view. Two nested listener classes
 * are kept across passes and turn view events into calls on the settings fragment, which is
 * reached through the callback.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import adapters.CheckedBindingAdapter;
import adapters.TextBindingAdapter;
import resources.ContextDrawables;

import com.skt.jumpvr.dialog.ConfirmDialog;
import com.skt.jumpvr.dialog.ConfirmDialog2;
import com.skt.jumpvr.fragment.MeetupTimePickerFragment;
import com.skt.jumpvr.fragment.MeetupRoomListener;
import com.skt.jumpvr.fragment.MeetupConfirmDialogListener;
import com.skt.jumpvr.fragment.MeetupRoomUploadListener;
import com.skt.jumpvr.fragment.MeetupRoomFragment;
import com.skt.jumpvr.fragment.MeetupEditResultCallback;
import com.skt.jumpvr.fragment.MeetupSettingsFragment;
import com.skt.jumpvr.model.dataset.request.RequestPutRoomMeetup;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.TimeUtil;
import com.skt.jumpvr.util.ViewBindingUtils;

import java.util.Objects;

public class FragmentMeetupRoomEditSettingBindingImpl extends RoomMeetupEditBinding {

    /**
     * Maps view ids that carry no binding tag to their slots in the array that mapBindings builds.
     * Through it, slots 9 to 13 are filled.
     */
    public static final SparseIntArray VIEW_IDS;
    public final ConstraintLayout rootLayout;
    public final ScrollView scrollView;
    public final TextView titleText;
    /**
     * Pending-change bits are 1 for the callback, 2 for the save-enabled flag, 4 for the meetup
     * request and 8 for a full invalidation; zero means nothing to rebind. Higher bits are set
     * only on the local copy inside executeBindings, to record which branch a value took.
     */
    public long dirtyFlags;
    /**
     * Created on the first pass that has a callback and reused after that; later passes replace
     * only its callback field.
     */
    public CheckedChangeListener checkHandler;
    public MeetupClickListener clickHandler;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131365106, 9);
        sparseIntArray.put(2131365183, 10);
        sparseIntArray.put(2131363489, 11);
        sparseIntArray.put(2131364134, 12);
        sparseIntArray.put(2131362763, 13);
    }

    public FragmentMeetupRoomEditSettingBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 14 is the size of the bindings array, and the private constructor casts each of its
        // slots to a concrete view type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, VIEW_IDS));
    }

    private FragmentMeetupRoomEditSettingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[2], (Button) bindings[8], (FrameLayout) bindings[13], (LinearLayout) bindings[11], (ConstraintLayout) bindings[1], (LinearLayout) bindings[12], (Switch) bindings[6], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[10]);
        // Set to all ones until invalidateAll narrows it to bit 8 at the end of construction.
        this.dirtyFlags = -1;
        // Clearing the tags removes the binding markers that the layout placed on these views,
        // once they have been picked up.
        this.backButton.setTag(null);
        this.saveButton.setTag(null);
        this.settingTitleLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.titleText = (TextView) bindings[7];
        this.titleText.setTag(null);
        this.roomPublicSwitch.setTag(null);
        this.endTimeText.setTag(null);
        this.startTimeText.setTag(null);
        // Registers this binding on its root view so the data-binding utilities can find it from
        // the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 is part of every mask that executeBindings
            // tests, so all views are rewritten anyway.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observable slots, so there is nothing to observe, and no
        // field change leads to a rebind.
        return false;
    }

    @Override // app.databinding.RoomMeetupEditBinding
    public void setMeetupRequest(RequestPutRoomMeetup Data) {
        // Bit 4 drives the start and end time texts, the title text and colour, and the switch
        // state.
        this.mMeetupRequest = Data;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override // app.databinding.RoomMeetupEditBinding
    public void setRoomPublic(boolean IsSaveEnable) {
        // Bit 2 drives only the save button's background and enabled state, despite the setter's
        // name.
        this.mRoomPublic = IsSaveEnable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(286);
        requestRebind();
    }

    /** Store-only: no view of this layout shows the empty state. */
    @Override // app.databinding.RoomMeetupEditBinding
    public void setEmpty(Boolean Empty) {
        this.mEmpty = Empty;
    }

    @Override // app.databinding.RoomMeetupEditBinding
    public void setViewCallback(MeetupSettingsFragment.OnChangeCallback ButtonCallback) {
        // Bit 1 reattaches the listeners on the back, save and end-time views and on the switch.
        this.mViewCallback = ButtonCallback;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock, so a setter called while binding is running sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MeetupSettingsFragment.OnChangeCallback viewCallback = this.mViewCallback;
        boolean saveEnabled = this.mRoomPublic;
        RequestPutRoomMeetup meetupRequest = this.mMeetupRequest;
        MeetupClickListener clickListener;
        CheckedChangeListener checkedListener;
        // With no callback, both listeners stay null, and the views below get null listeners,
        // which detaches any earlier ones.
        if ((dirty & 9) != 0 && viewCallback != null) {
            clickListener = this.clickHandler;
            if (clickListener == null) {
                clickListener = new MeetupClickListener();
                this.clickHandler = clickListener;
            }
            clickListener.callback = viewCallback;
            checkedListener = this.checkHandler;
            if (checkedListener == null) {
                checkedListener = new CheckedChangeListener();
                this.checkHandler = checkedListener;
            }
            checkedListener.callback = viewCallback;
        } else {
            clickListener = null;
            checkedListener = null;
        }
        long saveDirty = dirty & 10;
        Drawable drawable;
        if (saveDirty != 0) {
            if (saveDirty != 0) {
                // Records the chosen branch on the local copy: 128 for enabled, 64 for disabled.
                dirty |= saveEnabled ? 128 : 64;
            }
            drawable = ContextDrawables.getDrawable(this.saveButton.getContext(), saveEnabled ? R.drawable.btn_meetup_room_info_share : R.drawable.btn_meetup_room_info_share_disable);
        } else {
            drawable = null;
        }
        long meetupDirty = dirty & 12;
        boolean noEndTime = false;
        long meetupEndUtc;
        String startTime;
        int titleColor;
        String publicText;
        boolean isPublic;
        if (meetupDirty != 0) {
            long meetupStartUtc;
            String meetupOpubYn;
            // A null request binds as start 0, end 0 and private.
            if (meetupRequest != null) {
                meetupStartUtc = meetupRequest.meetupStartUtc;
                meetupOpubYn = meetupRequest.meetupOpubYn;
                meetupEndUtc = meetupRequest.meetupEndUtc;
            } else {
                meetupEndUtc = 0;
                meetupStartUtc = 0;
                meetupOpubYn = null;
            }
            // Request times are in seconds and are turned into milliseconds before formatting; for
            // example, 90 becomes 90000.
            long startMillis = meetupStartUtc * 1000;
            boolean endUnset;
            if (meetupEndUtc == 0) {
                endUnset = true;
            } else {
                endUnset = false;
            }
            if (meetupDirty != 0) {
                // Bit 1024 means an end time exists and gates its formatting below; bit 2048 means
                // there is none.
                if (endUnset) {
                    dirty |= 2048;
                } else {
                    dirty |= 1024;
                }
            }
            boolean publicYn = false;
            if (meetupOpubYn != null) {
                // The comparison ignores case, so "Y" and "y" both count as public; null or any
                // other text counts as private, and picks the private colour and string.
                publicYn = meetupOpubYn.equalsIgnoreCase("Y");
            }
            if ((dirty & 12) != 0) {
                if (publicYn) {
                    dirty |= 32;
                    dirty |= 512;
                } else {
                    dirty |= 16;
                    dirty |= 256;
                }
            }
            startTime = TimeUtil.formatDateTime(startMillis);
            titleColor = ViewDataBinding.getColorFromResource(this.titleText, publicYn ? 2131099789 : 2131099763);
            publicText = this.titleText.getResources().getString(publicYn ? R.string.room_public_noti : R.string.room_private_noti);
            isPublic = publicYn;
            noEndTime = endUnset;
        } else {
            titleColor = 0;
            isPublic = false;
            startTime = null;
            meetupEndUtc = 0;
            publicText = null;
        }
        // Example: an end of 120 set bit 1024, so endTime is formatted from 120000 ms. An end of 0
        // leaves it null here, and it is then replaced by the no-end-time string.
        String endTime = (dirty & 1024) != 0 ? TimeUtil.formatDateTime(meetupEndUtc * 1000) : null;
        long textDirty = dirty & 12;
        if (textDirty != 0) {
            if (noEndTime) {
                endTime = this.endTimeText.getResources().getString(R.string.meetup_setting_info_time_nor);
            }
        } else {
            endTime = null;
        }
        if ((dirty & 9) != 0) {
            // One click listener serves back, save and end time, and tells them apart by view id.
            this.backButton.setOnClickListener(clickListener);
            this.saveButton.setOnClickListener(clickListener);
            CheckedBindingAdapter.setListeners(this.roomPublicSwitch, checkedListener, null);
            this.endTimeText.setOnClickListener(clickListener);
        }
        if ((dirty & 10) != 0) {
            this.saveButton.setBackground(drawable);
            // Background and enabled state both follow the value passed to setRoomPublic.
            this.saveButton.setEnabled(saveEnabled);
        }
        if ((dirty & 8) != 0) {
            // These layout adjustments depend on no input, so they run only on a full
            // invalidation.
            ViewBindingUtils.setRightPadding(this.settingTitleLayout, 0.0f);
            ViewGroup group = this.rootLayout;
            ViewBindingUtils.setWidthWithInset(group, group.getResources().getDimension(2131165323));
            ViewBindingUtils.setRightPadding(this.scrollView, 0.0f);
        }
        if (textDirty != 0) {
            TextBindingAdapter.setText(this.titleText, publicText);
            this.titleText.setTextColor(titleColor);
            CheckedBindingAdapter.setChecked(this.roomPublicSwitch, isPublic);
            TextBindingAdapter.setText(this.endTimeText, endTime);
            TextBindingAdapter.setText(this.startTimeText, startTime);
        }
    }

    public static class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        public MeetupSettingsFragment.OnChangeCallback callback;

        @Override // android.widget.CompoundButton.OnCheckedChangeListener
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // The cast requires the callback to be a MeetupRoomSettingFragmentHost; any other
            // implementation throws ClassCastException, and a null one fails at requireNonNull.
            MeetupSettingsFragment.MeetupRoomSettingFragmentHost meetupRoomSettingFragmentHost = (MeetupSettingsFragment.MeetupRoomSettingFragmentHost) this.callback;
            Objects.requireNonNull(meetupRoomSettingFragmentHost);
            // applyOpubYn runs in three cases: when isDoubleClickDefault returns true, when the
            // change did not come from a press, or when the pressed view has the matched id. A
            // pressed view with any other id is ignored.
            if (DeviceUtil.isDoubleClickDefault()) {
                MeetupSettingsFragment.applyOpubYn(meetupRoomSettingFragmentHost.fragment, isChecked);
            } else if (!compoundButton.isPressed()) {
                MeetupSettingsFragment.applyOpubYn(meetupRoomSettingFragmentHost.fragment, isChecked);
            } else if (compoundButton.getId() == 2131364467) {
                MeetupSettingsFragment.applyOpubYn(meetupRoomSettingFragmentHost.fragment, isChecked);
            }
        }
    }

    public static class MeetupClickListener implements View.OnClickListener {
        public MeetupSettingsFragment.OnChangeCallback callback;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // Same host cast as the check listener, with the same failure on a null or different
            // callback.
            MeetupSettingsFragment.MeetupRoomSettingFragmentHost host = (MeetupSettingsFragment.MeetupRoomSettingFragmentHost) this.callback;
            Objects.requireNonNull(host);
            // Clicks are dropped while isDoubleClickDefault returns true or while the fragment's
            // isRequesting flag is set.
            if (!DeviceUtil.isDoubleClickDefault()) {
                MeetupSettingsFragment settingsFragment = host.fragment;
                if (!settingsFragment.isRequesting) {
                    settingsFragment.getParentFragment();
                    int viewId = view.getId();
                    if (viewId != R.id.btn_back) {
                        if (viewId != R.id.btn_modify_save) {
                            // Any id other than back, save and this one does nothing.
                            if (viewId == 2131365181) {
                                MeetupRoomFragment roomFragment = (MeetupRoomFragment) host.fragment.getParentFragment();
                                Objects.requireNonNull(roomFragment);
                                LogUtil.debug("MeetupRoomFragment", "showDateSelDialog");
                                // The picker is created once and kept in the parent's chat
                                // controller slot. On every click it is given new arguments and a
                                // new callback before it is shown.
                                if (roomFragment.getChatController() == null) {
                                    roomFragment.setChatController(new MeetupTimePickerFragment());
                                }
                                Bundle bundle = new Bundle();
                                bundle.putInt("launch_mode_key", 1);
                                roomFragment.getChatController().setArguments(bundle);
                                roomFragment.getChatController().callback = new MeetupRoomListener(roomFragment);
                                FragmentManager childFragmentManager = roomFragment.getChildFragmentManager();
                                androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                                // The container id matches the VIEW_IDS entry for slot 13, the
                                // FrameLayout passed to the superclass.
                                transaction.replace(2131362763, roomFragment.getChatController(), null);
                                transaction.commit();
                                roomFragment.closeListener = new MeetupRoomUploadListener(roomFragment, 0);
                            }
                        } else {
                            MeetupSettingsFragment savingFragment = host.fragment;
                            // Set before the call, so further clicks are ignored while the update
                            // runs; MeetupEditResultCallback receives its result.
                            savingFragment.isRequesting = true;
                            try {
                                savingFragment.viewModel.updateRoomMeetup(savingFragment.getContext(), new MeetupEditResultCallback(host));
                            } catch (Exception e) {
                                e.printStackTrace();
                                // If starting the update throws, the flag is cleared so that
                                // clicks are accepted again.
                                host.fragment.isRequesting = false;
                            }
                        }
                    } else {
                        MeetupSettingsFragment closingFragment = host.fragment;
                        // With unsaved changes, a confirm dialog is shown first. Otherwise the
                        // edit view is hidden and the edit state is reset at once.
                        if (closingFragment.dataChanged) {
                            ConfirmDialog2 dialog = new ConfirmDialog2(closingFragment.requireActivity(), closingFragment.getString(R.string.moment_confirm_finish_without_saving), closingFragment.getString(R.string.popup_meetup_no), closingFragment.getString(R.string.popup_meetup_yes));
                            dialog.listener = new MeetupConfirmDialogListener(closingFragment);
                            dialog.show();
                        } else {
                            Fragment parentFragment = closingFragment.getParentFragment();
                            // Hiding is skipped when the parent is not a MeetupRoomFragment, but
                            // the reset still runs.
                            if (parentFragment instanceof MeetupRoomFragment) {
                                ((MeetupRoomFragment) parentFragment).hideEditSettingMeetupView(true);
                            }
                            closingFragment.viewModel.resetEditMeetup();
                        }
                    }
                }
            }
        }
    }
}
