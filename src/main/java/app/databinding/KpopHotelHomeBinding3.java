/*
 * Shows or hides the root, an included error layout and a news RecyclerView according to an
 * integer state held in LiveData on the view model. setViewModel and LiveData change callbacks set
 * bits in mDirtyFlags; executeBindings takes and clears them under the lock, observes the LiveData
 * as local field 0 and turns the state into three visibilities. The included binding is wired as a
 * child: it receives the lifecycle owner, is invalidated with this binding and is flushed at the
 * end of every rebind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.KpopHotelHomeViewModel;

public class KpopHotelHomeBinding3 extends ItemKpopHotelNewsSectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Three slots in total; the include sits under slot 0 and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"include_space_error"}, new int[] {2}, new int[] {R.layout.include_space_error});
    }

    public final ConstraintLayout rootLayout;

    public final SpaceErrorBinding includedSpaceError;

    /**
     * Bits: 0x1 state LiveData changed, 0x2 view model set, 0x4 full invalidation; the initial
     * all-ones value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public KpopHotelHomeBinding3(DataBindingComponent bindingComponent, View view) {
        // map the layout's views once and hand them to the main constructor
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, null));
    }

    private KpopHotelHomeBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field is reserved for the state LiveData, and slot 1 becomes newsList.
        super(bindingComponent, view, 1, (RecyclerView) bindings[1]);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.includedSpaceError = ((SpaceErrorBinding) bindings[2]);
        // mark this binding as the container of the included layout
        if (this.includedSpaceError != null) {
            this.includedSpaceError.mContainingBinding = this;
        }
        this.newsList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedSpaceError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(com.skt.jumpvr.viewmodel.KpopHotelHomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(650);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.skt.jumpvr.viewmodel.KpopHotelHomeViewModel viewModel = this.mViewModel;
        boolean showRoot = false;
        boolean showError = false;
        boolean showList = false;
        androidx.lifecycle.LiveData<java.lang.Integer> homeViewModelHotelNewsState = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Re-registering on each dirty pass moves the observer to the current view model's
                // LiveData, so a replaced view model stops driving these views.
                homeViewModelHotelNewsState = viewModel != null ? viewModel.getHotelNewsState() : null;
                updateLiveDataRegistration(0, homeViewModelHotelNewsState);

                // safeUnbox maps a missing view model or value to 0, which leaves the root visible
                // and both children hidden. State 3 shows root and list, 5 shows root and error, 4
                // hides the root.
                int hotelNewsState = ViewDataBinding.safeUnbox(homeViewModelHotelNewsState != null ? homeViewModelHotelNewsState.getValue() : null);
                showRoot = hotelNewsState != 4;
                showError = hotelNewsState == 5;
                showList = hotelNewsState == 3;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingUtils.setVisible(this.rootLayout, showRoot);
            ViewBindingUtils.setVisible(this.includedSpaceError.getRoot(), showError);
            ViewBindingUtils.setVisible(this.newsList, showList);
        }
        // Runs outside the dirty check so the included layout's own pending changes are applied
        // even when nothing here changed.
        this.includedSpaceError.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedSpaceError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards other bits, but 0x4 lies inside the 0x7 mask, so every view
                // is recomputed.
                mDirtyFlags = 0x4L;
        }
        includedSpaceError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHotelNewsState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHotelNewsState(androidx.lifecycle.MutableLiveData viewModelHotelNewsState, int fieldId) {
        // fieldId 0 is a change of the whole value; returning true makes the framework schedule a
        // rebind, which then sees bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
