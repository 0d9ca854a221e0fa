// Stand-in for Unity's com.unity3d.player.UnityPlayer, which is not served (the engine is native code):
// a plain FrameLayout the activities can hold. It records every UnitySendMessage call, and lets a
// test or the start command hand Unity's replies back through the app's own receiving path,
// UnityMsg.CallNative.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.Surface;
import android.view.InputEvent;
import android.widget.FrameLayout;

import com.zenbevio.unitymsg.UnityMsg;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    /** The activity that created the latest player, as Unity's plugins read it. */
    public static Activity currentActivity;

    /** One message sent to a Unity game object. */
    public static final class Message {
        public final String gameObject;
        public final String method;
        public final String message;

        Message(String gameObject, String method, String message) {
            this.gameObject = gameObject;
            this.method = method;
            this.message = message;
        }

        @Override
        public String toString() {
            return gameObject + "." + method + "(" + message + ")";
        }
    }

    private static final List<Message> sentMessages = new ArrayList<>();

    private final IUnityPlayerLifecycleEvents lifecycleEvents;
    private boolean paused = true;
    private boolean destroyed;
    private Surface display;
    private int surfaceChanges;
    private boolean softInputVisible;
    private Rect softInputArea;
    private int[] softInputSelection;
    private String softInputText;
    private boolean softInputCanceled;

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(context);
        this.lifecycleEvents = lifecycleEvents;
        if (context instanceof Activity) {
            currentActivity = (Activity) context;
        }
    }

    /** Records the message; the stand-in has no scene to deliver it to. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        synchronized (sentMessages) {
            sentMessages.add(new Message(gameObject, method, message));
        }
    }

    /** The messages sent so far, oldest first. */
    public static List<Message> getSentMessages() {
        synchronized (sentMessages) {
            return new ArrayList<>(sentMessages);
        }
    }

    public static void clearSentMessages() {
        synchronized (sentMessages) {
            sentMessages.clear();
        }
    }

    /** Hands a reply from Unity to the app the way the engine does, through UnityMsg.CallNative. */
    public static void replyFromUnity(String event, String data) {
        UnityMsg.CallNative(event, data);
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        if (!destroyed) {
            paused = false;
        }
    }

    /** Stops the player; the host hears that Unity has quit. */
    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        paused = true;
        if (lifecycleEvents != null) {
            lifecycleEvents.onUnityPlayerQuitted();
        }
    }

    public void lowMemory() {
    }

    public void newIntent(Intent intent) {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    /** Input goes nowhere without a scene; reported as not handled. */
    public boolean injectEvent(InputEvent event) {
        return false;
    }

    /** The surface the engine draws into (null when it has none). */
    public void updateGLDisplay(int index, Surface surface) {
        display = surface;
    }

    public void sendSurfaceChangedEvent() {
        surfaceChanges++;
    }

    /** What the soft-input views report; the engine would read it, here it is kept. */
    public void reportSoftInputIsVisible(boolean visible) {
        softInputVisible = visible;
    }

    public void reportSoftInputArea(Rect area) {
        softInputArea = area;
    }

    public void reportSoftInputSelection(int start, int length) {
        softInputSelection = new int[] {start, length};
    }

    public void reportSoftInputStr(String text, boolean canceled) {
        softInputText = text;
        softInputCanceled = canceled;
    }
}
