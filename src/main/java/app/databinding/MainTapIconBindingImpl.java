/*
 * Binds a single TextView shown as a main tab icon label. The constructor maps the one view, tags
 * the root with this binding and invalidates, and the resulting rebind applies letter spacing from
 * a dimension resource. There are no variables or observed fields, so bit 1, set only by
 * invalidateAll, is the only trigger.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class MainTapIconBindingImpl extends SingleViewBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 1.
     */
    public long dirtyFlags = -1L;

    public MainTapIconBindingImpl(DataBindingComponent d, View v) {
        super(d,v,0,(TextView) mapBindings(d,v,1,null,null)[0]);
        ((TextView) this.extraView).setTag(null);
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long p1;

        synchronized (this) {
            p1 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if((p1 & 0x1L) != 0L){
            Object data1 = this.extraView;
            TextView view1 = (TextView) data1;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view1, view1.getResources().getDimension(2131165458));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
