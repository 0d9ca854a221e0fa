/*
 * Binds the karaoke reserve-permission settings panel to a SettingViewModel and a
 * ReservePermissionListener callback, and tracks pending work in a bit mask. Setters and LiveData
 * changes each OR one bit into dirtyFlags and ask for a rebind. executeBindings later takes and
 * clears the mask under the lock, then updates only the views whose bits are set. The callback
 * feeds three reused listener objects, wired to the close button and the two switches. The view
 * model's mode LiveData sets the checked state of both switches, which always end up showing
 * opposite values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.karaoke.KaraokeSettingReservePermissionFragment;
import com.skt.jumpvr.util.ViewBindingUtils;

import viewmodel.SettingViewModel;

public class KaraokeSettingReservePermissionLayoutBindingImpl extends KaraokeMicSettingBindingBase {
  /**
   * Puts the close layout and close button into slots 7 and 8 of the array that mapBindings fills.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.close_layout, 7);
    sViewsWithIds.put(R.id.close_button, 8);
  }
  // views
  public final ConstraintLayout bottomLayout;
  public final ConstraintLayout topLayout;
  // listeners
  public SwitchBListener b4Listener;
  /**
   * Each listener object is created once, on the first bind with a callback, and then kept; later
   * rebinds only change the callback it forwards to.
   */
  public SwitchAListener b5Listener;
  public LayoutClickListener clickListener1;

  // dirtyFlags
  public long dirtyFlags = -1;

  public KaraokeSettingReservePermissionLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Reserves nine slots, and the last two are filled through sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private KaraokeSettingReservePermissionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed fields: only the mode LiveData, registered as local field 0
    // in executeBindings. Slots 3, 8, 2, 6, 5 and 7 go to the base class, while slots 1 and 4 are
    // kept here as topLayout and bottomLayout.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[3], (LinearLayout) bindings[8], (ConstraintLayout) bindings[2],
        (Switch) bindings[6], (Switch) bindings[5], (TextView) bindings[7]);
    this.btnSettingClose.setTag(null);
    this.llSettingTitle.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.topLayout = (ConstraintLayout) bindings[1];
    this.topLayout.setTag(null);
    this.bottomLayout = (ConstraintLayout) bindings[4];
    this.bottomLayout.setTag(null);
    this.switchSettingVoiceAll.setTag(null);
    this.switchSettingVoiceHost.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones mask with 0x8, so the first executeBindings runs every
    // section. 0x8 falls inside both the 0xa and 0xd masks and is also tested on its own.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the mode LiveData registered in executeBindings; no other id is observed,
    // so any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMode((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMode(androidx.lifecycle.MutableLiveData ViewModelMode, int fieldId) {
    // Only fieldId 0 sets bit 0x1. On the next pass that bit re-reads mode and resets both
    // switches without touching the listeners.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setCallback(KaraokeSettingReservePermissionFragment.ReservePermissionListener LayoutEventListener) {
    this.mCallback = LayoutEventListener;
    synchronized(this) {
      // Bit 0x2 marks a new callback and selects the listener sections of executeBindings through
      // the 0xa mask.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(341);
    super.requestRebind();
  }

  @Override
  public void setViewModel(SettingViewModel SettingViewModel) {
    this.mViewModel = SettingViewModel;
    synchronized(this) {
      // Bit 0x4 marks a new view model. Through the 0xd mask it re-registers the mode LiveData and
      // resets both switches.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(490);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and zeroed under the lock, so a setter called while views are being
      // updated sets fresh bits for another pass rather than being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.skt.jumpvr.fragment.karaoke.KaraokeSettingReservePermissionFragment.ReservePermissionListener callback = mCallback;
    boolean viewModelMode = false;
    boolean viewModelModeLiveDataGetValueJavaLangBooleanFalseDataBindingUtilSafeUnboxViewModelModeLiveDataGetValue = false;
    SettingViewModel viewModel = mViewModel;
    SwitchBListener callbackAllUserPermitAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
    LayoutClickListener callbackOnCloseClickedAndroidViewViewOnClickListener = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMode1 = null;
    SwitchAListener callbackHostOnlyPermitAndroidWidgetCompoundButtonOnCheckedChangeListener = null;

    // 0xa means callback (0x2) or full refresh (0x8). Example: after only setCallback the mask is
    // 0x2, so 0x2 & 0xa is nonzero and the listeners are rebuilt, while 0x2 & 0xd and 0x2 & 0x8
    // are zero, so switch states and sizes are left alone.
    if ((dirtyFlags & 0xaL) != 0) {
        // With a null callback the three locals stay null, and those nulls are then set as the
        // listeners of the close button and both switches.
        if (callback != null) {
          // read callback::onCloseClicked
          callbackOnCloseClickedAndroidViewViewOnClickListener = clickListener1;
          if (callbackOnCloseClickedAndroidViewViewOnClickListener == null) {
            callbackOnCloseClickedAndroidViewViewOnClickListener = new LayoutClickListener();
            clickListener1 = callbackOnCloseClickedAndroidViewViewOnClickListener;
          }
          callbackOnCloseClickedAndroidViewViewOnClickListener.value = callback;
          // read callback::onAllUserToggled
          callbackAllUserPermitAndroidWidgetCompoundButtonOnCheckedChangeListener = b4Listener;
          if (callbackAllUserPermitAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
            callbackAllUserPermitAndroidWidgetCompoundButtonOnCheckedChangeListener = new SwitchBListener();
            b4Listener = callbackAllUserPermitAndroidWidgetCompoundButtonOnCheckedChangeListener;
          }
          callbackAllUserPermitAndroidWidgetCompoundButtonOnCheckedChangeListener.value = callback;
          // read callback::onHostOnlyToggled
          callbackHostOnlyPermitAndroidWidgetCompoundButtonOnCheckedChangeListener = b5Listener;
          if (callbackHostOnlyPermitAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
            callbackHostOnlyPermitAndroidWidgetCompoundButtonOnCheckedChangeListener = new SwitchAListener();
            b5Listener = callbackHostOnlyPermitAndroidWidgetCompoundButtonOnCheckedChangeListener;
          }
          callbackHostOnlyPermitAndroidWidgetCompoundButtonOnCheckedChangeListener.value = callback;
        }
    }

    // 0xd covers a mode change (0x1), a new view model (0x4) and a full refresh (0x8).
    if ((dirtyFlags & 0xdL) != 0) {
      if (viewModel != null) {
        // read viewModel.mode
        viewModelMode1 = viewModel.mode;
      }
      // Keeps local field 0 pointed at the current view model's mode LiveData, or at null when
      // there is no view model, so later value changes reach onFieldChange.
      updateLiveDataRegistration(0, viewModelMode1);

      // read viewModel.mode.getValue()
      viewModelMode = ViewDataBinding.safeUnbox(viewModelMode1 != null ? viewModelMode1.getValue() : null);
      viewModelModeLiveDataGetValueJavaLangBooleanFalseDataBindingUtilSafeUnboxViewModelModeLiveDataGetValue = ViewDataBinding.safeUnbox(!viewModelMode);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.btnSettingClose.setOnClickListener(callbackOnCloseClickedAndroidViewViewOnClickListener);
      // No inverse listener is passed, so toggling a switch only calls the callback, and this
      // binding never writes the new state back into mode.
      CompoundButtonBindingAdapter.setListeners(this.switchSettingVoiceAll, callbackAllUserPermitAndroidWidgetCompoundButtonOnCheckedChangeListener,
          (androidx.databinding.InverseBindingListener)null);
      CompoundButtonBindingAdapter.setListeners(this.switchSettingVoiceHost, callbackHostOnlyPermitAndroidWidgetCompoundButtonOnCheckedChangeListener,
          (androidx.databinding.InverseBindingListener)null);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Padding, width and margins depend only on resources, not on any variable, so they run only
      // on a full refresh.
      ViewBindingUtils.setRightPadding(this.llSettingTitle, 0.0f);
      ViewBindingUtils.setWidthWithInset(this.topLayout, this.topLayout.getResources().getDimension(2131165323));
      ViewBindingUtils.setMarginsWithInsets(this.topLayout, this.topLayout.getResources().getDimension(2131165292), null, this.topLayout.getResources().getDimension(2131165292), null);
      ViewBindingUtils.setRightPadding(this.bottomLayout, 0.0f);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The all-users switch gets the negation of mode, and the host-only switch gets mode itself.
      CompoundButtonBindingAdapter.setChecked(this.switchSettingVoiceAll, viewModelModeLiveDataGetValueJavaLangBooleanFalseDataBindingUtilSafeUnboxViewModelModeLiveDataGetValue);
      CompoundButtonBindingAdapter.setChecked(this.switchSettingVoiceHost, viewModelMode);
    }
  }
  // Listener Stub Implementations
  public static class SwitchBListener implements android.widget.CompoundButton.OnCheckedChangeListener{
    /**
     * Updated on every rebind that has a non-null callback; onCheckedChanged forwards the
     * all-users switch's changes to onAllUserToggled.
     */
    public com.skt.jumpvr.fragment.karaoke.KaraokeSettingReservePermissionFragment.ReservePermissionListener value;
    @Override
    public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
        this.value.onAllUserToggled(arg0, arg1);
    }
}
  /**
   * Forwards the host-only switch's changes to onHostOnlyToggled on the current callback.
   */
  public static class SwitchAListener implements android.widget.CompoundButton.OnCheckedChangeListener{
    public com.skt.jumpvr.fragment.karaoke.KaraokeSettingReservePermissionFragment.ReservePermissionListener value;
    @Override
    public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
        this.value.onHostOnlyToggled(arg0, arg1);
    }
}
  /**
   * Forwards close-button clicks to onCloseClicked on the current callback.
   */
  public static class LayoutClickListener implements android.view.View.OnClickListener{
    public com.skt.jumpvr.fragment.karaoke.KaraokeSettingReservePermissionFragment.ReservePermissionListener value;
    @Override
    public void onClick(android.view.View arg0) {
        this.value.onCloseClicked(arg0);
    }
}

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops any other pending bits. Nothing is lost, because
        // 0x8 on its own passes every mask tested in executeBindings.
        dirtyFlags = 0x8L;
    }
    super.requestRebind();
  }
}
