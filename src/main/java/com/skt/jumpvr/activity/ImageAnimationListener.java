/*
 * Waits for an animation in MomentGalleryActivity to end, then hands the selected image path back
 * to the caller and closes the screen; start and repeat events are ignored.
 */
package com.skt.jumpvr.activity;

import android.content.Intent;
import android.view.animation.Animation;

import app.text.NetworkEventListenerFactory;
import com.skt.jumpvr.util.LogUtil;

/**
 * 애니메이션 종료 시 선택한 이미지 경로를 결과로 전달하고 화면을 종료한다.
 */
public class ImageAnimationListener implements Animation.AnimationListener {

    public final MomentGalleryActivity activity;
    public final String imagePath;

    public ImageAnimationListener(final MomentGalleryActivity activity, final String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        final int LOG_TAG = MomentGalleryActivity.initialValue;
        LogUtil.logDebug("MomentGalleryActivity", NetworkEventListenerFactory.newBuilderString("MomentGalleryAdapterCallback imagePath: ").append(this.imagePath).toString());
        final Intent intent = new Intent();
        intent.putExtra("imagePath", this.imagePath);
        // -1 is Activity.RESULT_OK; the path travels in the result Intent under the key
        // "imagePath", so the receiving activity must read that same key.
        this.activity.setResult(-1, intent);
        // setResult is called before finish() so the result is in place when the activity closes.
        this.activity.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
