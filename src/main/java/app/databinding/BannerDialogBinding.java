/*
 * Holds the views of the home banner dialog, which has a banner pager with a dot indicator, left
 * and right buttons, a close image and a show-again text. It also holds four bound values: a click
 * listener and three flags that decide whether the left button, the right button and the indicator
 * show. Subclasses implement the setters that store these values.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.skt.jumpvr.custom.DotsAnimationIndicator;
import com.skt.jumpvr.dialog.HomeBannerDialog;

public abstract class BannerDialogBinding extends ViewDataBinding {
    public final TextView btnLeft;

    public final TextView btnRight;

    public final FrameLayout dialogContent;

    public final ImageView imageViewClose;

    public final TextView textviewShowAgain;

    public final ConstraintLayout topLayout;

    public final DotsAnimationIndicator viewIndicator;

    public final ViewPager viewPagerBanner;

    public HomeBannerDialog.OnViewClickListener mDialogInfo;

    /**
     * The flag is a primitive, so it reads false until setShowLeftButton is called. The indicator
     * and right-button flags below behave the same way.
     */
    public boolean mShowLeftButton;

    public boolean mShowIndicator;

    public boolean mShowRightButton;
    /**
     * The local field count goes to the base binding, which uses it to size its slots for observed
     * fields.
     */
    public BannerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnLeft, TextView btnRight, FrameLayout dialogContent,
            ImageView imageViewClose, TextView textviewShowAgain, ConstraintLayout topLayout,
            View topLayoutBackground, DotsAnimationIndicator viewIndicator,
            ViewPager viewPagerBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.dialogContent = dialogContent;
        this.imageViewClose = imageViewClose;
        this.textviewShowAgain = textviewShowAgain;
        this.topLayout = topLayout;
        this.viewIndicator = viewIndicator;
        this.viewPagerBanner = viewPagerBanner;
    }

    public abstract void setDialogInfo(HomeBannerDialog.OnViewClickListener dialogInfo);

    public abstract void setShowLeftButton(boolean showLeftButton);

    public abstract void setShowIndicator(boolean showIndicator);

    public abstract void setShowRightButton(boolean showRightButton);
}
