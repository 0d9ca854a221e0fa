/*
 * Implements the search screen binding: it maps the layout's views, including the included top
 * layout, and keeps a dirty-bit long that the setters, a change in the top binding and
 * invalidateAll update under the object lock. executeBindings binds the ViewFilter and a click
 * consumer onto the root layout and forwards the click listener and the title to the top binding.
 * It then runs that binding's own pending work. Clicks routed through the consumer reach
 * onSourcedView, which calls the search listener if one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import app.callback2.SourcedConsumer;
import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.SearchActivity;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.ViewConsumer;
import com.skt.jumpvr.util.ViewFilter;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements SourcedConsumer.ViewHandler {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots; slot 0 includes the view_home_sub_top layout, whose binding fills slot 1.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_home_sub_top"}, new int[]{1}, new int[]{R.layout.view_home_sub_top});
        // Three more views get fixed slots 2 to 4, which the constructor casts to the fragment
        // container and two FrameLayouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363616, 2);
        sViewsWithIds.put(2131364434, 3);
        sViewsWithIds.put(2131364435, 4);
    }

    public final ViewConsumer backClickListener;
    /**
     * Bits: 0x1 top layout changed, 0x2 click listener, 0x4 helper, 0x8 search listener, 0x10 full
     * rebind; the constructor's invalidateAll replaces the all-ones start with 0x10.
     */
    public long dirtyFlags = -1L;

    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included top binding, which onFieldChange sees as field
        // 0.
        super(bindingComponent, root, 1,
                (FragmentContainerView) bindings[2],
                (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[3],
                (FrameLayout) bindings[4],
                (AbstractCategoryDetailBinding) bindings[1]);
        this.profileRoot.setTag(null);
        // Links the top binding as a child of this one so they rebind together.
        setContainedBinding(this.topLayout);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built with this binding as its handler and source id 1; onSourcedView ignores the id.
        this.backClickListener = new SourcedConsumer(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
        this.topLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSearchListener(SearchActivity.DummyClickListener listener) {
        this.mSearchListener = listener;
        synchronized (this) {
            // Bit 0x8 is never tested in executeBindings: onSourcedView reads mSearchListener at
            // click time, so a new listener takes effect without updating any view.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(345);
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener onBackClick) {
        this.mClickListener = onBackClick;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(414);
        requestRebind();
    }

    @Override
    public void setHelper(ViewFilter predicate) {
        this.mHelper = predicate;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(440);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, since executeBindings runs it.
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // Invalidates the included binding as well so its views are also set on the next pass.
        this.topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopLayout((AbstractCategoryDetailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopLayout(AbstractCategoryDetailBinding TopLayout, int fieldId) {
        // Field id 0 is the change of the whole binding; marking bit 0x1 makes hasPendingBindings
        // report work.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onSourcedView(int sourceId, View callbackArg_0) {
        boolean callbackArg_02 = false;
        SearchActivity.DummyClickListener callback = this.mSearchListener;
        if (callback != null) {
            callbackArg_02 = true;
        }
        // With no search listener set, a click does nothing.
        if (callbackArg_02) {
            callback.onDummyClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        ViewFilter helper = this.mHelper;

        // 0x14 means the helper changed or a full rebind; the filter and the consumer are bound
        // together.
        if ((dirtyFlags & 0x14L) != 0) {
            DataBindingAdapter2Kt.bindClickListener(this.profileRoot, this.backClickListener, helper);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.topLayout.setClickListener(clickListener);
        }
        // The title comes from a fixed string resource, so it is set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.topLayout.setCategoryTitle(getRoot().getResources().getString(R.string.search_title));
        }
        // Runs after the setters above so the top binding applies the values just passed in.
        executeBindingsOn(this.topLayout);
    }
}
