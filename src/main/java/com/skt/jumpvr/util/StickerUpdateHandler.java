/*
 * Runs a 10 ms loop on its looper that copies the current sticker's mapped center into the
 * StickerView's centerX and centerY while running is true. The loop needs a first what-0 message
 * to start, and once running is false the next message does nothing and schedules nothing.
 */
package com.skt.jumpvr.util;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;

import com.skt.jumpvr.sticker.StickerView;

import listeners.StickerViewUpdateListener;
import app.sticker.Sticker;

public class StickerUpdateHandler extends Handler {
    public StickerUpdateListener listener;
    public boolean running = false;

    @Override
    public void handleMessage(Message message) {
        // Removing queued what-0 messages first leaves at most one pending tick, even if several
        // were sent.
        removeMessages(0);
        if (running) {
            sendMessageDelayed(obtainMessage(0), 10);
            StickerUpdateListener listener = this.listener;
            System.currentTimeMillis();
            // 현재 스티커의 중심 좌표를 스티커뷰에 반영
            StickerView stickerView = (StickerView) ((StickerViewUpdateListener) listener).target;
            Sticker currentSticker = stickerView.getCurrentSticker();
            if (currentSticker != null) {
                PointF center = currentSticker.getMappedCenter();
                stickerView.centerX = center.x;
                stickerView.centerY = center.y;
            }
        }
    }

    public interface StickerUpdateListener {
    }
}
