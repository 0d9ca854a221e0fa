// Stand-in for pyxis.uzuki.live.rollingbanner.RollingViewPager, which is not served: the served ViewPager,
// ignoring swipes while fling is off.
package pyxis.uzuki.live.rollingbanner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class RollingViewPager extends ViewPager {

    private boolean flingAble = true;

    public RollingViewPager(Context context) {
        super(context);
    }

    public void setFlingAble(boolean flingAble) {
        this.flingAble = flingAble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return flingAble && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return flingAble && super.onTouchEvent(ev);
    }
}
