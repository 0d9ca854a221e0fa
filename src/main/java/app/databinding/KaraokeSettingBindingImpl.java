/*
 * Binds a karaoke settings screen to a SettingViewModel and a
 * KaraokeSettingFragment.SettingClickListener, using a dirty-flag bitmask so each pass updates
 * only the views whose inputs changed. The setters and the LiveData change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings later copies and clears the mask under the
 * object lock, re-reads the model's two LiveData fields, moves its observers onto them, wires the
 * click handlers and sets the switch states. Five small listener classes each forward a click to
 * one method of the listener, and they are cached in fields and reused across passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.karaoke.KaraokeSettingFragment;
import com.skt.jumpvr.util.ViewBindingUtils;

import adapters.CheckedBindingAdapter;
import viewmodel.SettingViewModel;

public class KaraokeSettingBindingImpl extends KaraokeSettingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills; slots 9 to 13 are views that
        // have ids but no binding expressions, and they are handed straight to the superclass
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365246, 9);
        sViewsWithIds.put(2131363574, 10);
        sViewsWithIds.put(R.id.mic_result, 11);
        sViewsWithIds.put(R.id.reserve_result, 12);
        sViewsWithIds.put(2131363576, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final ScrollView mboundView4;
    // listeners
    public OnClickListenerImpl mListenerOnCloseClickedAndroi;
    public OnClickListenerImpl1 mListenerOnReservePermissi;
    public OnClickListenerImpl2 mListenerOnMicAuthClicked;
    public OnClickListenerImpl3 mListenerOnAutoPlayToggled;
    public OnClickListenerImpl4 mListenerOnSoundEffectTo;
    // dirty flags: 0x1 hasMicAuth, 0x2 isSmartSEnabled, 0x4 listener, 0x8 settings, 0x10 everything
    public long mDirtyFlags = -1L;

    public KaraokeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-slot array, placing the views that
        // have ids at the slots given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private KaraokeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is hasMicAuth and slot 1 is
        // isSmartSEnabled, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (Switch) bindings[5]
            , (Switch) bindings[8]
            , (TextView) bindings[9]
            );
        // Clears the view tags that mapBindings used to find these views, now that they are held
        // in fields.
        this.llSettingEdit.setTag(null);
        this.llSettingMic.setTag(null);
        this.btnSettingClose.setTag(null);
        this.llSettingTitle.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (ScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.switchAutoPlay.setTag(null);
        this.switchSoundEffect.setTag(null);
        // Storing this binding under the dataBinding tag lets the data binding library find the
        // binding again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x10 bit is needed, because every mask tested in executeBindings (0x1b,
                // 0x19, 0x1a, 0x14, 0x10) includes it. For example, 0x10 & 0x19 = 0x10, which is
                // non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a derived one, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(@Nullable KaraokeSettingFragment.SettingClickListener LayoutEventListener) {
        this.listener = LayoutEventListener;
        synchronized(this) {
            // Bit 0x4 combines with 0x10 to form the 0x14 mask that rebuilds and reattaches the
            // click handlers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(341);
        super.requestRebind();
    }
    @Override
    public void setSettingsData(@Nullable SettingViewModel ViewModel) {
        this.settingsData = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of both 0x19 and 0x1a, so a new model re-reads both of its LiveData
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(650);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration; any other slot
        // returns false, so it never causes a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsHasMicAuth((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeSettingsIsSmartSEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsHasMicAuth(androidx.lifecycle.MutableLiveData SettingsHasMicAuth, int fieldId) {
        // Field id 0 means the LiveData value itself changed; returning true makes the base class
        // schedule a rebind for the bit that was just set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsIsSmartSEnabled(androidx.lifecycle.MutableLiveData SettingsIsSmartSEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means any change that arrives during this
        // pass sets fresh bits and triggers another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean settingsHasMicAuthGetValue = false;
        KaraokeSettingFragment.SettingClickListener listener = this.listener;
        LiveData<Boolean> settingsHasMicAuth = null;
        SettingViewModel settings = this.settingsData;
        LiveData<Boolean> settingsIsSmartSEnabled = null;
        OnClickListenerImpl4 mListenerOnSoundEffectToggledAndroiViewSetting = null;
        OnClickListenerImpl3 mListenerOnAutoPlayToggledAndroiViewSetting = null;
        OnClickListenerImpl1 mListenerOnReservePermissionClickedAndroidViewViewSetting = null;
        boolean settingsIsSmartSEnabledGetValue1 = false;
        OnClickListenerImpl mListenerOnCloseClickedAndroiViewSetting = null;
        OnClickListenerImpl2 mListenerOnMicAuthClickedAndroidViewVi = null;

        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10: a change to either LiveData, a new model, or a full
        // invalidation.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 is hasMicAuth, settings or everything. If only isSmartSEnabled changed (0x2),
            // then 0x2 & 0x19 = 0 and this read is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                if (settings != null) {
                    // read settings.hasMicAuth
                    settingsHasMicAuth = settings.hasMicAuth;
                }
                // Points slot 0's observer at the current LiveData. When settings is null, this
                // passes null and the old observer is dropped.
                updateLiveDataRegistration(0, settingsHasMicAuth);

                // safeUnbox turns a null LiveData or a null value into false, so the switch shows
                // as unchecked.
                settingsHasMicAuthGetValue = safeUnbox(settingsHasMicAuth != null ? settingsHasMicAuth.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (settings != null) {
                    // read settings.isSmartSEnabled
                    settingsIsSmartSEnabled = settings.isSmartSEnabled;
                }
                updateLiveDataRegistration(1, settingsIsSmartSEnabled);

                settingsIsSmartSEnabledGetValue1 = safeUnbox(settingsIsSmartSEnabled != null ? settingsIsSmartSEnabled.getValue() : null);
            }
        }
        // Runs when the listener changes or on a full invalidation. If listener is null, all five
        // locals stay null.
        if ((dirtyFlags & 0x14L) != 0) {

                if (listener != null) {
                    // read listener::onAutoPlayToggled
                    mListenerOnAutoPlayToggledAndroiViewSetting = ((mListenerOnAutoPlayToggled == null) ? (mListenerOnAutoPlayToggled = new OnClickListenerImpl3()) : mListenerOnAutoPlayToggled);
                    mListenerOnAutoPlayToggledAndroiViewSetting.value = listener;
                    // read listener::onSoundEffectToggled
                    mListenerOnSoundEffectToggledAndroiViewSetting = ((mListenerOnSoundEffectTo == null) ? (mListenerOnSoundEffectTo = new OnClickListenerImpl4()) : mListenerOnSoundEffectTo);
                    mListenerOnSoundEffectToggledAndroiViewSetting.value = listener;
                    // read listener::onReservePermissionClicked
                    mListenerOnReservePermissionClickedAndroidViewViewSetting = ((mListenerOnReservePermissi == null) ? (mListenerOnReservePermissi = new OnClickListenerImpl1()) : mListenerOnReservePermissi);
                    mListenerOnReservePermissionClickedAndroidViewViewSetting.value = listener;
                    // read listener::onCloseClicked
                    mListenerOnCloseClickedAndroiViewSetting = ((mListenerOnCloseClickedAndroi == null) ? (mListenerOnCloseClickedAndroi = new OnClickListenerImpl()) : mListenerOnCloseClickedAndroi);
                    mListenerOnCloseClickedAndroiViewSetting.value = listener;
                    // read listener::onMicAuthClicked
                    mListenerOnMicAuthClickedAndroidViewVi = ((mListenerOnMicAuthClicked == null) ? (mListenerOnMicAuthClicked = new OnClickListenerImpl2()) : mListenerOnMicAuthClicked);
                    mListenerOnMicAuthClickedAndroidViewVi.value = listener;
                }
        }
        // Runs only on a full invalidation. It applies fixed right padding and height and margins
        // that are based on insets and read from dimension resources; none of these depend on
        // bound data.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingUtils.setRightPadding(this.llSettingTitle, 0f);
            ViewBindingUtils.setHeightWithTopInset(this.mboundView1, this.mboundView1.getResources().getDimension(2131165323));
            ViewBindingUtils.setMarginsWithInsets(this.mboundView1, this.mboundView1.getResources().getDimension(2131165292), null, this.mboundView1.getResources().getDimension(2131165292), null);
            ViewBindingUtils.setRightPadding(this.mboundView4, 0f);
        }
        // With a null listener, each view receives null here, which removes its click handler.
        if ((dirtyFlags & 0x14L) != 0) {
            this.llSettingEdit.setOnClickListener(mListenerOnReservePermissionClickedAndroidViewViewSetting);
            this.llSettingMic.setOnClickListener(mListenerOnMicAuthClickedAndroidViewVi);
            this.btnSettingClose.setOnClickListener(mListenerOnCloseClickedAndroiViewSetting);
            this.switchAutoPlay.setOnClickListener(mListenerOnAutoPlayToggledAndroiViewSetting);
            this.switchSoundEffect.setOnClickListener(mListenerOnSoundEffectToggledAndroiViewSetting);
        }
        // The checked state of switchAutoPlay follows isSmartSEnabled, which is re-applied
        // whenever bit 0x2, 0x8 or 0x10 is set.
        if ((dirtyFlags & 0x1aL) != 0) {
            CheckedBindingAdapter.setChecked(this.switchAutoPlay, settingsIsSmartSEnabledGetValue1);
        }
        // The checked state of switchSoundEffect is taken from the value of settings.hasMicAuth.
        if ((dirtyFlags & 0x19L) != 0) {
            CheckedBindingAdapter.setChecked(this.switchSoundEffect, settingsHasMicAuthGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Set in executeBindings before the instance is attached to a view. onClick does not check
         * it for null, and instances are attached only when the listener is non-null.
         */
        public KaraokeSettingFragment.SettingClickListener value;
        @Override
        public void onClick(View arg0) {
            this.value.onCloseClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public KaraokeSettingFragment.SettingClickListener value;
        @Override
        public void onClick(View arg0) {
            this.value.onReservePermissionClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        public KaraokeSettingFragment.SettingClickListener value;
        @Override
        public void onClick(View arg0) {
            this.value.onMicAuthClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        public KaraokeSettingFragment.SettingClickListener value;
        @Override
        public void onClick(View arg0) {
            this.value.onAutoPlayToggled(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        public KaraokeSettingFragment.SettingClickListener value;
        @Override
        public void onClick(View arg0) {
            this.value.onSoundEffectToggled(arg0); 
        }
    }
}
