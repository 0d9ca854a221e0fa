/*
 * Feeds a RefreshHeaderView pairs of swipe states, with the new state first and the previous one
 * second. The tests check whether the loading animation runs and whether the header is shifted
 * down by the header height. Status 2 is refreshing and 3 is finished, as the test comments trace.
 * The last two tests check that a CustomSwipeRefreshLayoutEx drives its custom header's animation
 * and keeps its children after unregisterLifecycle.
 */
package com.skt.jumpvr.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.reginald.swiperefresh.CustomSwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pull-to-refresh header's rules: when its logo animation runs and when it shifts down. */
@RunWith(RobolectricTestRunner.class)
public class RefreshHeaderViewTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a swipe state from a status and a position.
     */
    private static CustomSwipeRefreshLayout.r_2 state(int status, int position) {
        return new CustomSwipeRefreshLayout.r_2(status, position);
    }

    @Test
    public void animationRunsWhileRefreshingAndStopsOnlyOnceRetracted() {
        RefreshHeaderView header = new RefreshHeaderView(context, true);
        // This is the header height in pixels, the translation expected while the header is
        // shifted.
        float offset = context.getResources().getDimensionPixelOffset(com.skt.treal.jumpvrm.R.dimen.contentPageHeaderHeight);

        // Refreshing at position 50 after being finished at 0 starts the animation and shifts the
        // header.
        header.a(state(2, 50), state(3, 0));
        assertTrue(header.loadingAnimation.isRunning());
        assertEquals(offset, header.getTranslationY(), 0f);

        // Finished but still sliding away: keeps running, still shifted.
        header.a(state(3, 30), state(2, 50));
        assertTrue(header.loadingAnimation.isRunning());
        assertEquals(offset, header.getTranslationY(), 0f);

        // At position 10 or less the shift is gone; at 0 the animation stops.
        header.a(state(3, 0), state(3, 30));
        assertFalse(header.loadingAnimation.isRunning());
        assertEquals(0f, header.getTranslationY(), 0f);
    }

    @Test
    public void headerWithoutTopHeightNeverShifts() {
        // With the top height flag off, even refreshing at position 80 leaves the translation at
        // 0.
        RefreshHeaderView header = new RefreshHeaderView(context, false);
        header.a(state(2, 80), state(3, 0));
        assertEquals(0f, header.getTranslationY(), 0f);
    }

    @Test
    public void refreshingLayoutStartsItsHeaderAnimation() {
        CustomSwipeRefreshLayoutEx layout = new CustomSwipeRefreshLayoutEx(context, Robolectric.buildAttributeSet().build());
        RefreshSimpleView header = new RefreshSimpleView(context);
        // The installed header's animation is what setRefreshing must start and stop.
        layout.setCustomHeadview(header);

        layout.setRefreshing(true);
        assertTrue(header.loadingAnimation.isRunning());
        layout.setRefreshing(false);
        assertFalse(header.loadingAnimation.isRunning());
    }

    @Test
    public void unregisteringTheLifecycleKeepsTheLayoutsViews() {
        CustomSwipeRefreshLayoutEx layout = new CustomSwipeRefreshLayoutEx(context, Robolectric.buildAttributeSet().build());
        android.view.View content = new android.view.View(context);
        layout.addView(content);
        // Unregistering must leave the added content attached as a child of the layout.
        layout.unregisterLifecycle();
        assertEquals(layout, content.getParent());
        assertTrue(layout.indexOfChild(content) >= 0);
    }
}
