/*
 * Declares the abstract base for a category screen binding. It exposes the tab layout, the pager,
 * the filter radio group, the title text and an included empty-view binding, and it holds four
 * bindable variables. Subclasses implement the abstract setters, and the getters here return
 * whatever the m-prefixed fields currently hold.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.custom.ClickListener;

public abstract class CategoryTabBinding extends ViewDataBinding {

    public final ConstraintLayout contentsLayout;
    public final RadioGroup filterRadioGroup;
    /**
     * Bindable variables that the getters below return; each one is null until it is assigned.
     */
    public Integer mSelectedIndex;
    public ClickListener mFilterListener;
    public final MessageItemBinding emptyView;
    public final ViewPager2 viewPager;
    public String mFilterText;
    public final TabLayout categoryTabs;
    public final TextView titleText;
    public Boolean mIsVisible;
    /**
     * Parameter names differ from the field names: clContents becomes contentsLayout, filterGroup
     * becomes filterRadioGroup, incEmptyView becomes emptyView, pager becomes viewPager and
     * tlCategory becomes categoryTabs.
     */
    public CategoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack
        , ConstraintLayout clContents
        , ConstraintLayout clTitle
        , RadioGroup filterGroup
        , MessageItemBinding incEmptyView
        , HorizontalScrollView layoutFilter
        , ViewPager2 pager
        , TabLayout tlCategory
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentsLayout = clContents;
        this.filterRadioGroup = filterGroup;
        this.emptyView = incEmptyView;
        this.viewPager = pager;
        this.categoryTabs = tlCategory;
        this.titleText = tvTitle;
    }
    /**
     * Subclasses supply these setters; this base class only stores the views and returns the
     * current variable values.
     */
    public abstract void setSelectedIndex(Integer selectedIndex);

    public abstract void setFilterListener(ClickListener filterListener);

    public abstract void setFilterText(String filterText);

    public abstract void setIsVisible(Boolean isVisible);

    public Integer getSelectedIndex() {
        return mSelectedIndex;
    }

    public ClickListener getFilterListener() {
        return mFilterListener;
    }

    public String getFilterText() {
        return mFilterText;
    }

    public Boolean getIsVisible() {
        return mIsVisible;
    }
}
