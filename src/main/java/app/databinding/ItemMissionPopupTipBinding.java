/*
 * Shows one tip string in tvTipText of a mission popup item. setTipText stores the string, marks
 * bit 0x1 and requests a rebind. executeBindings takes and clears the dirty bits under the lock
 * and pushes the string through TextBindingAdapter when 0x1 or the full-rebind bit 0x2 is set.
 * Because the constructor calls invalidateAll, the first pass runs before any tip is set and binds
 * a null text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

import com.skt.jumpvr.R;

/**
 * Binds a single tip string into tvTipText. The guideline has an id but no binding expression.
 */
public class ItemMissionPopupTipBinding extends MissionTipBinding  {

    /**
     * Slot 2 of the three-slot array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline, 2);
    }
    public long mDirtyFlags = -1L;

    public ItemMissionPopupTipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemMissionPopupTipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvTipText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setTipText(java.lang.String TipText) {
        this.tipText = TipText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(598);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, but both bits lie in the 0x3 mask, so the
                // current tip is still applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tipText = this.tipText;
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.tvTipText, tipText);
        }
    }
}
