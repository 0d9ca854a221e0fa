/*
 * Binds the home container layout: a root ConstraintLayout, a LinearLayout that includes the
 * sub-top layout, and a fragment container. A dirty-flag bitmask records pending work: bit 2 for a
 * new click listener, bit 8 for a full refresh, and bit 1 for a change reported by the included
 * binding. Setters and invalidateAll set bits and request a rebind. executeBindings then takes and
 * clears the mask under the lock and pushes the matching updates to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.skt.sktbslib.R;

public class HomeContainerBinding extends FragmentContainerBinding {
    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // Slot 1, the LinearLayout, hosts the included view_home_sub_top layout, whose binding
        // lands in slot 2; the container id maps to slot 3.
        includeBindings = new ViewDataBinding.IncludedLayouts(4);
        includeBindings.setIncludes(1, new String[] {"view_home_sub_top"}, new int[] {2}, new int[] {R.layout.view_home_sub_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
    }

    public HomeContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, HomeContainerBinding.includeBindings, HomeContainerBinding.sViewsWithIds));
    }

    // Receives the views of the layout, indexed as in sViewsWithIds and includeBindings.
    private HomeContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FragmentContainerView) bindings[3], (AbstractCategoryDetailBinding) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ViewDataBinding includedBinding = topLayout;
        if(includedBinding != null) {
            includedBinding.mContainingBinding = this;
        }
        // Tagging the root with this binding lets the binding be looked up later from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void setClickListener(View.OnClickListener OnBackClick) {
        this.mClickListener = OnBackClick;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(414);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickListenerVar = this.mClickListener;
        // Mask 10 is bits 8 and 2, so the listener is pushed after setClickListener or a full
        // refresh; invalidateAll followed by setClickListener leaves 8|2 = 10, which runs both
        // this step and the title step.
        if((dirtyFlags & 10L) != 0L) {
            this.topLayout.setClickListener(clickListenerVar);
        }

        if((dirtyFlags & 8L) != 0L) {
            // The title comes from a fixed string resource, so only a full refresh (bit 8) sets
            // it.
            this.topLayout.setCategoryTitle(getRoot().getResources().getString(R.string.special_ifsquare));
        }

        executeBindingsOn(this.topLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 8 alone makes executeBindings push both the title and
            // the listener.
            this.dirtyFlags = 8L;
        }
        this.topLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if(localFieldId != 0) {
            return false;
        }
        // Local field 0 is the included sub-top binding; changes from any other field are ignored.
        return this.onChangeHomeSubLayout(((AbstractCategoryDetailBinding) object), fieldId);
    }

    private boolean onChangeHomeSubLayout(AbstractCategoryDetailBinding homeSubTopContainerBinding, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
