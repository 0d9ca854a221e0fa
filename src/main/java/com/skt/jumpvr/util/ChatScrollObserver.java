/*
 * Returns the full pixel size of the screen for the wrapped activity. On API level 30 and later it
 * uses window metrics; on earlier levels it uses the default display's real size.
 */
package com.skt.jumpvr.util;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class ChatScrollObserver {

    public final AppCompatActivity activity;

    public ChatScrollObserver(AppCompatActivity activity2) {
        activity = activity2;
    }

    public Point getScreenSize() {
        if (Build.VERSION.SDK_INT >= 30) {
            // Maximum window metrics give the largest bounds a window could take, so the size is
            // the difference between the edges: bounds 0,0,1080,2400 give a point of 1080 by 2400.
            Rect bounds = activity.getSystemService(WindowManager.class).getMaximumWindowMetrics().getBounds();
            Point point = new Point();
            point.x = bounds.right - bounds.left;
            point.y = bounds.bottom - bounds.top;
            return point;
        } else {
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            Point point2 = new Point();
            defaultDisplay.getRealSize(point2);
            return point2;
        }
    }
}
