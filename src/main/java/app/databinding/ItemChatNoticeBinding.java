/*
 * Binds a chat-notice row made of a ConstraintLayout root and one TextView. The row binds no data,
 * so its dirty-flag cycle only records that a rebind was asked for and then clears it. The
 * constructor maps two views, passes the TextView to DescriptionBinding2, tags itself on the root,
 * and ends with invalidateAll, which schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.skt.jumpvr.adapter.AttendInfoTextAdapter;

public class ItemChatNoticeBinding extends DescriptionBinding2 {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    public ItemChatNoticeBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a two-slot array: slot 0 is the root, and slot 1 is the view whose
        // resource id VIEW_IDS maps to index 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
    }

    // Receives the views found by mapBindings.
    private ItemChatNoticeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1]);
        // All bits start set, so the binding counts as pending from the start; invalidateAll at
        // the end of the constructor then replaces the value with 2.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the data-binding library
        // find it again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Sends the text view's id to slot 1, the slot the constructor casts to TextView.
        sparseIntArray.put(2131364785, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this binding sets, and any nonzero value makes
            // hasPendingBindings return true.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only resets the flags to zero.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change requests a rebind.
        return false;
    }

    @Override
    public void setItem(AttendInfoTextAdapter attendInfoTextAdapter) {

    }
}
