/*
 * Binds the shopping basket dialog. The constructor maps fifteen view slots and schedules a full
 * rebind. Each typed setter stores its value in the base field and ORs a distinct bit into
 * mDirtyFlags before requesting a rebind. executeBindings takes and clears those bits under the
 * lock, then runs three independent steps. It sets the click listeners when the listener bit is
 * set, the shortfall layout's visibility when any of four amounts changed, and the two total texts
 * when either purchase amount changed. Bit 0x80 is in every mask, so invalidateAll reruns all
 * three steps.
 */
package app.databinding;

import android.view.View;
import com.skt.jumpvr.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.skt.jumpvr.fragment.MySpaceDecoShoppingBasketDialog;

/**
 * Concrete binding of fragment_myspace_deco_shopping_basket_dialog: finds the dialog's views by
 * id, stores each variable in the base's field and hands the listener to the close button and
 * the purchase layout.
 */
public class DecoShoppingBasketBindingImpl extends DecoShoppingBasketBinding {
    /**
     * Slot 0 is the root, and the ids fill slots 1 to 14, matching the array size 15 passed to
     * mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ifl_cancel, 1);
        sViewsWithIds.put(R.id.footer_layout, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.insufficient_amount_layout, 4);
        sViewsWithIds.put(R.id.item_info_layout, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.purchase, 7);
        sViewsWithIds.put(R.id.purchase_text, 8);
        sViewsWithIds.put(R.id.split_line, 9);
        sViewsWithIds.put(R.id.total_amount_layout, 10);
        sViewsWithIds.put(R.id.total_count, 11);
        sViewsWithIds.put(R.id.total_purchase, 12);
        sViewsWithIds.put(R.id.total_purchase_layout, 13);
        sViewsWithIds.put(R.id.total_zem_amount, 14);
    }
    /**
     * Bits 0x1 through 0x40 follow the setters in order. Bit 0x80 is the full-rebind bit that
     * invalidateAll sets in place of the initial -1.
     */
    public long mDirtyFlags = -1L;

    public DecoShoppingBasketBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private DecoShoppingBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (RecyclerView) bindings[6]
        , (CircularRevealFrameLayout) bindings[7]
        , (TextView) bindings[8]
        , (View) bindings[9]
        , (LinearLayout) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (LinearLayout) bindings[13]
        , (TextView) bindings[14]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * ORing under the lock lets several setter calls before one rebind accumulate. For example,
     * setPurchasePoint then setTotalPrice leave 0x42, which matches both 0xe3 and 0x83.
     */
    private void markDirty(long flag) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    public void setPurchaseAmount(Long value) {
        this.purchaseAmount = value;
        markDirty(0x1L);
    }
    @Override
    public void setPurchasePoint(Long value) {
        this.purchasePoint = value;
        markDirty(0x2L);
    }
    @Override
    public void setListener(MySpaceDecoShoppingBasketDialog.ButtonClickListener value) {
        this.listener = value;
        markDirty(0x4L);
    }
    @Override
    public void setIsLoading(boolean value) {
        this.isLoading = value;
        markDirty(0x8L);
    }
    @Override
    public void setZemBalance(Long value) {
        this.zemBalance = value;
        markDirty(0x10L);
    }
    @Override
    public void setTotalZem(Long value) {
        this.totalZem = value;
        markDirty(0x20L);
    }
    @Override
    public void setTotalPrice(Long value) {
        this.totalPrice = value;
        markDirty(0x40L);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x80 discards any pending setter bits, which is harmless because every
            // step also checks 0x80.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x84 is the listener bit plus the full-rebind bit.
        if ((dirtyFlags & 0x84L) != 0) {
            MySpaceDecoShoppingBasketDialog.ButtonClickListener buttonListener = this.listener;
            // A null listener gives a null OnClickListener, which removes any earlier handler from
            // both views. Otherwise both views share one method reference, so a tap on either
            // reaches the same onClick.
            View.OnClickListener click = buttonListener == null ? null : buttonListener::onClick;
            this.close.setOnClickListener(click);
            this.purchaseLayout.setOnClickListener(click);
        }
        // 0xe3 covers purchaseAmount, purchasePoint, totalZem, totalPrice and the full-rebind bit.
        if ((dirtyFlags & 0xe3L) != 0) {
            // The shortfall line shows while either currency's need passes its balance (a need of -1 means none).
            boolean insufficient = safeUnbox(purchasePoint) > safeUnbox(totalPrice) || safeUnbox(purchaseAmount) > safeUnbox(totalZem);
            // safeUnbox turns a null Long into 0, so with nothing set both comparisons are 0 > 0
            // and the layout stays INVISIBLE. INVISIBLE keeps its space instead of collapsing as
            // GONE would. For example, purchasePoint 500 with totalPrice 300 makes it VISIBLE.
            this.insufficientAmountLayout.setVisibility(insufficient ? View.VISIBLE : View.INVISIBLE);
        }
        // 0x83 covers the two purchase amounts plus the full-rebind bit, so the totals do not
        // depend on totalZem or totalPrice.
        if ((dirtyFlags & 0x83L) != 0) {
            // The basket's totals: the points and the stones its items need (-1, no item of that currency, reads 0).
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindCountText(this.totalPurchase, Math.max(safeUnbox(purchasePoint), 0L), "0", null);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindCountText(this.totalZemAmount, Math.max(safeUnbox(purchaseAmount), 0L), "0", null);
        }
    }
}
