/*
 * Binds one image tile of a picker grid. Four setters store the image, the action listener and two
 * position values, set a dirty bit and request a rebind; executeBindings later updates only the
 * views whose bits are set. The image's mime type is passed to the listener's isSelected, and the
 * answer chooses between showing a check button and showing an unsupported cover. Taps on the tile
 * or on the check button return through onSourcedClick with source ids 1 and 2, which forward the
 * stored image to the listener.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.adapter.ImageSelectAdapter;
import com.skt.jumpvr.util.GalleryLoader;

import adapters.TextBindingAdapter;

public class ImageListItemBinding extends DebugInfoBinding implements SourcedClickListener.ClickHandler {

    /**
     * Bits: 1 image, 2 last position, 4 last total, 8 listener, 16 full refresh. The field is read
     * and cleared under this object's lock, so a bit set by a setter cannot be lost between the
     * snapshot and the clear.
     */
    public long dirtyFlags;
    public final ImageView thumbnailImage;
    public final View unsupportedCover;
    public final View selectedCover;
    public final FrameLayout checkLayout;
    public final ConstraintLayout itemLayout;
    public final View checkButton;

    /**
     * The source ids given in the constructor (2 for the check button, 1 for the tile) are the
     * values onSourcedClick switches on.
     */
    public final View.OnClickListener checkClickListener;
    public final View.OnClickListener itemClickListener;

    public ImageListItemBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the 8 views of the layout into an array in one pass. Index 6 is the debug text view
        // handed to the superclass, and index 0 is the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private ImageListItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[6]);
        // Starts with every bit set, but invalidateAll at the end narrows this to 16, which still
        // matches every mask in executeBindings.
        this.dirtyFlags = -1L;
        this.debugInfoView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.thumbnailImage = (ImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        this.unsupportedCover = (View) bindings[2];
        this.unsupportedCover.setTag(null);
        this.selectedCover = (View) bindings[3];
        this.selectedCover.setTag(null);
        this.checkLayout = (FrameLayout) bindings[4];
        this.checkLayout.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[5];
        this.itemLayout.setTag(null);
        this.checkButton = (View) bindings[7];
        this.checkButton.setTag(null);
        // Stores this binding on the root view under the data-binding tag id, so it can be looked
        // up from that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.checkClickListener = new SourcedClickListener(this, 2);
        this.itemClickListener = new SourcedClickListener(this, 1);
        // Schedules the first full pass, so click listeners and visibilities are applied before
        // any setter runs.
        invalidateAll();
    }

    @Override // app.databinding.DebugInfoBinding
    public void setDebugItem(ImageSelectAdapter.ImageActionListener item) {

        // The field is written before the bit is set under the lock, so a pass that sees bit 8
        // also sees the new listener.
        this.mDebugItem = item;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // Notifies observers of this property id; requestRebind then schedules executeBindings.
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override // app.databinding.DebugInfoBinding
    public void setDebugStatus(GalleryLoader.Image item) {

        this.mDebugStatus = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(171);
        requestRebind();
    }

    @Override // app.databinding.DebugInfoBinding
    public void setLastPosition(Integer item) {

        this.mLastPosition = item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(438);
        requestRebind();
    }

    @Override // app.databinding.DebugInfoBinding
    public void setLastTotal(Integer item) {

        this.mLastTotal = item;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(483);
        requestRebind();
    }

    @Override // app.callback2.SourcedClickListener.ClickHandler
    public final void onSourcedClick(int sourceId, View callbackArg0) {
        ImageSelectAdapter.ImageActionListener imageActionListener;
        boolean mAdapterNonNull;
        // Source 1 is the whole tile and source 2 is the check button; any other id does nothing.
        // Without a listener, both taps are ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                GalleryLoader.Image imageItem = this.mDebugStatus;
                Integer num = this.mLastPosition;
                imageActionListener = this.mDebugItem;
                mAdapterNonNull = imageActionListener != null;
                if (mAdapterNonNull) {
                    // The check button reports the image together with the stored last position,
                    // which may be null.
                    imageActionListener.onImageLongClick(imageItem, num);
                    return;
                }
                return;
            }
            return;
        }
        GalleryLoader.Image imageItem2 = this.mDebugStatus;
        imageActionListener = this.mDebugItem;
        mAdapterNonNull = imageActionListener != null;
        if (mAdapterNonNull) {
            imageActionListener.onImageClick(imageItem2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone is enough for a full pass because every mask in executeBindings includes
            // it.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            // Snapshot, then clear, under the lock: bits that a setter sets during the pass
            // survive into the next pass.
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GalleryLoader.Image imageItem = this.mDebugStatus;
        String str = null;
        Integer num = this.mLastTotal;
        ImageSelectAdapter.ImageActionListener imageActionListener = this.mDebugItem;
        // 25 = 16 | 8 | 1, meaning the image or the listener changed, or a full pass is due.
        long supportChanged = dirtyFlag & 25;
        int goneVisibility = 8;
        int selectedVisibility = 0;
        int checkVisibility;
        int unsupportedVisibility;
        if (supportChanged != 0) {
            if (imageItem != null) {
                // Mask 17 below is a subset of 25, so whenever the debug text is bound, str has
                // already been computed here. A null image leaves it null.
                str = imageItem.getMimeType();
            }
            boolean supported;
            // A null listener counts as not supported, so the unsupported cover shows and the
            // check button hides.
            if (imageActionListener != null) {
                supported = imageActionListener.isSelected(str);
            } else {
                supported = false;
            }
            if (supportChanged != 0) {
                if (supported) {
                    dirtyFlag = dirtyFlag | 256L | 1024L;
                } else {
                    dirtyFlag = dirtyFlag | 128L | 512L;
                }
            }
            // 0 is VISIBLE and 8 is GONE. For example, isSelected returning true gives the check
            // views 0 and the cover 8.
            checkVisibility = supported ? 0 : 8;
            unsupportedVisibility = supported ? 8 : 0;
        } else {
            unsupportedVisibility = 0;
            checkVisibility = 0;
        }
        // 20 = 16 | 4, meaning the last total changed or a full pass is due.
        long selectionChanged = dirtyFlag & 20;
        if (selectionChanged != 0) {
            // The selected cover shows for any total of 0 or more. safeUnbox turns null into 0, so
            // a null total also shows it; -1 hides it.
            boolean selected = ViewDataBinding.safeUnbox(num) >= 0;
            if (selectionChanged != 0) {
                dirtyFlag |= selected ? 64L : 32L;
            }
            selectedVisibility = selected ? 0 : goneVisibility;
        }
        if ((dirtyFlag & 17) != 0) {
            TextBindingAdapter.bindText(this.debugInfoView, str);
            // The thumbnail reloads only for bit 1 or 16, so a change to the listener or the total
            // never reloads the image.
            ImageSelectAdapter.Companion.loadThumbnail(this.thumbnailImage, imageItem);
        }
        if ((dirtyFlag & 25) != 0) {
            this.unsupportedCover.setVisibility(unsupportedVisibility);
            this.checkLayout.setVisibility(checkVisibility);
            this.checkButton.setVisibility(checkVisibility);
        }
        if ((dirtyFlag & 20) != 0) {
            this.selectedCover.setVisibility(selectedVisibility);
        }
        // Click listeners are attached only on a full pass, since no setter sets bit 16.
        if ((dirtyFlag & 16) != 0) {
            this.itemLayout.setOnClickListener(this.itemClickListener);
            this.checkButton.setOnClickListener(this.checkClickListener);
        }
    }
}
