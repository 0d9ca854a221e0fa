// Stand-in for pyxis.uzuki.live.rollingbanner.RollingBanner, which is not served: a banner view holding a
// RollingViewPager (the served ViewPager) that, while rolling is enabled, moves to the next page at a fixed
// interval; fling off keeps the user from swiping the pages.
package pyxis.uzuki.live.rollingbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class RollingBanner extends FrameLayout {

    /** Time each page stays before the next one rolls in. */
    public static final long ROLLING_DELAY_MS = 3000L;

    private final RollingViewPager viewPager;
    private boolean enableRolling;

    private final Runnable rollNext = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (!enableRolling || adapter == null || adapter.getCount() < 2) {
                return;
            }
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount(), true);
            postDelayed(this, ROLLING_DELAY_MS);
        }
    };

    public RollingBanner(Context context) {
        this(context, null);
    }

    public RollingBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new RollingViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        restartRolling();
    }

    public void setEnableRolling(boolean enable) {
        enableRolling = enable;
        restartRolling();
    }

    public void setFlingAble(boolean flingAble) {
        viewPager.setFlingAble(flingAble);
    }

    private void restartRolling() {
        removeCallbacks(rollNext);
        if (enableRolling) {
            postDelayed(rollNext, ROLLING_DELAY_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(rollNext);
        super.onDetachedFromWindow();
    }
}
