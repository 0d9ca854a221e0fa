/*
 * Abstract data-binding base for a screen layout. It keeps final references to its app bar,
 * coordinator root, swipe-refresh container, a header text view and the bindings of its included
 * layouts, one of them the top bar. A subclass implements the three setters, which fill the public
 * view-model and title fields below.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.skt.jumpvr.custom.CustomAppBarLayout;
import com.skt.jumpvr.custom.CustomSwipeRefreshLayoutEx;
import com.skt.jumpvr.viewmodel.KpopHotelHomeViewModel;

/**
 * Base binding for the hotel home screen. It holds three included sub-bindings and the top bar.
 * Titles come in as LiveData, so they update while a lifecycle owner is set.
 */
public abstract class FragmentKpopHotelBinding extends ViewDataBinding {

    @NonNull
    public final CustomAppBarLayout appbar;

    @NonNull
    public final KpopHotelHomeBinding layoutChallengeMission;

    @NonNull
    public final FollowingListBinding layoutFollowingLounge;

    @NonNull
    public final ItemKpopHotelNewsSectionBinding layoutHotelNews;

    @NonNull
    public final CoordinatorLayout mainLayout;

    @NonNull
    public final CustomSwipeRefreshLayoutEx swipeLayout;

    @NonNull
    public final MainTopBarBinding topLayout;

    @NonNull
    public final TextView tvNewsHeadTitle;

    /**
     * Stays null until setViewModel runs; the field is public and not final, so a direct write
     * replaces it without notifying the binding.
     */
    public KpopHotelHomeViewModel mViewModel;

    /**
     * Null until setHotelTitle runs; the subtitle below follows the same rule.
     */
    public LiveData<String> mHotelTitle;

    public LiveData<String> mHotelSubtitle;

    /**
     * The included bindings are passed in already built. This class only stores references to
     * them.
     */
    public FragmentKpopHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomAppBarLayout appbar, KpopHotelHomeBinding layoutChallengeMission,
        FollowingListBinding layoutFollowingLounge, ItemKpopHotelNewsSectionBinding layoutHotelNews,
        CoordinatorLayout mainLayout,
        CustomSwipeRefreshLayoutEx swipeLayout, MainTopBarBinding topLayout,
        TextView tvNewsHeadTitle) {
        // _localFieldCount sizes the base class's table of observed fields, so it must cover every
        // slot the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.layoutChallengeMission = layoutChallengeMission;
        this.layoutFollowingLounge = layoutFollowingLounge;
        this.layoutHotelNews = layoutHotelNews;
        this.mainLayout = mainLayout;
        this.swipeLayout = swipeLayout;
        this.topLayout = topLayout;
        this.tvNewsHeadTitle = tvNewsHeadTitle;
    }

    /**
     * Abstract here: storing the value and requesting a rebind are left to the subclass.
     */
    public abstract void setViewModel(KpopHotelHomeViewModel viewModel);

    public abstract void setHotelTitle(LiveData<String> hotelTitle);

    public abstract void setHotelSubtitle(LiveData<String> hotelSubtitle);

}
