/*
 * Abstract binding base that holds a RollingBanner and a FrameLayout in public fields, plus
 * bannerEnabled and bannerVisible flags. The base class writes neither flag and leaves that to
 * subclasses through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import pyxis.uzuki.live.rollingbanner.RollingBanner;

public abstract class TopBannerBinding extends ViewDataBinding {
  public final RollingBanner topBanner;
  public final FrameLayout topBannerLayout;
  public boolean bannerEnabled;
  public boolean bannerVisible;
  public TopBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RollingBanner topBanner, FrameLayout topBannerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBanner = topBanner;
    this.topBannerLayout = topBannerLayout;
  }
  public abstract void setBannerEnabled(boolean bannerEnabled);
  public abstract void setBannerVisible(boolean bannerVisible);
}
