/*
 * Binds a list section made of a RecyclerView and an included empty-state layout, which is shown
 * only when the items' network state is empty. setSpaceHotItems registers the LiveData as local
 * field 0 and sets bit 1. When that LiveData changes, onFieldChange sets the same bit.
 * executeBindings reads the current value, chooses VISIBLE or GONE for the empty layout, then runs
 * the included binding. invalidateAll sets bit 16, which also fills in the empty icon and text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.home.HomeNetworkState;
import com.skt.jumpvr.model.home.SpaceHotItemUiState;
import resources.ContextDrawables;

public class SpaceHotBinding extends SpaceHotListBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    /**
     * Binding of the included empty-state layout; this class forwards the lifecycle owner,
     * invalidation and pending-binding checks to it.
     */
    public final HomeSpaceEmptyBinding emptyStateBinding;

    static {
        // Three view slots. Slot 0, the root, includes the include_space_empty layout, whose
        // binding lands at index 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_space_empty"}, new int[]{1}, new int[]{R.layout.include_space_empty});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // The RecyclerView has an id but no binding expression, so it is found by id and placed at
        // index 2.
        sparseIntArray.put(R.id.recycler_space_hot, 2);
    }

    public SpaceHotBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    // The views are looked up once and handed to this constructor.
    private SpaceHotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the observed LiveData; the RecyclerView at index
        // 2 goes to the parent class.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
        this.dirtyFlags = -1L;
        HomeSpaceEmptyBinding homeSpaceEmptyBinding = (HomeSpaceEmptyBinding) bindings[1];
        this.emptyStateBinding = homeSpaceEmptyBinding;
        if (homeSpaceEmptyBinding != null) {
            // Links the included binding back to this one, so a rebind it requests is handled
            // through this binding.
            homeSpaceEmptyBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so LiveData in the included binding also follow this lifecycle.
        this.emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSpaceHotItems(LiveData<SpaceHotItemUiState> SpaceHotItemUiState) {
        // Registering at local field 0 lets later value changes reach onFieldChange with
        // localFieldId 0; the previous LiveData in that slot is replaced.
        updateLiveDataRegistration(0, SpaceHotItemUiState);
        this.mSpaceHotItems = SpaceHotItemUiState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(551);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        SpaceHotItemUiState spaceHotItemUiStateGetValue;
        HomeNetworkState homeNetworkState;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LiveData<SpaceHotItemUiState> spaceHotItemUiState = this.mSpaceHotItems;
        // Mask 17 is bit 1 (items changed) plus bit 16 (full rebind), so visibility is recomputed
        // in either case.
        long dirtyFlags2 = dirtyFlags & 17;
        int i = 0;
        if (dirtyFlags2 != 0) {
            if (spaceHotItemUiState != null) {
                spaceHotItemUiStateGetValue = spaceHotItemUiState.getValue();
            } else {
                spaceHotItemUiStateGetValue = null;
            }
            if (spaceHotItemUiStateGetValue != null) {
                homeNetworkState = spaceHotItemUiStateGetValue.getState();
            } else {
                homeNetworkState = null;
            }
            // A null LiveData, a null value or a null state all count as not empty, so the empty
            // layout is hidden.
            boolean empty = homeNetworkState != null ? homeNetworkState.isEmpty() : false;
            if (dirtyFlags2 != 0) {
                dirtyFlags = empty ? dirtyFlags | 64 : dirtyFlags | 32;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. For example, an empty state gives 0 and shows
            // the empty layout, and a non-empty state gives 8 and removes it.
            i = empty ? 0 : 8;
        }
        if ((17 & dirtyFlags) != 0) {
            this.emptyStateBinding.getRoot().setVisibility(i);
        }
        // The icon and text never change, so they are set only on a full rebind (bit 16), not on
        // each items change.
        if ((dirtyFlags & 16) != 0) {
            this.emptyStateBinding.setEmptyIcon(ContextDrawables.getDrawable(getRoot().getContext(), 2131232131));
            this.emptyStateBinding.setEmptyText(getRoot().getResources().getString(R.string.home_space_hot_item_empty));
        }
        // Runs the included binding right away, so the icon and text just set reach its views in
        // the same pass.
        this.emptyStateBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so the section as a whole reports
        // itself dirty.
        return this.emptyStateBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping bit 1, but mask 17 still covers bit 16, so
            // visibility is recomputed anyway.
            this.dirtyFlags = 16L;
        }
        this.emptyStateBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeSpaceHotItems((LiveData) object, fieldId);
    }

    private boolean onChangeSpaceHotItems(LiveData<SpaceHotItemUiState> liveDataSpaceHotItemUiState, int fieldId) {
        // Only fieldId 0, the whole-value change that the LiveData listener reports, marks the
        // items dirty; returning true asks the caller to schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * These title, subtitle and position inputs have no effect on this layout.
     */
    @Override
    public void setTitle(String MenuName) {
    }

    @Override
    public void setSubtitle(String MenuType) {
    }

    @Override
    public void setPosition(int Page) {
    }
}
