/*
 * Declares the shape of a view binding for a video player item. It holds the mute and play
 * buttons, a thumbnail image and the video view, plus flags for muted, playing, thumbnail shown,
 * looping and loading. Subclasses implement the abstract setters. The is-getters read the public
 * flag fields directly, so a change shows in a getter only after a setter implementation stores it
 * in the field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.custom.CropVideoPlayer;
import com.skt.jumpvr.custom.SquareVideoPlayerView;

public abstract class CropVideoBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final Button btnMute;

    public final Button btnPlay;

    public final ImageView ivThumbnail;

    public final CropVideoPlayer videoView;

    /**
     * These flags are public and start false. Nothing in this class writes them, so readers see
     * false until a subclass setter or outside code assigns them.
     */
    public boolean mIsMuted;

    public boolean mIsPlaying;

    public boolean mIsThumbnailVisible;

    public boolean mIsLooping;

    public boolean mIsLoading;

    public SquareVideoPlayerView.ControlListener mPlayerListener;

    public SquareVideoPlayerView.PlayerCallback playerCallback;

    static {
        DEFAULT_VALUE = 0;
    }

    public CropVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               Button btnMute, Button btnPlay, ImageView ivThumbnail,
                               CropVideoPlayer videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMute = btnMute;
        this.btnPlay = btnPlay;
        this.ivThumbnail = ivThumbnail;
        this.videoView = videoView;
    }

    public abstract void setMute(boolean mute);

    public abstract void setPlaying(boolean playing);

    public abstract void setThumbnailVisible(boolean visible);

    public abstract void setLooping(boolean aLoop);

    public abstract void setPlayerListener(SquareVideoPlayerView.ControlListener playerListener);

    public abstract void setLoading(boolean aLoading);

    public boolean isMute() { return mIsMuted; }

    public boolean isPlaying() { return mIsPlaying; }

    public boolean isThumbnailVisible() { return mIsThumbnailVisible; }

    public boolean isLooping() { return mIsLooping; }

    public boolean isLoading() { return mIsLoading; }

}
