/*
 * Abstract base for a banner page binding: it keeps the banner ImageView and the banner and
 * listener fields that its getters return, and inflate builds a binding from the
 * item_space_banner_view_pager layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.HomeSpaceBannerPagerAdapter;
import com.skt.jumpvr.model.home.HomeSpaceBanner;

/**
 * Base binding for a single banner image; the click listener is held in bannerListener and set
 * through setListener.
 */
public abstract class ItemSpaceBannerViewPagerBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    // bound views
    public final ImageView bannerImage;
    /**
     * This class has no setter body, so only subclasses write this field and the banner field
     * below.
     */
    protected HomeSpaceBannerPagerAdapter.OnBannerClickListener mListener;
    protected HomeSpaceBanner mBanner;

    public ItemSpaceBannerViewPagerBinding(Object bindingComponent, View root, int localFieldCount, ImageView bannerIv) {
        super(bindingComponent, root, localFieldCount);
        this.bannerImage = bannerIv;
    }

    public static ItemSpaceBannerViewPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null component makes inflateInternal use the default binding component. The result is
        // returned as this base type.
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.item_space_banner_view_pager, root, attachToRoot, null);
    }

    public HomeSpaceBanner getBanner() {
        return mBanner;
    }

    public HomeSpaceBannerPagerAdapter.OnBannerClickListener getListener() {
        return mListener;
    }

    public abstract void setBanner(HomeSpaceBanner Banner);

    public abstract void setListener(HomeSpaceBannerPagerAdapter.OnBannerClickListener Listener);
}
