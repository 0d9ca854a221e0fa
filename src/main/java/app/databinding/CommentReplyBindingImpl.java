/*
 * Binds two optional inputs onto a comment reply bottom sheet. replyCount becomes the root
 * layout's top padding, and reactSelected chooses between showing the empty layout and the reply
 * view. Setters record a dirty bit under the lock and request a rebind. executeBindings snapshots
 * and clears the bits, computes the values and touches only the views whose inputs changed. The
 * constructor finds twelve views and passes them to the superclass: three by tag and nine through
 * the id table.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.ViewBindingUtils;

import adapters.DimensionBindingAdapter;

public class CommentReplyBindingImpl extends CommentReplyBottomSheetBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots 3 through 11 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362344, 3);
        sViewsWithIds.put(2131363123, 4);
        sViewsWithIds.put(2131364761, 5);
        sViewsWithIds.put(2131364760, 6);
        sViewsWithIds.put(R.id.bottom_empty_view, 7);
        sViewsWithIds.put(2131363122, 8);
        sViewsWithIds.put(2131362459, 9);
        sViewsWithIds.put(2131362395, 10);
        sViewsWithIds.put(2131363607, 11);
    }

    public CommentReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private CommentReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.skt.jumpvr.custom.CommentReplyView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.emptyLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.commentReplyView.setTag(null);
        // setRootTag attaches this binding to the root view, so the binding can be retrieved from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment leaves only the full-rebind bit, which belongs to both the 0x5 and
                // 0x6 masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag field starts with all bits set, so this returns true from construction
            // until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setReactSelected(@Nullable java.lang.Boolean IsEmpty) {
        this.reactSelected = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    @Override
    public void setReplyCount(@Nullable java.lang.Integer StatusBarHeight) {
        this.replyCount = StatusBarHeight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(573);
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
        java.lang.Integer statusBarHeight = replyCount;
        java.lang.Boolean isEmpty = reactSelected;
        // Mask 0x5 covers a replyCount change or a full rebind. Outside it, height stays 0 and is
        // not applied.
        long heightDirty = 0x5L & dirtyFlags;
        boolean empty = false;
        // A null replyCount unboxes to 0, which gives no top padding.
        int height = heightDirty != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(statusBarHeight) : 0;
        long emptyDirty = dirtyFlags & 0x6L;
        boolean notEmpty;
        // A null reactSelected unboxes to false, which hides the empty layout and shows the reply
        // view, and true gives the reverse. The two visibility values are always opposite.
        if (emptyDirty != 0) {
            empty = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
            notEmpty = androidx.databinding.ViewDataBinding.safeUnbox(!empty);
        } else {
            notEmpty = false;
        }
        if (emptyDirty != 0) {
            ViewBindingUtils.setVisible(this.emptyLayout, empty);
            ViewBindingUtils.setVisible(this.commentReplyView, notEmpty);
        }
        if (heightDirty != 0) {
            // The status bar height becomes the root's top padding.
            DimensionBindingAdapter.setPaddingTop(this.rootLayout, height);
        }
    }
    // dirty flag: 0x1 statusBarHeight, 0x2 isEmpty, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
