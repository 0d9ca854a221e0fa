/*
 * Binds an Integer progress state and a PostProgressFragment.ClickListener to a progress layout.
 * The state decides which indicators, cancel area and text are shown and which status string
 * appears, and the listener receives clicks on the cancel area. Each setter stores its value, sets
 * a dirty bit (0x1 for the listener, 0x2 for progress; invalidateAll uses 0x4) and requests a
 * rebind. executeBindings snapshots and clears the bits under the lock and updates only the views
 * whose bits were set. One CallbackClickListener is kept and reused, with its target swapped on
 * each rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.skt.jumpvr.fragment.PostProgressFragment;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.sktbslib.R;

public class FragmentPostProgressBindingImpl extends PostProgressBinding {

    public long dirtyFlags = -1L;
    /**
     * Lists view ids whose views fill slots 6 to 8; slots 0 to 5 are the views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public CallbackClickListener clickListener;

    static {
        viewIds.put(2131364744, 6);
        viewIds.put(R.id.center, 7);
        viewIds.put(2131362658, 8);
    }

    /**
     * Wraps ViewDataBinding.mapBindings with nine slots and no included layouts, so the public
     * constructor can hand the array straight to the private one.
     */
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View view) {
        return ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIds);
    }

    public FragmentPostProgressBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view));
    }

    private FragmentPostProgressBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, ((View) bindings[7]), ((ConstraintLayout) bindings[5]), ((View) bindings[8]), ((CircularProgressIndicator) bindings[2]), ((ProgressBar) bindings[1]), ((TextView) bindings[6]), ((TextView) bindings[3]), ((TextView) bindings[4]));

        this.cancelLayout.setTag(null);
        this.encodeProgress.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.postProgress.setTag(null);
        this.progressText.setTag(null);
        this.statesText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setProgress(Integer states) {
        this.mProgress = states;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(572);
        requestRebind();
    }

    @Override
    public void setPostState(PostProgressFragment.ClickListener viewCallback) {
        this.mPostState = viewCallback;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(648);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean posting;
        long flags;
        PostProgressFragment.ClickListener clickListener;
        CallbackClickListener callbackListener;
        String stateLabel;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        clickListener = this.mPostState;
        Integer states = this.mProgress;
        boolean encoding = false;
        // The listener is rebuilt only when bit 0x1 or 0x4 is set. A null ClickListener leaves
        // callbackListener null, and setOnClickListener(null) below then clears any earlier
        // listener.
        if ((flags & 5L) == 0 || clickListener == null) {
            callbackListener = null;
        } else {
            callbackListener = this.clickListener;
            if (callbackListener == null) {
                callbackListener = new CallbackClickListener();
                this.clickListener = callbackListener;
            }
            callbackListener.callback = clickListener;
        }
        if ((flags & 6L) != 0) {
            // safeUnbox turns a null state into 0. A state of 3 gives encoding true and posting
            // false, 5 gives the reverse, and any other value, null included, leaves both false.
            int statesValue = ViewDataBinding.safeUnbox(states);
            posting = statesValue == 5;
            encoding = statesValue == 3;
            if ((flags & 6L) != 0) {
                if (encoding) {
                    flags |= 16;
                } else {
                    flags |= 8;
                }
            }
            // The encoding string is chosen only for state 3; every other state shows the
            // uploading string.
            stateLabel = this.statesText.getResources().getString(encoding ? R.string.post_creation_progress_encoding : R.string.post_creation_progress_uploading);
        } else {
            stateLabel = null;
            posting = encoding;
        }
        if ((flags & 5L) != 0) {
            this.cancelLayout.setOnClickListener(callbackListener);
        }
        // The cancel area, encode indicator and progress text share the encoding flag, so for
        // state 3 all three get true, while postProgress gets true only for state 5.
        if ((flags & 6L) != 0) {
            ViewBindingUtils.setVisible(this.cancelLayout, encoding);
            ViewBindingUtils.setVisible(this.encodeProgress, encoding);
            ViewBindingUtils.setVisible(this.postProgress, posting);
            ViewBindingUtils.setVisible(this.progressText, encoding);
            TextBindingAdapter.setText(this.statesText, stateLabel);
        }
    }

    /**
     * One reusable View.OnClickListener, so a rebind only replaces callback instead of installing
     * a new listener object.
     */
    public static class CallbackClickListener implements View.OnClickListener {
        public PostProgressFragment.ClickListener callback;
        @Override
        public void onClick(View view) {
            this.callback.onClick(view);
        }
    }
}
