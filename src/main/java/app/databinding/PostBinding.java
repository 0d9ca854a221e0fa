/*
 * Connects a post category layout to a click listener. setCategory stores the listener, sets a
 * dirty bit and requests a rebind. The rebind runs executeBindings, which wraps the listener in a
 * reused CateClickHandler and attaches that handler to the three category layouts. Dirty bits are
 * read and cleared under the object's lock, so a change made during a pass schedules another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.activity.PostActivity;

public class PostBinding extends app.databinding.PostCategoryLayoutBinding {

    /**
     * Maps view ids to slots 3 to 8 of the bindings array that mapBindings fills; the private
     * constructor casts each slot to its view type.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362333, 3);
        sViewsWithIds.put(2131363207, 4);
        sViewsWithIds.put(2131364911, 5);
        sViewsWithIds.put(2131362587, 6);
        sViewsWithIds.put(2131363280, 7);
        sViewsWithIds.put(2131365099, 8);
    }
    // variables
    public CateClickHandler clickHandler;

    public PostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 2 hold the three category layouts, which are not in sViewsWithIds, and
        // 3 to 8 hold the mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (View) bindings[6], (ImageView) bindings[4], (ImageView) bindings[7], (TextView) bindings[5], (TextView) bindings[8]);
        // Clears the tags on the three layouts once they have been found.
        this.clCategory.setTag(null);
        this.clCategoryMedia.setTag(null);
        this.clCategoryText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit 0x2, so the first pass
        // applies the category even if it was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setCategory(@Nullable PostActivity.ViewClickListener ViewCallback) {
        this.category = ViewCallback;
        synchronized(this) {
            // Bit 0x1 marks the category as changed; executeBindings tests it together with bit
            // 0x2 through the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(648);
        requestRebind();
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
            // Because the flags are cleared inside the lock, a setCategory call after this point
            // sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        CateClickHandler clickHandler1 = null;
        PostActivity.ViewClickListener category = this.category;
        long categoryFlags = dirtyFlags & 0x3L;

        if (categoryFlags != 0 && category != null) {
            // reuse the cached handler and point it at the current listener
            clickHandler1 = this.clickHandler;
            if (clickHandler1 == null) {
                clickHandler1 = new CateClickHandler();
                this.clickHandler = clickHandler1;
            }
            clickHandler1.callback = category;
        }
        // When the category is null, clickHandler1 stays null, so this step removes the click
        // listeners from all three layouts.
        if (categoryFlags != 0) {
            this.clCategory.setOnClickListener(clickHandler1);
            this.clCategoryMedia.setOnClickListener(clickHandler1);
            this.clCategoryText.setOnClickListener(clickHandler1);
        }
    }
    // callback impls
    public static class CateClickHandler implements View.OnClickListener {
        public PostActivity.ViewClickListener callback;

        @Override
        public void onClick(View arg0) {
            // Forwards each click from the three layouts to the listener last passed to
            // setCategory.
            this.callback.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
