package com.skt.jumpvr.fragment;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline for a round profile thumbnail: the view is clipped to the oval that fills its bounds
 * (MeetupItemBinding sets it with setClipToOutline(true) before loading the image).
 */
public class ThumbnailOutlineProvider extends ViewOutlineProvider {

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setOval(0, 0, view.getWidth(), view.getHeight());
    }
}
