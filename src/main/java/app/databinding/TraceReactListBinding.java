/*
 * Binds a list screen's header: back and close buttons plus a title whose letter spacing comes
 * from a dimension resource. Two SourcedClickListener instances, created once in the constructor
 * with source ids 1 and 2, route clicks into onSourcedClick. That method reads the current
 * listener and calls onBack or onClose. Only invalidateAll sets the bit that executeBindings acts
 * on, so the views are wired once and a new listener takes effect at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.library.R;

import com.skt.jumpvr.fragment.MySpaceTraceReactListFragment;

import app.callback2.SourcedClickListener;

public class TraceReactListBinding extends MySpaceTraceReactListBinding implements SourcedClickListener.ClickHandler {

    /**
     * Lets mapBindings place the untagged title area and spacing views in slots 4 and 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.skt.jumpvr.R.id.share_title_area, 4);
        sViewsWithIds.put(com.skt.jumpvr.R.id.mid_spacing, 5);
    }
    public final TextView titleText;
    public final android.view.View.OnClickListener closeClickListener;
    public final android.view.View.OnClickListener backClickListener;

    public TraceReactListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * Slots 1, 3, 5 and 4 go to the superclass views and slot 2 to the title; both listeners exist
     * before invalidateAll requests the first bind that attaches them.
     */
    private TraceReactListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                );
        this.back.setTag(null);
        this.close.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.closeClickListener = new SourcedClickListener(this, 2);
        this.backClickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets bit 0x1, which executeBindings never tests; no view needs rebinding because clicks look
     * up the listener when they happen.
     */
    @Override
    public void setListener(MySpaceTraceReactListFragment.Callback CallBack) {
        this.listener = CallBack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes only from invalidateAll, so listeners and letter spacing are applied on
        // the first bind after construction or after a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(backClickListener);
            this.close.setOnClickListener(closeClickListener);
            TextView view = this.titleText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view, view.getResources().getDimension(2131165457));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns false because this binding tracks no observable fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
        @Override
        public final void onSourcedClick(int sourceId, View callbackArg_0) {
            // Source id 1 was given to the back listener and 2 to the close listener; any other id
            // does nothing.
            switch(sourceId) {
                case 1: { // back button
                    MySpaceTraceReactListFragment.Callback listener = this.listener;
                    boolean listenerProvideBooleanFalse = false;

                    // A null listener turns the click into a no-op instead of throwing.
                    listenerProvideBooleanFalse = (listener != null);
                    if (listenerProvideBooleanFalse) {
                        listener.onBack();
                    }
                    break;
                }
                case 2: { // close button
                    MySpaceTraceReactListFragment.Callback listener = this.listener;
                    boolean listenerProvideBooleanFalse = false;

                    listenerProvideBooleanFalse = (listener != null);
                    if (listenerProvideBooleanFalse) {
                        listener.onClose();
                    }
                    break;
                }
            }
            return;
        }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
