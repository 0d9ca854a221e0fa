/*
 * Binds the moment list layout. The constructor passes the add button and the list to
 * FragmentProfileMomentBinding and creates one SourcedClickListener that calls back into
 * onSourcedClick. executeBindings only attaches that listener to the add button, and only on a
 * full invalidate (bit 0x2). A click reads the current viewModel at click time; if viewModel is
 * set and DeviceUtil.isDoubleClickDefault() returns false, it sets addMomentEvent to
 * Boolean.FALSE.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.EventKt;
import com.skt.jumpvr.viewmodel.MomentFragmentViewModel;

import app.callback2.SourcedClickListener;

public class FragmentProfileMomentBindingImpl extends FragmentProfileMomentBinding implements SourcedClickListener.ClickHandler {
    // Ids of views that are looked up without a binding expression
    public static final SparseIntArray sViewsWithIds;

    // Dirty flags of the pending bindings
    public long dirtyFlags = -1L;

    // View click listeners
    public final View.OnClickListener callback;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty, 2);
    }

    public FragmentProfileMomentBindingImpl(DataBindingComponent componentBindings, View view) {
        // 3 is the length of the bindings array: the root, the button and the list.
        this(componentBindings, view, mapBindings(componentBindings, view, 3, null, sViewsWithIds));
    }

    private FragmentProfileMomentBindingImpl(DataBindingComponent componentBindings, View view, Object[] bindings) {
        super(componentBindings, view, 0, (Button) bindings[1], (RecyclerView) bindings[2]);
        icPlusMomentLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built before invalidateAll, so the first pass has a listener to attach. Source id 1 is
        // not checked by onSourcedClick.
        callback = new SourcedClickListener(this, 0x1);
        invalidateAll();
    }

    @Override
    public void setViewModel(MomentFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings does not test bit 0x1, because the click handler reads viewModel
            // when the click happens and the listener never needs rebinding.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(650);
        requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MomentFragmentViewModel viewModel = this.viewModel;

        // With no viewModel the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            if (!DeviceUtil.isDoubleClickDefault()) {
                EventKt.setEvent(viewModel.addMomentEvent, Boolean.FALSE);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.icPlusMomentLayout.setOnClickListener(callback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, the only bit executeBindings acts on.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
