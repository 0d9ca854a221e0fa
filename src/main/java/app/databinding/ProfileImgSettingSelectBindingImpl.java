/*
 * Binds the image-setting popup to a MomentSettingViewModel or, when none is set, to a select
 * listener. Each of the four views gets a SourcedClickListener that carries a source id.
 * onSourcedClick switches on that id to write shouldFinish or selectEvent, or to call deleteImage.
 * setViewModel and the LiveData callbacks only mark bits in dirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits, re-registers the two LiveData observers and
 * updates the delete button and the dim layer. Listeners are attached only on a full rebind, so
 * invalidateAll must run once, which the constructor does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.callback2.SourcedClickListener;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.ProfileImgSelectActivity;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.EventKt;
import com.skt.jumpvr.util.SingleLiveEvent;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.MomentSettingViewModel;

/**
 * Image-setting popup: four buttons route through onSourcedClick, and the visibility of the delete
 * button and the dim layer follows two LiveData values from the view model.
 */
public class ProfileImgSettingSelectBindingImpl extends ProfileImgSelectBinding implements SourcedClickListener.ClickHandler {

    /**
     * Maps the id of a view that has no binding tag to its slot in the bindings array; slot 4 is
     * the only slot found this way.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cancel_under_line, 4);
    }

    public final View.OnClickListener closeClickListener;
    public final View.OnClickListener toggleClickListener;
    public final View.OnClickListener menuClickListener;
    public final View.OnClickListener confirmClickListener;
    /**
     * Dirty bits: 1 shouldFinish value, 2 imageCheckEvent value, 8 view model, 0x10 full rebind.
     */
    public long dirtyFlags = -1L;

