// Stand-in for Unity's surface view, which is not served (part of Unity's player library): the
// SurfaceView the engine draws into; ready once its surface exists.
package com.unity3d.player;

import android.content.Context;
import android.view.SurfaceView;

class UnitySurfaceView extends SurfaceView {
    public final UnityPlayer player;

    UnitySurfaceView(Context context, UnityPlayer player) {
        super(context);
        this.player = player;
    }

    public boolean isReady() {
        return getHolder().getSurface() != null && getHolder().getSurface().isValid();
    }

    public void setTransparency(float transparency) {
        setAlpha(1.0f - transparency);
    }
}
