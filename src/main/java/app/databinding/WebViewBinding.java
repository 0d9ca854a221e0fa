/*
 * Wraps an inflated constraint layout holding a web view as a WebContentBinding: the web view is
 * mapped into slot 1 of a two-slot array and passed to the superclass, and the binding is tagged
 * onto the root. No values are bound, so the dirty flag only signals that a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.R;

public class WebViewBinding extends WebContentBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.webview, 1);
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (WebView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Returning false means no observed field change ever schedules a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings()  {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
