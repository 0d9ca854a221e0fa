/*
 * Binds a multi-select gallery layout to two variables, an observable selectable flag and a
 * selection listener, by recording dirty bits in the setters and applying only the changed parts
 * in executeBindings. Bit 0x1 tracks the flag, bit 0x2 tracks the listener and bit 0x4 marks a
 * full rebind. Each check in executeBindings masks its own bit together with 0x4, so invalidateAll
 * refreshes every view. The flag is subscribed to as local field 0, so its later changes reach
 * onFieldChange and mark bit 0x1. Flag reads and writes happen under the instance lock, while view
 * updates happen only after executeBindings has copied and cleared the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.activity.MomentGalleryMultipleSelectActivity.SelectionListener;
import app.dispatch.DispatchingListener;

public class ActivityMomentGalleryMultipleSelectBindingImpl extends MultiSelectGalleryBinding {
    /**
     * Maps layout view ids to their slots in the bindings array; slots 5 to 7 are filled from the
     * views with these ids.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364599, 5);
        sViewsWithIds.put(2131362556, 6);
        sViewsWithIds.put(2131362797, 7);
    }
    // listener
    public ViewClickListener clickListener;
    /**
     * Starts with every bit set; the constructor then narrows it to 0x4 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ActivityMomentGalleryMultipleSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects 8 views under root, placing the views listed in sViewsWithIds at their mapped
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityMomentGalleryMultipleSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setIsSelectable
        // registers as field 0.
        super(bindingComponent, root, 1,
                (TextView) bindings[3],
                (ImageButton) bindings[1],
                (TextView) bindings[4],
                (ConstraintLayout) bindings[6],
                (RecyclerView) bindings[7],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[5]);
        // Clears the layout tags that mapBindings used to locate these views.
        this.addText.setTag(null);
        this.closeButton.setTag(null);
        this.descriptionText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelectable((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectable(ObservableBoolean selectable, int fieldId) {
        // Only field id 0, the whole-object change of the observable, marks the flag dirty; other
        // ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setIsSelectable(ObservableBoolean showAddButton) {
        // Moves the observer from any previous flag to this one, so changes to the old object no
        // longer reach onFieldChange.
        this.updateRegistration(0, showAddButton);
        this.mIsSelectable = showAddButton;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(493);
        requestRebind();
    }

    @Override
    public void setListener(SelectionListener viewCallback) {
        this.mListener = viewCallback;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(648);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean selectable = this.mIsSelectable;
        // Stays false when the flag is null, which leaves addText disabled.
        boolean selectableGet = false;
        SelectionListener listener = this.mListener;

        if ((dirtyFlags & 0x5L) != 0) {
            if (selectable != null) {
                // read selectable.get()
                selectableGet = selectable.get();
            }
        }
        ViewClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null listener the local stays null, so on this pass the three views below
            // lose their click handlers.
            if (listener != null) {
                // read listener::onClick
                listenerOnClickAndroidViewViewOnClickListener = (clickListener == null) ? (clickListener = new ViewClickListener()) : clickListener;
                listenerOnClickAndroidViewViewOnClickListener.callback = (listener);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.addText.setEnabled(selectableGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.addText.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.closeButton.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.descriptionText.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        // Letter spacing depends on no variable, so it is applied only on a full rebind, using one
        // dimension resource for all three texts.
        if ((dirtyFlags & 0x4L) != 0) {
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.addText, this.addText.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.descriptionText, this.descriptionText.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.titleText, this.titleText.getResources().getDimension(2131165457));
        }
    }

    /**
     * Forwards clicks to callback; callback must also implement DispatchingListener, or the cast
     * in onClick throws ClassCastException.
     */
    public static class ViewClickListener implements View.OnClickListener {
        public SelectionListener callback;

        @Override
        public void onClick(View arg0) {
            ((DispatchingListener) callback).onClick(arg0);
        }
    }
}
