/*
 * Binds a layout whose root ConstraintLayout holds a fragment container and an included top-bar
 * binding, and passes a click listener and a title down into that nested binding. Setters store
 * the value, set a dirty bit under the instance lock and request a rebind. executeBindings later
 * takes a copy of the bits, clears them, pushes only the changed values into the top bar and then
 * runs the top bar's own pending work. invalidateAll and setLifecycleOwner cascade to the nested
 * binding in the same way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.skt.sktbslib.R;

public class ContainerSubTopBindingImpl extends TopBarContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, 1 is the included top bar and 2 is the fragment
        // container.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include named "view_home_sub_top" inside root slot 0 fills slot 1, which the private
        // constructor casts to AbstractCategoryDetailBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_home_sub_top"},
            new int[] {1},
            new int[] {R.layout.view_home_sub_top});
        sViewsWithIds = new SparseIntArray();
        // The container has no binding expression, so it is found by its id and placed in slot 2.
        sViewsWithIds.put(R.id.container, 2);
    }

    public ContainerSubTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a three-element array from the two
        // tables; the private constructor reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContainerSubTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed-field id 0, which onFieldChange routes to the
        // top bar.
        super(bindingComponent, root, 1
            , (FragmentContainerView) bindings[2]
            , (AbstractCategoryDetailBinding) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering the top bar as a contained binding makes its changes reach this binding
        // through onFieldChange.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks tested in executeBindings (0xa and 0xc), so a full
                // pass pushes both values even if no setter ran: 0x8 & 0xa = 0x8, which is
                // nonzero.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so its own expressions are refreshed in the same
        // pass.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar also counts as pending here.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 selects the listener branch in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(414);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(600);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((AbstractCategoryDetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which schedules a rebind; any other field id
     * is ignored.
     */
    private boolean onChangeTopBar(AbstractCategoryDetailBinding TopBar, int fieldId) {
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
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        String title = this.title;
        // 0xa is the listener bit 0x2 or the full-invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            this.topBar.setClickListener(clickListener);
        }
        // 0xc is the title bit 0x4 or the full-invalidate bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            this.topBar.setCategoryTitle(title);
        }
        // Runs after the values are pushed, so the top bar applies them in the same frame.
        ViewDataBinding.executeBindingsOn(topBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
