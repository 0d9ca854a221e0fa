/*
 * Connects the clicks on a photo view to a dialog DismissListener through data binding.
 * setCallback stores the listener, sets a dirty bit and asks for a rebind. executeBindings later
 * reads and clears the bits. If the callback changed or a full refresh is pending, it sets or
 * removes the photo view's click listener. The constructor maps the views and then calls
 * invalidateAll, so the first pass binds everything.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.dialog.AutoDismissDialog;

public class DismissDialogBinding extends DialogMeetupRoomPhotoBinding  {

    /**
     * Bit 0x1 marks a changed callback and bit 0x2 marks a full refresh. The starting value of -1
     * is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    /**
     * A single wrapper instance is created lazily and reused on later passes; only its target
     * callback changes between passes.
     */
    public DismissClickListener clickListener;

    public DismissDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The layout has two slots and no id table: slot 0 holds the root ConstraintLayout and
        // slot 1 the photo view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private DismissDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.photoView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setCallback(@Nullable com.skt.jumpvr.dialog.AutoDismissDialog.DismissListener callback) {
        this.mCallback = callback;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during binding
        // therefore sets a fresh bit for the next pass, and that change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.skt.jumpvr.dialog.AutoDismissDialog.DismissListener callback = mCallback;
        DismissClickListener callbackAndroidViewViewOnClickListener = null;

        // With a null callback the local listener stays null, so the setOnClickListener call below
        // removes any earlier click handler from the photo view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (callback == null) {
            }
            else {
                if (clickListener == null) {
                    clickListener = new DismissClickListener();
                }
                clickListener.value = callback;
                callbackAndroidViewViewOnClickListener = clickListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.photoView.setOnClickListener(callbackAndroidViewViewOnClickListener);
        }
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
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public static class DismissClickListener implements android.view.View.OnClickListener{
        public com.skt.jumpvr.dialog.AutoDismissDialog.DismissListener value;

        @Override
        public void onClick(android.view.View arg0) {
            // The dialog's listener closes the dialog.
            this.value.onClick(arg0);
        }
    }

}
