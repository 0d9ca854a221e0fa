/*
 * Binds a space-list header to a LiveData of SpaceOnUiState, whose network state decides whether
 * an included empty layout or an included error layout is shown. Setting the LiveData registers it
 * and marks bit 0x1 dirty, and later value changes set the same bit through onFieldChange.
 * executeBindings takes and clears the bits under the object lock, derives both visibilities,
 * applies them and flushes both included bindings. invalidateAll sets bit 0x2, which also runs the
 * one-time drawable, text and letter-spacing setup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import resources.ContextDrawables;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.home.HomeNetworkState;
import com.skt.jumpvr.model.home.SpaceOnUiState;

public class HomeSpaceStateBinding extends HomeSpaceOnBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the state LiveData changed and 0x2 means a full rebind; bits 0x4 to 0x20 are
     * only set locally in executeBindings to record which branch each boolean took.
     */
    public long mDirtyFlags;
    public final HomeSpaceEmptyBinding mboundView01;
    public final SpaceErrorBinding mboundView02;

    /**
     * mapBindings fills an array of five views, indexed as sIncludes and sViewsWithIds declare
     * below.
     */
    public HomeSpaceStateBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(
                dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HomeSpaceStateBinding(DataBindingComponent dataBindingComponent, View root, Object[] views) {
        super(dataBindingComponent, root, 1
                , (RecyclerView) views[4]
                , (TextView) views[1]
        );
        // The value -1 marks everything dirty until invalidateAll, at the end of this constructor,
        // overwrites it with 0x2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        this.mboundView01 = (HomeSpaceEmptyBinding) views[2];
        // Registers the include so this binding drives its rebinds; this is skipped when
        // mapBindings left that slot null.
        if (this.mboundView01 != null) {
            setContainedBinding(this.mboundView01);
        }
        this.mboundView02 = (SpaceErrorBinding) views[3];
        if (this.mboundView02 != null) {
            setContainedBinding(this.mboundView02);
        }
        this.tvHomeSpaceOn.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * The included bindings get the same owner, so their own LiveData observation follows this
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSpaceOnState(LiveData<SpaceOnUiState> SpaceOnState) {
        // Local field 0 is this LiveData, so its later value changes reach onFieldChange with
        // localFieldId 0.
        this.updateLiveDataRegistration(0, SpaceOnState);
        this.mSpaceOnState = SpaceOnState;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(553);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LiveData<SpaceOnUiState> SpaceOnState = this.mSpaceOnState;
        // Mask 0x3 covers both a state change and a full rebind, so either one recomputes the
        // visibilities.
        long dirtyFlags_1 = (dirtyFlags & 0x3L);

        int dataSpaceOnStateStateGetEmpty;
        int dataSpaceOnStateStateGetError;
        if (dirtyFlags_1 != 0L) {

            // A null LiveData, value or state leaves both booleans false, which hides both
            // includes.
            SpaceOnUiState SpaceOnUiStateGetValue = SpaceOnState != null ? SpaceOnState.getValue() : null;
            HomeNetworkState HomeNetworkStateSpaceOnUiStateHome = SpaceOnUiStateGetValue != null ? SpaceOnUiStateGetValue.getState() : null;

            boolean dataSpaceOnStateStateGetEmpty_1 = false;
            boolean dataSpaceOnStateStateGetError_1 = false;
            if (HomeNetworkStateSpaceOnUiStateHome != null) {
                dataSpaceOnStateStateGetError_1 = HomeNetworkStateSpaceOnUiStateHome.isError();
                dataSpaceOnStateStateGetEmpty_1 = HomeNetworkStateSpaceOnUiStateHome.isEmpty();
            }
            if (dirtyFlags_1 != 0L) {
                if (dataSpaceOnStateStateGetEmpty_1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (dataSpaceOnStateStateGetError_1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // 0 and 8 are View.VISIBLE and View.GONE. For example, isEmpty true and isError false
            // gives the empty include 0 and the error include 8.
            dataSpaceOnStateStateGetEmpty = (dataSpaceOnStateStateGetEmpty_1) ? 0 : 8;
            dataSpaceOnStateStateGetError = (dataSpaceOnStateStateGetError_1) ? 0 : 8;
        } else {
            // These zeros are never applied, because the visibility step below uses the same 0x3
            // mask that led here.
            dataSpaceOnStateStateGetEmpty = 0;
            dataSpaceOnStateStateGetError = 0;
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            this.mboundView01.getRoot().setVisibility(dataSpaceOnStateStateGetEmpty);
            this.mboundView02.getRoot().setVisibility(dataSpaceOnStateStateGetError);
        }
        // Runs only on a full rebind (0x2), since the icon, the text and the letter spacing come
        // from resources rather than from the state.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.mboundView01.setEmptyIcon(ContextDrawables.getDrawable(this.getRoot().getContext(), R.drawable.ic_empty_notice));
            this.mboundView01.setEmptyText(this.getRoot().getResources().getString(
                    R.string.space_rank_off));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvHomeSpaceOn, this.tvHomeSpaceOn.getResources().getDimension(2131165457));
        }
        // The included bindings are flushed on every pass, even when no bit was set here.
        this.mboundView01.executePendingBindings();
        this.mboundView02.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops a pending 0x1, but the 0x2 pass still reads the
            // current LiveData value, so no state update is lost.
            this.mDirtyFlags = 0x2L;
        }
        this.mboundView01.invalidateAll();
        this.mboundView02.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSpaceOnState((LiveData<SpaceOnUiState>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the state dirty and returns true; any other id is ignored.
     */
    private boolean onChangeSpaceOnState(LiveData<SpaceOnUiState> SpaceOnState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    static {
        // There are five view slots: the root at index 0 holds the two includes at indices 2 and
        // 3, and the RecyclerView id maps to index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[]{"include_space_empty", "include_space_error"}
                , new int[]{2, 3}
                , new int[]{R.layout.include_space_empty, R.layout.include_space_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_home_space, 4);
    }
}
