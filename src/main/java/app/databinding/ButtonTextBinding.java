/*
 * Binds a layout holding a LinearLayout, an EmojiTextView and a Button, and hands the Button to
 * the parent binding. Construction marks the binding dirty, so the first executeBindings pass
 * removes the button's click listener and passes a null text to TextViewAdapter. Dirty bits are
 * read and reset under the object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.adapters.TextViewAdapter;

public class ButtonTextBinding extends ButtonConfirmBinding {

    // views
    public final androidx.emoji.widget.EmojiTextView textView;

    public ButtonTextBinding(DataBindingComponent bindingComponent, View root) {
        // Collects three views from the root into an array: index 0 is the LinearLayout, 1 the
        // text view and 2 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ButtonTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            );
        this.btnConfirm.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView = (androidx.emoji.widget.EmojiTextView) bindings[1];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The initial flag 0x4 falls inside both masks 0x5 and 0x6, so the first pass runs both
        // branches.
        long textDirty = dirtyFlags & 0x6L;
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnConfirm.setOnClickListener((android.view.View.OnClickListener) null);
        }
        if (textDirty != 0) {
            TextViewAdapter.setText(this.textView, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits instead of adding to them.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
