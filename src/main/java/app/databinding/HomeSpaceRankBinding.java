/*
 * Binds the home space-rank tab, with a title, tab layout, pager and play button plus included
 * empty and error layouts, to a LiveData of tab UI state and a home callback. The LiveData is
 * registered in local field slot 0, so each emission reaches onFieldChange, which marks bit 0 so
 * the next pass re-reads the state. executeBindings turns that state into visibilities: content
 * views are hidden when the state is empty, the empty layout shows when empty and the error layout
 * shows on error. The callback is wrapped in one reused OnClickListenerImpl. Invalidation, pending
 * checks, the lifecycle owner and execution are passed on to both included bindings so they stay
 * in step with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.model.home.HomeNetworkState;
import com.skt.jumpvr.model.home.SpaceRankPlayItemTabUiState;

import resources.ContextDrawables;

public class HomeSpaceRankBinding extends SpaceRankPlayItemTabBinding  {

    /**
     * Seven slots; the includes hang off the root at index 0 and land in slots 5 and 6 as their
     * own bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    static {
        sIncludedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludedLayouts.setIncludes(
            0,
            new String[] {"include_space_empty", "include_space_error"},
            new int[] {5, 6},
            new int[] {R.layout.include_space_empty, R.layout.include_space_error});
    }
    /**
     * The listener is cached here so each rebind reuses one object and only swaps its callback.
     */
    @Nullable
    public OnClickListenerImpl mClickHandler;
    @NonNull
    public final HomeSpaceEmptyBinding includeSpaceEmpty;
    @NonNull
    public final SpaceErrorBinding includeSpaceError;

    public HomeSpaceRankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludedLayouts, null));
    }
    private HomeSpaceRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the tabState LiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TabLayout) bindings[3]
            , (TextView) bindings[1]
            , (ViewPager2) bindings[4]
            );
        this.playButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.includeSpaceEmpty = (HomeSpaceEmptyBinding) bindings[5];
        // Registers the included binding as a child of this one so it is tied to this binding's
        // life.
        setContainedBinding(this.includeSpaceEmpty);
        this.includeSpaceError = (SpaceErrorBinding) bindings[6];
        setContainedBinding(this.includeSpaceError);
        this.tabLayout.setTag(null);
        this.titleText.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated as well so their static values are reapplied by the
        // executeBindingsOn calls at the end of executeBindings.
        includeSpaceEmpty.invalidateAll();
        includeSpaceError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the whole layout.
        if (includeSpaceEmpty.hasPendingBindings()) {
            return true;
        }
        if (includeSpaceError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setTabAdapter(@Nullable HomeFragment.HomeCallback MainCallback) {
        this.tabAdapter = MainCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(354);
        requestRebind();
    }
    @Override
    public void setTabState(@Nullable LiveData<SpaceRankPlayItemTabUiState> SpaceRankPlayItemTabUiState) {
        // Moves the observer from any previous LiveData to this one in slot 0; emissions are
        // observed only after setLifecycleOwner has supplied an owner.
        updateLiveDataRegistration(0, SpaceRankPlayItemTabUiState);
        this.tabState = SpaceRankPlayItemTabUiState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(555);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner so anything they observe follows the same lifecycle.
        includeSpaceEmpty.setLifecycleOwner(lifecycleOwner);
        includeSpaceError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only tracked field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTabState((LiveData<SpaceRankPlayItemTabUiState>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0 after marking bit 0, which is what schedules the rebind.
     */
    private boolean onChangeTabState(LiveData<SpaceRankPlayItemTabUiState> TabState, int fieldId) {
        // field id 0 means every property of the observed value changed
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
        HomeFragment.HomeCallback tabAdapter = this.tabAdapter;
        LiveData<SpaceRankPlayItemTabUiState> tabState = this.tabState;
        HomeNetworkState tabStateState = null;
        SpaceRankPlayItemTabUiState tabStateD = null;
        OnClickListenerImpl tabAdapterOnClick = null;
        int contentVisibility = 0;
        int errorVisibility = 0;
        boolean tabStateStateIsEmpty = false;
        boolean tabStateStateIsError = false;

        // With a null callback, no listener is built and tabAdapterOnClick stays null, so the play
        // button's listener is cleared below.
        if ((dirtyFlags & 0x6L) != 0 && tabAdapter != null) {
            tabAdapterOnClick = mClickHandler;
            if (tabAdapterOnClick == null) {
                tabAdapterOnClick = new OnClickListenerImpl();
                mClickHandler = tabAdapterOnClick;
            }
            // The callback is swapped inside the cached listener, so a listener already attached
            // calls the new callback.
            tabAdapterOnClick.value = tabAdapter;
        }
        // 0x5 joins the tabState bit and the initial bit. A null LiveData, value or state leaves
        // both flags false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (tabState != null) {
                    // read tabState.getValue()
                    tabStateD = tabState.getValue();
                }
                if (tabStateD != null) {
                    // read tabState.getValue().getState()
                    tabStateState = tabStateD.getState();
                }
                if (tabStateState != null) {
                    // read tabState.getValue().getState().isEmpty()
                    tabStateStateIsEmpty = tabStateState.isEmpty();
                    // read tabState.getValue().getState().isError()
                    tabStateStateIsError = tabStateState.isError();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // These branch bits are recorded but nothing later tests them.
                if(tabStateStateIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(tabStateStateIsError) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read tabState.getValue().getState().isEmpty() ? View.GONE : View.VISIBLE
                contentVisibility = (tabStateStateIsEmpty) ? View.GONE : View.VISIBLE;
                // read tabState.getValue().getState().isError() ? View.VISIBLE : View.GONE
                errorVisibility = (tabStateStateIsError) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.playButton.setOnClickListener(tabAdapterOnClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.playButton.setVisibility(contentVisibility);
            this.includeSpaceError.getRoot().setVisibility(errorVisibility);
            this.includeSpaceEmpty.getRoot().setVisibility((tabStateStateIsEmpty) ? View.VISIBLE : View.GONE);
            this.tabLayout.setVisibility(contentVisibility);
            this.titleText.setVisibility(contentVisibility);
            this.pager.setVisibility(contentVisibility);
        }
        // Only the initial pass sets the empty icon, the empty text and the title's letter
        // spacing, because none of them depend on a variable.
        if ((dirtyFlags & 0x4L) != 0) {
            this.includeSpaceEmpty.setEmptyIcon(ContextDrawables.getDrawable(getRoot().getContext(), 2131232134));
            this.includeSpaceEmpty.setEmptyText(getRoot().getResources().getString(R.string.home_space_rank_play_item_empty));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.titleText, this.titleText.getResources().getDimension(2131165458));
        }
        // The included bindings run after this pass has set their variables, so their own views
        // reflect the values just given.
        executeBindingsOn(includeSpaceEmpty);
        executeBindingsOn(includeSpaceError);
    }
    // bit 0: tabState, bit 1: tabAdapter, bit 2: initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards clicks to value, which executeBindings always assigns before the listener is
     * attached to the button.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public HomeFragment.HomeCallback value;

        @Override
        public void onClick(View arg0) {
            value.onClick(arg0);
        }
    }
}
