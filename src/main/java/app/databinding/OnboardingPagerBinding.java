/*
 * Binds a pager layout with previous and next text buttons, a main layout and a dot indicator, and
 * offers a static inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.skt.jumpvr.custom.DotsWhiteIndicator;

public abstract class OnboardingPagerBinding extends ViewDataBinding {
    public static final int START_POSITION = 0;
    public final TextView nextButton;
    public final TextView prevButton;
    public final ConstraintLayout mainLayout;
    public final ViewPager pager;
    public final DotsWhiteIndicator pagerIndicator;

    /**
     * The button row layout is accepted but not stored, so only the two buttons, the main layout,
     * the pager and the indicator are reachable.
     */
    public OnboardingPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNext, TextView btnPrev, LinearLayout layoutButtons, ConstraintLayout mainLayout, ViewPager pager, DotsWhiteIndicator pagerIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = btnNext;
        this.prevButton = btnPrev;
        this.mainLayout = mainLayout;
        this.pager = pager;
        this.pagerIndicator = pagerIndicator;
    }

    /**
     * Inflates the layout resource named in the call through inflateInternal with a null binding
     * component. The view is attached to root only when attachToRoot is true. The result is cast
     * to this type.
     */
    public static OnboardingPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.view_donation_coachmark, root, attachToRoot, null);
    }
}
