/*
 * Lazily created singleton for Unity callers. It holds a context and a SktBsEstimator that
 * initEstimator builds from that context, so setContext must come first. AndroidVersionCheck sends
 * "My android Version:" followed by Build.VERSION.RELEASE to the named Unity object and method.
 */
package com.skt.sktbslib;

import android.content.Context;
import android.os.Build;

import com.unity3d.player.UnityPlayer;

import java.io.IOException;

public class SktUnityPlugin {
    private static SktUnityPlugin m_instance;
    private Context context;
    private SktBsEstimator estimator;
    public void processImage() {};

    private void AndroidVersionCheck(String objName, String objMethod) {
        String message = "My android Version:" + Build.VERSION.RELEASE;
        UnityPlayer.UnitySendMessage(objName, objMethod, message);
    }

    /**
     * SktBsEstimator(Context) prints and rethrows IOException; here it is printed again, and
     * estimator keeps its previous value.
     */
    private void initEstimator() {
        try {
            estimator = new SktBsEstimator(context);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created on first call, with no context until setContext runs.
     */
    public static SktUnityPlugin instance() {
        if(m_instance == null) {
            m_instance = new SktUnityPlugin();
        }
        return m_instance;
    }

    private void setContext(Context context) {
        this.context = context;
    }
}
