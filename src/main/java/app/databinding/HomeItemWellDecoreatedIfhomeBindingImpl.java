/*
 * Binds the today-space section: a swipe listener is wrapped in a reusable click listener on the
 * button, and the state LiveData decides whether the included empty and error layouts are shown.
 * Setters set bits in mDirtyFlags (1 for the LiveData, 2 for the listener, 4 for the initial pass)
 * and request a rebind, and LiveData changes reach onFieldChange, which also sets bit 1.
 * executeBindings drains the flags, updates the views for each set bit, and then runs the two
 * included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to those
 * included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.model.home.HomeNetworkState;
import com.skt.jumpvr.model.home.SpaceTodaySpaceUiState;

import resources.ContextDrawables;

public class HomeItemWellDecoreatedIfhomeBindingImpl extends HomeItemWellDecoreatedIfhomeBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    public ClickListener mListenerOnClickAndroidxDatabindingViewViewOnClickListener;
    public long mDirtyFlags = -1L;
    public final app.databinding.HomeSpaceEmptyBinding mboundView3;
    public final app.databinding.SpaceErrorBinding mboundView4;

    public HomeItemWellDecoreatedIfhomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomeItemWellDecoreatedIfhomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the title, slot 2 the button and slot 5 the list; the 1 means one observable
        // field, the today-space LiveData, at local id 0.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (RecyclerView) bindings[5], (TextView) bindings[1]);
        this.btnTodaySpace.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        HomeSpaceEmptyBinding homeSpaceEmptyBinding = (HomeSpaceEmptyBinding) bindings[3];
        this.mboundView3 = homeSpaceEmptyBinding;
        // Registering each included binding as a child ties its rebinding to this one.
        if (homeSpaceEmptyBinding != null) {
            setContainedBinding(homeSpaceEmptyBinding);
        }
        SpaceErrorBinding spaceErrorBinding = (SpaceErrorBinding) bindings[4];
        this.mboundView4 = spaceErrorBinding;
        if (spaceErrorBinding != null) {
            setContainedBinding(spaceErrorBinding);
        }
        this.tvTodaySpace.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, even when this binding's own flags
        // are clear.
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone marks the initial pass, and the included layouts are invalidated too so
            // their own views get bound.
            this.mDirtyFlags = 4;
        }
        this.mboundView3.invalidateAll();
        this.mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0, the LiveData, is the only observed field, so changes from any other id are
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTodaySpaceState((LiveData<SpaceTodaySpaceUiState>) (LiveData) object, fieldId);
    }

    private boolean onChangeTodaySpaceState(LiveData<SpaceTodaySpaceUiState> todaySpaceState, int fieldId) {
        // Only fieldId 0 is treated as a value change; returning true sets bit 1 and tells the
        // base class a rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same lifecycle owner as this binding.
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setTodaySpaceState(LiveData<SpaceTodaySpaceUiState> spaceTodaySpaceUiState) {
        // Moves the observer at local id 0 from any previous LiveData to this one before the field
        // is replaced.
        updateLiveDataRegistration(0, spaceTodaySpaceUiState);
        this.todaySpaceState = spaceTodaySpaceUiState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(562);
        super.requestRebind();
    }

    @Override
    public void setListener(HomeFragment.HomeSwipeListener mainCallback) {
        this.listener = mainCallback;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeFragment.HomeSwipeListener listener = this.listener;
        LiveData<SpaceTodaySpaceUiState> todaySpaceState = this.todaySpaceState;
        HomeNetworkState state = null;
        ClickListener clickListener;
        // Mask 6 means a listener change or the initial pass; with a null listener clickListener
        // stays null, and the button's click listener is then cleared.
        if ((j & 6) != 0 && listener != null) {
            clickListener = this.mListenerOnClickAndroidxDatabindingViewViewOnClickListener;
            if (clickListener == null) {
                clickListener = new ClickListener();
                this.mListenerOnClickAndroidxDatabindingViewViewOnClickListener = clickListener;
            }
            // The cached listener is reused and only its target is swapped, so the button keeps
            // one listener instance.
            clickListener.value = listener;
        } else {
            clickListener = null;
        }
        long stateFlags = j & 5;
        int emptyVisibility = View.VISIBLE;
        int errorVisibility;
        if (stateFlags != 0) {
            // A null LiveData or a null value leaves state null, and both flags then read false.
            SpaceTodaySpaceUiState value = todaySpaceState != null ? todaySpaceState.getValue() : null;
            if (value != null) {
                state = value.getState();
            }
            boolean isError;
            boolean isEmpty;
            if (state != null) {
                isError = state.isError();
                isEmpty = state.isEmpty();
            } else {
                isError = false;
                isEmpty = false;
            }
            if (stateFlags != 0) {
                j |= isError ? 64 : 32;
            }
            if ((j & 5) != 0) {
                j |= isEmpty ? 16 : 8;
            }
            // Example: a state that is an error but not empty gives error VISIBLE and empty GONE;
            // no state at all gives both GONE.
            errorVisibility = isError ? View.VISIBLE : View.GONE;
            if (!isEmpty) {
                emptyVisibility = View.GONE;
            }
        } else {
            // When neither bit 1 nor bit 4 is set, the visibility step below is skipped, so these
            // defaults are not written.
            errorVisibility = View.VISIBLE;
        }
        if ((j & 6) != 0) {
            this.btnTodaySpace.setOnClickListener(clickListener);
        }
        if ((j & 5) != 0) {
            this.mboundView3.getRoot().setVisibility(emptyVisibility);
            this.mboundView4.getRoot().setVisibility(errorVisibility);
        }
        // Bit 4 only: the empty icon, the empty text and the title letter spacing depend on no
        // variable, so they are set once per full invalidation.
        if ((j & 4) != 0) {
            this.mboundView3.setEmptyIcon(ContextDrawables.getDrawable(getRoot().getContext(), 2131232134));
            this.mboundView3.setEmptyText(getRoot().getResources().getString(R.string.home_space_today_space_empty));
            TextView textView = this.tvTodaySpace;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(textView, textView.getResources().getDimension(2131165458));
        }
        // The included bindings run after their variables were set above, so the new icon, text
        // and visibility take effect in the same pass.
        executeBindingsOn(this.mboundView3);
        executeBindingsOn(this.mboundView4);
    }

    /**
     * Forwards clicks to the current listener; it is attached only while value is non-null.
     */
    public static class ClickListener implements View.OnClickListener {
        public HomeFragment.HomeSwipeListener value;

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_space_empty", "include_space_error"}, new int[]{3, 4}, new int[]{R.layout.include_space_empty, R.layout.include_space_error});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rvTodaySpace, 5);
    }
}
