/*
 * Binds the short-form section of the space-today home area. It turns a LiveData of
 * SpaceTodayShortFormUiState and a HomeCallback into the visibility of a title, a button and two
 * lists, plus two included layouts for the empty and error states. Setters and LiveData changes
 * only set bits in dirtyFlags and request a rebind. executeBindings then snapshots and clears
 * those bits, derives visibilities, applies only the groups whose bits are set, and flushes the
 * included bindings. Bit 0x1 stands for the UI state, 0x2 for the listener and 0x4 for a full
 * invalidation.
 */
package app.databinding;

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
import com.skt.jumpvr.model.home.SpaceTodayShortFormUiState;

import resources.ContextDrawables;

public class SpaceTodayBinding extends SpaceTodayShortFormBinding {

    /**
     * Places the two included layouts inside the root at binding slots 5 and 6. The size 7 matches
     * the slot array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"include_space_empty", "include_space_error"}, new int[]{5, 6}, new int[]{R.layout.include_space_empty, R.layout.include_space_error});
    }

    /**
     * Reused across rebinds, so the button keeps one delegate whose callback is swapped when the
     * listener changes.
     */
    public ClickDelegate clickDelegate;

    /**
     * Starts with all bits set, but the constructor's invalidateAll immediately replaces this with
     * 0x4.
     */
    public long dirtyFlags = -1L;

    public final HomeSpaceEmptyBinding emptyBinding;

    public final SpaceErrorBinding errorBinding;

