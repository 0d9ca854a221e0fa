/*
 * Binds the karaoke mic-setting panel. It wires one mic-setting listener to a close button and two
 * voice switches, and shows a LiveData boolean from the setting view model as the checked state of
 * those switches. Setters and the LiveData observer only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears the flags under the lock and touches only the
 * views whose bits are set. Bit 0x1 is the LiveData value, 0x4 the listener, 0x8 the view model,
 * and 0x10 a full invalidation that also applies the one-time padding, width and margin setup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.skt.jumpvr.fragment.karaoke.KaraokeSettingMicFragment;
import com.skt.jumpvr.util.ViewBindingUtils;

import adapters.ViewBindingAdapter;
import viewmodel.SettingViewModel;

public class KaraokeOptionsBinding extends KaraokeMicSettingBinding  {
    /**
     * Maps two layout ids that carry no binding expression to slots 7 and 8 of the bindings array,
     * so those views can be handed to the super constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * The three listener adapters are created on the first rebind that has a non-null listener.
     * After that they are reused, and only their mListener target is replaced.
     */
    public SecondSwitchListener mSecondSwitchListener;
    public FirstSwitchListener mFirstSwitchListener;
    public ClickHandler mClickHandler;
    public final ConstraintLayout mLayoutFirst;
    public final ConstraintLayout mLayoutSecond;
    /**
     * Pending-change bits; any non-zero value means executeBindings still has work to do.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365246, 7);
        sViewsWithIds.put(2131363527, 8);
    }

    public KaraokeOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's views into a 9-slot array, with sViewsWithIds supplying slots 7
        // and 8, and passes it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private KaraokeOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the only observed field is the host-only
        // LiveData at local id 0. Each slot is cast to the type the parent expects, so a wrong
        // index gives the wrong view or a ClassCastException.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[3]
                , (LinearLayout) bindings[8]
                , (ConstraintLayout) bindings[2]
                , (Switch) bindings[6]
                , (Switch) bindings[5]
                , (TextView) bindings[7]
        );
        // -1 marks everything dirty while the fields are set up; invalidateAll at the end narrows
        // this to the 0x10 full-rebind bit.
        this.mDirtyFlags = -1;
        // Every bound view, including the root FrameLayout in slot 0, has its tag reset to null
        // before the first binding pass.
        this.settingCloseButton.setTag(null);
        this.settingTitleLayout.setTag(null);
        FrameLayout mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        this.mLayoutFirst = (ConstraintLayout) bindings[1];
        this.mLayoutFirst.setTag(null);
        this.mLayoutSecond = (ConstraintLayout) bindings[4];
        this.mLayoutSecond.setTag(null);
        this.voiceAllSwitch.setTag(null);
        this.voiceHostSwitch.setTag(null);
        // Stores this binding on the root under the dataBinding id so it can be found again from
        // the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. 0x10 alone is enough because every
            // block in executeBindings tests a mask that includes it (0x14, 0x19 and 0x10).
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the host-only LiveData registered in executeBindings, is observed;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMicSettingIsContainHostOnly((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMicSettingIsContainHostOnly(androidx.lifecycle.MutableLiveData MicSettingIsContainHostOnly, int fieldId) {
        // Only field id 0 marks the LiveData dirty with bit 0x1. Returning true signals that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 341 and 490 select the listener and the view model. Any other id leaves all state
        // alone and returns false, so the variable is reported as not belonging to this binding.
        boolean variableSet = true;
        if (341 == variableId) {
            setListener((KaraokeSettingMicFragment.MicSettingListener) variable);
        } else if (490 == variableId) {
            setMicSetting((SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(KaraokeSettingMicFragment.MicSettingListener LayoutEventListener) {
        this.listener = LayoutEventListener;
        synchronized (this) {
            // Bit 0x4 makes the next rebind retarget or remove the close and switch listeners;
            // notifyPropertyChanged lets observers of this binding see the change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(341);
        super.requestRebind();
    }

    @Override
    public void setMicSetting(SettingViewModel SettingViewModel) {
        this.micSetting = SettingViewModel;
        synchronized (this) {
            // Bit 0x8 reruns the switch block, which re-registers local field 0 to the new view
            // model's LiveData in place of the previous one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(490);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means changes that arrive during
        // the rebind set fresh bits and cause another pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean micSettingIsContainHostOnlyGetValue = null;
        boolean micSettingIsContainHostOnly = false;
        KaraokeSettingMicFragment.MicSettingListener listener = this.listener;
        LiveData<Boolean> micSettingIsContainHostOnly1 = null;
        SecondSwitchListener listenerOnAllUserToggledAndroidxDatabindingViewsCompoundButtonOnCheckedChangeListener = null;
        FirstSwitchListener listenerOnHostOnlyToggledAndroidxDatabindingViewsCompoundButtonOnCheckedChangeListener = null;
        SettingViewModel micSetting = this.micSetting;
        boolean micSettingIsContainHostOnlyInvertAndroidxDatabindingViewDataBindingIfNull = false;
        ClickHandler listenerOnCloseClickedAndroidxDatabindingViewsViewOnClickListener = null;
        // 0x14 is the listener bit 0x4 plus the full-rebind bit 0x10. For example, after
        // invalidateAll, 0x10 & 0x14 = 0x10, so the listeners are wired.
        long listenerDirtyFlags = dirtyFlags & 0x14L;

        // With a null listener this block is skipped, the locals stay null, and the block further
        // down sets null listeners on the close button and both switches.
        if (listenerDirtyFlags != 0 && listener != null) {
            // An existing adapter is reused and only retargeted, so the views keep the same
            // listener objects across rebinds.
            listenerOnAllUserToggledAndroidxDatabindingViewsCompoundButtonOnCheckedChangeListener = mSecondSwitchListener;
            if (listenerOnAllUserToggledAndroidxDatabindingViewsCompoundButtonOnCheckedChangeListener == null) {
                listenerOnAllUserToggledAndroidxDatabindingViewsCompoundButtonOnCheckedChangeListener = new SecondSwitchListener();
                mSecondSwitchListener = listenerOnAllUserToggledAndroidxDatabindingViewsCompoundButtonOnCheckedChangeListener;
            }
            listenerOnAllUserToggledAndroidxDatabindingViewsCompoundButtonOnCheckedChangeListener.mListener = listener;
            listenerOnHostOnlyToggledAndroidxDatabindingViewsCompoundButtonOnCheckedChangeListener = mFirstSwitchListener;
            if (listenerOnHostOnlyToggledAndroidxDatabindingViewsCompoundButtonOnCheckedChangeListener == null) {
                listenerOnHostOnlyToggledAndroidxDatabindingViewsCompoundButtonOnCheckedChangeListener = new FirstSwitchListener();
                mFirstSwitchListener = listenerOnHostOnlyToggledAndroidxDatabindingViewsCompoundButtonOnCheckedChangeListener;
            }
            listenerOnHostOnlyToggledAndroidxDatabindingViewsCompoundButtonOnCheckedChangeListener.mListener = listener;
            listenerOnCloseClickedAndroidxDatabindingViewsViewOnClickListener = mClickHandler;
            if (listenerOnCloseClickedAndroidxDatabindingViewsViewOnClickListener == null) {
                listenerOnCloseClickedAndroidxDatabindingViewsViewOnClickListener = new ClickHandler();
                mClickHandler = listenerOnCloseClickedAndroidxDatabindingViewsViewOnClickListener;
            }
            listenerOnCloseClickedAndroidxDatabindingViewsViewOnClickListener.mListener = listener;
        }
        // 0x19 covers the LiveData change 0x1, a new view model 0x8 and the full rebind 0x10. A
        // setListener call alone (0x4) gives 0 here and leaves the switches untouched.
        long micSettingDirtyFlags = dirtyFlags & 0x19L;
        if (micSettingDirtyFlags != 0) {
            // With no view model the LiveData stays null, and registering null under id 0 stops
            // any earlier observation.
            if (micSetting != null) {
                micSettingIsContainHostOnly1 = micSetting.isContainHostOnly;
            }
            updateLiveDataRegistration(0, micSettingIsContainHostOnly1);
            if (micSettingIsContainHostOnly1 != null) {
                micSettingIsContainHostOnlyGetValue = micSettingIsContainHostOnly1.getValue();
            }
            // safeUnbox turns a null value into false, so a missing view model or an unset
            // LiveData leaves the host switch off and the all-users switch on.
            micSettingIsContainHostOnly = ViewDataBinding.safeUnbox(micSettingIsContainHostOnlyGetValue);
            // The all-users switch always gets the inverse of the host-only flag, so this binding
            // never sets both switches to the same state.
            micSettingIsContainHostOnlyInvertAndroidxDatabindingViewDataBindingIfNull = ViewDataBinding.safeUnbox(!micSettingIsContainHostOnly);
        }
        if (listenerDirtyFlags != 0) {
            // The same MicSettingListener receives all three events: close clicks, the all-users
            // switch and the host-only switch.
            this.settingCloseButton.setOnClickListener(listenerOnCloseClickedAndroidxDatabindingViewsViewOnClickListener);
            ViewBindingAdapter.setListeners(this.voiceAllSwitch, listenerOnAllUserToggledAndroidxDatabindingViewsCompoundButtonOnCheckedChangeListener, null);
            ViewBindingAdapter.setListeners(this.voiceHostSwitch, listenerOnHostOnlyToggledAndroidxDatabindingViewsCompoundButtonOnCheckedChangeListener, null);
        }
        // Runs only when 0x10 is set, which only invalidateAll does. It applies zero right padding
        // to the title and second layouts, and gives the first layout a width and two margin
        // values taken from dimension resources.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingUtils.setRightPadding(settingTitleLayout,0f);
            ViewBindingUtils.setWidthWithInset(mLayoutFirst,mLayoutFirst.getResources().getDimension(2131165323));
            ViewBindingUtils.setMarginsWithInsets(mLayoutFirst,mLayoutFirst.getResources().getDimension(2131165292),
                    null,mLayoutFirst.getResources().getDimension(2131165292),null
                    );
            ViewBindingUtils.setRightPadding(mLayoutSecond,0f);
        }
        if (micSettingDirtyFlags != 0) {
            ViewBindingAdapter.setChecked(this.voiceAllSwitch, micSettingIsContainHostOnlyInvertAndroidxDatabindingViewDataBindingIfNull);
            ViewBindingAdapter.setChecked(this.voiceHostSwitch, micSettingIsContainHostOnly);
        }
    }
    /**
     * Attached to voiceHostSwitch and forwards to onHostOnlyToggled. It is installed only after
     * mListener is set to a non-null listener, so the call needs no null check.
     */
    public static class FirstSwitchListener implements CompoundButton.OnCheckedChangeListener {
        public KaraokeSettingMicFragment.MicSettingListener mListener;

        @Override
        public void onCheckedChanged(CompoundButton _0, boolean isChecked) {
            mListener.onHostOnlyToggled(_0, isChecked);
        }
    }
    /**
     * Attached to voiceAllSwitch and forwards to onAllUserToggled with the switch and its new
     * checked state.
     */
    public static class SecondSwitchListener implements CompoundButton.OnCheckedChangeListener {
        public KaraokeSettingMicFragment.MicSettingListener mListener;

        @Override
        public void onCheckedChanged(CompoundButton _0, boolean isChecked) {
            mListener.onAllUserToggled(_0, isChecked);
        }
    }
    /**
     * Attached to settingCloseButton and forwards the clicked view to onCloseClicked.
     */
    public static class ClickHandler implements View.OnClickListener {
        public KaraokeSettingMicFragment.MicSettingListener mListener;

        @Override
        public void onClick(View _0) {
            mListener.onCloseClicked(_0);
        }
    }
}
