// Stand-in for Unity's com.unity3d.player.IUnityPlayerLifecycleEvents, which is not served: the two
// notices the hosting activity receives from the player.
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