    public SpaceTodayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, null));
    }

    /**
     * Slots 1 to 4 are cast to the parent's views and slots 5 to 6 to the included bindings.
     */
    private SpaceTodayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
                );
        this.btnShortForm.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyBinding = (HomeSpaceEmptyBinding) bindings[5];
        // Links each included binding back to this one as its container; the link is skipped when
        // its slot is empty.
        if (this.emptyBinding != null) {
            this.emptyBinding.mContainingBinding = this;
        }
        this.errorBinding = (SpaceErrorBinding) bindings[6];
        if (this.errorBinding != null) {
            this.errorBinding.mContainingBinding = this;
        }
        this.rvShortForm.setTag(null);
        this.rvShortFormTheme.setTag(null);
        this.tvShortForm.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x4 and schedules the first rebind, so every group, including the static icon,
        // text and letter spacing, is applied once.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings, so their LiveData observation follows
        // this lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (this.errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any partial bits with 0x4. Every apply group in
            // executeBindings tests for that bit.
            dirtyFlags = 4;
        }
        this.emptyBinding.invalidateAll();
        this.errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeUiState((LiveData<SpaceTodayShortFormUiState>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeUiState(LiveData<SpaceTodayShortFormUiState> uiState, int fieldId) {
        // Only field id 0 marks the UI state dirty. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setListener(HomeFragment.HomeCallback MainCallback) {
        // Sets only bit 0x2, so just the click-listener group is redone, then notifies observers
        // and requests a rebind.
        this.mListener = MainCallback;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }

    @Override
    public void setUiState(LiveData<SpaceTodayShortFormUiState> SpaceTodayShortFormUiState) {
        // Registration comes first, so a later value from this LiveData reaches onFieldChange with
        // local id 0. Passing a different LiveData replaces the earlier registration.
        updateLiveDataRegistration(0, SpaceTodayShortFormUiState);
        this.mUiState = SpaceTodayShortFormUiState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(561);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change arriving during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeFragment.HomeCallback Listener = this.mListener;
        LiveData<SpaceTodayShortFormUiState> uiState = this.mUiState;
        HomeNetworkState state = null;
        ClickDelegate ListenerOnClick;
        // If bit 0x2 or 0x4 is set while the callback is null, the button receives a null listener
        // rather than keeping the old delegate.
        if ((dirtyFlags & 0x6L) != 0 && Listener != null) {
            ListenerOnClick = this.clickDelegate;
            if (ListenerOnClick == null) {
                ListenerOnClick = new ClickDelegate();
                this.clickDelegate = ListenerOnClick;
            }
            ListenerOnClick.callback = Listener;
        } else {
            ListenerOnClick = null;
        }
        long uiStateFlags = dirtyFlags & 0x5L;
        int EmptyVisible = View.GONE;
        boolean isEmpty;
        boolean isThemeEmpty;
        int ErrorVisible;
        int Data_Visible;
        // A missing LiveData, value or state falls back to not empty and not error. For example, a
        // null value yields data views VISIBLE and the error layout GONE.
        if (uiStateFlags != 0) {
            SpaceTodayShortFormUiState uiStateData;
            if (uiState != null) {
                uiStateData = uiState.getValue();
            } else {
                uiStateData = null;
            }
            HomeNetworkState themeState;
            if (uiStateData != null) {
                state = uiStateData.getState();
                themeState = uiStateData.getThemeState();
            } else {
                themeState = null;
            }
            boolean isError;
            if (state != null) {
                isEmpty = state.isEmpty();
                isError = state.isError();
            } else {
                isError = false;
                isEmpty = false;
            }
            // Bits 0x8 through 0x400 record which branch was taken. Only 0x40 (list empty) is read
            // again below.
            if (uiStateFlags != 0) {
                if (isEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isError) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if (themeState != null) {
                isThemeEmpty = themeState.isEmpty();
            } else {
                isThemeEmpty = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isThemeEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            ErrorVisible = isError ? View.VISIBLE : View.GONE;
            // Only theme emptiness hides the title, button and both lists. When the state is empty
            // but the theme list is not, the data views stay VISIBLE.
            if (isThemeEmpty) {
                Data_Visible = View.GONE;
            } else {
                Data_Visible = View.VISIBLE;
            }
        } else {
            // These values are not applied on this path, because the visibility group below needs
            // a bit in 0x5, which is clear here.
            isThemeEmpty = false;
            ErrorVisible = View.VISIBLE;
            Data_Visible = View.VISIBLE;
            isEmpty = false;
        }
        // the empty view is shown only when the list is empty while the theme list is not
        boolean showEmpty;
        if ((dirtyFlags & 0x40L) != 0) {
            showEmpty = !isThemeEmpty;
        } else {
            showEmpty = false;
        }
        // Example: state empty and theme not empty gives showEmpty true and the empty layout
        // VISIBLE. If the theme is also empty, showEmpty is false and both the empty layout and
        // the data views are GONE.
        long stateFlags = dirtyFlags & 0x5L;
        if (stateFlags != 0) {
            if (!isEmpty) {
                showEmpty = false;
            }
            if (stateFlags != 0) {
                if (showEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (showEmpty) {
                EmptyVisible = View.VISIBLE;
            }
        } else {
            EmptyVisible = View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnShortForm.setOnClickListener(ListenerOnClick);
        }
        // Error visibility is computed separately, so the error layout can show alongside the data
        // views.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnShortForm.setVisibility(Data_Visible);
            this.emptyBinding.getRoot().setVisibility(EmptyVisible);
            this.errorBinding.getRoot().setVisibility(ErrorVisible);
            this.rvShortForm.setVisibility(Data_Visible);
            this.rvShortFormTheme.setVisibility(Data_Visible);
            this.tvShortForm.setVisibility(Data_Visible);
        }
        // Static resources are set only on a full invalidation, since they depend on neither the
        // state nor the listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.emptyBinding.setEmptyIcon(ContextDrawables.getDrawable(mRoot.getContext(), 2131232132));
            this.emptyBinding.setEmptyText(mRoot.getResources().getString(R.string.home_space_today_short_form_empty));
            TextView view = this.tvShortForm;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view, view.getResources().getDimension(2131165458));
        }
        // The included bindings are flushed at the end of every pass, even when no bit was set.
        this.emptyBinding.executePendingBindings();
        this.errorBinding.executePendingBindings();
    }

    /**
     * Forwards clicks to the current callback. executeBindings attaches this delegate only while
     * the callback is non-null.
     */
    public static class ClickDelegate implements View.OnClickListener {
        public HomeFragment.HomeCallback callback;

        @Override
        public void onClick(View view) {
            callback.onClick(view);
        }
    }
}
