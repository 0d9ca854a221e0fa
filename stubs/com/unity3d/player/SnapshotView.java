// Stand-in for Unity's snapshot view, which is not served (part of Unity's player library): a view
// that shows the bitmap PixelCopy filled from the player's surface once the copy succeeds.
package com.unity3d.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.PixelCopy;
import android.view.View;

class SnapshotView extends View implements PixelCopy.OnPixelCopyFinishedListener {
    public final SurfaceWrapper surface;
    public Bitmap bitmap;

    SnapshotView(SurfaceWrapper surface, Context context) {
        super(context);
        this.surface = surface;
    }

    @Override
    public void onPixelCopyFinished(int copyResult) {
        if (copyResult == PixelCopy.SUCCESS) {
            setBackground(new BitmapDrawable(getResources(), bitmap));
        }
    }
}