    public ProfileImgSettingSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots, 0 to 4, and finds slot 4 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ProfileImgSettingSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (TextView) bindings[3],
                (CircularRevealFrameLayout) bindings[2],
                (CircularRevealFrameLayout) bindings[1],
                (CircularRevealFrameLayout) bindings[4],
                (RelativeLayout) bindings[0]);
        // Clears the layout tags that mapBindings used to locate these views.
        this.cancelButton.setTag(null);
        this.deleteButton.setTag(null);
        this.selectButton.setTag(null);
        this.dimLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids must match onSourcedClick: 1 dim layer, 2 select, 3 delete, 4 cancel. They are
        // attached in executeBindings.
        this.closeClickListener = new SourcedClickListener(this, 1);
        this.toggleClickListener = new SourcedClickListener(this, 2);
        this.menuClickListener = new SourcedClickListener(this, 4);
        this.confirmClickListener = new SourcedClickListener(this, 3);
        // Replaces the initial -1 with the full-rebind bit and schedules the first
        // executeBindings, which attaches the click listeners.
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
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. That is enough because 0x10 is part of every mask in
            // executeBindings (0x1b, 0x19, 0x1a and 0x10), so a full rebind recomputes everything.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field indices 0 and 1 must match the updateLiveDataRegistration calls in
                // executeBindings.
                return onChangeViewModelShouldFinish((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelImageCheckEvent((SingleLiveEvent) object, fieldId);
        }
        return false;
    }

    // field 0, viewModel.shouldFinish
    private boolean onChangeViewModelShouldFinish(androidx.lifecycle.MutableLiveData ViewModelShouldFinish, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is in 0x19 but not 0x1a, so only the dim layer's visibility is
                // refreshed.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // field 1, viewModel.imageCheckEvent
    private boolean onChangeViewModelImageCheckEvent(SingleLiveEvent viewModelImageCheckEvent, int fieldId) {
        // Bit 0x2 is tested only by the 0x1a masks, so only the delete button is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MomentSettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model re-registers both observers
            // and refreshes both views.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(650);
        requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        boolean callbackArg_02 = false;
        MomentSettingViewModel callback0 = null;
        MomentSettingViewModel callback1 = null;
        MomentSettingViewModel callback2 = null;
        MomentSettingViewModel callback3 = null;
        // Without a view model (ProfileImgSelectActivity) the taps go to the select listener.
        if (this.mViewModel == null && this.selectListener != null) {
            // The tapped view is forwarded whatever the source id, and the double-click check
            // still applies.
            if (!DeviceUtil.isDoubleClickDefault()) {
                this.selectListener.onClick(callbackArg_0);
            }
            return;
        }
        // sourceId comes from the listener that fired. For example, a tap on deleteButton arrives
        // as 3 through confirmClickListener.
        switch (sourceId) {
            case 1: {
                callback3 = this.mViewModel;
                callbackArg_02 = callback3 != null;
                if (callbackArg_02) {
                    // Each action is skipped when isDoubleClickDefault returns true. A null view
                    // model also makes every click a no-op.
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        // The dim layer's visibility follows shouldFinish, so writing false hides
                        // it on the next rebind once the change is observed.
                        callback3.shouldFinish.setValue(Boolean.FALSE);
                    }
                }
                break;
            }
            case 2: {
                callback2 = this.mViewModel;
                callbackArg_02 = callback2 != null;
                if (callbackArg_02) {
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        EventKt.setEvent(callback2.selectEvent, Boolean.TRUE);
                    }
                }
                break;
            }
            case 3: {
                callback1 = this.mViewModel;
                callbackArg_02 = callback1 != null;
                if (callbackArg_02) {
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        // The finish flag is cleared before the delete is requested.
                        callback1.shouldFinish.setValue(Boolean.FALSE);
                        callback1.deleteImage();
                    }
                }
                break;
            }
            case 4: {
                callback0 = this.mViewModel;
                callbackArg_02 = callback0 != null;
                if (callbackArg_02) {
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        // Same action as case 1, so the cancel button and the dim layer both clear
                        // shouldFinish.
                        callback0.shouldFinish.setValue(Boolean.FALSE);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Works on a snapshot of the flags. A bit set after this point by a setter or callback
        // schedules its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MomentSettingViewModel viewModel = this.mViewModel;
        boolean callbackValueObserverValue;
        boolean viewModelImageCheckEventValue = false;

        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelShouldFinish = viewModel != null ? viewModel.shouldFinish : null;
                // Re-registering on every pass moves observation to the current view model's
                // LiveData. Passing null unregisters it.
                updateLiveDataRegistration(0, viewModelShouldFinish);
                // safeUnbox turns a null or unset value into false, which hides the dim layer.
                callbackValueObserverValue = safeUnbox(viewModelShouldFinish != null
                        ? (Boolean) viewModelShouldFinish.getValue()
                        : null);
            } else {
                // Example: only imageCheckEvent changed (0x2). 0x1b matches but 0x19 does not, so
                // this false is computed but never applied, because the dim-layer update also
                // requires 0x19.
                callbackValueObserverValue = false;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelImageCheckEvent = viewModel != null ? viewModel.imageCheckEvent : null;
                updateLiveDataRegistration(1, viewModelImageCheckEvent);
                viewModelImageCheckEventValue = safeUnbox(viewModelImageCheckEvent != null
                        ? (Boolean) viewModelImageCheckEvent.getValue()
                        : null);
            }
        } else {
            callbackValueObserverValue = false;
        }
        // The listeners are final, so they are set only on the full-rebind pass started by
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cancelButton.setOnClickListener(this.menuClickListener);
            this.deleteButton.setOnClickListener(this.confirmClickListener);
            this.selectButton.setOnClickListener(this.toggleClickListener);
            this.dimLayout.setOnClickListener(this.closeClickListener);
        }
        // The delete button shows only while imageCheckEvent holds true.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingUtils.setVisible(this.deleteButton, viewModelImageCheckEventValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingUtils.setVisible(this.dimLayout, callbackValueObserverValue);
        }
    }

    /** The select listener of ProfileImgSelectActivity, which binds no view model. */
    public ProfileImgSelectActivity.ProfileImgListener selectListener;

    /**
     * Stores the listener without marking a dirty bit. onSourcedClick reads it at tap time, so no
     * rebind is needed.
     */
    @Override
    public void setSelectListener(ProfileImgSelectActivity.ProfileImgListener selectListener) {
        this.selectListener = selectListener;
    }
}
