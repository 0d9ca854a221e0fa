/*
 * Binds a reload screen whose root view, when tapped, fires the view model's reload event, but
 * only while the device has a network connection. The constructor maps the layout's views into an
 * array, hands the image and text views to the superclass, attaches a SourcedClickListener and
 * forces a first full rebind. Dirty flags record which inputs changed. executeBindings acts only
 * on the full-invalidate bit and then just attaches the click listener. The view model is not read
 * until the click itself, so replacing it needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.EventKt;
import com.skt.jumpvr.viewmodel.KpopHotelHomeViewModel;

import app.callback2.SourcedClickListener;

public class KpopHotelHomeBinding5 extends ItemKpopHotelAddLoungeFollowingListBinding implements SourcedClickListener.ClickHandler {

    /**
     * Maps two layout view ids to slots 1 and 2 of the bindings array. Slot 0 is the root, which
     * is why three slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout root;
    public final View.OnClickListener onClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgrntvw_kpopHotelHome, 1);
        sViewsWithIds.put(R.id.txtvw_reloadBtn, 2);
    }

    public KpopHotelHomeBinding5(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the views in slot order, so the private
        // constructor can cast slots 0 to 2 directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private KpopHotelHomeBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // The root view passed in is tagged with this binding so the binding can be found from the
        // view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        onClickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means everything is stale. Bit 0x2 marks a new view model. Only 0x4 changes
            // any view in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no LiveData or observable fields, so nothing can mark this binding
        // dirty through field changes.
        return false;
    }

    @Override
    public void setViewModel(KpopHotelHomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The property id is passed to notifyPropertyChanged so any listener registered on this
        // binding hears that the view model variable changed.
        notifyPropertyChanged(650);
        requestRebind();
    }


    @Override
    public void setIndex(Integer Index) {
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        final KpopHotelHomeViewModel viewModel = this.viewModel;
        final boolean viewModelNonNull = viewModel != null;
        // With no view model set, a tap does nothing.
        if (viewModelNonNull) {

            // DeviceUtil.isNetWorkUnavailable()
            final boolean deviceUtilIsNetWorkUnavailable = !DeviceUtil.isNetworkConnected(callbackArg_0.getContext());
            // Network state is checked against the clicked view's context at tap time. When the
            // device is offline the tap is ignored and no reload event is raised.
            if (!deviceUtilIsNetWorkUnavailable) {

                EventKt.setEvent(viewModel.getReloadEvent());
            }
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click listener is attached only on a full rebind, such as the first one after
        // construction. Later view model changes leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.root.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
