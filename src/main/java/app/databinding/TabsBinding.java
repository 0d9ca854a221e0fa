/*
 * Binds a tab screen's close button to a listener; the tab layout, pager and close container are
 * only looked up by id. setListener stores the listener, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings then wraps the listener in a reused
 * ButtonCallbackListener and attaches it to the close button. No observable fields are registered,
 * so onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.FollowTabFragment;
import com.skt.jumpvr.fragment.MultiCallbackHandler;

public class TabsBinding extends FollowTabBinding {

    /**
     * Maps view ids with no binding expression to binding indexes 2 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.vp, 4);
    }
    /**
     * Created once, when a pass first sees a non-null listener; later passes only replace its
     * callback.
     */
    public ButtonCallbackListener mListener;
    /**
     * Bit 0x1 is a listener change and bit 0x2 a full rebind; the constructor's invalidateAll
     * replaces the starting -1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void setListener(FollowTabFragment.Listener buttonCallback) {
        this.listener = buttonCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public TabsBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 5 entries: index 0 is the root layout, 1 the close button, 2 to 4
        // the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (Button) bindings[1], (ConstraintLayout) bindings[2], (TabLayout) bindings[3], (ViewPager) bindings[4]);
        this.closeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x2 so the first pass wires the close button.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        ButtonCallbackListener ButtonCallbackListener = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FollowTabFragment.Listener listener = this.listener;

        // Mask 0x3 covers both a listener change and a full rebind; a null listener leaves the
        // local null, and the button's click listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (listener != null) {
                if (mListener == null) {
                    ButtonCallbackListener = new ButtonCallbackListener();
                    mListener = ButtonCallbackListener;
                } else {
                    ButtonCallbackListener = mListener;
                }
                ButtonCallbackListener.mCallback = listener;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.closeButton.setOnClickListener(ButtonCallbackListener);
        }
    }
    public static class ButtonCallbackListener implements android.view.View.OnClickListener{
        public FollowTabFragment.Listener mCallback;

        /**
         * The stored listener must also implement MultiCallbackHandler, because the click casts it
         * before calling onViewClicked; a listener that does not throws ClassCastException on
         * click.
         */
        @Override
        public void onClick(android.view.View arg0) {
            ((MultiCallbackHandler) this.mCallback).onViewClicked(arg0);
        }
    }
}
