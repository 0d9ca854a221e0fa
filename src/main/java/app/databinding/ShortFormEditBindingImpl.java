/*
 * Wires five menu layouts (crop, edit, filter, sticker, text) to one shared click listener that
 * forwards every click to the current EditActionListener. setEventHandler stores the handler, sets
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes the bits
 * under the lock and, when either one is set, reattaches the shared listener to all five layouts.
 * The handler tells the menus apart by the View it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.skt.jumpvr.fragment.ShortFormEditFragment;

public class ShortFormEditBindingImpl extends LayoutShortFormMenuBinding {
    /**
     * Bit meanings: 0x1 the handler was set, 0x2 a full invalidation.
     */
    public long dirtyFlags;
    public ViewCallbackListener viewCallbackListener;

    public ShortFormEditBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Six slots: 0 the root LinearLayout, then crop 1, edit 2, text 3, sticker 4 and filter 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ShortFormEditBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[3]);
        this.dirtyFlags = -1L;
        this.cropLayout.setTag(null);
        this.editLayout.setTag(null);
        this.filterLayout.setTag(null);
        this.stickerLayout.setTag(null);
        this.textLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setEventHandler(final ShortFormEditFragment.EditActionListener eventHandler) {
        this.mEventHandler = eventHandler;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(647);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ShortFormEditFragment.EditActionListener eventHandler = this.mEventHandler;
        ViewCallbackListener viewCallbackListener = null;
        // With a null handler the local stays null, so the layouts below get a null click listener
        // and stop responding. The cached instance is kept but not attached.
        if ((dirtyFlags & 0x3L) != 0x0L && eventHandler != null) {
            // Reuse one listener instance and point it at the current handler
            viewCallbackListener = this.viewCallbackListener;
            if (viewCallbackListener == null) {
                viewCallbackListener = new ViewCallbackListener();
                this.viewCallbackListener = viewCallbackListener;
            }
            viewCallbackListener.viewCallback = eventHandler;
        }
        // The same listener goes on all five layouts. For example, after setEventHandler(h) and a
        // rebind, a tap on any of them calls h.onClick with that layout.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.cropLayout.setOnClickListener((View.OnClickListener) viewCallbackListener);
            this.editLayout.setOnClickListener((View.OnClickListener) viewCallbackListener);
            this.filterLayout.setOnClickListener((View.OnClickListener) viewCallbackListener);
            this.stickerLayout.setOnClickListener((View.OnClickListener) viewCallbackListener);
            this.textLayout.setOnClickListener((View.OnClickListener) viewCallbackListener);
        }
    }

    /**
     * Adapts View.OnClickListener to the fragment's handler. It is attached only after
     * viewCallback has been given a non-null handler.
     */
    public static class ViewCallbackListener implements View.OnClickListener
    {
        public ShortFormEditFragment.EditActionListener viewCallback;

        @Override
        public void onClick(final View view) {
            this.viewCallback.onClick(view);
        }
    }
}
