/*
 * Ties the surface lifecycle to the player's GL display 0. Before the surface is destroyed, the
 * current frame is copied into a snapshot bitmap with PixelCopy. When the surface is created
 * again, the snapshot view is put back on top of the player, so the last frame stays visible until
 * UnitySurfaceContainer.removeSnapshotView takes it away.
 */
package com.unity3d.player;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

class SurfaceHolderCallback implements SurfaceHolder.Callback {

    public final UnitySurfaceContainer container;

    public SurfaceHolderCallback(UnitySurfaceContainer container) {
        this.container = container;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The new surface is handed to display 0 before the snapshot is restored.
        UnitySurfaceContainer.getPlayer(container).updateGLDisplay(0, holder.getSurface());
        SurfaceWrapper surface = UnitySurfaceContainer.getSurfaceWrapper(container);
        ViewGroup player = UnitySurfaceContainer.getPlayer(container);
        View snapshot = surface.snapshotView;
        // show the frame captured before the surface was destroyed
        if (snapshot != null && snapshot.getParent() == null) {
            player.addView(surface.snapshotView);
            player.bringChildToFront(surface.snapshotView);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The surface is rebound before the change event is sent, so handlers of the event see the
        // current surface.
        UnitySurfaceContainer.getPlayer(container).updateGLDisplay(0, holder.getSurface());
        UnitySurfaceContainer.getPlayer(container).sendSurfaceChangedEvent();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        SurfaceWrapper surface = UnitySurfaceContainer.getSurfaceWrapper(container);
        SurfaceView view = UnitySurfaceContainer.getSurfaceView(container);
        // Only runs with NOUGAT_SUPPORT and a non-null wrapper context. One SnapshotView is
        // created lazily and reused across destroys until removeSnapshotView clears it.
        if (PlatformSupport.NOUGAT_SUPPORT && surface.context != null) {
            if (surface.snapshotView == null) {
                surface.snapshotView = new SnapshotView(surface, surface.context);
            }
            SnapshotView snapshot = surface.snapshotView;
            // The new bitmap is stored in snapshot.bitmap and sized to the view. A zero width or
            // height makes createBitmap throw. The copy result is delivered to the snapshot on the
            // main looper.
            PixelCopy.request(view,
                    snapshot.bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888), snapshot,
                    new Handler(Looper.getMainLooper()));
        }
        // The display is detached after the copy request has been issued, not after it completes.
        UnitySurfaceContainer.getPlayer(container).updateGLDisplay(0, null);
    }
}
