/*
 * Concrete binding for the guide dialog that handles taps on four views and shows the onboarding
 * layout while the view model's loadedState LiveData holds true. Clicks go through
 * SourcedClickListener instances numbered 1 to 4, which call back into onSourcedClick with that
 * number. Setting the view model marks bit 0x2, a loadedState change arriving as observed field 0
 * marks 0x1, and invalidateAll marks 0x4. executeBindings re-reads the LiveData for any of these
 * bits and attaches the listeners only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.EventKt;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.KpopHotelGuideViewModel;

public class FragmentKpopHotelGuideDialogBindingImpl extends FragmentKpopHotelGuideDialogBinding implements SourcedClickListener.ClickHandler {

    /**
     * Views without binding expressions and their slots in the eight-entry bindings array, so
     * mapBindings collects them too.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvFloor, 5);
        sViewsWithIds.put(R.id.tvGuideText, 6);
        sViewsWithIds.put(R.id.tvExit, 7);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    // 0x1: viewModel.loadedState changed, 0x2: viewModel changed, 0x4: initial binding pending
    public long mDirtyFlags = -1L;

    public FragmentKpopHotelGuideDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentKpopHotelGuideDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, is reserved for the loadedState LiveData.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.btnGoKpopHotelHome.setTag(null);
        this.ivClose.setTag(null);
        this.layoutGuideOnBoarding.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvNext.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Listeners are created once here and kept for the binding's life. The number passed in is
        // the sourceId that onSourcedClick switches on.
        mCallback4 = new SourcedClickListener(this, 4);
        mCallback2 = new SourcedClickListener(this, 2);
        mCallback3 = new SourcedClickListener(this, 3);
        mCallback1 = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(KpopHotelGuideViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(650);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadedState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId 0) marks 0x1 and asks for a rebind; any other field id is
     * ignored.
     */
    private boolean onChangeViewModelLoadedState(androidx.lifecycle.MutableLiveData ViewModelLoadedState, int fieldId) {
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
        androidx.lifecycle.MutableLiveData viewModelLoadedState = null;
        boolean viewModelLoadedStateGetValueDataValueFalsePViewModelLoadedState = false;
        com.skt.jumpvr.viewmodel.KpopHotelGuideViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadedState
                    viewModelLoadedState = viewModel.getLoadedState();
                }
                // Re-registering slot 0 on every pass follows the current view model. A new view
                // model's LiveData gets observed, and a null view model passes null, which drops
                // the old observation.
                updateLiveDataRegistration(0, viewModelLoadedState);

                // A null LiveData or a null value both leave the flag false, which hides the
                // onboarding layout.
                if (viewModelLoadedState != null) {
                    // read viewModel.loadedState.getValue()
                    viewModelLoadedStateGetValueDataValueFalsePViewModelLoadedState = safeUnbox((Boolean) viewModelLoadedState.getValue());
                }
        }
        // Listeners are attached only on the full rebind, since they never change after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnGoKpopHotelHome.setOnClickListener(mCallback1);
            this.ivClose.setOnClickListener(mCallback2);
            this.layoutGuideOnBoarding.setOnClickListener(mCallback3);
            this.tvNext.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingUtils.setVisible(this.layoutGuideOnBoarding, viewModelLoadedStateGetValueDataValueFalsePViewModelLoadedState);
        }
    }
    // callback impls
    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        // Every case reads the current view model and does nothing while it is null, so clicks
        // before setViewModel are ignored.
        switch(sourceId) {
            // Next button: when the double-click check returns false, it sets loadedState to false
            // and then fires the scroll-to-top event. Once observed, the loadedState change
            // returns through onFieldChange as bit 0x1 and hides the onboarding layout on the next
            // rebind.
            case 4: {
                // viewModel
                com.skt.jumpvr.viewmodel.KpopHotelGuideViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        viewModel.getLoadedState().setValue(Boolean.FALSE);
                        EventKt.setEvent(viewModel.getScrollToTopEvent());
                    }
                }
                break;
            }
            // Close icon: fires the close event unless the double-click check returns true.
            case 2: {
                // viewModel
                com.skt.jumpvr.viewmodel.KpopHotelGuideViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        EventKt.setEvent(viewModel.getCloseEvent());
                    }
                }
                break;
            }
            // A tap on the onboarding layout itself only runs the double-click check and fires no
            // event.
            case 3: {
                // viewModel
                com.skt.jumpvr.viewmodel.KpopHotelGuideViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    DeviceUtil.isDoubleClickDefault();
                }
                break;
            }
            // Home button: fires the dismiss event unless the double-click check returns true.
            case 1: {
                // viewModel
                com.skt.jumpvr.viewmodel.KpopHotelGuideViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        EventKt.setEvent(viewModel.getDismissEvent());
                    }
                }
                break;
            }
        }
    }
}
