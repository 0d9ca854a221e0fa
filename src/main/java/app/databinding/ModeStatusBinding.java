/*
 * Binds a mode-status bar with two buttons and an included status pill. The constructor maps the
 * inflated views, links the pill back to this binding, creates two click listeners and marks the
 * binding for a full rebind. executeBindings applies the one-time setup when the invalidate flag
 * is set and flushes the pill's pending bindings on every pass. Clicks route through
 * onSourcedClick, which reads the view model at click time, so setting a new view model needs no
 * rewiring of listeners. Dirty flags are read and written under the binding's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.EventKt;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.TertiaryEventViewModel;

import app.callback2.SourcedClickListener;
import resources.ContextDrawables;

public class ModeStatusBinding extends RoomActionBinding implements SourcedClickListener.ClickHandler {
    // Included layouts
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    // Dirty flags of the pending bindings
    public long dirtyFlags = -1L;

    // Layout root view
    public final ConstraintLayout rootLayout;

    // View click listeners
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    static {
        // Five binding slots: the root at 0, the container LinearLayout at 1, the image and text
        // views at 2 and 3, and the included pill binding at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The layout included inside slot 1 becomes binding slot 4, which the constructor casts to
        // StatusPillBinding.
        sIncludes.setIncludes(1, new String[]{"include_screen_mode_status_pill"}, new int[]{4}, new int[]{R.layout.include_screen_mode_status_pill});
    }

    public ModeStatusBinding(DataBindingComponent componentBindings, View view) {
        // mapBindings fills the five slots from the view tree, using sIncludes for the included
        // layout; no extra view ids are looked up.
        this(componentBindings, view, mapBindings(componentBindings, view, 5, sIncludes, null));
    }

    private ModeStatusBinding(DataBindingComponent componentBindings, View view, Object[] bindings) {
        // The count 1 is the number of observed local fields; the included pill is local field 0,
        // handled in onFieldChange.
        super(componentBindings, view, 1, (ImageView) bindings[2], (TextView) bindings[3],
                (StatusPillBinding) bindings[4]);
        // Tags that mapBindings used to locate these views are cleared once the views are held.
        btnChatting.setTag(null);
        btnDonate.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Register this binding as the container of the included status pill
        if (iconLiveGreen != null) {
            // Lets the included binding hand its rebind requests up to this binding.
            iconLiveGreen.mContainingBinding = this;
        }
        // Stored under the library's dataBinding id, so DataBindingUtil.getBinding on the root
        // view returns this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids 1 and 2 select the case in onSourcedClick; executeBindings attaches the first
        // listener to btnChatting and the second to btnDonate.
        firstClickListener = new SourcedClickListener(this, 0x1);
        secondClickListener = new SourcedClickListener(this, 0x2);
        // Replaces the initial all-bits value with the single flag 0x4, so the first
        // executeBindings runs the one-time setup.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the pill observes its LiveData against the same owner as this binding.
        this.iconLiveGreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(TertiaryEventViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 records the view-model change, but executeBindings acts only on bit 0x4,
            // because clicks read the view model when they happen.
            dirtyFlags |= 0x2L;
        }
        // Observers of this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(650);
        requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
        case 1: {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TertiaryEventViewModel viewModel = this.viewModel;

            // With no view model set, the click does nothing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // The event is skipped whenever DeviceUtil.isDoubleClickDefault() returns true.
                if (!DeviceUtil.isDoubleClickDefault()) {
                    // Hands the view model's primary event to EventKt.setEvent; case 2 does the
                    // same with the secondary event.
                    EventKt.setEvent(viewModel.getPrimaryEvent());
                }
            }
            break;
        }
        case 2: {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TertiaryEventViewModel viewModel = this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                if (!DeviceUtil.isDoubleClickDefault()) {
                    EventKt.setEvent(viewModel.getSecondaryEvent());
                }
            }
            break;
        }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the listener wiring, the insets and the pill
        // content run once per invalidation, not on every pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnChatting.setOnClickListener(firstClickListener);
            this.btnDonate.setOnClickListener(secondClickListener);
            // Apply the window insets to the root layout
            float insetDimension = rootLayout.getResources().getDimension(2131165292);
            com.skt.jumpvr.util.TopInsetPaddingListener insetsListener = new com.skt.jumpvr.util.TopInsetPaddingListener(insetDimension);
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(rootLayout, insetsListener);
            // Asks the framework to dispatch insets now, so the newly set listener receives them
            // without waiting for a later change.
            rootLayout.requestApplyInsets();
            ViewBindingUtils.setMarginsWithInsets(rootLayout, rootLayout.getResources()
                    .getDimension(2131165292), null, null, rootLayout.getResources()
                    .getDimension(2131165292));
            this.iconLiveGreen.setText(getRoot().getResources().getString(R.string.screen_mode_title_karaoke));
            this.iconLiveGreen.setIcon(ContextDrawables.getDrawable(getRoot().getContext(), 2131232394));
        }
        // Runs on every pass, even when no flag of this binding was set, so the pill's own pending
        // work is flushed.
        executeBindingsOn(iconLiveGreen);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding has any flag set or when the pill still has pending
            // bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (iconLiveGreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits 0x1 and 0x2 are cleared; executeBindings does not
            // test them.
            dirtyFlags = 0x4L;
        }
        // Invalidates the pill too, so its content is rebound in the same pass.
        iconLiveGreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0: {
            return onChangeStatusPill((StatusPillBinding) object, fieldId);
        }
        }
        return false;
    }
    private boolean onChangeStatusPill(StatusPillBinding StatusPill, int fieldId) {
        // Only fieldId 0 counts as a change; other ids from the pill return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x1 is not tested in executeBindings, whose unconditional
                    // executeBindingsOn call already covers the pill.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
