/*
 * Binds a layout that has a LinearLayout root and a nickname TextView but no variables, so
 * executeBindings only clears the pending flag and onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.R;

public class TextOnlyBinding extends EmojiContentBinding  {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // The nickname view is picked up by id into slot 1, and the root fills slot 0, which is
        // why mapBindings is given a length of 2.
        viewIndexMap.put(R.id.nickname, 1);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public TextOnlyBinding(
        DataBindingComponent bindingComponent,
        View rootView) {
        this(bindingComponent, rootView,
                ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, viewIndexMap));
    }

    private TextOnlyBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Passes 0 observable fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, rootView, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);

        this.contentLayout.setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views. Clearing the flag only makes
            // hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
