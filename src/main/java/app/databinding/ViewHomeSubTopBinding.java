/*
 * Concrete binding for the friends list screen. Its root includes the sub-top header layout as a
 * nested AbstractCategoryDetailBinding, and it also holds a tab layout and a view pager. Setting
 * the click listener marks bit 0x2 and a full invalidate marks bit 0x8. executeBindings forwards
 * the listener and the friend-list title into the nested binding, then runs the nested binding's
 * own pending work. The lifecycle owner, invalidation and pending checks are passed on to the
 * nested binding as well.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.skt.jumpvr.R;

public class ViewHomeSubTopBinding extends FriendsListBinding {

    /**
     * Tells mapBindings that the root in slot 0 includes the view_home_sub_top layout, whose
     * binding goes into slot 1 of a four-slot array.
     */
    public static final IncludedLayouts backClickInfo;

    public static final SparseIntArray viewIdMap;

    static {
        backClickInfo = new IncludedLayouts(4);
        backClickInfo.setIncludes(0, new String[] {"view_home_sub_top"}, new int[] {1}, new int[] {R.layout.view_home_sub_top});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.magazine_tab_layout, 2);
        viewIdMap.put(R.id.magazine_view_pager, 3);
    }

    public long mDirtyFlags;

    public ViewHomeSubTopBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, backClickInfo, viewIdMap));
    }

    /**
     * localFieldCount is 1 because local field 0 is the nested binding, which onFieldChange
     * watches.
     */
    private ViewHomeSubTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (com.google.android.material.tabs.TabLayout) bindings[2]
                , (AbstractCategoryDetailBinding) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[3]);
        this.mDirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the container of the nested one, so the nested binding's rebind
        // requests go through this binding.
        setContainedBinding(this.topLayout);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the nested binding can observe LiveData with the same lifecycle.
        this.topLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // The 0xA mask covers setClickListener (0x2) and a full rebind (0x8), so the current
        // listener is forwarded again after invalidateAll.
        if ((dirtyFlags & 0xA) != 0) {
            this.topLayout.setClickListener(clickListener);
        }


        if ((dirtyFlags & 0x8L) != 0) {

            Resources resources = getRoot().getResources();
            String topTitle = resources.getString(R.string.friend_list);

            this.topLayout.setCategoryTitle(topTitle);
        }
        // Runs after the title and listener are pushed, so the nested binding's own pass uses the
        // values just set.
        executeBindingsOn(this.topLayout);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {

                return true;
            }
        }

        // Pending work in the nested binding also counts, since executeBindings runs it through
        // executeBindingsOn.
        return this.topLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone triggers both the listener branch and the title branch.
            this.mDirtyFlags = 0x8L;
        }
        this.topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopLayout((AbstractCategoryDetailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopLayout(final AbstractCategoryDetailBinding topLayout, final int fieldId) {
        // field id 0 stands for a change of every property of the included binding
        if (fieldId == 0) {
            synchronized (this) {
                // No mask in executeBindings tests bit 0x1. It keeps hasPendingBindings true until
                // the next pass, which still runs the nested binding.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void setClickListener(View.OnClickListener onBackClick) {
        // mClickListener is the superclass field that executeBindings reads.
        this.mClickListener = onBackClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(414);
        requestRebind();
    }
}
