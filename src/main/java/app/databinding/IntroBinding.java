/*
 * Declares the view references of a guide screen made of a top ViewPager, a measured bottom pager,
 * a dot indicator and a next button. setCallback, which takes the next-click listener, is
 * implemented by a generated subclass. inflate builds the binding from its layout through
 * inflateInternal and passes no DataBindingComponent.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.skt.jumpvr.custom.DotsWhiteIndicator;
import com.skt.jumpvr.custom.MeasuredViewPagerVer2;
import com.skt.jumpvr.fragment.CastGuideFragment;

public abstract class IntroBinding extends ViewDataBinding {
   public final MeasuredViewPagerVer2 bottomPager;
   public CastGuideFragment.OnNextClickListener callbackHolder;
   public final Button nextButton;
   public final DotsWhiteIndicator pagerIndicator;
   public final ViewPager topPager;

   public IntroBinding(Object var1, View var2, int var3, MeasuredViewPagerVer2 var4, Button var5, LinearLayout var6, DotsWhiteIndicator var7, ScrollView var8, ViewPager var9) {
      super(var1, var2, var3);
      this.bottomPager = var4;
      this.nextButton = var5;
      this.pagerIndicator = var7;
      this.topPager = var9;
   }

   public abstract void setCallback(CastGuideFragment.OnNextClickListener var1);

    /**
     * attachToRoot decides whether the inflated view is added to root or only takes root's layout
     * params.
     */
    public static IntroBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_meetup_room_ifme_cast_guide, root, attachToRoot, null);
    }
}
