/*
 * Binds one image tile in a gallery picker. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views whose inputs changed. The adapter judges the image's MIME type to decide which
 * parts of the tile show, and a non-negative index shows a numbered badge. Taps come through
 * SourcedClickListener ids 1 and 2 and go to onItemAdded and onItemRemoved.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.adapter.ImageSelectAdapter;
import com.skt.jumpvr.adapter.SelectedImageAdapter;
import com.skt.jumpvr.util.GalleryLoader;

public class ImageSelectItemBinding extends AdapterItemBinding implements SourcedClickListener.ClickHandler {
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 8.
     */
    public long dirtyFlags = -1L;
    public final ImageView thumbnailImage;
    public final View selectArea;
    public final View checkOverlay;
    public final View dimOverlay;
    public final ImageView iconImage;
    public final ConstraintLayout clickArea;
    public final FrameLayout frameContainer;
    public final FrameLayout frameBadge;
    public final TextView countText;
    public final View.OnClickListener bindTapListener;
    public final View.OnClickListener bindSelectListener;

    public ImageSelectItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 11 tagged views under root into an array indexed by tag, which
        // the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
    }

    private ImageSelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 9 is the TextView handed to the base class as debugInfo; index 0 is the root
        // layout, which gets no field.
        super(bindingComponent, root, 0, (TextView) bindings[9]);
        this.debugInfo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.thumbnailImage = (ImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        this.selectArea = (View) bindings[10];
        this.selectArea.setTag(null);
        this.checkOverlay = (View) bindings[2];
        this.checkOverlay.setTag(null);
        this.dimOverlay = (View) bindings[3];
        this.dimOverlay.setTag(null);
        this.frameContainer = (FrameLayout) bindings[4];
        this.frameContainer.setTag(null);
        this.clickArea = (ConstraintLayout) bindings[5];
        this.clickArea.setTag(null);
        this.frameBadge = (FrameLayout) bindings[6];
        this.frameBadge.setTag(null);
        this.iconImage = (ImageView) bindings[7];
        this.iconImage.setTag(null);
        this.countText = (TextView) bindings[8];
        this.countText.setTag(null);
        // Registers this binding on the root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        // The ids pick the branch in onSourcedClick: 1 for clickArea, which adds the image, and 2
        // for selectArea, which removes it.
        this.bindTapListener = new SourcedClickListener(this, 1);
        this.bindSelectListener = new SourcedClickListener(this, 2);
        // Sets bit 8, which every mask in executeBindings includes, so the first pass binds all
        // views and attaches both listeners.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // bits.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; bit 8 alone is enough because the masks 13, 10, 9 and 8 all
            // contain it.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here (local field count 0), so there is no field change to
        // react to.
        return false;
    }

    @Override
    public void setAdapterItem(SelectedImageAdapter.SelectedImageListener CallBack) {
        // Bit 4 falls only in mask 13, so a new callback redoes the validity check and its
        // visibilities, not the thumbnail or the badge.
        this.mAdapterItem = CallBack;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setFolderState(GalleryLoader.Image Image) {
        // Bit 1 falls in masks 13 and 9, so a new image redoes the validity check, the thumbnail
        // and the debug text.
        this.imageItem = Image;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public void setSelectedFolderId(Integer SelectedIndex) {
        // Bit 2 falls only in mask 10, so a new index updates the icon, dim overlay and count
        // without reloading the thumbnail.
        this.selectedFolderId = SelectedIndex;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(483);
        super.requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        GalleryLoader.Image item;
        SelectedImageAdapter.SelectedImageListener adapter;
        boolean adapterNotNull;
        switch(sourceId) {
            case 1:
                item = this.imageItem;
                adapter = this.mAdapterItem;
                adapterNotNull = adapter != null;
                if (adapterNotNull) {
                    adapter.onItemAdded(item);
                }
                break;
            // The last case needs no break; any id other than 1 or 2 is ignored.
            case 2:
                item = this.imageItem;
                adapter = this.mAdapterItem;
                adapterNotNull = adapter != null;
                if (adapterNotNull) {
                    adapter.onItemRemoved(item);
                }
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter running during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 1: image, bit 2: selected index, bit 4: callback, bit 8: initial bind
        GalleryLoader.Image item = this.imageItem;
        Integer id = this.selectedFolderId;
        SelectedImageAdapter.SelectedImageListener adapter = this.mAdapterItem;
        Drawable iconDrawable = null;
        int selectedVisibility = 0;
        int invalidVisibility;
        int validVisibility;
        String flags;
        if ((dirtyFlags & 13L) != 0L) {
            if (item != null) {
                flags = item.getMimeType();
            } else {
                flags = null;
            }

            boolean valid;
            if (adapter != null) {
                // A null image gives a null MIME type, which is still passed to the adapter; with
                // no adapter the tile counts as not valid.
                valid = adapter.isValid(flags);
            } else {
                valid = false;
            }

            long markedFlags;
            long extraFlag;
            if ((dirtyFlags & 13L) != 0L) {
                if (valid) {
                    markedFlags = dirtyFlags | 128L;
                    extraFlag = 2048L;
                } else {
                    markedFlags = dirtyFlags | 64L;
                    extraFlag = 1024L;
                }

                dirtyFlags = markedFlags | extraFlag;
            }

            // 8 is View.GONE and 0 View.VISIBLE: when valid, checkOverlay is hidden and
            // selectArea, frameContainer and frameBadge are shown; when not valid, the reverse.
            invalidVisibility = valid ? 8 : 0;
            validVisibility = valid ? 0 : 8;
        } else {
            // These defaults are never applied, because every later use of them runs under mask 13
            // or its subset 9.
            flags = null;
            validVisibility = 0;
            invalidVisibility = 0;
        }

        int stypeIndex;
        String imageStr;
        boolean selected;
        if ((dirtyFlags & 10L) != 0L) {
            // safeUnbox turns a null index into 0, which then counts as selected.
            stypeIndex = ViewDataBinding.safeUnbox(id);
            selected = stypeIndex >= 0;
            // The count is one-based: index 0 shows 1 and index 4 shows 5, while -1 or any
            // negative index counts as unselected.
            imageStr = Integer.toString(stypeIndex + 1);
            long markedFlags;
            long extraFlag;
            if ((dirtyFlags & 10L) != 0L) {
                if (selected) {
                    markedFlags = dirtyFlags | 32L;
                    extraFlag = 512L;
                } else {
                    markedFlags = dirtyFlags | 16L;
                    extraFlag = 256L;
                }

                dirtyFlags = markedFlags | extraFlag;
            }

            if (selected) {
                iconDrawable = AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.bg_upload_file_selected_mark);
            } else {
                iconDrawable = AppCompatResources.getDrawable(this.iconImage.getContext(), 2131232663);
            }

            // Visible when selected, GONE otherwise; shared by the dim overlay and the count text.
            selectedVisibility = selected ? 0 : 8;
        } else {
            // iconDrawable and selectedVisibility keep their defaults here, but they are only
            // applied under mask 10, which is false on this branch.
            imageStr = null;
        }

        if ((dirtyFlags & 9L) != 0L) {
            // Mask 9 leaves out the callback bit, so a callback change alone does not reload the
            // thumbnail.
            TextViewBindingAdapter.setText(this.debugInfo, flags);
            ImageSelectAdapter.Companion.loadThumbnail(this.thumbnailImage, item);
        }

        if ((dirtyFlags & 8L) != 0L) {
            // The listeners are fixed objects that read the current fields when tapped, so
            // attaching them once on a full rebind is enough.
            this.selectArea.setOnClickListener(this.bindSelectListener);
            this.clickArea.setOnClickListener(this.bindTapListener);
        }

        if ((dirtyFlags & 13L) != 0L) {
            this.selectArea.setVisibility(validVisibility);
            this.checkOverlay.setVisibility(invalidVisibility);
            this.frameContainer.setVisibility(validVisibility);
            this.frameBadge.setVisibility(validVisibility);
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.dimOverlay.setVisibility(selectedVisibility);
            this.iconImage.setImageDrawable(iconDrawable);
            TextViewBindingAdapter.setText(this.countText, imageStr);
            this.countText.setVisibility(selectedVisibility);
        }

    }
}
