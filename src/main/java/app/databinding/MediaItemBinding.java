/*
 * Declares the binding for a post media detail item. It holds typed references to a delete icon, a
 * thumbnail and a square video player. It also holds media, visibility, selection, position and
 * removal-listener values, which a concrete subclass stores through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.activity.PostMediaDetailActivity;
import com.skt.jumpvr.custom.SquareVideoPlayerView;
import com.skt.jumpvr.model.post.Media;

public abstract class MediaItemBinding extends ViewDataBinding {
    public final ImageView ivDelete;
    public final ImageView ivThumbnail;
    public final SquareVideoPlayerView videoPlayer;
    public Media media;
    public Boolean visible;
    public Boolean selected;
    public Integer position;
    public PostMediaDetailActivity.MediaRemoveListener listener;

    /**
     * The subclass supplies the three views already found, and they are kept as final references.
     */
    public MediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, ImageView ivThumbnail, SquareVideoPlayerView videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivThumbnail = ivThumbnail;
        this.videoPlayer = videoPlayer;
    }

    public abstract void setListener(PostMediaDetailActivity.MediaRemoveListener listener);
    public abstract void setMedia(Media media);

    public abstract void setPosition(Integer position);

    public abstract void setSelected(Boolean selected);

    public abstract void setVisible(Boolean visible);

    /**
     * Inflates item_post_media_detail with no binding component; root and attachToRoot work as in
     * an ordinary layout inflation.
     */
    public static MediaItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_post_media_detail, root, attachToRoot, null);
    }
}
