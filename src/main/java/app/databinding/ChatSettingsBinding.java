/*
 * Binds a settings layout to a HomeRoomSettingsFragment.BindingCallback. The constructor maps the
 * inflated view tree into fields and schedules a full rebind, setSettings stores the callback and
 * marks it dirty, and executeBindings later applies whichever parts are dirty. Two reusable
 * listener objects carry the callback: one routes audio_switch and panel_switch check changes to
 * the fragment's static toggle methods, and the other handles the back button. mDirtyFlags is
 * shared between the setters and executeBindings and is only read or changed under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.HomeRoomSettingsFragment;
import com.skt.jumpvr.fragment.MeetupRoomFragment;
import com.skt.jumpvr.util.DeviceUtil;

public class ChatSettingsBinding extends ChatSettingBindingBase  {

    /**
     * Maps untagged view ids to slots 6 to 10 of the bindings array, while slots 0 to 5 come from
     * tagged views. The constructor casts each slot to a fixed view type, so a slot number here
     * must match the cast there.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365106, 6);
        sViewsWithIds.put(2131363524, 7);
        sViewsWithIds.put(2131365206, 8);
        sViewsWithIds.put(2131363523, 9);
        sViewsWithIds.put(2131365205, 10);
    }

    /**
     * Each listener object is created on the first bind that has a callback and then reused; later
     * binds only replace its value field.
     */
    public InnerChangedListener mChangedListener;
    public BackClickListener mClickListener;
    /**
     * Bit 0x1 means the callback changed and bit 0x2 means a full rebind. Starting at -1 makes
     * hasPendingBindings report true before the first bind.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ScrollView scrollView;

    public ChatSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // The 11 slots must cover the highest index read by the private constructor, which is 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ChatSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Each tagged view's tag is reset to null once its slot has been read.
        this.backButton.setTag(null);
        this.settingTitleLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.audioSwitch.setTag(null);
        this.panelSwitch.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, so the binding can
        // be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty, so the first executeBindings applies the padding and width
        // adapters even before setSettings is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // This assignment overwrites the flags rather than ORing them, leaving only 0x2.
        // executeBindings tests 0x2 with the 0x3 mask, so a full rebind still reinstalls the
        // listeners.
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setSettings(com.skt.jumpvr.fragment.HomeRoomSettingsFragment.BindingCallback ButtonCallback) {
        // The field is written before the flag is set, so the rebind requested below sees the new
        // callback.
        this.viewModel = ButtonCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.skt.jumpvr.fragment.HomeRoomSettingsFragment.BindingCallback SettingsJValue = this.viewModel;
        InnerChangedListener ChangedListenerJValue = null;
        BackClickListener BackClickListenerJValue = null;

        // When the callback is null, both locals stay null. The next block then removes the
        // listeners from the back button and both switches instead of leaving the old ones active.
        if ((dirtyFlags & 0x3L) != 0) {
            if (SettingsJValue != null) {
                ChangedListenerJValue = this.mChangedListener;
                if (ChangedListenerJValue == null) {
                    ChangedListenerJValue = new InnerChangedListener();
                    this.mChangedListener = ChangedListenerJValue;
                }
                ChangedListenerJValue.value = SettingsJValue;
                BackClickListenerJValue = this.mClickListener;
                if (BackClickListenerJValue == null) {
                    BackClickListenerJValue = new BackClickListener();
                    this.mClickListener = BackClickListenerJValue;
                }
                BackClickListenerJValue.value = SettingsJValue;
            }

        }
        // Example: after the constructor the flags are 0x2, so this block runs with a null
        // callback. After setSettings they are 0x1, so the listeners are installed and the padding
        // block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(BackClickListenerJValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.audioSwitch, ChangedListenerJValue, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.panelSwitch, ChangedListenerJValue, null);
        }
        // Only a full rebind reapplies padding and width; setSettings alone sets 0x1 and leaves
        // these untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            // View Binding Adapter 
            com.skt.jumpvr.util.ViewBindingUtils.setRightPadding(this.settingTitleLayout, 0.0f);
            // View Binding Adapter 
            float MContentrootresourcesgetDimension2131165323 = this.rootLayout.getResources().getDimension(2131165323);
            com.skt.jumpvr.util.ViewBindingUtils.setWidthWithInset(this.rootLayout, MContentrootresourcesgetDimension2131165323);
            // View Binding Adapter 
            com.skt.jumpvr.util.ViewBindingUtils.setRightPadding(this.scrollView, 0.0f);
        }
    }
    // Listener Stub Implementation
    public static class InnerChangedListener implements android.widget.CompoundButton.OnCheckedChangeListener{
        public com.skt.jumpvr.fragment.HomeRoomSettingsFragment.BindingCallback value;

        @Override
        public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
            // localize variables for thread safety
            com.skt.jumpvr.fragment.HomeRoomSettingsFragment.BindingCallback value = this.value;
            // Every branch dispatches on the switch's id the same way: audio_switch goes to
            // applyAudienceToggle and panel_switch goes to applyPanelToggle, each with the new
            // checked state. Any other id is ignored.
            if (DeviceUtil.isDoubleClickDefault()) {
                switch (callbackArg_0.getId()) {
                    case R.id.audio_switch:
                        HomeRoomSettingsFragment.applyAudienceToggle(value.getFragment(), callbackArg_1);
                        break;
                    case R.id.panel_switch:
                        HomeRoomSettingsFragment.applyPanelToggle(value.getFragment(), callbackArg_1);
                        break;
                }
            }
            else {
                if (!callbackArg_0.isPressed()) {
                    switch (callbackArg_0.getId()) {
                        case R.id.audio_switch:
                            HomeRoomSettingsFragment.applyAudienceToggle(value.getFragment(), callbackArg_1);
                            break;
                        case R.id.panel_switch:
                            HomeRoomSettingsFragment.applyPanelToggle(value.getFragment(), callbackArg_1);
                            break;
                    }
                }
                else {
                    switch (callbackArg_0.getId()) {
                        case R.id.audio_switch:
                            HomeRoomSettingsFragment.applyAudienceToggle(value.getFragment(), callbackArg_1);
                            break;
                        case R.id.panel_switch:
                            HomeRoomSettingsFragment.applyPanelToggle(value.getFragment(), callbackArg_1);
                            break;
                    }
                }
            }
        }
    }
    // Listener Stub Implementation
    public static class BackClickListener implements android.view.View.OnClickListener{
        public com.skt.jumpvr.fragment.HomeRoomSettingsFragment.BindingCallback value;

        @Override
        public void onClick(android.view.View callbackArg_0) {
            // localize variables for thread safety
            com.skt.jumpvr.fragment.HomeRoomSettingsFragment.BindingCallback value = this.value;

            int id = callbackArg_0.getId();
            switch (id) {
                case R.id.btn_back:
                    Fragment f = value.getFragment().getParentFragment();
                    if(f instanceof MeetupRoomFragment) {
                        ((MeetupRoomFragment)f).hideJoinModeMenuView(true);
                    }
                    break;
            }
        }
    }
}
