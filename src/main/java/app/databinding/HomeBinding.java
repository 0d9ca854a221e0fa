/*
 * Concrete binding for a tabbed list screen whose header comes from an included sub-layout. A
 * dirty-flag word records what changed: the included binding, the tab click listener, or a full
 * invalidation. executeBindings pushes the click listener and a localized title into the included
 * binding, then runs that binding's own pending work. Setters and change callbacks only raise
 * flags and request a rebind, so views are touched only in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.AlertListActivity;

public class HomeBinding extends AlertListTabBinding {

    /**
     * Slot 0 (the root) includes the sub-top layout as binding slot 1. Because of this, topLayout
     * is a nested binding rather than a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts includeIds;
    public static final SparseIntArray viewIdMap;

    static {
        includeIds = new ViewDataBinding.IncludedLayouts(5);
        includeIds.setIncludes(0
                , new String[]{"view_home_sub_top"}
                , new int[]{1}
                , new int[]{R.layout.view_home_sub_top});
        // Maps view ids to binding slots 2 to 4. Together with the root and the include, this
        // fills the five slots passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131364500, 2);
        viewIdMap.put(2131364499, 3);
        viewIdMap.put(2131365378, 4);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with the full-rebind
     * flag.
     */
    public long mDirtyFlags = -1L;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns an array of five entries, indexed as in
        // includeIds and viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includeIds, viewIdMap));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for observing the included topLayout
        // binding.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[3]
                , (HorizontalScrollView) bindings[2]
                , (AbstractCategoryDetailBinding) bindings[1]
                , (ViewPager2) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers topLayout as observed local field 0. Its changes then reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.topLayout);
        // Stores this binding on the root view under the library's tag, so the binding can later
        // be retrieved from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 3 (0x8) marks a full rebind. It also clears the two smaller flags, because a
            // full rebind covers them.
            mDirtyFlags = 8;
        }
        topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding has any dirty bit set, or if the included
            // binding still has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setTabClickListener(android.view.View.OnClickListener TabClickListener) {
        this.tabClickListener = TabClickListener;
        synchronized(this) {
            // Flag 1 makes the next executeBindings hand the new listener to topLayout.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the listener property, id 414, changed.
        notifyPropertyChanged(414);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is topLayout (see setContainedBinding in the constructor). Other ids
            // are not observed, so they return false.
            return onChangeTopLayout((AbstractCategoryDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayout(AbstractCategoryDetailBinding TopLayout, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 is raised, but executeBindings does not test it. The included binding
                    // is refreshed through executeBindingsOn regardless.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. A setter that runs during
        // binding therefore raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener tabClickListener = this.tabClickListener;
        java.lang.String rootResourcesGetStringR17039784TopLayoutCategoryTitle = null;
        android.content.res.Resources rootResources = null;

        // 0xa is 0x8 or 0x2. For example, after setTabClickListener alone the flags are 0x2, 0x2 &
        // 0xa is nonzero, so the listener is pushed; after invalidateAll the flags are 0x8, which
        // also matches.
        if ((dirtyFlags & 0xaL) != 0) {
            this.topLayout.setClickListener(tabClickListener);
        }
        // The title depends on no variable, so it is read from resources only on a full rebind
        // (0x8), not when the listener alone changes.
        if ((dirtyFlags & 0x8L) != 0) {
                // read root.getResources()
                rootResources = getRoot().getResources();
                // read the category title string
                rootResourcesGetStringR17039784TopLayoutCategoryTitle = ((rootResources).getString(R.string.alarm_title));

            this.topLayout.setCategoryTitle(rootResourcesGetStringR17039784TopLayoutCategoryTitle);
        }
        // Always runs last, so topLayout binds with the listener and title set above in the same
        // pass.
        executeBindingsOn(topLayout);
    }

    @Override
    public void setAlertTab(AlertListActivity.BackClickListener alertTab) {}

    /* flag mapping
        flag 0 (0x1L): topLayout
        flag 1 (0x2L): tabClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
