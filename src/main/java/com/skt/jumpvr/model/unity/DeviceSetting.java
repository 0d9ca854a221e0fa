/*
 * Holds screen insets, orientation, fold state and face-tracking values, plus fixed display
 * defaults, all built through the single constructor. The two sidebar widths are the only fields
 * with setters. Every other field is fixed once the object is constructed.
 */
package com.skt.jumpvr.model.unity;

import com.skt.JumpVrApplication;
import com.skt.jumpvr.util.DisplayUtil;

public class DeviceSetting {

    private int screenTop;

    private int screenLeft;

    private int screenRight;

    private int screenBottom;

    //screen orientation
    private int screenOrientation;

    //sleep timeout
    private int sleepTimeout = -1;

    /**
     * frameRate, screenDpi, screenHeight and sleepTimeout keep these initial values (30, 0, 0 and
     * -1), since no constructor argument or setter writes them.
     */
    private int frameRate = 30;

    private int screenDpi = 0;

    private int screenHeight = 0;


    /**
     * Both widths come from DisplayUtil.dpToPx with JumpVrApplication.instance, using 48 here and
     * 78 below. They are computed as each object is created, before the constructor body runs, so
     * they depend on that instance at that moment.
     */
    private int rightSidebarWidth = DisplayUtil.dpToPx(JumpVrApplication.instance, 48);

    private int rightRecordingWidth = DisplayUtil.dpToPx(JumpVrApplication.instance, 78);

    private boolean isFold = false;

    private int faceTracking = 0;

    public boolean getIsFold() {
        return isFold;
    }

    public int getRightRecordingWidth() {
        return rightRecordingWidth;
    }

    public int getRightSidebarWidth() {
        return rightSidebarWidth;
    }

    public int getScreenBottom() {
        return screenBottom;
    }

    public int getScreenLeft() {
        return screenLeft;
    }

    public int getScreenRight() {
        return screenRight;
    }

    public int getScreenTop() {
        return screenTop;
    }

    public void setRightRecordingWidth(int rightRecordingWidth) {
        this.rightRecordingWidth = rightRecordingWidth;
    }

    public void setRightSidebarWidth(int rightSidebarWidth) {
        this.rightSidebarWidth = rightSidebarWidth;
    }

    @Override
    public String toString() {
        // Leaves out isFold, faceTracking and both sidebar widths.
        return "DeviceSetting{" +
                "screenTop=" + screenTop +
                ", screenLeft=" + screenLeft +
                ", screenRight=" + screenRight +
                ", screenBottom=" + screenBottom +
                ", screenOrientation=" + screenOrientation +
                ", sleepTimeout=" + sleepTimeout +
                ", frameRate=" + frameRate +
                ", screenDpi=" + screenDpi +
                ", screenHeight=" + screenHeight +
                '}';
    }

    /**
     * Parameters run top, left, right, bottom. All are int, so a wrong order compiles and only
     * shows up as wrong insets.
     */
    public DeviceSetting(int screenTop, int screenLeft, int screenRight, int screenBottom, int screenOrientation, boolean isFold, int faceTracking) {
        this.screenTop = screenTop;
        this.screenLeft = screenLeft;
        this.screenRight = screenRight;
        this.screenBottom = screenBottom;
        this.screenOrientation = screenOrientation;
        this.isFold = isFold;
        this.faceTracking = faceTracking;
    }
}
