// Stand-in for GPUPlayerView of the GPU video-filter library the app bundles under
// com.skt.jumpvr.filter (its GL player view is not in the tree and not served): a plain view that
// shows an ExoPlayer's video on a SurfaceView and keeps the crop it is given; no GL filters run.
package com.skt.jumpvr.filter.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlayer;
import com.skt.jumpvr.filter.egl.filter.GlFilter;
import com.skt.jumpvr.model.shortformeditor.CropInfo;

public class GPUPlayerView extends FrameLayout {
    private final SurfaceView surfaceView;
    private ExoPlayer player;
    private CropInfo cropInfo;
    private GlFilter glFilter;

    public GPUPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The player's video goes to this view from now on. */
    public GPUPlayerView attachPlayer(ExoPlayer player) {
        this.player = player;
        player.setVideoSurfaceView(surfaceView);
        return this;
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public void setCropInfo(CropInfo cropInfo) {
        this.cropInfo = cropInfo;
    }

    /** The colour filter the video is drawn through (kept; no GL runs here). */
    public void setGlFilter(GlFilter glFilter) {
        this.glFilter = glFilter;
    }

    public CropInfo getCropInfo() {
        return cropInfo;
    }

    /** Lays the view out again for a new crop. */
    public void refresh() {
        requestLayout();
        invalidate();
    }

    public void refreshLayout() {
        refresh();
    }

    public void onResume() {
        surfaceView.setVisibility(VISIBLE);
    }

    public void onPause() {
        surfaceView.setVisibility(INVISIBLE);
    }
}
