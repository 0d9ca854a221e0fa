package com.skt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.skt.jumpvr.model.IflandMenuData;
import com.skt.jumpvr.util.AppPreferences;

import app.prefs.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The program's start: the manifest's application and launcher, and the hidden-menu server. */
@RunWith(RobolectricTestRunner.class)
public class JumpVrApplicationTest {

    @Test
    public void applicationStartsAndTracksActivities() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof JumpVrApplication);
        assertSame(context, JumpVrApplication.instance);
        assertNotNull(JumpVrApplication.mainHandler);
        assertNotNull(AppPreferences.preferences);

        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals("com.skt.jumpvr.activity.IntroActivity", launch.getComponent().getClassName());
        assertNotNull(JumpVrApplication.createLaunchPendingIntent(context));

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(JumpVrApplication.hasActivities());
        assertSame(controller.get(), JumpVrApplication.getTopActivity());
        assertTrue(JumpVrApplication.isForeground);
        controller.pause().stop().destroy();
        assertFalse(JumpVrApplication.hasActivities());
        assertFalse(JumpVrApplication.isAppForeground);
    }

    @Test
    public void hiddenMenuServerUrlIsWhatTheSessionReads() {
        Context context = RuntimeEnvironment.getApplication();
        IflandMenuData menu = new IflandMenuData(context);
        menu.setServerType(1);
        menu.setServerUrl("http://127.0.0.1:18080");
        menu.savePrefs(false);

        SessionManager.instance = null;
        IflandMenuData read = SessionManager.getInstance(context).menuData;
        assertEquals(1, read.getServerType());
        assertEquals("http://127.0.0.1:18080", read.getServerUrl());
        assertEquals("http://127.0.0.1:18080",
                context.getSharedPreferences("HiddenMenu", Context.MODE_PRIVATE).getString("SERVER_URL", null));
    }
}
