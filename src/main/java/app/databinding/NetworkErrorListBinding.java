/*
 * Generated binding for a list screen that pairs a recycler view with a network-error view, an
 * image and a text view. It has no bound variables, so executeBindings only clears the dirty flag.
 * The static map tells mapBindings which array slot each view id fills.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class NetworkErrorListBinding extends NoAlertBinding {
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * full-rebind bit.
     */
    public long dirtyFlags = -1L;

    public NetworkErrorListBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 is the root constraint layout and slots 1 to 4 are filled through
        // viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private NetworkErrorListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (com.skt.jumpvr.custom.NetworkErrorView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.TextView) bindings[3]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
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
            dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind, so running bindings only marks the state clean, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Built in a static block, so the map is filled once, before any constructor passes it to
        // mapBindings.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.recyclerView, 1);
        viewIndexMap.put(2131362949, 2);
        viewIndexMap.put(2131365219, 3);
        viewIndexMap.put(R.id.network_error_view, 4);
    }
}
