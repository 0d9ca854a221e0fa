// Stand-in for Unity's surface holder data, which is not served (part of Unity's player library):
// the context and the snapshot of the last frame kept while the surface is rebuilt.
package com.unity3d.player;

import android.content.Context;

class SurfaceWrapper {
    public final Context context;
    public SnapshotView snapshotView;

    SurfaceWrapper(Context context) {
        this.context = context;
    }
}
