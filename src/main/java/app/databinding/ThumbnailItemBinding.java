/*
 * Binds a ThumbnailData row. The thumbnail image shows a foreground drawable that depends on
 * whether it is selected, and tapping it passes the thumbnail to the ThumbnailCallback. Setters
 * mark bits in dirtyFlags (0x1 thumbnail, 0x2 listener, 0x4 selected, 0x8 full rebind) and request
 * a rebind, but executeBindings reacts only to 0x4 and 0x8. The thumbnail and listener are read in
 * onSourcedClick when a tap happens rather than pushed to views.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.skt.jumpvr.adapter.ThumbnailAdapter;
import com.skt.jumpvr.model.shortformeditor.ThumbnailData;

import resources.ContextDrawables;

import app.callback2.SourcedClickListener;

public class ThumbnailItemBinding extends ItemShortFormThumbnailBinding implements SourcedClickListener.ClickHandler {

    // listeners
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;

    public ThumbnailItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two views: index 0 is the root ConstraintLayout and index 1 is the
        // image handed to the superclass as thumbnailView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ThumbnailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.thumbnailView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Taps on the image arrive here as onSourcedClick with source id 1.
        this.clickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setSelected(boolean isSelect) {
        this.selected = isSelect;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(289);
        requestRebind();
    }

    @Override
    public void setThumbnail(ThumbnailData item) {
        this.thumbnail = item;
        synchronized (this) {
            // Bit 0x1 changes no view; the new thumbnail is reported on the next tap.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(331);
        requestRebind();
    }

    @Override
    public void setListener(ThumbnailAdapter.ThumbnailCallback viewCallback) {
        this.listener = viewCallback;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(648);
        requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // Both fields are read at tap time, and with no listener the tap is ignored.
        final ThumbnailData thumbnail = this.thumbnail;
        final ThumbnailAdapter.ThumbnailCallback listener = this.listener;
        boolean listenerNonNull = (listener != null);
        if (listenerNonNull) {
            listener.onThumbnailClick(thumbnail);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable thumbnailForeground = null;
        boolean selected = this.selected;

        // bit 0x4: selection changed, bit 0x8: full rebind
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (selected) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            Context context;
            int drawableId;
            if (selected) {
                context = this.thumbnailView.getContext();
                drawableId = R.drawable.bg_thumbnail_image_file_6dp;
            } else {
                context = this.thumbnailView.getContext();
                drawableId = 2131231287;
            }
            thumbnailForeground = ContextDrawables.getDrawable(context, drawableId);
        }

        // View.setForeground is only available from API 23, so on older builds the drawable is
        // resolved but not applied.
        if ((dirtyFlags & 0xcL) != 0 && ViewDataBinding.getBuildSdkInt() >= 23) {
            this.thumbnailView.setForeground(thumbnailForeground);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.thumbnailView.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment keeps only bit 0x8, which covers both the foreground and the click
            // listener.
            dirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
