/*
 * Binds a dialog layout with two buttons and a description. A dialog click listener from
 * setDialogListener is wrapped in a reusable ClickHandler and set on both buttons, and the
 * description gets HTML text from a string resource. Setters and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits and updates
 * only the views whose bits are set.
 */
package app.databinding;

import com.skt.jumpvr.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogButtonBinding extends app.databinding.DialogNotificationSettingBottomBinding  {

    /**
     * Lets mapBindings find R.id.imageView by id and store it in slot 4.
     */
    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.imageView, 4);
    }

    @Nullable
    public app.databinding.DialogButtonBinding.ClickHandler listener;
    /**
     * Bit 0x1 marks a new dialog listener and 0x2 marks a full refresh.
     */
    public long mDirtyFlags = -1L;

    public DialogButtonBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a five-slot array: the ConstraintLayout root in slot 0, tagged views in slots 1 to
        // 3, and the id-mapped view in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }
    private DialogButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.txtDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but the button step tests 0x3, so a full refresh also
                // reattaches the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDialogListener(@Nullable com.skt.jumpvr.dialog.NotificationPermissionDialog.ClickListener callback) {
        this.dialogListener = callback;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so a bit set during a bind
            // survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.skt.jumpvr.dialog.NotificationPermissionDialog.ClickListener dialogListener = this.dialogListener;
        app.databinding.DialogButtonBinding.ClickHandler listenerCallbackOnClickInViewBindingUtilsClickHandlerClickListenerAndroidViewViewOnClickListener = null;

        // The handler is cached in listener and only its value is swapped, so the buttons keep the
        // same OnClickListener object. After setDialogListener(cb) the flags are 0x1, 0x1 & 0x3 is
        // nonzero, and value becomes cb.
        if ((dirtyFlags & 0x3L) != 0 && dialogListener != null) {
                listenerCallbackOnClickInViewBindingUtilsClickHandlerClickListenerAndroidViewViewOnClickListener = listener;
                if (listenerCallbackOnClickInViewBindingUtilsClickHandlerClickListenerAndroidViewViewOnClickListener == null) {
                    listenerCallbackOnClickInViewBindingUtilsClickHandlerClickListenerAndroidViewViewOnClickListener = new app.databinding.DialogButtonBinding.ClickHandler();
                    listener = listenerCallbackOnClickInViewBindingUtilsClickHandlerClickListenerAndroidViewViewOnClickListener;
                }
                listenerCallbackOnClickInViewBindingUtilsClickHandlerClickListenerAndroidViewViewOnClickListener.value = dialogListener;
        }
        // With no dialog listener the local stays null, so both buttons get a null click listener.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.btnCancel.setOnClickListener(listenerCallbackOnClickInViewBindingUtilsClickHandlerClickListenerAndroidViewViewOnClickListener);
                    this.btnConfirm.setOnClickListener(listenerCallbackOnClickInViewBindingUtilsClickHandlerClickListenerAndroidViewViewOnClickListener);
        }
        // Flags of 0x1 alone give 0x1 & 0x2 == 0, so a listener change leaves the description
        // untouched.
        if ((dirtyFlags & 0x2L) != 0) {
                    com.skt.jumpvr.util.ViewBindingUtils.setHtmlText(this.txtDescription, this.txtDescription.getResources().getString(R.string.dialog_notification_setting_descriptoin));
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener {
        public com.skt.jumpvr.dialog.NotificationPermissionDialog.ClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this handler only after giving it a non-null value.
            value.onClick(arg0); 
        }
    }
    // dirty flag
     /* flag mapping
        flag 0 (0x1L): dialogListener
        flag 1 (0x2L): null
    flag mapping end*/
}
