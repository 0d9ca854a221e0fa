/*
 * Shows an event theme's name in a tab label. setThemeData stores the data, sets bit 0x1 and
 * requests a rebind. executeBindings writes the name when that bit or the full-refresh bit 0x2
 * from invalidateAll is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.skt.jumpvr.model.dataset.response.EvtThemeData;

import adapters.TextBindingAdapter;

public class EventThemeBinding extends EventThemeTabBinding {

    /**
     * All bits are set at construction, so the binding reports pending work until its first pass.
     */
    public long mDirtyFlags = -1L;

    public EventThemeBinding(DataBindingComponent component, View root) {
        // Two slots: the container at index 0 and the tab label at index 1.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2
                , null, null));
    }
    private EventThemeBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.itemContainer.setTag(null);
        this.tabView.setTag(null);
        // Tags the root with this binding so the binding can be found from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setThemeData(EvtThemeData evtThemeData) {
        this.themeData = evtThemeData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags under the lock, so a bit set by a concurrent setter is kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvtThemeData themeData = this.themeData;
        String evtThemeName = null;

        // A null theme leaves the name null, and that null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0 && themeData != null) {
            evtThemeName = themeData.getEvtThemeName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.tabView, evtThemeName);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
