/*
 * Declares the binding for a view showing a land-language text and a tab layout. It exposes both
 * views as fields, and the LandLang value and HomeCallback listener as bound variables set through
 * abstract setters; unlike the coupon binding, it offers no getters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.model.dataset.LandLang;

public abstract class HomeLanguageBinding extends ViewDataBinding {
  public final TextView mainLandLanguage;

  public final TabLayout mainTabLayout;

  public LandLang mLandLang;

  public HomeFragment.HomeCallback mLanguageListener;

  public HomeLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mainLandLanguage, TabLayout mainTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLandLanguage = mainLandLanguage;
    this.mainTabLayout = mainTabLayout;
  }

  public abstract void setLandLang(LandLang landLang);

  public abstract void setLanguageListener(HomeFragment.HomeCallback languageListener);
}
