/*
 * Renderer for a GPUPlayerView that listens for new frames on a SurfaceTexture and asks the view
 * to draw when one arrives. It holds 4x4 matrices for the model, projection, texture and combined
 * transforms, and only the model matrix is set to identity at construction. It also holds the
 * frame source, filter, listener and output that drawing works with.
 */
package app.video;

import android.graphics.SurfaceTexture;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;
import com.skt.jumpvr.filter.player.GPUPlayerView;

import renderer.BaseRenderer;
import renderer.FrameFilter;
import renderer.FrameListener;
import renderer.FrameSource;

import texture.TextureOutput;

public class GpuPlayerRenderer extends BaseRenderer implements SurfaceTexture.OnFrameAvailableListener {
    public static final String TAG = GpuPlayerRenderer.class.getSimpleName();

    public final GPUPlayerView previewView;
    /**
     * Set from the SurfaceTexture callback, which can arrive on any thread; onFrameAvailable is
     * synchronized on this renderer.
     */
    public boolean frameAvailable = false;

    public Handler handler;

    public ExoPlayer player;

    /**
     * Each matrix is a 16-float column-major array in the layout android.opengl.Matrix uses; all
     * except modelMatrix start as zeros.
     */
    public float[] mvpMatrix = new float[16];
    public float[] textureMatrix = new float[16];
    public float[] stMatrix = new float[16];
    public float[] projectionMatrix = new float[16];
    public float[] modelMatrix = new float[16];

    public FrameSource frameSource;
    public FrameFilter frameFilter;
    public FrameListener frameCallback;

    public boolean flipped;

    public int textureId;
    public float scale = 1f;
    public TextureOutput outputRenderer;

    public GpuPlayerRenderer(GPUPlayerView previewView) {
        Matrix.setIdentityM(modelMatrix, 0);

        this.previewView = previewView;
        // The handler is bound to the main thread's looper, whichever thread builds the renderer.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public synchronized void onFrameAvailable(final SurfaceTexture previewTexture) {
        frameAvailable = true;
        previewView.requestRender();
    }
}
