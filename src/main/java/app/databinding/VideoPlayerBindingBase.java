/*
 * Abstract base for a video item binding that keeps a thumbnail image and a SquareVideoPlayerView,
 * with autoPlay and videoUrl values set by subclass setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.custom.SquareVideoPlayerView;

public abstract class VideoPlayerBindingBase extends ViewDataBinding {

    public Boolean mAutoPlay;
    public String mVideoUrl;

    public final ImageView thumbnail;
    public final SquareVideoPlayerView videoPlayer;
    /**
     * The imageView argument becomes the thumbnail field.
     */
    public VideoPlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, SquareVideoPlayerView videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = imageView;
        this.videoPlayer = videoPlayer;
    }
    public abstract void setAutoPlay(Boolean autoPlay);
    public abstract void setVideoUrl(String videoUrl);
}
