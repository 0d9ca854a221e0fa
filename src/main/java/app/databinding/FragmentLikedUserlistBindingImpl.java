/*
 * Binds the liked-user list fragment layout, which holds a root ConstraintLayout, a RecyclerView
 * and an included error page binding. A view model supplies a LiveData page state. executeBindings
 * reads its current value, registers the LiveData for observation in local field 0, and shows the
 * included error page only when the value is HTTP_ERROR or ERROR. Changes arrive through
 * setViewModel or the LiveData observer; each sets a dirty bit and requests a rebind, and every
 * pass also runs the included binding's pending work. A lifecycle owner must be set, here and on
 * the include, for LiveData changes to be observed.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.viewmodel.LikedUserListViewModel;
import com.skt.jumpvr.viewmodel.PageState;

public class FragmentLikedUserlistBindingImpl extends LikedUserListBinding {

    /**
     * Describes the one include: it sits inside the view at binding slot 0, and its binding goes
     * to slot 2 of the three-slot array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts includeIds;

    static {
        includeIds = new ViewDataBinding.IncludedLayouts(3);
        includeIds.setIncludes(0
                , new String[]{"layout_home_depth_page_error"}
                , new int[]{2}
                , new int[]{R.layout.layout_home_depth_page_error});
    }

    public final PopupInfoBaseBinding errorPageBinding;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to the 0x4
     * full-refresh bit listed in the flag mapping below.
     */
    public long mDirtyFlags = -1L;

    public FragmentLikedUserlistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns three slots: 0 is the root
        // ConstraintLayout, 1 the RecyclerView and 2 the included error page binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includeIds, null));
    }

    private FragmentLikedUserlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields, matching the single LiveData registered
        // at index 0 in executeBindings.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.errorPageBinding = (PopupInfoBaseBinding) bindings[2];
        // Registers the include as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.errorPageBinding);
        this.rvLikedUserList.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set. executeBindings treats any bit in 0x7 as a reason to reread the
            // page state, so a full refresh both recomputes the error page visibility and applies
            // the one-time RecyclerView setting.
            mDirtyFlags = 4;
        }
        errorPageBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included error page has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorPageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LikedUserListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed; executeBindings then reads pageState from
            // the new model and moves the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(650);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included error page can observe LiveData with the same owner.
        errorPageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the LiveData registered in executeBindings, so its change
            // notifications arrive here.
            return onChangeViewModelPageState((LiveData<PageState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageState(LiveData<PageState> ViewModelPageState, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the library that the binding is now dirty, so a rebind is
            // scheduled.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LikedUserListViewModel viewModel = this.viewModel;
        PageState viewModelPageStateGetValue = null;
        boolean state = false;
        LiveData<PageState> viewModelPageState = null;
        int errorPageVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.pageState
                viewModelPageState = (viewModel != null) ? viewModel.getPageState() : null;
                // read viewModel.pageState.getValue()
                viewModelPageStateGetValue = (viewModelPageState != null) ? viewModelPageState.getValue() : null;

                // Moves observation to the current LiveData, or drops it when the model or its
                // pageState is null, so later value changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelPageState);

                // read viewModel.pageState.getValue() == PageState.HTTP_ERROR
                state = (viewModelPageStateGetValue) == (PageState.HTTP_ERROR);
            // Worked case: the value HTTP_ERROR gives state true and bit 0x40, so the ERROR check
            // below is skipped; any other value, null included, gives 0x20.
            if((dirtyFlags & 0x7L) != 0) {
                if(state) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        boolean isErrorState = false;
        // Runs only when state is false, so isErrorState stays false for HTTP_ERROR and is true
        // only for ERROR.
        if ((dirtyFlags & 0x20L) != 0) {
                // read viewModel.pageState.getValue() == PageState.ERROR
                isErrorState = (viewModelPageStateGetValue) == (PageState.ERROR);
        }

        boolean showErrorPage = false;
        if ((dirtyFlags & 0x7L) != 0) {
                // Example: a null value gives state false and isErrorState false, so showErrorPage
                // is false and visibility becomes 8 (GONE); HTTP_ERROR or ERROR leaves it at 0
                // (VISIBLE).
                showErrorPage = state ? true : isErrorState;
            if((dirtyFlags & 0x7L) != 0) {
                if(showErrorPage) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // error page is GONE unless the state is HTTP_ERROR or ERROR
                if (!showErrorPage) {
                    errorPageVisibility = 8;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.errorPageBinding.getRoot().setVisibility(errorPageVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the 0x4 full-refresh bit removes the item animator, so this is applied after
            // construction or invalidateAll, not on each page state change.
            this.rvLikedUserList.setItemAnimator(null);
        }
        // Runs the included error page's own pending bindings after its visibility has been set.
        executeBindingsOn(errorPageBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pageState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
