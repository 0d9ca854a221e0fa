/*
 * Ties a circular reveal widget's drawing cache to an animation: the cache is built when the
 * animation starts and destroyed when it ends.
 */
package reveal.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

public class RevealAnimatorListener extends AnimatorListenerAdapter {

    public final CircularRevealWidget revealView;

    public RevealAnimatorListener(CircularRevealWidget revealView) {
        this.revealView = revealView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        revealView.buildCircularRevealCache();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        revealView.destroyCircularRevealCache();
    }
}
