/*
 * Animates a tab indicator by jumping to the destination tab's horizontal bounds at the halfway
 * point of the transition while computing a fading alpha across both halves.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class FadeTabIndicatorInterpolator extends com.google.android.material.tabs.a_2 {

    @Override
    public void b(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable indicator) {
        // Use the halfway point to determine which title the indicator should move to
        RectF targetIndicator = a(tabLayout, fraction < .5f ? startTitle : endTitle);

        // a5.b_2.b gets endpoints 1 and 0 over the span 0 to 0.5 for the first half, and endpoints
        // 0 and 1 over the span 0.5 to 1 for the second half.
        float alpha = fraction < .5f
                ? a5.b_2.b(1, 0, 0, 0.5f, fraction)
                : a5.b_2.b(0, 1, 0.5f, 1, fraction);

        // Only left and right come from the target tab; top and bottom keep the indicator's
        // current values.
        indicator.setBounds((int) targetIndicator.left, indicator.getBounds().top, (int) targetIndicator.right,
                indicator.getBounds().bottom);

        // The alpha is scaled and truncated to an int, so 1.0 gives 255 and 0.5 gives 127.
        indicator.setAlpha((int) (alpha * 255f));
    }

}
