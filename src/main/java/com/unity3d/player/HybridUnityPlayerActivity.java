/*
 * Activity that hosts a UnityPlayer as its whole content view and forwards key, touch, generic
 * motion, configuration, memory, intent and focus events to it. Pausing and resuming depend on
 * multi-window mode. Outside it, the player pauses in onPause and resumes in onResume. Inside it,
 * the player pauses in onStop and resumes in onStart, so it keeps running while visible but
 * unfocused. When the player reports that it has quit, the process is killed, and when it reports
 * that it has unloaded, the task is moved to the back.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

public class HybridUnityPlayerActivity extends Activity implements IUnityPlayerLifecycleEvents {
    public UnityPlayer mUnityPlayer;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE key events go straight to the player. All others take the normal
        // dispatch path, which ends in onKeyDown or onKeyUp below.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return mUnityPlayer.injectEvent(event);
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and setContentView, because the window is configured at
        // that point.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // The "unity" extra is passed through the overridable hook and written back to the intent
        // before the player is constructed.
        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        getIntent().putExtra("unity", cmdLine);

        mUnityPlayer = new UnityPlayer(this, this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }

    @Override
    public void onDestroy() {
        // The player is destroyed before the Activity's own teardown.
        mUnityPlayer.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.onGenericMotionEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.onKeyUp(keyCode, event);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mUnityPlayer.newIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The multi-window state is recorded on every pause before it is checked. In multi-window
        // mode the pause is left to onStop.
        MultiWindowSupport.saveMultiWindowMode(this);
        if (MultiWindowSupport.isInMultiWindowMode(this)) {
            return;
        }
        mUnityPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // In multi-window mode the resume happens in onStart, unless
        // isMultiWindowModeChangedToTrue reports a change to true, in which case it resumes here.
        if (MultiWindowSupport.isInMultiWindowMode(this) && !MultiWindowSupport.isMultiWindowModeChangedToTrue(this)) {
            return;
        }
        mUnityPlayer.resume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only resumes in multi-window mode, which pairs with the early return in onResume.
        if (!MultiWindowSupport.isInMultiWindowMode(this)) {
            return;
        }
        mUnityPlayer.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only pauses in multi-window mode, which pairs with the early return in onPause.
        if (!MultiWindowSupport.isInMultiWindowMode(this)) {
            return;
        }
        mUnityPlayer.pause();
    }

    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.onTouchEvent(event);
    }

    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the running-critical trim level is treated as low memory. Other levels are ignored.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onUnityPlayerQuitted() {
        // Ends the whole process, not just this Activity.
        Process.killProcess(Process.myPid());
    }

    @Override
    public void onUnityPlayerUnloaded() {
        moveTaskToBack(true);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    /**
     * Hook that returns its argument unchanged, including null. Subclasses can override it to
     * rewrite the command line before the player starts.
     */
    public String updateUnityCommandLineArguments(String cmdLine) {
        return cmdLine;
    }
}
