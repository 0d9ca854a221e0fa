/*
 * Binds a home section with a title, a button, a list and included empty and error layouts.
 * setTrendingCallback (bit 2) and setSpaceTrendingState (bit 1) store their values and request a
 * rebind. The state LiveData is observed at local field 0, so new values set bit 1 through
 * onFieldChange. executeBindings attaches the callback as the button's click listener and shows
 * the empty or error layout from the state; only the two includes change visibility here. Bit 4,
 * set by invalidateAll, also sets the empty icon, the empty text and the title letter spacing, and
 * the includes are flushed on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.model.home.HomeNetworkState;
import com.skt.jumpvr.model.home.SpaceTrendingIfhomeUiState;

import resources.ContextDrawables;

public class SpaceTrendingBinding extends HomeSpaceTrendingBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the RecyclerView's id to slot 5; the other slots hold the root, the TextView, the
     * ImageView and the two includes.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[] {"include_space_empty", "include_space_error"},
                new int[] {3, 4},
                new int[] {R.layout.include_space_empty, R.layout.include_space_error});

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131364197, 5);
    }

    /**
     * Created on first use and reused afterwards; each pass only replaces its callback.
     */
    public MainCallbackClickListener clickListener;
    /**
     * Bits: 1 state, 2 callback, 4 full refresh. Read and cleared together under the lock on this
     * object.
     */
    public long dirtyFlags;
    public final HomeSpaceEmptyBinding includeSpaceEmpty;
    public final SpaceErrorBinding includeSpaceError;

    public SpaceTrendingBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private SpaceTrendingBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Passes 1 as the count of observed local fields, which matches the single LiveData at
        // field 0.
        super(bindingComponent, view, 1, (ImageView) objects[2], (RecyclerView) objects[5], (TextView) objects[1]);
        this.dirtyFlags = -1L;

        this.btnSpaceTrending.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        constraintLayout.setTag(null);
        this.includeSpaceEmpty = (HomeSpaceEmptyBinding) objects[3];
        setContainedBinding(this.includeSpaceEmpty);

        this.includeSpaceError = (SpaceErrorBinding) objects[4];
        setContainedBinding(this.includeSpaceError);

        this.tvSpaceTrending.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeSpaceEmpty.setLifecycleOwner(lifecycleOwner);
        this.includeSpaceError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setTrendingCallback(HomeFragment.HomeSwipeListener swipeListener) {
        this.mTrendingCallback = swipeListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(354);
        requestRebind();
    }

    @Override
    public void setSpaceTrendingState(LiveData<SpaceTrendingIfhomeUiState> spaceTrendingUiState) {
        // Moves the observer at local field 0 to the new LiveData before storing it.
        updateLiveDataRegistration(0, spaceTrendingUiState);
        this.mSpaceTrendingState = spaceTrendingUiState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(564);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        int emptyVisibility = 0;
        int errorVisibility = 0;
        boolean isEmpty = false;
        boolean isError = false;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeFragment.HomeSwipeListener trendingCallback = this.mTrendingCallback;
        LiveData<SpaceTrendingIfhomeUiState> spaceTrendingUiState = this.mSpaceTrendingState;
        MainCallbackClickListener clickListener = null;
        // Bit 2 or bit 4 selects the click listener update.
        long callbackFlags = (flags & 6);
        // A null callback leaves clickListener null, so the button's earlier handler is removed.
        if (callbackFlags != 0 && trendingCallback != null) {
            if (this.clickListener == null) {
                this.clickListener = new MainCallbackClickListener();
            }
            this.clickListener.callback = trendingCallback;
            clickListener = this.clickListener;
        }
        long stateFlags = (flags & 5);
        if (stateFlags != 0) {
            // A null LiveData, value or state leaves both flags false, so both included layouts
            // get 8 (GONE).
            SpaceTrendingIfhomeUiState spaceTrendingIfhomeUiState = (spaceTrendingUiState != null ? spaceTrendingUiState.getValue() : null);
            HomeNetworkState homeNetworkState = (spaceTrendingIfhomeUiState != null ? spaceTrendingIfhomeUiState.getState() : null);
            if (homeNetworkState != null) {
                isEmpty = homeNetworkState.isEmpty();
                isError = homeNetworkState.isError();
            }
            if (stateFlags != 0) {
                if (isEmpty) {
                    flags |= 64;
                } else {
                    flags |= 32;
                }
            }
            if ((flags & 5) != 0) {
                flags |= isError ? 16 : 8;
            }
            // For example, empty and error both true gives 0 for each, so both included layouts
            // show at once.
            emptyVisibility = isEmpty ? 0 : 8;
            if (!isError) {
                errorVisibility = 8;
            }
        }
        if (callbackFlags != 0) {
            this.btnSpaceTrending.setOnClickListener(clickListener);
        }
        if ((flags & 5) != 0) {
            this.includeSpaceEmpty.getRoot().setVisibility(emptyVisibility);
            this.includeSpaceError.getRoot().setVisibility(errorVisibility);
        }
        // Static content is set only on a full refresh, since bit 4 comes from invalidateAll
        // alone.
        if ((flags & 4) != 0) {
            this.includeSpaceEmpty.setEmptyIcon(ContextDrawables.getDrawable(getRoot().getContext(), 2131232134));
            this.includeSpaceEmpty.setEmptyText(getRoot().getResources().getString(R.string.home_space_trending_ifhome_empty));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvSpaceTrending, this.tvSpaceTrending.getResources().getDimension(2131165458));
        }
        // Flushes the includes on every pass so the icon and text set above take effect now.
        this.includeSpaceEmpty.executePendingBindings();
        this.includeSpaceError.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in either include count too, because executeBindings flushes them.
        if (this.includeSpaceEmpty.hasPendingBindings() || this.includeSpaceError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Also invalidates both includes, so their views are rebound on the next pass.
            this.dirtyFlags = 4;
        }
        this.includeSpaceEmpty.invalidateAll();
        this.includeSpaceError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeSpaceTrendingState((LiveData) obj, fieldId);
    }

    private boolean onChangeSpaceTrendingState(LiveData<SpaceTrendingIfhomeUiState> liveData, int fieldId) {
        // Only the LiveData's own value change (field id 0) marks the state bit and asks for a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    // CALLBACK LISTENERS
    public static class MainCallbackClickListener implements android.view.View.OnClickListener {
        public HomeFragment.HomeSwipeListener callback;

        public MainCallbackClickListener() {
        }

        @Override
        public void onClick(View arg0) {
            // Set by executeBindings before this listener is attached to the button.
            this.callback.onClick(arg0);
        }
    }
}
