// Stand-in for Unity's video player host, which is not served (part of Unity's player library):
// the preparation state and the cancel the prepare timeout calls.
package com.unity3d.player;

public abstract class PlayerHost {
    public static int state;

    public abstract void cancelOnPrepare();
}
