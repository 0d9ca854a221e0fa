/*
 * Binds a tip dialog that holds a single text view. setTipType stores the TipType and sets bit
 * 0x1. executeBindings asks that type for its default string resource id and resolves the text
 * with the root view's context. The result goes into tvDefaultTip on a type change or on a full
 * rebind (bit 0x2), which invalidateAll sets from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import com.skt.jumpvr.dialog.TipType;

public class TipDialogBinding extends TipBinding {

    public TipDialogBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots: slot 0 is the root ConstraintLayout and slot 1 is the tip text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private TipDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvDefaultTip.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setTipType(TipType DefaultTipText) {
        this.mTipType = DefaultTipText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TipType tipType = this.mTipType;
        int tipTypeGetDefaultTipRes0 = 0;
        String tipTypeGetStringRes = null;
        // Example: with no tip type set, both lookups are skipped and the text view receives null.
        // With a type set, its getDefaultTipRes result is passed back into its getStringRes
        // together with the context.
        if ((dirtyFlags & 0x3L) != 0) {
            if (tipType != null) {
                tipTypeGetDefaultTipRes0 = tipType.getDefaultTipRes();
            }
            if (tipType != null) {
                tipTypeGetStringRes = tipType.getStringRes(mRoot.getContext(), tipTypeGetDefaultTipRes0);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.tvDefaultTip, tipTypeGetStringRes);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Only plain variables are used, so no observable field reports a change.
        return false;
    }

    // dirty bits: 0x1 tip type, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
