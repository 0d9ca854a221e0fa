/*
 * Implements the screen-sharing binding. It maps the inflated layout into a ten-slot view array,
 * records changed variables as bits in dirtyFlags, and on rebind updates only the affected views.
 * setAudioShared and setViewCallback store their value, set a bit and request a rebind.
 * executeBindings then reads and clears the mask under the object lock. It shows or hides the
 * right-hand layout from the audio flag and routes clicks on both buttons through one reused
 * ClickForwarder. Bit 1 is the audio flag, bit 2 the callback and bit 4 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.skt.jumpvr.fragment.ScreenShareFragment;
import com.skt.jumpvr.util.ViewBindingUtils;

public class FragmentMeetupRoomScreenSharingBindingImpl extends FragmentMeetupRoomScreenSharingBinding {

    /**
     * Maps view ids to slots 4 to 9 of the bindings array for views found by id. Slot 0 is the
     * root, and slots 1 to 3 are the views the constructor later untags.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * A nonzero value means a rebind is due. It is read and written only inside synchronized(this)
     * blocks.
     */
    public long dirtyFlags;
    /**
     * Created on the first rebind that has a non-null callback and reused after that, so both
     * buttons share one listener instance.
     */
    public ClickForwarder clickHandler;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131362413, 4);
        sparseIntArray.put(2131365022, 5);
        sparseIntArray.put(2131364239, 6);
        sparseIntArray.put(2131364240, 7);
        sparseIntArray.put(2131365023, 8);
        sparseIntArray.put(2131364737, 9);
    }

    public FragmentMeetupRoomScreenSharingBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEW_IDS));
    }

    private FragmentMeetupRoomScreenSharingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot order is fixed by the layout mapping: slot 1 is the stop button, slot 3 the
        // audio button, slot 2 the right layout and slot 4 the sharing layout.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[4], (ImageView) bindings[1], (ImageView) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[2], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[8]);
        // Starts with all bits set; invalidateAll below narrows this to the full-rebind bit.
        this.dirtyFlags = -1;
        // The layout tags were needed only to locate these views during mapBindings, so they are
        // cleared. The root view instead stores this binding under the dataBinding tag id.
        this.screenShareStopButton.setTag(null);
        this.audioShareButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.screenShareRightLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone matches both masks in executeBindings (5 and 6), so every bound view is
            // refreshed.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing external ever
        // marks this binding dirty.
        return false;
    }

    @Override // app.databinding.FragmentMeetupRoomScreenSharingBinding
    public void setAudioShared(boolean IsOS89) {
        this.mAudioShared = IsOS89;
        synchronized (this) {
            // Bit 1 makes only the right-layout visibility step run on the next rebind.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(269);
        requestRebind();
    }

    @Override // app.databinding.FragmentMeetupRoomScreenSharingBinding
    public void setViewCallback(ScreenShareFragment.ClickCallback ButtonCallback) {
        this.mViewCallback = ButtonCallback;
        synchronized (this) {
            // Bit 2 makes only the listener step run on the next rebind.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // The mask is copied and reset in one locked step. A change that arrives during this
            // pass therefore sets a fresh bit and triggers another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean audioShared = this.mAudioShared;
        boolean showRightLayout = false;
        ScreenShareFragment.ClickCallback viewCallback = this.mViewCallback;
        ClickForwarder clickForwarder = null;
        // Mask 5 is bit 1 or bit 4. Example: setAudioShared(true) gives dirty 1, so the right
        // layout is hidden and the listeners are left alone.
        long sharedDirty = dirty & 5;
        if (sharedDirty != 0) {
            showRightLayout = !audioShared;
        }
        long callbackDirty = dirty & 6;
        // When the callback is null, clickForwarder stays null, and the two setOnClickListener
        // calls below remove the buttons' listeners.
        if (callbackDirty != 0 && viewCallback != null) {
            clickForwarder = this.clickHandler;
            if (clickForwarder == null) {
                clickForwarder = new ClickForwarder();
                this.clickHandler = clickForwarder;
            }
            clickForwarder.callback = viewCallback;
        }
        if (callbackDirty != 0) {
            this.screenShareStopButton.setOnClickListener(clickForwarder);
            this.audioShareButton.setOnClickListener(clickForwarder);
        }
        if (sharedDirty != 0) {
            ViewBindingUtils.setVisible(this.screenShareRightLayout, showRightLayout);
        }
    }

    /**
     * Forwards each click to the callback stored during the last rebind. It is attached only after
     * that callback was set to a non-null value.
     */
    public static class ClickForwarder implements View.OnClickListener {
        public ScreenShareFragment.ClickCallback callback;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.callback.onClick(view);
        }
    }
}
