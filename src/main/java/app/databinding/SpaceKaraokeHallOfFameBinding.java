/*
 * Binds a home section made of a title, a button and a list, plus included empty and error
 * layouts. setCallback (bit 2) and setUiState (bit 1) store their values and request a rebind. The
 * state LiveData is also observed at local field 0, so each new value marks bit 1 through
 * onFieldChange. executeBindings wires the button click to the callback, derives error and empty
 * flags from the state, and toggles the content views and the two includes. Bit 4 from
 * invalidateAll also sets the empty icon, the empty text and the title letter spacing.
 */
package app.databinding;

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
import com.skt.jumpvr.model.home.SpaceKaraokeHallOfFameUiState;

import resources.ContextDrawables;

public class SpaceKaraokeHallOfFameBinding extends HomeSpaceKaraokeHallOfFameBinding  {

    /**
     * Declares that the root (index 0) includes the empty layout into slot 4 and the error layout
     * into slot 5, out of 6 slots.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Created once and reused across passes; only its callback is swapped.
     */
    public SpaceKaraokeHallOfFameBinding.MainCallbackClickListener clickListener;
    /**
     * Bits: 1 state, 2 callback, 4 full refresh. Starts with all bits set until the constructor's
     * invalidateAll assigns 4.
     */
    public long dirtyFlags = -1;
    public final HomeSpaceEmptyBinding includeSpaceEmpty;
    public final SpaceErrorBinding includeSpaceError;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[] {"include_space_empty", "include_space_error"},
                        new int[] {4, 5},
                        new int[] {R.layout.include_space_empty, R.layout.include_space_error});
    }

    public SpaceKaraokeHallOfFameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, null));
    }

    private SpaceKaraokeHallOfFameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
                );
        this.btnHallOfFame.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.includeSpaceEmpty = (HomeSpaceEmptyBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.includeSpaceEmpty);

        this.includeSpaceError = (SpaceErrorBinding) bindings[5];
        setContainedBinding(this.includeSpaceError);

        this.rvHallOfFame.setTag(null);
        this.tvHallOfFame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes so their LiveData observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeSpaceEmpty.setLifecycleOwner(lifecycleOwner);
        this.includeSpaceError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * LiveData<SpaceKaraokeHallOfFameUiState>
     */
    private boolean onChangeUiState(LiveData<SpaceKaraokeHallOfFameUiState> uiState, int fieldId) {
        // Field id 0 means the observed LiveData itself changed. Marking bit 1 and returning true
        // makes the framework schedule a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCallback(HomeFragment.HomeCallback callback) {
        this.callback = callback;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(354);
        requestRebind();
    }

    @Override
    public void setUiState(LiveData<SpaceKaraokeHallOfFameUiState> uiState) {
        // Moves the observer at local field 0 from the previous LiveData to this one before
        // storing it.
        updateLiveDataRegistration(0, uiState);
        this.uiState = uiState;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(552);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((LiveData<SpaceKaraokeHallOfFameUiState>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeFragment.HomeCallback callback = this.callback;
        LiveData<SpaceKaraokeHallOfFameUiState> uiState = this.uiState;

        boolean isError = false;
        boolean isEmpty = false;
        android.view.View.OnClickListener androidViewViewOnClickListenerCallback = null;
        int isEmptyViewGONEViewVISIBLE = 0;
        SpaceKaraokeHallOfFameUiState uiStateValue = null;
        HomeNetworkState uiStateGetState = null;
        int isErrorViewVISIBLEViewGONE = 0;

        // With a null callback the listener stays null, and the later setOnClickListener removes
        // any earlier click handler.
        if ((dirtyFlags & 0x6L) != 0) {
            if (callback != null) {
                // read callback::onClick
                if (this.clickListener == null) {
                    this.clickListener = new MainCallbackClickListener();
                }
                this.clickListener.callback = (callback);
                androidViewViewOnClickListenerCallback = (android.view.View.OnClickListener) this.clickListener;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null LiveData, a null value or a null state leaves isError and isEmpty false, so
            // the content shows and both includes stay GONE.
            if (uiState != null) {
                // read uiState.getValue()
                uiStateValue = uiState.getValue();
                if (uiStateValue != null) {
                    // read uiState.getValue().getState()
                    uiStateGetState = uiStateValue.getState();
                }
            }

            if (uiStateGetState != null) {
                // read uiState.getValue().getState().isError()
                isError = uiStateGetState.isError();
                // read uiState.getValue().getState().isEmpty()
                isEmpty = uiStateGetState.isEmpty();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isError) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read isError ? View.VISIBLE : View.GONE
            isErrorViewVISIBLEViewGONE = isError ? View.VISIBLE : View.GONE;
            // read isEmpty ? View.GONE : View.VISIBLE
            isEmptyViewGONEViewVISIBLE = isEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnHallOfFame.setOnClickListener(androidViewViewOnClickListenerCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, empty and not error hides the button, list and title, shows the empty
            // layout and hides the error layout. Error alone shows the error layout while the
            // content stays visible.
            this.btnHallOfFame.setVisibility(isEmptyViewGONEViewVISIBLE);
            this.includeSpaceError.getRoot().setVisibility(isErrorViewVISIBLEViewGONE);
            this.includeSpaceEmpty.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            this.rvHallOfFame.setVisibility(isEmptyViewGONEViewVISIBLE);
            this.tvHallOfFame.setVisibility(isEmptyViewGONEViewVISIBLE);
        }
        // Static content is applied only on a full refresh, because bit 4 is set by invalidateAll
        // alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.includeSpaceEmpty.setEmptyIcon(ContextDrawables.getDrawable(getRoot().getContext(), 2131232131));
            this.includeSpaceEmpty.setEmptyText(getRoot().getResources().getString(R.string.home_space_karaoke_hall_of_fame_empty));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvHallOfFame, this.tvHallOfFame.getResources().getDimension(2131165458));
        }
        // Runs the includes' pending bindings on every pass, so the icon and text set just above
        // are applied now rather than on a later pass.
        includeSpaceEmpty.executePendingBindings();
        includeSpaceError.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either include also counts, because executeBindings flushes them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeSpaceEmpty.hasPendingBindings()) {
            return true;
        }
        if (includeSpaceError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Also invalidates both includes so that a full refresh reaches them.
            dirtyFlags = 0x4;
        }
        includeSpaceEmpty.invalidateAll();
        includeSpaceError.invalidateAll();

        requestRebind();
    }
    // CALLBACK LISTENERS
    public static class MainCallbackClickListener implements android.view.View.OnClickListener {
        public HomeFragment.HomeCallback callback;

        public MainCallbackClickListener() {
        }

        @Override
        public void onClick(View arg0) {
            // executeBindings assigns callback before it attaches this listener to the button.
            this.callback.onClick(arg0);
        }
    }
}
