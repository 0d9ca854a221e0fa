package reveal.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.c_2;

/**
 * Calls a() on start and b() on end. Android also calls onAnimationEnd after a cancel.
 */
public class RevealAnimatorListener extends AnimatorListenerAdapter {

    public final c_2 revealView;

    public RevealAnimatorListener(c_2 revealView) {
        this.revealView = revealView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        revealView.a();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        revealView.b();
    }
}
