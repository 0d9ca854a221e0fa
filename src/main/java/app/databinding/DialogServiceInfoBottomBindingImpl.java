/*
 * Binds a dialog layout with a save button and a date picker to a click-listener view model. The
 * constructor maps the root's views into a three-slot array, passes the button and picker to the
 * superclass, tags the root with this binding and marks everything dirty. setViewModel sets bit 1
 * and requests a rebind. executeBindings then clears the flags and, when bit 1 or 2 is set, points
 * one reused click listener at the current view model and attaches it to the save button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.BirthdayPickerDialog;

public class DialogServiceInfoBottomBindingImpl extends DatePickerDialogBinding {
    /**
     * Created on the first bind that has a view model, then kept and re-pointed at whichever view
     * model is current.
     */
    public DialogServiceInfoBottomBindingImpl.DatePickerClickListener callbackHandler;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 2; bit 1 is
     * the view model, bit 2 is a full rebind.
     */
    public long mDirtyFlags = -1L;

    public DialogServiceInfoBottomBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout, slot 1 is cast to the save button and slot 2 is the date
        // picker, found through its id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogServiceInfoBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (DatePicker) bindings[2]);
        this.saveButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // its bit again and gets another pass.
            this.mDirtyFlags = 0L;
        }

        DialogServiceInfoBottomBindingImpl.DatePickerClickListener callbackHandler = null;
        BirthdayPickerDialog.ViewClickListener viewModel = this.mViewModel;
        // Mask 3 covers both bits; with a null view model the handler stays null, so the save
        // button's listener is cleared.
        if((dirtyFlags & 3L) != 0L && viewModel != null) {
            callbackHandler = this.callbackHandler;
            if(callbackHandler == null) {
                callbackHandler = new DialogServiceInfoBottomBindingImpl.DatePickerClickListener();
                this.callbackHandler = callbackHandler;
            }

            callbackHandler.callback = viewModel;
        }

        if((dirtyFlags & 3L) != 0L) {
            this.saveButton.setOnClickListener(callbackHandler);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with bit 2, which the mask 3 in executeBindings still
            // picks up.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BirthdayPickerDialog.ViewClickListener viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags|1L;
        }
        this.notifyPropertyChanged(22);
        this.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_picker, 2);
    }

    public static class DatePickerClickListener implements View.OnClickListener {
        public BirthdayPickerDialog.ViewClickListener callback;

        public DatePickerClickListener() {
        }

        @Override
        public void onClick(View arg0) {
            // The listener is only attached after callback has been assigned, so a click always
            // has a view model to reach.
            this.callback.onClick(arg0);
        }
    }
}
