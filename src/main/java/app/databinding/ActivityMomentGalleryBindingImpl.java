/*
 * Binds the moment gallery screen and wires its back button to a listener. The constructor maps
 * the root, back button, header and list into a four-slot bindings array, stores the binding on
 * the root view and requests a full rebind. setGallery stores the listener, sets dirty bit 1 and
 * requests a rebind. executeBindings snapshots and clears the flags under the instance lock, and
 * on bit 1 or 2 attaches a cached GalleryBackClickListener that points at the current listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.MomentGalleryActivity;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.LogUtil;
import app.text.NetworkEventListenerFactory;

import java.util.Objects;

public class ActivityMomentGalleryBindingImpl extends MomentGalleryBinding {
    /**
     * Holds the header and list view ids, which have no binding expression, so mapBindings can
     * still place them in slots 2 and 3.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Created on the first bind with a non-null listener and reused after that; later binds only
     * replace its callback.
     */
    public GalleryBackClickListener clickListener;
    /**
     * Bit 1 marks a new gallery listener and bit 2 a full rebind. The constructor's invalidateAll
     * replaces the initial -1 with 2.
     */
    public long dirtyFlags;

    /**
     * Handles the gallery back button. The callback must be a GalleryViewCallback, or the cast
     * throws.
     */
    public static class GalleryBackClickListener implements View.OnClickListener {
        public MomentGalleryActivity.MomentGalleryListener callback;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            MomentGalleryActivity.GalleryViewCallback galleryViewCallback = (MomentGalleryActivity.GalleryViewCallback) this.callback;
            Objects.requireNonNull(galleryViewCallback);
            int initialValue = MomentGalleryActivity.initialValue;
            LogUtil.logDebug("MomentGalleryActivity", NetworkEventListenerFactory.newBuilderString("ViewCallback ").append(view.getId()).toString());
            // Ignores rapid repeat taps, and only the back button id closes the activity.
            if (!DeviceUtil.isDoubleClickDefault() && view.getId() == R.id.btn_moment_gallery_back) {
                galleryViewCallback.activity.finish();
            }
        }
    }

    static {
        // Unbound header and list views fill slots 2 and 3; slots 0 and 1 hold the root and the
        // back button.
        idMap.put(R.id.layout_moment_gallery_header, 2);
        idMap.put(R.id.rv_moment_gallery, 3);
    }

    public ActivityMomentGalleryBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, idMap));
    }

    private ActivityMomentGalleryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageButton) bindings[1], (LinearLayout) bindings[2], (RecyclerView) bindings[3]);
        this.dirtyFlags = -1;
        this.galleryBackButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag id so it can be found from the
        // view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.MomentGalleryBinding
    public void setGallery(MomentGalleryActivity.MomentGalleryListener momentGalleryListener) {
        this.mGallery = momentGalleryListener;
        synchronized (this) {
            // Updated under the same lock that executeBindings uses to read and clear the flags,
            // so a bit set during a pass is not lost.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(648);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        GalleryBackClickListener galleryBackClickListener;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MomentGalleryActivity.MomentGalleryListener momentGalleryListener = this.mGallery;
        // Mask 3 is callback (1) or full refresh (2). A null callback sets a null listener,
        // clearing the button.
        if ((flags & 3) == 0 || momentGalleryListener == null) {
            galleryBackClickListener = null;
        } else {
            galleryBackClickListener = this.clickListener;
            if (galleryBackClickListener == null) {
                galleryBackClickListener = new GalleryBackClickListener();
                this.clickListener = galleryBackClickListener;
            }
            galleryBackClickListener.callback = momentGalleryListener;
        }
        // With flags 0 the button is left as it is. With flags 2 and no gallery set, it gets a
        // null listener and stops reacting to clicks.
        if ((flags & 3) != 0) {
            this.galleryBackButton.setOnClickListener(galleryBackClickListener);
        }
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
            // Overwrites any pending bit 1. That is enough because mask 3 in executeBindings also
            // rebinds the listener on bit 2.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so no field change ever
        // reaches this method.
        return false;
    }
}
