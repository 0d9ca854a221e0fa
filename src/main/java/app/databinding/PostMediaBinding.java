/*
 * Concrete binding for a post media item. It shows a thumbnail loaded with Glide, swaps a video
 * player against that thumbnail, and shows a delete button that reports the media to a
 * MediaRemoveListener. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the instance lock and updates only the
 * views whose inputs changed. Clicks arrive through a SourcedClickListener that calls
 * onSourcedClick, which reads the listener and media at click time.
 */
package app.databinding;

import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.callback2.SourcedClickListener;

import com.bumptech.glide.Glide;
import com.skt.jumpvr.activity.PostMediaDetailActivity;
import com.skt.jumpvr.custom.SquareVideoPlayerView;
import com.skt.jumpvr.model.post.Media;
import com.skt.jumpvr.util.ViewBindingUtils;

public class PostMediaBinding extends MediaItemBinding implements SourcedClickListener.ClickHandler {


    /**
     * Bits: 1 selected, 2 position, 4 visible, 8 media, 16 listener, 32 full invalidation; 64 to
     * 512 are scratch bits set inside executeBindings. Starts at -1, so a binding is pending until
     * invalidateAll narrows it to 32.
     */
    public long dirtyFlags = -1;
    public final View.OnClickListener clickListener;

    public PostMediaBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 4 tagged views: index 0 the ConstraintLayout, 1 the thumbnail, 2
        // the video player, 3 the delete image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private PostMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (ImageView) bindings[1],
                (SquareVideoPlayerView) bindings[2]);
        this.ivDelete.setTag((Object) null);
        this.ivThumbnail.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.videoPlayer.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // One listener serves the whole binding; source id 1 comes back as sourceId in
        // onSourcedClick, which does not branch on it.
        this.clickListener = new SourcedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setListener(PostMediaDetailActivity.MediaRemoveListener Callback) {
        this.listener = Callback;
        synchronized (this) {
            // No mask in executeBindings tests this bit, because the click handler reads the
            // listener directly when tapped.
            this.dirtyFlags |= 16L;
        }

        notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public void setPosition(Integer Count) {
        this.position = Count;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(56);
        this.requestRebind();
    }

    @Override
    public void setSelected(Boolean IsEditMode) {
        this.selected = IsEditMode;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(203);
        this.requestRebind();
    }

    @Override
    public void setVisible(Boolean IsVideo) {
        this.visible = IsVideo;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        notifyPropertyChanged(326);
        this.requestRebind();
    }

    @Override
    public void setMedia(Media Media) {
        this.media = Media;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        notifyPropertyChanged(361);
        this.requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // Fields are read at tap time, so a listener set after the last rebind still receives the
        // click. With no listener the tap does nothing, and media is passed as null if it was
        // never set.
        Media media = this.media;
        PostMediaDetailActivity.MediaRemoveListener listener = this.listener;
        boolean listenerJavaLangObjectNull = listener != null;
        if (listenerJavaLangObjectNull) {
            listener.onMediaRemoved(media);
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The local names are crossed: the local visible holds this.selected (edit mode), and the
        // local selected holds this.visible (the video flag).
        Boolean visible = this.selected;
        Integer position = this.position;
        Boolean selected = this.visible;
        Media media = this.media;
        boolean isVisible = false;
        boolean editMode = false;
        int thumbnailVisibility = 0;
        // Mask 35 = 1 + 2 + 32: edit mode is re-evaluated when selected, position or a full
        // invalidation is dirty.
        long editModeDirty = dirtyFlags & 35L;
        if (editModeDirty != 0L) {
            editMode = ViewDataBinding.safeUnbox(visible);
            if (editModeDirty != 0L) {
                if (editMode) {
                    // Bit 512 records edit mode on and gates the position count below; 256 records
                    // it off.
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
        }

        // Mask 36 = 4 + 32: the video flag is re-read when visible changes or on full
        // invalidation.
        long videoDirty = dirtyFlags & 36L;
        if (videoDirty != 0L) {
            isVisible = ViewDataBinding.safeUnbox(selected);
            boolean notVideo = !isVisible;
            if (videoDirty != 0L) {
                if (notVideo) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            // A video hides the thumbnail with View.INVISIBLE (4), keeping its space; otherwise
            // the thumbnail is View.VISIBLE (0).
            thumbnailVisibility = notVideo ? 0 : 4;
        }

        long mediaDirty = dirtyFlags & 40L;
        boolean hasMultiple;
        // Position is unboxed only in edit mode; for example position 3 gives hasMultiple true,
        // while 1, 0 or null (unboxed to 0) gives false.
        if ((dirtyFlags & 512L) != 0L) {
            int count = ViewDataBinding.safeUnbox(position);
            hasMultiple = count > 1;
        } else {
            hasMultiple = false;
        }

        // the delete button shows only in edit mode with more than one media item
        boolean deleteVisible = false;
        long deleteDirty = dirtyFlags & 35L;
        // Example: selected true with position 2 shows the delete button; selected false leaves
        // deleteVisible false at any position.
        if (deleteDirty != 0L && editMode) {
            deleteVisible = hasMultiple;
        }

        // The click listener is attached only when bit 32 is dirty, which the constructor's
        // invalidateAll guarantees for the first pass.
        if ((dirtyFlags & 32L) != 0L) {
            this.ivDelete.setOnClickListener(this.clickListener);
        }

        if (deleteDirty != 0L) {
            ViewBindingUtils.setVisible(this.ivDelete, deleteVisible);
        }

        if ((dirtyFlags & 36L) != 0L) {
            this.ivThumbnail.setVisibility(thumbnailVisibility);
            ViewBindingUtils.setVisible(this.videoPlayer, isVisible);
        }

        // Mask 40 = 8 + 32 reloads the thumbnail when media changes or on full invalidation.
        if (mediaDirty != 0L && media != null) {
            ImageView view = this.ivThumbnail;
            // Null media is skipped, so a full invalidation (bit 32) before media is set loads
            // nothing.
            if (media.getFromServer()) {
                // Server media is loaded by its URL and centre-cropped into the thumbnail.
                Glide.with(view.getContext()).load(media.getUrl()).centerCrop().into(view);
            } else {
                // Local media becomes a MediaStore content URI built from its id; the video or
                // image collection is picked by whether the MIME type starts with "video".
                Uri parse = Uri.withAppendedPath(media.getMimeType().startsWith("video")
                        ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        media.getId());
                Glide.with(view.getContext()).load(parse).centerCrop().into(view);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
