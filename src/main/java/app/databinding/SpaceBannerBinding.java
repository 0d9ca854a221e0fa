/*
 * Abstract data-binding class for the home space banner. It exposes the rolling banner view and
 * its frame container, and declares a setter that takes the banner UI state wrapped in LiveData.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.skt.jumpvr.model.home.SpaceBannerUiState;

import pyxis.uzuki.live.rollingbanner.RollingBanner;

public abstract class SpaceBannerBinding extends ViewDataBinding {
  public final RollingBanner homeSpaceBanner;
  
  public final FrameLayout homeSpaceBannerContainer;
  
  /**
   * Slot for the LiveData passed to the setter; this class does not assign it.
   */
  public LiveData<SpaceBannerUiState> mSpaceBannerUiState;
  
  public SpaceBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, RollingBanner homeSpaceBanner, FrameLayout homeSpaceBannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSpaceBanner = homeSpaceBanner;
    this.homeSpaceBannerContainer = homeSpaceBannerContainer;
  }
  
  public abstract void setSpaceBannerUiState(LiveData<SpaceBannerUiState> spaceBannerUiState);
}
