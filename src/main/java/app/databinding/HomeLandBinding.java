/*
 * Declares an abstract home-screen binding that holds final references to the app bar, avatar
 * video layout, alarm tooltip, view pager, swipe layout and three included bindings. It also
 * declares variable fields and abstract setters that a subclass must implement. The constructor
 * only stores the views; all binding behaviour lives in the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.skt.jumpvr.custom.CustomAppBarLayout;
import com.skt.jumpvr.custom.CustomSwipeRefreshLayoutEx;
import com.skt.jumpvr.custom.CustomToolTip;
import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.model.dataset.LandLang;
import com.skt.jumpvr.viewmodel.LoginViewModel;
import com.skt.jumpvr.viewmodel.MainViewModel;

public abstract class HomeLandBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    /**
     * This abstract class declares these variable fields but never assigns them; only a subclass's
     * setter implementations can fill them.
     */
    public LandLang strings;
    public boolean isAppbarExpanded;
    public boolean isFlexVideoLoading;
    public boolean isLoading;
    public boolean isSelectedLangTextRTL;
    public HomeFragment.HomeCallback callback;
    public LiveData<String> subtitle;
    public LiveData<String> title;
    public final CustomAppBarLayout appBarLayout;
    public final ConstraintLayout avatarVideoLayout;
    public final CustomToolTip alarmTooltip;
    public final IncludeLandOneBinding includeLandOne;
    public final HomeLanguageBinding includeLandTwo;
    public final ViewPager2 mainViewPager;
    public final CustomSwipeRefreshLayoutEx swipeLayout;
    public final MainTopBarBinding topLayout;

    /**
     * Copies the exposed views into final fields. localFieldCount goes to ViewDataBinding, which
     * sizes its table of observable fields from it.
     */
    public HomeLandBinding(Object bindingComponent, View root, int localFieldCount, TextView allLandTitle, CustomAppBarLayout appbar, ConstraintLayout avatarVideoLayout, CustomToolTip consAlarmTooltip, IncludeLandOneBinding includeLand1, HomeLanguageBinding includeLand2, CoordinatorLayout mainLayout, ViewPager2 mainViewpager, CustomSwipeRefreshLayoutEx swipeLayout, MainTopBarBinding topLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appbar;
        this.avatarVideoLayout = avatarVideoLayout;
        this.alarmTooltip = consAlarmTooltip;
        this.includeLandOne = includeLand1;
        this.includeLandTwo = includeLand2;
        this.mainViewPager = mainViewpager;
        this.swipeLayout = swipeLayout;
        this.topLayout = topLayout;
    }

    /**
     * Each setter is abstract, so the field it fills and the views it updates are decided by the
     * subclass. Parameter names can differ from the method name, as setLoading takes
     * IsFlexVideoLoading and setTooltipShown takes IsSelectedLangTextRTL, so check the
     * implementation before relying on either.
     */
    public abstract void setAppBarExpanded(boolean IsAppbarExpanded);

    public abstract void setListener(HomeFragment.HomeCallback Callback);

    public abstract void setLoading(boolean IsFlexVideoLoading);

    public abstract void setStrings(LandLang Strings);

    public abstract void setRefreshing(boolean IsLoading);

    public abstract void setState(MainViewModel ViewModel);

    public abstract void setSubtitle(LiveData<String> Viewmodel);

    public abstract void setTitle(LiveData<String> Viewmodel);

    public abstract void setTooltipShown(boolean IsSelectedLangTextRTL);

    public abstract void setViewModel(LoginViewModel ViewModel);
}
