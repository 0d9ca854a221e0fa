/*
 * Binds a point amount and a button callback to a confirmation popup. Each setter stores its
 * value, sets its bit in mDirtyFlags under the lock and requests a rebind. executeBindings takes
 * and clears the flags, then updates only the views whose bit or the full-rebind bit 0x4 is set.
 * The callback is not attached to the button directly: it is wrapped in a reused
 * CallbackClickListener that forwards each click to it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.InteriorFirstPopupDialog;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;

public class CallbackPointBindingImpl extends PointConfirmPopupBinding {

    /**
     * Maps view ids to slots 3 to 6 of the seven-slot bindings array; slots 0 to 2 are found by
     * binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popup_root_layout, 3);
        sViewsWithIds.put(2131364669, 4);
        sViewsWithIds.put(R.id.point_text, 5);
        sViewsWithIds.put(2131364551, 6);
    }
    // listeners
    public CallbackClickListener mClickListener;

    public CallbackPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CallbackPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 has its tag cleared below but is not passed to the superclass. The other slots
        // are cast in the order of the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        this.btnConfirm.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.pointAmountText.setTag(null);
        setRootTag(root);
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
    public void setPopupCallback(@Nullable InteriorFirstPopupDialog.ButtonClickListener Callback) {
        // The field is written before bit 0x2 is set, so the rebind that sees the bit reads this
        // callback.
        this.mPopupCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable java.lang.Long Point) {
        this.mAmount = Point;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(432);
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
        java.lang.Long point = mAmount;
        InteriorFirstPopupDialog.ButtonClickListener callback = mPopupCallback;
        // Mask 0x5 is the point bit plus full rebind. safeUnbox turns a null amount into 0, so
        // setAmount(null) binds 0.
        long pointDirty = dirtyFlags & 0x5L;
        long pointValue = pointDirty != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(point) : 0L;
        long callbackDirty = dirtyFlags & 0x6L;
        CallbackClickListener clickListener;
        // Example: setPopupCallback(cb) leaves a snapshot of 0x2. pointDirty is 0, so the text is
        // left as it is. callbackDirty is 0x2, so the wrapper receives cb. A null callback yields
        // a null listener, and passing that to the button removes its previous listener.
        if (callbackDirty != 0 && callback != null) {
            clickListener = mClickListener;
            if (clickListener == null) {
                clickListener = new CallbackClickListener();
                mClickListener = clickListener;
            }
            clickListener.value = callback;
        } else {
            clickListener = null;
        }
        if (callbackDirty != 0) {
            this.btnConfirm.setOnClickListener(clickListener);
        }
        if (pointDirty != 0) {
            DataBindingAdapter2Kt.bindCountText(this.pointAmountText, pointValue, null, null);
        }
    }
    // Listener Stub Implementations
    public static class CallbackClickListener implements android.view.View.OnClickListener{
        public InteriorFirstPopupDialog.ButtonClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the wrapped callback. executeBindings assigns value
            // before it installs this wrapper on the button.
            this.value.onButtonClick(arg0);
        }
    }
    // dirty flag: 0x1 point, 0x2 callback, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
