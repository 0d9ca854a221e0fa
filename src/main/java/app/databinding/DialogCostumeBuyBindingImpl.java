/*
 * Connects the costume purchase dialog's views to two inputs, a click callback and an index.
 * setCallback and setIndex store their value, set dirty bit 1 or 2 and request a rebind, while
 * invalidateAll sets bit 4. executeBindings then takes and clears the bits under the lock and
 * updates only the views that each bit covers. Both buttons get one reused listener that forwards
 * to the callback. The index decides whether the warning row shows and which of three strings it
 * holds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;

import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.CostumeBuyDialog;
import com.skt.jumpvr.util.ViewBindingUtils;

/**
 * Binds the buy dialog: close and buy buttons share one listener, and index picks the warning
 * text.
 */
public class DialogCostumeBuyBindingImpl extends BuyDialogBinding {
    /**
     * Reused across rebinds so a new callback only swaps the target, not the listener object.
     */
    public DialogCostumeBuyBindingImpl.ConfirmClickListener callbackHandler;
    /**
     * Maps view ids to array slots 5 to 12 for mapBindings; slots 0 to 4 are the tagged views, so
     * the array needs 13 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to bit 4; a value of 0 means nothing is waiting.
     */
    public long mDirtyFlags = -1L;

    public DialogCostumeBuyBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    /**
     * The cast order must match the base class's parameter order; slot 0 is the root
     * ConstraintLayout, which is not passed on.
     */
    private DialogCostumeBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[1],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[2],
                (RecyclerView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[12],
                (TextView) bindings[10],
                (TextView) bindings[3],
                (View) bindings[7]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.closeButton.setTag(null);
        this.warningTextLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.buyButton.setTag(null);
        this.warningText.setTag(null);
        // Storing this binding under the dataBinding tag lets the library find it again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String warningText = null;
        DialogCostumeBuyBindingImpl.ConfirmClickListener callbackHandler = null;

        CostumeBuyDialog.ViewCallback clickListener = this.mCallback;
        Integer index = this.mIndex;
        int type;
        boolean one;
        boolean assign;
        int size;
        // Bit 1 is setCallback, bit 4 the full rebind; a null callback leaves the listener null,
        // clearing clicks.
        if ((dirtyFlags & 5L) != 0L) {
            if (clickListener != null) {
                callbackHandler = this.callbackHandler;
                if (callbackHandler == null) {
                    callbackHandler = new DialogCostumeBuyBindingImpl.ConfirmClickListener();
                    this.callbackHandler = callbackHandler;
                }

                callbackHandler.callback = clickListener;
            }
        }

        // Example: index 2 gives size 2, so one is false, assign is true, bit 32 is set and the
        // not-enough-point string shows. Index 1 sets bit 64 instead and gets the stone string
        // further down. Index 0, or any negative value, makes assign false and hides the row.
        if ((dirtyFlags & 6L) != 0L) {
            // A null index unboxes to 0, which hides the warning layout.
            size = safeUnbox(index);
            one = size == 1;
            assign = size > 0;
            // Repeats the outer test, so this inner branch always runs when the outer one does.
            if ((dirtyFlags & 6L) != 0L) {
                if (one) {
                    // Bit 64 marks the size-1 text, bit 32 the other cases; only 32 enters the
                    // next block.
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
        } else {
            assign = false;
            size = 0;
            one = false;
        }

        if ((dirtyFlags & 32L) != 0L) {
            // Size 2 picks one string, any other size except 1 picks the other, so size 0 still
            // resolves text.
            boolean warningText1 = size == 2;

            if ((dirtyFlags & 32L) != 0L) {
                if (warningText1) {
                    // Bits 16 and 8 only record which string was picked; none of the later masks
                    // 4, 5 or 6 reads them.
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            type = warningText1 ? R.string.costume_buy_not_enough_point : R.string.costume_buy_not_enough_both;
            warningText = this.warningText.getResources().getString(type);
        }

        if ((dirtyFlags & 6L) != 0L) {
            if (one) {
                // Size 1 overrides any text chosen above.
                warningText = this.warningText.getResources().getString(R.string.costume_buy_not_enough_stone);
            }
        }

        if ((dirtyFlags & 5L) != 0L) {
            // Both buttons share one listener, so the callback can tell close from buy only by the
            // view it receives.
            this.closeButton.setOnClickListener(callbackHandler);
            this.buyButton.setOnClickListener(callbackHandler);
        }

        if ((dirtyFlags & 6L) != 0L) {
            // Visibility and text are written together, so a hidden row still gets its text
            // updated.
            ViewBindingUtils.setVisible(this.warningTextLayout, assign);
            TextBindingAdapter.setText(this.warningText, warningText);
        }

        if ((dirtyFlags & 4L) != 0L) {
            TextView view = this.buyButton;
            // Letter spacing depends on neither input, so it is applied only on a full rebind.
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view, view.getResources().getDimension(2131165457));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 covers both callback and index work, since the masks 5 and 6 include it.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed; the constructor passes a local field count of
        // 0.
        return false;
    }

    @Override
    public void setCallback(@Nullable CostumeBuyDialog.ViewCallback callback) {
        this.mCallback = callback;
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags|1L;
        }
        // notifyPropertyChanged tells observers of this binding that the property changed, and
        // requestRebind schedules executeBindings instead of running it at once.
        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public void setIndex(@Nullable Integer index) {
        this.mIndex = index;
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags|2L;
        }
        this.notifyPropertyChanged(268);
        this.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_pay, 5);
        sViewsWithIds.put(R.id.pay_logo_layout, 6);
        sViewsWithIds.put(R.id.used_logo, 7);
        sViewsWithIds.put(R.id.text_ticket_name, 8);
        sViewsWithIds.put(R.id.layout_message, 9);
        sViewsWithIds.put(R.id.text_total_price, 10);
        sViewsWithIds.put(R.id.layout_origin, 11);
        sViewsWithIds.put(R.id.text_used_ticket_price, 12);
    }

    public static class ConfirmClickListener implements View.OnClickListener {
        /**
         * Public and mutable so that executeBindings can retarget the same listener when the
         * callback changes.
         */
        public CostumeBuyDialog.ViewCallback callback;

        public ConfirmClickListener() {
        }

        @Override
        public void onClick(View arg0) {
            // Throws if clicked before a callback was bound; executeBindings only attaches this
            // once one is set.
            this.callback.onClick(arg0);
        }
    }
}
