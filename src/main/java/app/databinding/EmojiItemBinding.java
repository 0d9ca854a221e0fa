/*
 * Binds a layout that has no data expressions: mapBindings gathers the root and two child views
 * into a three-slot array, the parent binding receives slots 1 and 2, and the dirty flag only
 * records that a rebind was requested, which executeBindings then clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;

public class EmojiItemBinding extends EventChatBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each key maps to a slot of the array mapBindings fills; slots 1 and 2 go to the parent,
        // and slot 0 is the ConstraintLayout whose tag is cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362687, 1);
        sViewsWithIds.put(2131364700, 2);
    }

    public long mDirtyFlags = -1L;

    public EmojiItemBinding(DataBindingComponent bindingComponent, View view) {
        // map the layout's views once and hand them to the main constructor
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private EmojiItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (EmojiTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flag, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // Zero local fields are registered, so no observable change can mark this binding
                // dirty.
                return false;
        }
    }}
