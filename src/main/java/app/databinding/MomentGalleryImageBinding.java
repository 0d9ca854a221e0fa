/*
 * Concrete binding for a gallery image cell that loads an image URL into galleryImgItem and
 * forwards taps to a text-item listener. The setters store a value, set its dirty bit and request
 * a rebind. executeBindings later consumes the bits under the object lock and touches only views
 * whose inputs changed. A SourcedClickListener with source id 1 routes clicks back through
 * onSourcedClick, which reads the current fields at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.adapter.GalleryImageAdapter;
import com.skt.jumpvr.adapter.TextListAdapter;

public class MomentGalleryImageBinding extends GalleryImageBinding implements SourcedClickListener.ClickHandler {

    // callbacks
    @Nullable
    public final View.OnClickListener mClickListener;

    /**
     * Dirty bits: 0x1 image URL, 0x2 click listener, 0x4 full refresh set by invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public MomentGalleryImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    /**
     * bindings[0] is the root ConstraintLayout and bindings[1] the image view; their tags are
     * cleared once mapped, and invalidateAll at the end schedules the first full bind.
     */
    private MomentGalleryImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.galleryImgItem.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mClickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving only the full-refresh bit, which matches both
            // the 0x5 and 0x4 checks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public void setImageUrl(@Nullable String ImagePath) {
        this.imageUrl = ImagePath;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    /**
     * executeBindings never tests bit 0x2, because onSourcedClick reads this field directly when a
     * tap happens, so a new listener causes no view work.
     */
    @Override
    public void setGalleryItem(@Nullable TextListAdapter.TextItemClickListener Callback) {
        this.galleryItem = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void onSourcedClick(final int sourceId, final View view) {
        final String imageUrl = this.imageUrl;
        final TextListAdapter.TextItemClickListener callback = this.galleryItem;
        if (callback != null) {
            callback.onTextItemClick(imageUrl, view);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String imageUrl = this.imageUrl;
        // Reloads the image when the URL changed (0x1) or on a full refresh (0x4); for example,
        // after invalidateAll the flags are 0x4, and 0x4 & 0x5 is non-zero.
        if ((dirtyFlags & 0x5L) != 0) {
            GalleryImageAdapter.loadGallery(this.galleryImgItem, imageUrl);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.galleryImgItem.setOnClickListener(this.mClickListener);
        }
    }
}
