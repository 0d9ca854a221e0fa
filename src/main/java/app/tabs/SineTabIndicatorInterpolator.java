/*
 * Animates a tab indicator by moving its left and right edges between the start and end tabs, each
 * with its own eased fraction. The edge on the side of travel gets the sine curve and the other
 * edge gets easeInSine, so the two edges progress at different rates.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class SineTabIndicatorInterpolator extends com.google.android.material.tabs.a_2 {

    /**
     * Maps 0 to 0 and 1 to 1 and starts slowly: x = 0.5 gives 1 - cos(pi/4), about 0.293, while
     * the plain sine at 0.5 gives about 0.707.
     */
    public static float easeInSine(float x) {
        return (float) (1 - Math.cos((x * Math.PI) / 2));
    }

    @Override
    public void b(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable indicator) {
        RectF startIndicator = a(tabLayout, startTitle);
        RectF endIndicator = a(tabLayout, endTitle);

        float startFraction, endFraction;
        // When the indicator moves right, the left edge lags on easeInSine and the right edge
        // leads on sine. Moving left, or equal lefts, swaps the two curves.
        if (startIndicator.left < endIndicator.left) {
            startFraction = easeInSine(fraction);
            endFraction = (float) Math.sin((fraction * Math.PI) / 2);
        } else {
            startFraction = (float) Math.sin((fraction * Math.PI) / 2);
            endFraction = easeInSine(fraction);
        }

        // Each horizontal edge is computed through a5.b_2.c from its start coordinate, its end
        // coordinate and its own fraction, while top and bottom stay unchanged.
        indicator.setBounds(a5.b_2.c((int) startIndicator.left, (int) endIndicator.left, startFraction),
                indicator.getBounds().top,
                a5.b_2.c((int) startIndicator.right, (int) endIndicator.right, endFraction),
                indicator.getBounds().bottom);
    }

}
