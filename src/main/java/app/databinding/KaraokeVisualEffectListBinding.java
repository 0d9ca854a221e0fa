/*
 * Binds a karaoke visual-effect list panel: a root RelativeLayout with a title bar, a divider and
 * a RecyclerView, mapped into six binding slots. setListener stores a back-click listener and sets
 * bit 0x1. executeBindings then wires the close button to one reused BackClickHandler that
 * forwards clicks to the current listener. On a full rebind (bit 0x2) it also applies the title's
 * right padding and sets the root width from a dimension resource. The constructor calls
 * invalidateAll, so the first binding pass takes the full-rebind path.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.karaoke.KaraokeVisualEffectListFragment;
import com.skt.jumpvr.util.ViewBindingUtils;

public class KaraokeVisualEffectListBinding extends BaseEffectListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // This table maps views that have ids but no binding expressions to array slots 3 to 5.
        // Slots 0 to 2 hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_setting, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.rvBgmList, 5);
    }
    public final RelativeLayout rootLayout;
    public BackClickHandler mCallbackClickHandler;

    public KaraokeVisualEffectListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private KaraokeVisualEffectListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (RecyclerView) bindings[5]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[3]
        , (View) bindings[4]
        );
        this.btnSettingClose.setTag(null);
        this.llSettingTitle.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setListener(KaraokeVisualEffectListFragment.VisualBackClickListener LayoutEventListener) {
        this.listener = LayoutEventListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told that this bindable variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(341);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BackClickHandler callbackClickHandler = null;
        final KaraokeVisualEffectListFragment.VisualBackClickListener listener = this.listener;
        // Mask 0x3 covers a listener change or a full rebind. Example: calling setListener(null)
        // after a listener was set leaves the local handler null, so the close button's click
        // listener is cleared instead of still reaching the old listener.
        if ((dirtyFlags & 0x3L) != 0 && listener != null) {
            // reuse one click handler and point it at the current listener
            callbackClickHandler = mCallbackClickHandler;
            if (callbackClickHandler == null) {
                callbackClickHandler = new BackClickHandler();
                mCallbackClickHandler = callbackClickHandler;
            }
            callbackClickHandler.value = listener;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSettingClose.setOnClickListener(callbackClickHandler);
        }
        // Only the full-rebind bit reaches this block, so padding and width are applied once per
        // invalidateAll and not on listener changes.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingUtils.setRightPadding(this.llSettingTitle, 0f);
            RelativeLayout layout = this.rootLayout;
            ViewBindingUtils.setWidthWithInset(layout, layout.getResources().getDimension(R.dimen.play_root_layout));
        }
    }

    /**
     * executeBindings attaches this handler only after giving it a non-null listener, and onClick
     * passes the clicked view straight through.
     */
    public static class BackClickHandler implements View.OnClickListener {
        public KaraokeVisualEffectListFragment.VisualBackClickListener value;

        @Override
        public void onClick(View arg0) {
            this.value.onBackClicked(arg0); 
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are registered, because the local field count passed to super is 0,
        // so there is no field change to report.
        return false;
    }

    // dirty bits: 0x1 listener, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
