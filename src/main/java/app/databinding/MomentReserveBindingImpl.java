/*
 * Binds the reserve-meetup settings screen. The constructor maps the view tree once, hands the six
 * views with ids to the parent, tags the root and schedules a first pass. setViewModel and
 * invalidateAll only set flag bits and request a rebind. executeBindings then clears every bit at
 * once, since no view reads the model.
 */
package app.databinding;

import android.view.View;
import com.skt.jumpvr.R;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.skt.jumpvr.viewmodel.MomentReserveMeetupSettingViewModel;

/**
 * Concrete binding of fragment_moment_setting_reserve_meetup: finds the six views by id and holds
 * the view model; no view has a binding expression, so executeBindings has nothing to push.
 */
public class MomentReserveBindingImpl extends MomentReserveBinding {
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is the
     * root and is not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.title_reserve_meetup, 3);
        sViewsWithIds.put(R.id.subtitle_reserve_meetup, 4);
        sViewsWithIds.put(R.id.btn_save_moment, 5);
        sViewsWithIds.put(R.id.moment_reserve_meetup_list, 6);
    }
    public long mDirtyFlags = -1L;

    public MomentReserveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private MomentReserveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order the parent constructor declares its views, not in slot
        // order, so each cast must match its index.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (Button) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full refresh and replaces any pending bits; 0x1 is the view model
            // bit set by setViewModel.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted; a value of another type fails the cast with
        // ClassCastException.
        if (com.skt.jumpvr.BR.viewModel == variableId) {
            setViewModel((MomentReserveMeetupSettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MomentReserveMeetupSettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
