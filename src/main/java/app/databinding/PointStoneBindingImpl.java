/*
 * Shows a point balance and a stone balance in a popup and hides parts of it according to those
 * amounts. Each balance setter stores its Long, sets bit 0x1 or 0x2 in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the flags, and unboxes each dirty amount, treating null
 * as 0. A view shows only when its amount is above zero. The full-rebind bit 0x4, set by
 * invalidateAll and so at construction, is the only trigger for the letter spacing on seven text
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.ViewBindingUtils;

public class PointStoneBindingImpl extends InsufficientAmountPopupBinding {

    /**
     * Maps view ids to slots 11 to 16 of the 17-slot bindings array, for views found by id rather
     * than by tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362479, 11);
        sViewsWithIds.put(2131363068, 12);
        sViewsWithIds.put(2131363066, 13);
        sViewsWithIds.put(R.id.buttonLayout, 14);
        sViewsWithIds.put(R.id.cancel, 15);
        sViewsWithIds.put(2131362278, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout pointArea;
    @NonNull
    public final android.widget.LinearLayout stoneArea;
    @NonNull
    public final androidx.legacy.widget.Space spacer;

    public PointStoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private PointStoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.buttonLeftText.setTag(null);
        this.buttonRightText.setTag(null);
        this.insufficientAmountMessage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // pointArea, spacer and stoneArea are fields of this class rather than of the superclass,
        // so the constructor assigns them itself from slots 4, 6 and 7. Because they are final,
        // this is the only place they can be set.
        this.pointArea = (android.widget.LinearLayout) bindings[4];
        this.pointArea.setTag(null);
        this.spacer = (androidx.legacy.widget.Space) bindings[6];
        this.spacer.setTag(null);
        this.stoneArea = (android.widget.LinearLayout) bindings[7];
        this.stoneArea.setTag(null);
        this.messageText.setTag(null);
        this.pointAmount.setTag(null);
        this.stoneAmount.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit alone, so the first
        // executeBindings applies the letter spacing as well as both balances.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setPointBalance(@Nullable java.lang.Long PointAmount) {
        // The field is assigned before its bit is set, so any rebind that sees bit 0x1 also reads
        // the new balance.
        this.mPointBalance = PointAmount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(433);
        super.requestRebind();
    }
    @Override
    public void setStoneBalance(@Nullable java.lang.Long StoneAmount) {
        this.mStoneBalance = StoneAmount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(575);
        super.requestRebind();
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
        java.lang.Long pointAmount = mPointBalance;
        java.lang.Long stoneAmount = mStoneBalance;
        // stoneVisible starts true and ends false when the stone amount is zero or negative, or
        // when neither the stone bit nor the full-rebind bit is in the snapshot.
        boolean stoneVisible = true;
        long pointValue;
        boolean pointVisible;
        // Example: setPointBalance(1500L) gives a snapshot of 0x1, so pointValue is 1500 and
        // pointVisible is true. A balance of 0, a negative balance or null gives false.
        if ((dirtyFlags & 0x5L) != 0) {
            pointValue = androidx.databinding.ViewDataBinding.safeUnbox(pointAmount);
            if (pointValue > 0L) {
                pointVisible = true;
            } else {
                pointVisible = false;
            }
        } else {
            pointValue = 0L;
            pointVisible = false;
        }
        long stoneDirty = dirtyFlags & 0x6L;
        long stoneValue;
        if (stoneDirty != 0) {
            stoneValue = androidx.databinding.ViewDataBinding.safeUnbox(stoneAmount);
            if (stoneValue <= 0L) {
                stoneVisible = false;
            }
            if (stoneDirty != 0) {
                dirtyFlags |= stoneVisible ? 0x10L : 0x8L;
            }
        } else {
            stoneVisible = false;
            stoneValue = 0L;
        }
        // Bits 0x2 or 0x4 in the snapshot decide whether the stone block below runs.
        long stoneChanged = 0x6L & dirtyFlags;
        // True only when a stone or full rebind is pending and the stone amount is positive; for
        // example, a stone amount of 0 gives false.
        boolean spacerVisible = stoneChanged != 0 && stoneVisible ? stoneVisible : false;
        // The letter spacing depends on no bound variable, so it runs only on a full rebind, and
        // all seven views read the same dimension resource.
        if ((dirtyFlags & 0x4L) != 0) {
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.buttonLeftText, this.buttonLeftText.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.buttonRightText, this.buttonRightText.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.insufficientAmountMessage, this.insufficientAmountMessage.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.messageText, this.messageText.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.pointAmount, this.pointAmount.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.stoneAmount, this.stoneAmount.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.titleText, this.titleText.getResources().getDimension(2131165457));
        }
        // Example: setStoneBalance(0L) gives a snapshot of 0x2. pointArea and spacer are hidden,
        // stoneAmount is bound with 0, and the point block below is skipped.
        if (stoneChanged != 0) {
            ViewBindingUtils.setVisible(this.pointArea, stoneVisible);
            ViewBindingUtils.setVisible(this.spacer, spacerVisible);
            DataBindingAdapter2Kt.bindCountText(this.stoneAmount, stoneValue, null, 999999999999L);
        }
        // Runs for bit 0x1 or 0x4. Here stoneArea's visibility comes from pointVisible, and
        // pointAmount is bound with pointValue.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingUtils.setVisible(this.stoneArea, pointVisible);
            DataBindingAdapter2Kt.bindCountText(this.pointAmount, pointValue, null, 999999999999L);
        }
    }
    // dirty flag: 0x1 pointAmount, 0x2 stoneAmount, 0x4 full rebind, 0x8/0x10 stone amount empty/positive
    public long mDirtyFlags = 0xffffffffffffffffL;
}
