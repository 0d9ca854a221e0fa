/*
 * Binds a media Folder to a row. The folder name and count go into two text views, a thumbnail of
 * the folder's media fills the icon, and tapping the row passes the folder to the
 * FolderSelectListener. Setters record what changed as bits in dirtyFlags (0x1 folder, 0x2
 * listener, 0x4 full rebind) and call requestRebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views they cover. The listener is not copied to any
 * view, since onSourcedClick reads it when the click happens.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.skt.jumpvr.fragment.PostMediaSelectFragment;
import com.skt.jumpvr.model.post.Folder;
import com.skt.jumpvr.util.ViewBindingUtils;

import java.io.IOException;

import adapters.TextBindingAdapter;

import app.callback2.SourcedClickListener;

public class MediaFolderItemBinding extends MediaFolderBinding implements SourcedClickListener.ClickHandler {

    public final ConstraintLayout clFolder;
    public final TextView tvFolderName;
    public final TextView tvFolderCount;

    // listeners
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;

    public MediaFolderItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views: index 0 is the row container, 1 is the icon passed to
        // the superclass, 2 is the name text view and 3 is the count text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private MediaFolderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.icon.setTag(null);
        this.clFolder = (ConstraintLayout) bindings[0];
        this.clFolder.setTag(null);
        this.tvFolderName = (TextView) bindings[2];
        this.tvFolderName.setTag(null);
        this.tvFolderCount = (TextView) bindings[3];
        this.tvFolderCount.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Row clicks arrive through this listener as onSourcedClick with source id 1.
        this.clickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setListener(PostMediaSelectFragment.FolderSelectListener callback) {
        this.listener = callback;
        synchronized (this) {
            // Bit 0x2 is not checked in executeBindings, so the new listener is simply used on the
            // next click.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setFolder(Folder folder) {
        this.folder = folder;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(110);
        requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // Both fields are read at click time, so a tap reports the latest folder, which is null if
        // none was set.
        final Folder folder = this.folder;
        final PostMediaSelectFragment.FolderSelectListener listener = this.listener;
        boolean listenerNonNull = (listener != null);
        if (listenerNonNull) {
            listener.onFolderSelected(folder);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int folderCount = 0;
        String folderName = null;
        Folder folder = this.folder;
        Bitmap bitmap = null;

        // bit 0x1: folder changed, bit 0x4: full rebind
        if ((dirtyFlags & 0x5L) != 0) {
            // Only the texts tolerate a null folder; the thumbnail code below runs only when a
            // folder is set.
            if (folder != null) {
                // read folder.count
                folderCount = folder.getCount();
                // read folder.name
                folderName = folder.getName();
            }
        }

        if ((dirtyFlags & 0x5L) != 0 && folder != null) {
            ImageView view = this.icon;
            // A MIME type such as "video/mp4" selects the video collection, while any other type,
            // such as "image/jpeg", selects the images collection.
            boolean isVideo = folder.getMimeType().startsWith("video");
            Uri contentUri = Uri.withAppendedPath(isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, folder.getMediaId());
            Context context = view.getContext();
            String mediaId = folder.getMediaId();
            Uri thumbnailUri = Uri.withAppendedPath(isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaId);
            try {
                // On API 29 and later, the content resolver loads a thumbnail requested at 1080 by
                // 1080. On older versions, the media id is parsed as a number for the legacy
                // thumbnail lookup.
                bitmap = Build.VERSION.SDK_INT >= 29
                        ? context.getContentResolver().loadThumbnail(thumbnailUri, new Size(1080, 1080), null)
                        : MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(),
                        Long.parseLong(mediaId), 1, new BitmapFactory.Options());
            } catch (IOException e) {
                // An IOException leaves bitmap null, which sends the icon down the Glide path
                // below.
                e.printStackTrace();
            }
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                // no local thumbnail: let Glide load the media itself
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(view.getContext()).load(contentUri).centerCrop()).into(view);
            }
        }
        // With a null folder, these calls reset the row to a null name and a count of 0.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.tvFolderName, folderName);
            ViewBindingUtils.setIntText(this.tvFolderCount, folderCount);
        }
        // The click listener object never changes, so attaching it on a full rebind is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clFolder.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR-ing drops the other bits, because bit 0x4 already covers
            // every view update.
            dirtyFlags = 0x4L;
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
