/*
 * Serves as a base activity that writes a debug line after each of onCreate, onResume, onPause and
 * onDestroy. Each override calls super first. The tag comes from getClass at run time, so every
 * subclass logs under its own simple name.
 */
package com.skplanet.fido.uaf.tidclient.util;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.tid.RpLogger;

/**
 * Base of the client's screens: logs each lifecycle step under the screen's class name.
 */
public class LifecycleLogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RpLogger.logLongDebug(getClass().getSimpleName(), "onCreate()");
    }

    @Override
    protected void onResume() {
        super.onResume();
        RpLogger.logLongDebug(getClass().getSimpleName(), "onResume()");
    }

    @Override
    protected void onPause() {
        super.onPause();
        RpLogger.logLongDebug(getClass().getSimpleName(), "onPause()");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RpLogger.logLongDebug(getClass().getSimpleName(), "onDestroy()");
    }
}
