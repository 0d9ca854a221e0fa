/*
 * Binds the single text line of a day item in the notification list. The constructor maps two
 * views from the root, clears their binding tags, registers itself on the root under the
 * data-binding tag and requests a first bind. executeBindings later reads the inherited extraView
 * value as a String and passes it to the TextView through TextBindingAdapter. It does this only
 * when the dirty bits set by invalidateAll are present, and executeBindings clears those bits
 * under the object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

public class NotiListDayItemBindingImpl extends SingleViewBinding {

    public final TextView textView;

    public NotiListDayItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped with no include or id tables: slot 0 holds the root LinearLayout
        // and slot 1 the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private NotiListDayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings()  {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String extraView = (String) this.extraView;

        // Mask 0x3 covers bits 0x1 and 0x2. invalidateAll sets 0x2, so every full invalidation
        // reapplies the text, and a null extraView is handed to the adapter as null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.textView, extraView);
        }
    }
}
