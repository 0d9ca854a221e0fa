/*
 * Binds a layout whose views are found through a table of view ids and handed to the superclass as
 * typed references. It also sets a click listener on attendanceLayout that forwards to a
 * MyActionInfoAdapter.ViewCallbackListener. Setters and invalidateAll set bits in dirtyFlags under
 * the instance lock and then request a rebind. executeBindings later takes and clears those bits
 * and applies only what they cover. One CallbackClickListener is created and reused, with only its
 * callback replaced on each rebind.
 */
package app.databinding;

import com.skt.jumpvr.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.adapter.MyActionInfoAdapter;

public class ActionInfoBinding extends AttendanceBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots 0 and 1 are not
     * listed here.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.guidelineStart, 2);
        sViewIds.put(R.id.tvActionLock, 3);
        sViewIds.put(R.id.tvRegisterAuth, 4);
        sViewIds.put(R.id.animal_back, 5);
        sViewIds.put(R.id.llBackContent, 6);
        sViewIds.put(R.id.tvEndText1, 7);
        sViewIds.put(R.id.tvEndText2, 8);
        sViewIds.put(R.id.clAttendance, 9);
        sViewIds.put(2131364166, 10);
    }
    public ActionInfoBinding.CallbackClickListener mClickListener;

    public long dirtyFlags = -1L;

    public ActionInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots, indices 0 to 10, cover the highest index in sViewIds and every cast in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts) null, sViewIds));
    }

    private ActionInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 , (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5], (ImageView) bindings[9], (LinearLayout) bindings[6], (RecyclerView) bindings[10], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.attendanceLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-refresh bit, so the first executeBindings sets the click listener even if
        // no adapter was ever given.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which lies inside the 0x5 mask checked in
            // executeBindings.
            dirtyFlags = 4L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 648 is the only variable this binding uses; 650 is accepted but ignored and still
            // returns true, while any other id returns false.
            case 648 :
                setButtonInfoAdapter((MyActionInfoAdapter.ViewCallbackListener) variable);
                return true;
            case 650 :
                return true;
        }
        return false;
    }

    @Override
    public void setButtonInfoAdapter(MyActionInfoAdapter.ViewCallbackListener viewCallback) {
        this.buttonInfoAdapter = viewCallback;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(648);
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActionInfoBinding.CallbackClickListener bindingUtilsCallbackAdapter = null;
        MyActionInfoAdapter.ViewCallbackListener buttonInfoAdapter = this.buttonInfoAdapter;
        boolean ButtonInfoAdapterNull = false;
        // Mask 0x5 joins the adapter bit (0x1) and the full-refresh bit (0x4); after
        // setButtonInfoAdapter the flags are 0x1, and 0x1 & 0x5 is nonzero, so the listener is
        // rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
            ButtonInfoAdapterNull = (buttonInfoAdapter) != (null);
            if (ButtonInfoAdapterNull) {
                if(mClickListener == null) {mClickListener = new CallbackClickListener();
                }
                bindingUtilsCallbackAdapter = mClickListener;
                bindingUtilsCallbackAdapter.callback = buttonInfoAdapter;
            }

        }
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null adapter the local listener stays null, so this removes any earlier
                // click listener.
                this.attendanceLayout.setOnClickListener(bindingUtilsCallbackAdapter);
            }
    }

    /**
     * Forwards clicks to its callback; executeBindings installs it only after giving it a non-null
     * callback.
     */
    public static class CallbackClickListener implements View.OnClickListener {
        public MyActionInfoAdapter.ViewCallbackListener callback;
        @Override
        public void onClick(View arg0) {
            this.callback.onClick(arg0);
        }
    }
}
