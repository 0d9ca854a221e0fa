/*
 * Binds the short-form edit progress overlay from two variables: an Integer state and a click
 * listener. setProgress sets bit 0x2 and setState sets bit 0x1, and each notifies its property id
 * and requests a rebind. invalidateAll sets bit 0x4. In executeBindings, masks 0x5 and 0x6 decide
 * which block runs. State 3 shows the cancel area, the encode indicator and the progress text with
 * the encoding string. State 4 shows only the post progress bar with the uploading string. Any
 * other value, null included, hides all four views and shows the uploading string.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.sktbslib.R;

public class FragmentShortFormEditProgressBindingImpl extends ShortFormEditProgressBinding {

    /**
     * Three views that have ids but no bound expressions are given slots 6 to 8.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364744, 6);
        sViewsWithIds.put(R.id.center, 7);
        sViewsWithIds.put(2131362658, 8);
    }

    // reused click listener wrapping the view callback
    @Nullable
    public ProgressClickListener mListener;

    public FragmentShortFormEditProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root is at 0, bound views are at 1 to 5, and the id-only views are at 6
        // to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));

    }
    private FragmentShortFormEditProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.clCancel.setTag(null);
        this.encodeProgress.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.postProgress.setTag(null);
        this.tvProgress.setTag(null);
        this.tvStates.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit, which both masks 0x5 and 0x6
                // include.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 572 is the progress variable id and 648 the state id, the same ids the setters pass to
        // notifyPropertyChanged.
        if (572 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else if (648 == variableId) {
            setState((com.skt.jumpvr.fragment.ShortFormEditProgressFragment.ClickListener) variable);
        }
        else {
            // An unknown id returns false so the caller knows the variable is not in this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProgress(@Nullable Integer States) {
        // Bit 0x2 makes only the visibility and text block rerun.
        this.mProgress = States;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(572);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.skt.jumpvr.fragment.ShortFormEditProgressFragment.ClickListener ViewCallback) {
        // Bit 0x1 makes only the click-listener block rerun.
        this.mState = ViewCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.skt.jumpvr.fragment.ShortFormEditProgressFragment.ClickListener viewCallback = mState;
        java.lang.Integer states = mProgress;
        ProgressClickListener viewCallbackOnClick = null;
        boolean statesIsThree = false;
        boolean statesIsFour = false;
        java.lang.String stateTextString = null;

        // Mask 0x5 is the state bit or the full-refresh bit. A null state leaves the wrapper null.
        if ((dirtyFlags & 0x5L) != 0 && viewCallback != null) {
                viewCallbackOnClick = mListener;
                if (viewCallbackOnClick == null) {
                    viewCallbackOnClick = new ProgressClickListener();
                    mListener = viewCallbackOnClick;
                }
                // The cached wrapper is re-pointed, not replaced, so the cancel view keeps the
                // same listener object.
                viewCallbackOnClick.listener = viewCallback;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null Integer into 0, so a missing state behaves like any value
                // other than 3 or 4.
                int statesValue = androidx.databinding.ViewDataBinding.safeUnbox(states);
                statesIsThree = statesValue == 3;
                statesIsFour = statesValue == 4;
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= statesIsThree ? 0x10L : 0x8L;
                }
                // For example, state 3 picks the encoding string, while states 4, 0 or null pick
                // the uploading string.
                stateTextString = tvStates.getResources().getString(statesIsThree ? R.string.post_creation_progress_encoding : R.string.post_creation_progress_uploading);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // If state is null, this clears the cancel area's click handler.
            this.clCancel.setOnClickListener(viewCallbackOnClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, after setProgress(4) the flags are 0x2. States 3 is false and states 4
            // is true, so the cancel area, encode indicator and progress text are hidden and the
            // post bar is shown.
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.clCancel, statesIsThree);
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.encodeProgress, statesIsThree);
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.postProgress, statesIsFour);
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.tvProgress, statesIsThree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStates, stateTextString);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCallback
        flag 1 (0x2L): states
        flag 2 (0x4L): null
        flag 3 (0x8L): states != 3
        flag 4 (0x10L): states == 3
    flag mapping end*/

    public static class ProgressClickListener implements android.view.View.OnClickListener {
        public com.skt.jumpvr.fragment.ShortFormEditProgressFragment.ClickListener listener;
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tap to the fragment callback; the wrapper is only given a listener when
            // the state is non-null.
            this.listener.onClick(arg0);
            return;
        }
    }
}
