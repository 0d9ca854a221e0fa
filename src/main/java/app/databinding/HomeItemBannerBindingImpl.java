/*
 * Binds a home banner item to a LiveData of banner UI state, switching between the banner
 * container and an included error layout. The LiveData is observed as local field 0: when it
 * emits, onFieldChange sets dirty bit 0x1 and a rebind follows, and setSpaceBannerUiState sets the
 * same bit after moving the observer. executeBindings reads the state's error and empty flags,
 * sets the visibility of the container and of the error layout's root, then always flushes the
 * included binding. Lifecycle owner, pending checks and invalidation are also passed to the
 * included binding so both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.home.HomeNetworkState;
import com.skt.jumpvr.model.home.SpaceBannerUiState;

import pyxis.uzuki.live.rollingbanner.RollingBanner;

public class HomeItemBannerBindingImpl extends SpaceBannerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Four slots in all: the included error layout sits in slot 2, attached under the root in
        // slot 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"include_space_banner_error"}, new int[]{2}, new int[]{R.layout.include_space_banner_error});
        VIEW_IDS = new SparseIntArray();
        // The rolling banner carries no binding tag, so it is found by id and placed in slot 3.
        VIEW_IDS.put(R.id.home_rolling_banner, 3);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 2.
     */
    public long dirtyFlags = -1L;

    public final HomeSpaceBannerErrorBinding bannerErrorBinding;

    public HomeItemBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private HomeItemBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData slot 0 used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
                , (RollingBanner) bindings[3]
                , (FrameLayout) bindings[1]
                );
        this.homeSpaceBannerContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.bannerErrorBinding = (HomeSpaceBannerErrorBinding) bindings[2];
        if (this.bannerErrorBinding != null) {
            // Points the included binding at this one, so its rebind requests go through the
            // containing binding.
            this.bannerErrorBinding.mContainingBinding = this;
        }
        // Stores this binding on the root view so it can be found from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes its LiveData under the same lifecycle.
        this.bannerErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included layout also counts as pending here.
        if (this.bannerErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 lies within mask 0x3, so the first pass evaluates the state even if the setter is
            // never called.
            dirtyFlags = 2;
        }
        this.bannerErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Only slot 0 is observed; any other slot returns false and triggers no rebind.
                return onChangeSpaceBannerUiState((LiveData<SpaceBannerUiState>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeSpaceBannerUiState(LiveData<SpaceBannerUiState> SpaceBannerUiState, int fieldId) {
        // Field id 0 is the whole-object change reported when the LiveData emits; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSpaceBannerUiState(LiveData<SpaceBannerUiState> SpaceBannerUiState) {
        // Moves the observer from any previous LiveData to this one, or drops it when null, before
        // the field is replaced.
        updateLiveDataRegistration(0, SpaceBannerUiState);
        this.mSpaceBannerUiState = SpaceBannerUiState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(548);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<SpaceBannerUiState> spaceBannerUiState = this.mSpaceBannerUiState;
        HomeNetworkState state = null;
        boolean isError = false;
        boolean isEmpty = false;
        int ContainerVisible = View.VISIBLE;
        int ErrorVisible = View.GONE;

        // If any link is missing (null LiveData, null value or null state), both flags stay false,
        // so the container shows and the error layout hides.
        if ((dirtyFlags & 0x3L) != 0) {
            if (spaceBannerUiState != null) {
                SpaceBannerUiState spaceBannerUiStateData = spaceBannerUiState.getValue();

                if (spaceBannerUiStateData != null) {
                    state = spaceBannerUiStateData.getState();
                }
            }

            if (state != null) {
                isError = state.isError();
                isEmpty = state.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isError) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Error and empty are read separately: isError true with isEmpty true gives error
            // VISIBLE and container GONE, while both false gives container VISIBLE and error GONE.
            if (isError) {
                ErrorVisible = View.VISIBLE;
            }

            if (isEmpty) {
                ContainerVisible = View.GONE;
            }
        } else {
            ErrorVisible = View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.homeSpaceBannerContainer.setVisibility(ContainerVisible);
            this.bannerErrorBinding.getRoot().setVisibility(ErrorVisible);
        }
        // Runs on every pass whatever the bits, so the included layout's own changes are flushed
        // here too.
        this.bannerErrorBinding.executePendingBindings();
    }
}
