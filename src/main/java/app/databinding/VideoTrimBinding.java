/*
 * Declares the binding for the video crop screen. It holds the root and crop overlay, the play
 * button, the ratio list, the cancel and save texts, and a frame with a SurfaceView and an
 * ExoPlayer StyledPlayerView. It also holds two plain views for touch input and the usable area.
 * Two variables, a cropping flag and the crop fragment's click listener, are set through abstract
 * setters.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import com.skt.jumpvr.fragment.ShortFormEditCropFragment;

public abstract class VideoTrimBinding extends ViewDataBinding {
    public final ConstraintLayout clRoot;
    /**
     * flCropOverlay is typed ConstraintLayout, not FrameLayout.
     */
    public final ConstraintLayout flCropOverlay;
    public final ImageView ivPlay;
    public final RecyclerView rvRatio;
    public final TextView tvCancel;
    public final TextView tvSave;
    public final FrameLayout videoFrameLayout;
    public final SurfaceView videoView;
    public final StyledPlayerView player;
    public final View touchLayer;
    public final View usableView;

    /**
     * isCropping is a primitive, so it starts false and can never be null.
     */
    public boolean isCropping;
    public ShortFormEditCropFragment.ClickListener listener;

    /**
     * clTitle is accepted but not stored. touchLayer and usableView share the plain View type, so
     * swapping them would compile but bind the wrong views.
     */
    public VideoTrimBinding(Object _bindingComponent,
                               View _root,
                               int _localFieldCount,
                               ConstraintLayout clRoot,
                               ConstraintLayout clTitle,
                               ConstraintLayout flCropOverlay,
                               ImageView ivPlay,
                               RecyclerView rvRatio,
                               TextView tvCancel,
                               TextView tvSave,
                               FrameLayout videoFrameLayout,
                               SurfaceView videoView,
                               StyledPlayerView player,
                               View touchLayer,
                               View usableView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.flCropOverlay = flCropOverlay;
        this.ivPlay = ivPlay;
        this.rvRatio = rvRatio;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
        this.videoFrameLayout = videoFrameLayout;
        this.videoView = videoView;
        this.player = player;
        this.touchLayer = touchLayer;
        this.usableView = usableView;
    }

    public abstract void setIsCropping(boolean isCropping);
    public abstract void setListener(ShortFormEditCropFragment.ClickListener listener);
}
