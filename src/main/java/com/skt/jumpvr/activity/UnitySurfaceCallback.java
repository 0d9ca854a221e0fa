/*
 * Watches the Unity surface's lifecycle for MainActivity. When the surface is created and the
 * activity's mUnityPlayer exists, it passes that view's root view to removeEmptyUnityView. Surface
 * changes and destruction are only logged.
 */
package com.skt.jumpvr.activity;

import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import com.skt.jumpvr.util.LogUtil;

public class UnitySurfaceCallback implements SurfaceHolder.Callback {

    public final MainActivity activity;
    public UnitySurfaceCallback(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        LogUtil.logDebug("MainActivity","unitySurface surfaceCreated");
        FrameLayout unityPlayer = activity.mUnityPlayer;
        // mUnityPlayer can be null when the surface is created, and then nothing is removed.
        if(unityPlayer != null) {
            activity.removeEmptyUnityView(unityPlayer.getRootView());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        LogUtil.logDebug("MainActivity","unitySurface surfaceChanged");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtil.logDebug("MainActivity","unitySurface surfaceDestroyed");
    }
}
