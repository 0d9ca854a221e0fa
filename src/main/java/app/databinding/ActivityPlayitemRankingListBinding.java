/*
 * Declares the abstract binding for a ranking list screen. It exposes a tab layout, an included
 * top bar binding, a move-home text and a ViewPager2 for the contents, plus a nullable view model
 * variable that subclasses set through setViewModel. The constructor stores four of its six view
 * arguments; the gradient background and line views are passed in but kept in no field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.PlayItemRankingViewModel;

public abstract class ActivityPlayitemRankingListBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final ViewHomeSub2TopBinding topLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView moveIfHomeText;
    @androidx.annotation.NonNull
    public final androidx.viewpager2.widget.ViewPager2 contentsPager;
    // variables
    @androidx.annotation.Nullable
    public PlayItemRankingViewModel viewModel;

    /**
     * Parameters follow the layout's view order; tlPlayItemCategory, tvMoveIfhome and
     * vpPlayItemContents are stored under the field names tabLayout, moveIfHomeText and
     * contentsPager.
     */
    public ActivityPlayitemRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount
                     , com.google.android.material.tabs.TabLayout tlPlayItemCategory
                     , ViewHomeSub2TopBinding topLayout
                     , android.widget.TextView tvMoveIfhome
                     , View viewGradientBg
                     , View viewLine
                     , androidx.viewpager2.widget.ViewPager2 vpPlayItemContents
                     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tlPlayItemCategory;
        this.topLayout = topLayout;
        this.moveIfHomeText = tvMoveIfhome;
        this.contentsPager = vpPlayItemContents;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable PlayItemRankingViewModel ViewModel);
}
