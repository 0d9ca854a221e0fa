/*
 * Binds one click listener to five views of a popup layout. The public constructor lets
 * mapBindings collect eight views into an array, and the private one passes them to the superclass
 * and clears their tags. setClickListener sets bit 0x1 in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock, and installs the listener on the
 * five views when bit 0x1 or the full-rebind bit 0x2 is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CallClickBindingImpl extends PlayItemPopupBinding {

    /**
     * Maps view ids to slots of the bindings array for views found by id rather than by binding
     * tag. Here that is slots 5 to 7; slots 0 to 4 are the tagged views whose tags the constructor
     * clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362250, 5);
        sViewsWithIds.put(2131362627, 6);
        sViewsWithIds.put(2131364535, 7);
    }

    public CallClickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order, and a layout view of
     * another type throws ClassCastException. The 0 means there are no observable fields, which is
     * why onFieldChange returns false.
     */
    private CallClickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imgPlayItemClose.setTag(null);
        this.llPlayItemPopupMain.setTag(null);
        this.tvPlayItemTest01.setTag(null);
        this.tvPlayItemTest02.setTag(null);
        this.tvPlayItemTest03.setTag(null);
        setRootTag(root);
        // Setting the full-rebind bit makes the first executeBindings install the listener even if
        // setClickListener is never called; in that case null is passed to setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setClickListener(@Nullable android.view.View.OnClickListener CallClick) {
        // The field is assigned before the bit is set, so a rebind that sees bit 0x1 also reads
        // the new listener.
        this.mClickListener = CallClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock, and the views are updated outside it. A
        // setter that runs meanwhile sets its bit again and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callClick = mClickListener;

        // Example: after setClickListener the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so all
        // five views get the listener. A snapshot of 0 skips the block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgPlayItemClose.setOnClickListener(callClick);
            this.llPlayItemPopupMain.setOnClickListener(callClick);
            this.tvPlayItemTest01.setOnClickListener(callClick);
            this.tvPlayItemTest02.setOnClickListener(callClick);
            this.tvPlayItemTest03.setOnClickListener(callClick);
        }
    }
    // dirty flag: 0x1 callClick, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
