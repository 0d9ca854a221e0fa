// Stand-in for pyxis.uzuki.live.rollingbanner.RollingViewPagerAdapter, which is not served: the served
// PagerAdapter over a list of items, one page each, whose page view the subclass builds.
package pyxis.uzuki.live.rollingbanner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class RollingViewPagerAdapter extends PagerAdapter {

    protected final Context context;
    protected final List<?> items;

    public RollingViewPagerAdapter(Context context, List<?> items) {
        this.context = context;
        this.items = items;
    }

    /** The view of the page at position, showing item. */
    public abstract View createBannerView(int position, Object item);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = createBannerView(position, items.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
