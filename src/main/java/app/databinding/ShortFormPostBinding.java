/*
 * Concrete binding that wires a click callback to two views and shows an encoding state through a
 * progress bar and a text color. Setters store the value, set a dirty bit (callback 0x2, encoding
 * state 0x8; 0x10 is a full rebind) and request a rebind. executeBindings reads and clears the
 * bits under the lock and updates only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.ShortFormPostWriteFragment;

public class ShortFormPostBinding extends ShortFormPostWriteBinding {

    /**
     * Assigns slots 3 to 15 of the 16-slot bindings array to views that have ids but no binding
     * expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362419, 3);
        sViewsWithIds.put(2131363283, 4);
        sViewsWithIds.put(2131364452, 5);
        sViewsWithIds.put(2131362675, 6);
        sViewsWithIds.put(2131362370, 7);
        sViewsWithIds.put(2131364861, 8);
        sViewsWithIds.put(2131364863, 9);
        sViewsWithIds.put(2131364862, 10);
        sViewsWithIds.put(2131364864, 11);
        sViewsWithIds.put(2131362362, 12);
        sViewsWithIds.put(2131364832, 13);
        sViewsWithIds.put(2131364833, 14);
        sViewsWithIds.put(2131364831, 15);
    }
    public ShortFormPostBinding.PostWriteListener clickListener;

    public ShortFormPostBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ShortFormPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.emoji.widget.EmojiEditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Only the three views driven by expressions have their mapping tags cleared before the
        // first full bind is scheduled.
        this.backgroundLayout.setTag(null);
        this.encodingProgressBar.setTag(null);
        this.thumbnailChangeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both masks used by executeBindings (0x12 and 0x18), so a full
                // rebind refreshes the listeners and the progress views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public void setEncodingProgress(Integer State) {
        this.mEncodingProgress = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(571);
        super.requestRebind();
    }
    @Override
    public void setPostCallback(ShortFormPostWriteFragment.OnClickListener ViewCallback) {
        this.mPostCallback = ViewCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShortFormPostWriteFragment.OnClickListener viewCallback = this.mPostCallback;
        Integer state = this.mEncodingProgress;
        PostWriteListener listener = null;
        // The listener object is kept and only given a new target. A null callback leaves it null,
        // which clears the handlers on backgroundLayout and thumbnailChangeText.
        if ((dirtyFlags & 0x12L) != 0L && viewCallback != null) {
            listener = this.clickListener;
            if (listener == null) {
                listener = new PostWriteListener();
                this.clickListener = listener;
            }
            listener.value = viewCallback;
        }
        long stateDirty = dirtyFlags & 0x18L;
        boolean progressVisible = false;
        int textColor;
        if (stateDirty != 0L) {
            // safeUnbox turns a null state into 0, so an unset state is handled like any value
            // other than 3.
            int stateValue = ViewDataBinding.safeUnbox(state);
            int notStateThree;
            // Example: state 3 shows the progress bar and picks the second color resource; state
            // 0, 1 or null hides the bar and picks the first color resource.
            if (stateValue != 3) {
                notStateThree = 1;
            } else {
                notStateThree = 0;
            }
            if (stateValue == 3) {
                progressVisible = true;
            }
            if (stateDirty != 0L) {
                dirtyFlags |= notStateThree != 0 ? 0x40L : 0x20L;
            }
            // The color is read through thumbnailChangeText's own resources and is applied
            // together with the progress visibility below.
            textColor = getColorFromResource(this.thumbnailChangeText, notStateThree != 0 ? 2131099763 : 2131099758);
        } else {
            // The 0 is never applied, because the text color is set only when the state bits are
            // dirty.
            textColor = 0;
        }
        if ((0x12L & dirtyFlags) != 0L) {
            this.backgroundLayout.setOnClickListener(listener);
            this.thumbnailChangeText.setOnClickListener(listener);
        }
        // The progress bar and the text color are updated together, so they always reflect the
        // same state value.
        if ((dirtyFlags & 0x18L) != 0L) {
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.encodingProgressBar, progressVisible);
            this.thumbnailChangeText.setTextColor(textColor);
        }
    }

    /**
     * One instance is reused across rebinds, and each click passes its view to the current
     * OnClickListener.
     */
    public static class PostWriteListener implements View.OnClickListener {
        public ShortFormPostWriteFragment.OnClickListener value;

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
