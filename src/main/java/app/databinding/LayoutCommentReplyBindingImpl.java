/*
 * Binding for a layout whose root view is itself the reply RecyclerView. It has no bound
 * expressions, so a rebind does nothing but clear the pending flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutCommentReplyBindingImpl extends CommentReplyBinding  {
    public long mDirtyFlags = -1;

    public LayoutCommentReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With a single slot, slot 0 is the root, cast to RecyclerView; the cast fails if the root
        // is any other view type.
        super(bindingComponent, root, 0, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.rvCommentReply.setTag(null);
        // Stores this binding on the root under the data-binding tag key, so it can be looked up
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        invalidateAll();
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
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so this only empties the mask that hasPendingBindings checks.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
