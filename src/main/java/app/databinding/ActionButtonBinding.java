/*
 * Binds one click callback to the back and close buttons of an inflated layout through the
 * data-binding framework. The constructor maps the view tree into a five-slot array, hands the
 * views to the parent, registers itself on the root and marks everything dirty. Setting the title
 * handler raises bit 1 and schedules a rebind. executeBindings then reads and clears the flags
 * under the lock and, when bit 1 or 2 is set, wraps the handler in a reused ClickHandler and
 * attaches it to both buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.skt.jumpvr.fragment.LikeListFragment;

public class ActionButtonBinding extends FragmentLikeListBinding {
    /**
     * Gives mapBindings array slots 3 and 4 for these two view IDs.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Created lazily in executeBindings and reused afterwards; rebinding only swaps its callback.
     */
    public ClickHandler clickHandler;
    /**
     * Bit 1 means the title handler changed and bit 2 means a full invalidation; the value is -1
     * until the constructor calls invalidateAll.
     */
    public long dirtyFlags;

    public static class ClickHandler implements View.OnClickListener {
        public LikeListFragment.ViewClickListener callback;

        @Override
        public void onClick(View view) {
            // Forwards to the callback executeBindings last assigned; the handler is attached only
            // after that assignment.
            this.callback.onClick(view);
        }
    }

    static {
        viewIndexMap.put(2131362420, 3);
        viewIndexMap.put(2131362753, 4);
    }

    public ActionButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (FrameLayout) bindings[4], (ImageView) bindings[1], (ImageView) bindings[2]);
        this.dirtyFlags = -1;
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setTitleHandler(LikeListFragment.ViewClickListener Callback) {
        this.mTitleHandler = Callback;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        ClickHandler clickHandler2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LikeListFragment.ViewClickListener titleHandler2 = this.mTitleHandler;
        // Mask 3 is 1|2. Example: after invalidateAll alone (flags 2) with no handler set, the
        // listener stays null, so both buttons get null and any earlier listener is removed.
        if ((3 & dirtyFlags2) == 0 || titleHandler2 == null) {
            clickHandler2 = null;
        } else {
            ClickHandler clickHandler3 = this.clickHandler;
            if (clickHandler3 == null) {
                clickHandler3 = new ClickHandler();
                this.clickHandler = clickHandler3;
            }
            clickHandler3.callback = titleHandler2;
            clickHandler2 = clickHandler3;
        }
        if ((dirtyFlags2 & 3) != 0) {
            this.backButton.setOnClickListener(clickHandler2);
            this.closeButton.setOnClickListener(clickHandler2);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so there is no observed field to react to.
        return false;
    }
}
