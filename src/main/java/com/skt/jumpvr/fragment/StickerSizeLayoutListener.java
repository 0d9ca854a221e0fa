/*
 * A shared layout listener that logs each new right and bottom edge. While both values stored on
 * the StickerEditor singleton are still 0, it saves right through setScaleY and bottom through
 * setTextPaint.
 */
package com.skt.jumpvr.fragment;

import android.view.View;

import app.text.UnityEventHandler;
import app.shortform.edit.StickerEditor;

// 숏폼 편집기 화면: 메인 스티커 뷰 크기가 아직 없을 때만 저장한다.
public final class StickerSizeLayoutListener implements View.OnLayoutChangeListener {

    public static final StickerSizeLayoutListener INSTANCE = new StickerSizeLayoutListener();

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        StickerEditor stickerEditor = StickerEditor.Companion.getInstance();

        UnityEventHandler.logTwoInts("setMainStickerViewSize width : ", right, " | height :", bottom, stickerEditor.getTAG());

        // Both values must be exactly 0. After one layout, for example right 720 and bottom 1280,
        // later layout changes leave those values in place.
        if (stickerEditor.getScaleY() == 0.0f && stickerEditor.getTextPaint() == 0.0f) {
            stickerEditor.setScaleY(right);
            stickerEditor.setTextPaint(bottom);

        }
    }
}
