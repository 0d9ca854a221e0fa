/*
 * Abstract binding for a media detail screen: it keeps a back button, an indicator row, count,
 * save and title texts and a ViewPager2 of media. It also carries a current page, two Boolean
 * flags and a click listener, set through four abstract setters that a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.skt.jumpvr.activity.PostMediaDetailActivity;

public abstract class PostMediaDetailBinding extends ViewDataBinding {
    public final ImageView backButton;

    public final LinearLayout indicatorLayout;

    public final TextView countText;

    public final TextView saveText;

    public final TextView titleText;

    public final ViewPager2 mediaPager;

    /**
     * These are boxed values, so currentPage, isVisible and isLoaded can each be null rather than
     * 0 or false.
     */
    public Integer currentPage;

    public Boolean isVisible;

    public Boolean isLoaded;

    public PostMediaDetailActivity.ClickListener mediaItem;

    /**
     * The title ConstraintLayout is received but not stored.
     */
    public PostMediaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTitle, ImageView ivBack,
            LinearLayout llIndicator, TextView tvCount, TextView tvSave, TextView tvTitle, ViewPager2 vpMediaDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = ivBack;
        this.indicatorLayout = llIndicator;
        this.countText = tvCount;
        this.saveText = tvSave;
        this.titleText = tvTitle;
        this.mediaPager = vpMediaDetail;
    }

    public abstract void setCurrentPage(@Nullable Integer currentPage);

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setLoaded(@Nullable Boolean loaded);

    public abstract void setMediaItem(@Nullable PostMediaDetailActivity.ClickListener mediaItem);
}
