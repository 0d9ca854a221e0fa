/*
 * Binds a dialog's views to two values: an enabled flag and a click callback. Each setter stores
 * its value, sets a dirty bit (0x1 for the flag, 0x2 for the callback), notifies and requests a
 * rebind. invalidateAll sets 0x4. executeBindings then re-runs only the parts whose mask matches.
 * Mask 0x5 covers the flag or a full invalidation, and mask 0x6 covers the callback or a full
 * invalidation. The flag drives the confirm button's enabled state and text color, and the
 * callback is wrapped in one listener shared by the dim overlay and the confirm button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.EmojiEditTextCursorWatcher;
import com.skt.jumpvr.fragment.CommentReplyInputDialog;

public class ConfirmEditTextBinding extends DialogCommentReplyInputBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.root, 3);
        viewIds.put(R.id.dialogMessage, 4);
    }
    
    public ConfirmEditTextBinding.CallbackClickListener mListenerClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4, which
     * still matches both masks.
     */
    public long dirtyFlags = -1L;

    public ConfirmEditTextBinding(DataBindingComponent _bindingComponent, View _root) {
        // mapBindings fills a five-slot array from the view tree, and the private constructor
        // casts the slots into the superclass's view fields.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, viewIds));
    }

    private ConfirmEditTextBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (ConstraintLayout) bindings[3], (View) bindings[1], (EmojiEditTextCursorWatcher) bindings[4], (TextView) bindings[2]);
        dimOverlay.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        confirmButton.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings applies both the enabled state and
        // the listeners.
        invalidateAll();
    }

    @Override
    public void setInputCallback(CommentReplyInputDialog.ClickListener Callback) {
        mInputCallback = Callback;
        // Bits change under the instance lock because executeBindings reads and clears them under
        // the same lock.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setInputEnabled(Boolean EnableConfirm) {
        mInputEnabled = EnableConfirm;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step, so a setter running after this point
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean inputEnabled = mInputEnabled;
        CommentReplyInputDialog.ClickListener inputCallback = mInputCallback;
        ConfirmEditTextBinding.CallbackClickListener listener = null;
        int confirmButtonTextColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxInputEnabled = false;

        // Example: after only setInputEnabled(true), dirtyFlags is 0x1; 0x1 & 0x5 is non-zero so
        // the button is updated, while 0x1 & 0x6 is zero so the click listeners stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {

                    // safeUnbox turns a null Boolean into false, so a null flag disables the
                    // button and picks the second color resource.
                    androidxDatabindingViewDataBindingSafeUnboxInputEnabled = ViewDataBinding.safeUnbox(inputEnabled);
            if((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxInputEnabled ? 0x10L : 0x8L;
            }

                    confirmButtonTextColor = getColorFromResource(this.confirmButton, androidxDatabindingViewDataBindingSafeUnboxInputEnabled ? 2131099763 : 2131099752);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null callback the listener stays null, so both views get their click
                // listener cleared below.
                if (inputCallback != null) {
                    // the click wrapper is created once and reused
                    listener = mListenerClickListener;
                    if (listener == null) {
                        listener = new ConfirmEditTextBinding.CallbackClickListener();
                        mListenerClickListener = listener;
                    }
                    listener.value = inputCallback;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    this.dimOverlay.setOnClickListener(listener);
                    this.confirmButton.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.confirmButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxInputEnabled);
            this.confirmButton.setTextColor(confirmButtonTextColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int bindingField, Object object, int fieldId) {
        return false;
    }

    public static class CallbackClickListener implements View.OnClickListener {
        public CommentReplyInputDialog.ClickListener value;

        @Override
        public void onClick(View arg0) {
            // value is always assigned before this wrapper is set on a view, because the wrapper
            // is only attached when the callback is non-null.
            this.value.onClick(arg0); 
        }
    }

}
