/*
 * Binds a screen whose root includes a top-bar layout as a child binding, and forwards a click
 * listener and a title string into that child. The child is observed as slot 0 through
 * setContainedBinding, so its whole-object changes set bit 0x1 here. setClickListener and setText
 * set 0x2 and 0x4, and invalidateAll sets 0x8 and also invalidates the child. executeBindings
 * forwards only the values whose bits are set, then runs the child's pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.skt.jumpvr.R;

public class ActivityFriendNewsBindingImpl extends NetworkListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included layout fills slot 1 inside the root at slot 0. The six slots cover the
        // root, the include and the four id-table entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_home_sub_top"},
            new int[] {1},
            new int[] {R.layout.view_home_sub_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364453, 2);
        sViewsWithIds.put(R.id.news_list, 3);
        sViewsWithIds.put(2131362482, 4);
        sViewsWithIds.put(R.id.network_error_view, 5);
    }

    public ActivityFriendNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFriendNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.skt.jumpvr.custom.NetworkErrorView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (AbstractCategoryDetailBinding) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers the child so that its changes reach onFieldChange as localFieldId 0.
        setContainedBinding(this.topLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the included binding still has work, even after this
        // binding's own bits are clear.
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        topLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener OnBackClick) {
        this.mClickListener = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(414);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Title) {
        this.mText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(600);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayout((AbstractCategoryDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayout(AbstractCategoryDetailBinding TopLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBackClick = mClickListener;
        java.lang.String title = mText;

        // 0xa is the listener bit or a full rebind, and 0xc is the title bit or a full rebind. For
        // example, setText alone leaves 0x4, so only the title is forwarded. A topLayout change
        // alone (0x1) forwards nothing and only runs the child.
        if ((dirtyFlags & 0xaL) != 0) {
            this.topLayout.setClickListener(onBackClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.topLayout.setCategoryTitle(title);
        }
        // Runs after the forwarding above, so the child applies the new listener and title in this
        // same pass.
        executeBindingsOn(topLayout);
    }
    // dirty flag: 0x1 topLayout, 0x2 onBackClick, 0x4 title, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
