/*
 * Holds the views of a detail page: a back button, text and time labels, a page counter and an
 * image ViewPager. It declares six binding variables whose abstract setters a generated subclass
 * implements to fill those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.skt.jumpvr.activity.ProfileTalkDetailActivity;

public abstract class ProfileTalkDetailBinding extends ViewDataBinding {
    public final ImageButton buttonBack;
    public final LinearLayout pageCountLayout;
    public final TextView tvDetailText;
    public final TextView tvDetailTime;
    public final TextView tvPageCount;
    public final TextView tvPageTotalCount;
    public final ViewPager imageListPager;
    /**
     * Binding variables are written by the subclass setters. The boxed Integer fields can hold
     * null.
     */
    public String pageTitle;
    public String detailText;
    public String detailTime;
    public Integer pageIndex;
    /** Number of images paged through (tvPageTotalCount). */
    public Integer pageTotal;
    public ProfileTalkDetailActivity.FinishListener viewCallback;

    /**
     * The ConstraintLayout argument only fills its place in the constructor order; it is not kept.
     */
    public ProfileTalkDetailBinding(final Object o, final View view, final int n, final ImageButton buttonBack, final LinearLayout pageCountLayout, final ConstraintLayout constraintLayout, final TextView tvDetailText, final TextView tvDetailTime, final TextView tvPageCount, final TextView tvPageTotalCount, final ViewPager imageListPager) {
        super(o, view, n);
        this.buttonBack = buttonBack;
        this.pageCountLayout = pageCountLayout;
        this.tvDetailText = tvDetailText;
        this.tvDetailTime = tvDetailTime;
        this.tvPageCount = tvPageCount;
        this.tvPageTotalCount = tvPageTotalCount;
        this.imageListPager = imageListPager;
    }

    public abstract void setPageTitle(final String p0);

    public abstract void setDetailText(final String p0);

    public abstract void setDetailTime(final String p0);

    public abstract void setPageIndex(final Integer p0);

    public abstract void setPageTotal(final Integer p0);

    public abstract void setViewCallback(final ProfileTalkDetailActivity.FinishListener p0);
}
