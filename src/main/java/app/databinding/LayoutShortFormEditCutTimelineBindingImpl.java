/*
 * Resolves the timeline views from the inflated layout and wires one click handler to the start
 * and end icons. The constructor maps ten view slots, clears their layout tags, tags the root with
 * this binding and calls invalidateAll. setCallback stores the listener and sets a dirty bit.
 * executeBindings later takes and clears the flags under the lock and, when the callback or
 * full-invalidate bit is set, points both icons at the cached handler. No observable fields are
 * tracked, so onFieldChange reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.ScrollBlockHorizontalScrollView;
import com.skt.jumpvr.fragment.ShortFormEditCutFragment;

/**
 * Dirty bits: 0x2 is the view callback and 0x4 is the full invalidate.
 */
public class LayoutShortFormEditCutTimelineBindingImpl extends LayoutShortFormEditCutTimelineBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slot indices in the array built by mapBindings. Slots 0 to 2 are
        // absent here; they are the root and the two icons whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_top, 3);
        sViewsWithIds.put(R.id.preview_layout, 4);
        sViewsWithIds.put(R.id.timeline_layout, 5);
        sViewsWithIds.put(R.id.end_time_text, 6);
        sViewsWithIds.put(R.id.time_line_view, 7);
        sViewsWithIds.put(R.id.start_time_text, 8);
        sViewsWithIds.put(R.id.edit_layout, 9);
    }
    @Nullable
    public LayoutShortFormEditCutTimelineBindingImpl.ClickHandler clickHandler;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with just 0x4
     * rather than adding to it.
     */
    public long dirtyFlags = -1;

    public LayoutShortFormEditCutTimelineBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 10 is one more than the highest index, 9, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LayoutShortFormEditCutTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the superclass parameter order. Reordering the arguments would
        // bind the wrong views.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ScrollBlockHorizontalScrollView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (NestedScrollView) bindings[4]
            , (RecyclerView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.endPositionIcon.setTag(null);
        this.startPositionIcon.setTag(null);
        // Tagging the root with this binding lets the data binding library find it again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setCallback(@Nullable ShortFormEditCutFragment.ViewClickListener ViewCallBack) {
        this.mCallback = ViewCallBack;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the flags
            // under the same lock, so a change made during a pass is kept for the next one.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(647);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShortFormEditCutFragment.ViewClickListener viewCallBack = this.mCallback;
        LayoutShortFormEditCutTimelineBindingImpl.ClickHandler viewCallBackClickHandler = null;

        // One ClickHandler is cached and reused, and only its callback is swapped. A null
        // viewCallBack leaves the handler null, which removes both click listeners.
        if ((dirtyFlags & 0x6L) != 0 && viewCallBack != null) {
                viewCallBackClickHandler = clickHandler;
                if (viewCallBackClickHandler == null) {
                    viewCallBackClickHandler = new LayoutShortFormEditCutTimelineBindingImpl.ClickHandler();
                    clickHandler = viewCallBackClickHandler;
                }
                // Example: setCallback(a) then setCallback(b) reuses the same handler. Only its
                // callback changes from a to b, and both icons are given that handler again.
                viewCallBackClickHandler.callback = viewCallBack;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Both icons share the same handler, so they forward to the same callback.
                this.endPositionIcon.setOnClickListener(viewCallBackClickHandler);
                this.startPositionIcon.setOnClickListener(viewCallBackClickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class ClickHandler implements View.OnClickListener {
        public ShortFormEditCutFragment.ViewClickListener callback;

        @Override
        public void onClick(View arg0) {
            // The callback is not null-checked here. That is acceptable because the handler is
            // attached only after a non-null callback has been assigned.
            this.callback.onClick(arg0);
        }
    }
}
