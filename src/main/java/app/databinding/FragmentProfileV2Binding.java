/*
 * Holds the views of a profile screen layout, plus the variables that can be bound into it. The
 * constructor hands the binding component, root and local field count to ViewDataBinding. It then
 * keeps some of the passed views as final public fields under new names. Each variable has an
 * abstract setter for a subclass to implement, and a matching public field next to it. Views are
 * fixed once built, while the variable fields stay open to later assignment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.custom.CustomSwipeRefreshLayoutEx;
import com.skt.jumpvr.custom.CustomToolTip;
import com.skt.jumpvr.custom.ZplShadowLinearLayout;
import com.skt.jumpvr.fragment.ProfileFragmentV2;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.viewmodel.LoginViewModel;

public abstract class FragmentProfileV2Binding extends ViewDataBinding {
        public final AppBarLayout appBar;
        public final ConstraintLayout avatarLayout;
        public final ImageView backButton;
        public final ImageView modifyButton;
        public final ImageView settingButton;
        public final CustomToolTip noticeTooltip;
        public final LinearLayoutCompat otherReportContainer;
        public final LinearLayoutCompat shareLinkContainer;
        public final TabLayout tabLayout;
        public final ViewPager2 viewPager;
        public final ImageView otherReportButton;
        public final ConstraintLayout otherReportPanel;
        /**
         * Unlike the other fields, this holds a generated binding object rather than a view, so
         * the views inside it are reached through that binding.
         */
        public final ProfileBinding4 profileInfoView;
        public final CustomSwipeRefreshLayoutEx swipeRefresh;
        public final TextView userIdText;

        /**
         * Arguments are positional, so callers must pass views in exactly this order. Each stored
         * view gets a new name: btnBack becomes backButton, mainViewpager becomes viewPager and
         * textProfileUserId becomes userIdText.
         */
        public FragmentProfileV2Binding(Object _bindingComponent, View _root, int _localFieldCount
                , AppBarLayout appbar
                , ConstraintLayout avatarVideoLayout
                , ImageView btnBack
                , ImageView btnModify
                , ImageView btnSetting
                , ImageView imgReportTail
                , CustomToolTip ivNoticeTooltip
                , LinearLayoutCompat layoutOtherReport
                , ZplShadowLinearLayout layoutOtherSideMenu
                , LinearLayoutCompat layoutShareProfileLink
                , CoordinatorLayout mainLayout
                , TabLayout mainTabLayout
                , ViewPager2 mainViewpager
                , ImageView otherBtnReport
                , ConstraintLayout otherReportLayout
                , ProfileBinding4 profileInfo
                , CustomSwipeRefreshLayoutEx swipeContainer
                , TextView textProfileUserId
                , FrameLayout topLayout
        ) {
            // ViewDataBinding keeps the component, root and local field count. The view fields
            // after it are final and assigned only here, so they never change after construction.
            super(_bindingComponent, _root, _localFieldCount);
            this.appBar = appbar;
            this.avatarLayout = avatarVideoLayout;
            this.backButton = btnBack;
            this.modifyButton = btnModify;
            this.settingButton = btnSetting;
            this.noticeTooltip = ivNoticeTooltip;
            this.otherReportContainer = layoutOtherReport;
            this.shareLinkContainer = layoutShareProfileLink;
            this.tabLayout = mainTabLayout;
            this.viewPager = mainViewpager;
            this.otherReportButton = otherBtnReport;
            this.otherReportPanel = otherReportLayout;
            this.profileInfoView = profileInfo;
            this.swipeRefresh = swipeContainer;
            this.userIdText = textProfileUserId;
        }

        /**
         * The Boolean setters accept null as a third state apart from true and false. setLoading
         * takes a primitive, so it can only be true or false.
         */
        public abstract void setShowOtherReport(final Boolean showOtherReport);

        public abstract void setViewModel(final LoginViewModel viewModel);

        public abstract void setShowShareLink(final Boolean showShareLink);

        public abstract void setListener(final ProfileFragmentV2.Listener _listener);

        public abstract void setProfile(final Profile profile);

        public abstract void setShowTooltip(final Boolean showTooltip);

        public abstract void setLoading(final boolean loading);

        /**
         * These fields are public and non-final, so any code may replace them, and this class
         * itself never assigns them.
         */
        public Boolean showOtherReport;
        public LoginViewModel viewModel;
        public Boolean showShareLink;
        public ProfileFragmentV2.Listener listener;
        public Profile profile;
        public Boolean showTooltip;
        /** Set for a kpop account; on the own profile it opens the IfMe card. */
        public Boolean isKpop;
        public boolean loading;
    }
