/*
 * Binds a schedule banner item: the fragment callback given to setViewCallback is wrapped in a
 * reusable click listener and attached to the background view, and letter spacing is applied to
 * the title text. Setters and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits were set. Bit 1 marks a callback change and bit 2 the initial full pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.HomeFragment;

public class HomeItemScheduleBannerBindingImpl extends HomeItemScheduleBinding {

    public ClickListener mViewCallbackOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with bit 2
     * alone.
     */
    public long mDirtyFlags = -1L;

    public HomeItemScheduleBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private HomeItemScheduleBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 of the mapped views is the title text and slot 1 the background view, and no
        // observable fields are tracked.
        super(bindingComponent, root, 0, (TextView) bindings[2], (View) bindings[1]);

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.loungeTitleView.setTag(null);
        this.scheduleBgView.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setViewCallback(HomeFragment.HomeCallback MainCallback) {
        this.viewCallback = MainCallback;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(354);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ClickListener clickListener = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HomeFragment.HomeCallback viewCallback = this.viewCallback;

        // Mask 3 covers a callback change or the initial pass; for example, right after the
        // constructor only bit 2 is set, 2 & 3 is nonzero, and the listener step still runs.
        long callbackDirty = 3L & dirtyFlags;
        if (callbackDirty != 0L) {
            // With a null callback clickListener stays null, so the later setOnClickListener(null)
            // removes click handling from the background view.
            if (viewCallback != null) {
                if (this.mViewCallbackOnClickAndroidViewViewOnClickListener == null) {
                    clickListener = new ClickListener();
                    this.mViewCallbackOnClickAndroidViewViewOnClickListener = clickListener;
                } else {
                    clickListener = this.mViewCallbackOnClickAndroidViewViewOnClickListener;
                }

                // One listener object is kept and only its callback is swapped, so the view keeps
                // the same listener instance across rebinds.
                clickListener.callback = viewCallback;
            }
        }

        if ((dirtyFlags & 2L) != 0L) {
            TextView view = this.loungeTitleView;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view, view.getResources().getDimension(2131165457));
        }

        if (callbackDirty != 0L) {
            this.scheduleBgView.setOnClickListener(clickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // forwards clicks to the bound view callback
    public static class ClickListener implements View.OnClickListener {

        public HomeFragment.HomeCallback callback;

        @Override
        public void onClick(View v) {
            callback.onClick(v);
        }
    }
}
