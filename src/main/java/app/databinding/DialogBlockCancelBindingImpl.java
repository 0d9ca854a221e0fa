/*
 * Binds the confirm dialog's two buttons to one ConfirmListener. setListener stores the listener
 * and marks bit 1, invalidateAll marks bit 2, and both then request a rebind. executeBindings
 * takes and clears the dirty bits under a lock on the binding. When either bit is set, it attaches
 * one reused ButtonClickListener wrapper to both buttons, and that wrapper forwards taps to the
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.skt.jumpvr.dialog.ConfirmDialog;

/**
 * Dialog binding whose cancel and OK buttons share one click listener that forwards to the
 * ConfirmDialog listener (its onClick).
 */
public class DialogBlockCancelBindingImpl extends DialogBlockCancelBinding {
    /**
     * The static block fills this with three view ids, mapped to slots 3, 4 and 5 of the six-slot
     * bindings array.
     */
    public static final SparseIntArray viewIndexMap;
    public DialogBlockCancelBindingImpl.ButtonClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 2 before
     * any rebind.
     */
    public long dirtyFlags = -1L;

    public DialogBlockCancelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots are requested, and the private constructor reads them back by index, so both
        // must agree with the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    private DialogBlockCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 1 cancel, 2 OK, 5 alert text, 4 description, 3 title; a slot holding
        // another view type fails here with a ClassCastException.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[1], (android.widget.Button) bindings[2], (android.widget.TextView) bindings[5], (androidx.emoji.widget.EmojiTextView) bindings[4], (androidx.emoji.widget.EmojiTextView) bindings[3]);
        this.cancelButton.setTag((Object)null);
        this.okButton.setTag((Object)null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        // With mListener still null, the first rebind sets a null click listener on both buttons
        // until setListener is called.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 means full rebind; bit 1 means the listener changed.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(ConfirmDialog.ConfirmListener ButtonCallback) {
        this.mListener = ButtonCallback;
        // The bit is OR-ed under the same lock that executeBindings uses to read and clear, so a
        // rebind in progress cannot drop it.
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // A setter that runs after this clear marks a fresh bit and requests another rebind,
            // so its change is applied on the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ConfirmDialog.ConfirmListener listener = this.mListener;
        DialogBlockCancelBindingImpl.ButtonClickListener listenerOkButtonAndroidViewViewOnClickListener = null;
        // Mask 3 covers both the listener bit and the full-rebind bit.
        long listenerDirty = dirtyFlags & 3L;
        // The wrapper object is reused across rebinds and only its callback is replaced; with a
        // null listener both buttons get a null click listener.
        if (listenerDirty != 0L && listener != null) {
            DialogBlockCancelBindingImpl.ButtonClickListener clickListener = this.clickListener;
            listenerOkButtonAndroidViewViewOnClickListener = clickListener;
            if (clickListener == null) {
                listenerOkButtonAndroidViewViewOnClickListener = new DialogBlockCancelBindingImpl.ButtonClickListener();
                this.clickListener = listenerOkButtonAndroidViewViewOnClickListener;
            }

            listenerOkButtonAndroidViewViewOnClickListener.callback = listener;
        }

        // When neither bit is set, for example a pass with dirtyFlags 0, both buttons keep the
        // listener they already hold.
        if (listenerDirty != 0L) {
            this.cancelButton.setOnClickListener(listenerOkButtonAndroidViewViewOnClickListener);
            this.okButton.setOnClickListener(listenerOkButtonAndroidViewViewOnClickListener);
        }

    }

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131365106, 3);
        viewIndexMap.put(2131364784, 4);
        viewIndexMap.put(2131364725, 5);
    }

    public static class ButtonClickListener implements android.view.View.OnClickListener {
        public ConfirmDialog.ConfirmListener callback;

        @Override
        public void onClick(android.view.View arg0) {
            // Throws if callback is null; executeBindings only attaches this wrapper after a
            // non-null callback is set.
            this.callback.onClick(arg0);
        }
    }
}
