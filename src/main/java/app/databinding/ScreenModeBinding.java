/*
 * Binds a profile row whose icon and text send clicks to a view model's events and whose included
 * status pill shows a fixed string and drawable. The two click listeners are SourcedClickListener
 * instances that call onSourcedClick with source id 1 or 2. Nothing is observed, so only
 * invalidateAll (bit 0x2) leads to a binding pass. That pass sets the listeners and the pill
 * content, then flushes the pill.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.EventKt;
import com.skt.jumpvr.viewmodel.SignalViewModel;

import resources.ContextDrawables;

public class ScreenModeBinding extends ProfileItemBinding implements SourcedClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // The layout in slot 1 includes the status pill, whose binding lands in slot 4 of the
        // 5-slot array. No views are mapped by id, so mapBindings gets null for them.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(1,
                new String[] {"include_screen_mode_status_pill"},
                new int[] {4},
                new int[] {R.layout.include_screen_mode_status_pill});
    }
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    public final StatusPillBinding statusPill;

    public ScreenModeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, null));
    }
    private ScreenModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. The icon and text views come from slots 2 and 3.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.iconImage.setTag(null);
        ((View) this.textOrIcon).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Stored here because it is not passed to the superclass. Linking it routes its rebind
        // requests through this binding.
        this.statusPill = (StatusPillBinding) bindings[4];
        if (statusPill != null) {
            statusPill.mContainingBinding = this;
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created after the views are mapped and before invalidateAll, so the first pass installs
        // non-null listeners. Ids 2 and 1 are the values onSourcedClick switches on.
        this.mCallback2 = new SourcedClickListener(this, 2);
        this.mCallback1 = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.statusPill.setLifecycleOwner(owner);
    }
    /**
     * The cast to SignalViewModel comes before the null check, so contentLayout must be null or of
     * that type. A click does nothing when contentLayout is null or
     * DeviceUtil.isDoubleClickDefault() returns true. Any other source id does nothing.
     */
    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.skt.jumpvr.viewmodel.SignalViewModel contentLayout = (com.skt.jumpvr.viewmodel.SignalViewModel) this.contentLayout;
                // contentLayout != null
                boolean contentLayoutNull = contentLayout != null;
                if (contentLayoutNull) {
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        // The icon click is the view model's first event, completionEvent.
                        EventKt.setEvent(contentLayout.getCompletionEvent());
                    }
                }
                break;
            }
            case 2: {
                com.skt.jumpvr.viewmodel.SignalViewModel contentLayout = (com.skt.jumpvr.viewmodel.SignalViewModel) this.contentLayout;
                // contentLayout != null
                boolean contentLayoutNull = contentLayout != null;
                if (contentLayoutNull) {
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        // The text click is its second event, errorEvent.
                        EventKt.setEvent(contentLayout.getErrorEvent());
                    }
                }
                break;
            }
        }
    }
    /**
     * All view work is under bit 0x2, which only invalidateAll sets. The string and drawable come
     * from the root view's resources and context.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusPillText = null;
        android.graphics.drawable.Drawable statusPillIcon = null;

        if ((dirtyFlags & 0x2L) != 0) {
            statusPillText = mRoot.getResources().getString(R.string.screen_mode_title_karaoke);
            statusPillIcon = ContextDrawables.getDrawable(mRoot.getContext(), 2131232394);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconImage.setOnClickListener(mCallback1);
            ((View) this.textOrIcon).setOnClickListener(mCallback2);
            this.statusPill.setText(statusPillText);
            this.statusPill.setIcon(statusPillIcon);
        }
        // Flushed on every pass, even when no bit was set.
        this.statusPill.executePendingBindings();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusPill.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Sets exactly 0x2 and invalidates the pill before requesting one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        this.statusPill.invalidateAll();
        requestRebind();
    }
    /**
     * No fields are observed, so no change notification ever marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;


}
