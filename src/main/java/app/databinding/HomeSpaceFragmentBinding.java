/*
 * Declares the view references and bindable variables for a home space screen. These cover a
 * swipe-refresh and scroll container, a loading overlay with a Lottie animation, menu icons,
 * direct-message count labels, five indexed tooltips with tails and a nested top bar binding. The
 * constructor only hands its views to final fields. Every setter is abstract, so a concrete
 * subclass decides how the variable values reach those views. The public variable fields are plain
 * mutable fields; nothing in this class writes them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.skt.jumpvr.custom.CustomSwipeRefreshLayoutEx;
import com.skt.jumpvr.custom.CustomToolTip;
import com.skt.jumpvr.custom.TooltipTextView;
import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.model.dataset.ProfileMy;
import com.skt.jumpvr.viewmodel.LoginViewModel;

public abstract class HomeSpaceFragmentBinding extends ViewDataBinding {

    public final ConstraintLayout avatarVideoLayout;
    public final CustomToolTip consAlarmTooltip;
    public final View coverClickView;
    public final CustomToolTip cttCoinTooltip;
    public final CustomToolTip cttSpaceTooltip;
    public final TextView enterMySpaceButton;
    public final ImageView imgDmListMenu;
    public final ImageView imgFriendListMenu;
    public final View imgMainSpaceDefault;
    public final ImageView imgMyRoomMenu;
    public final LinearLayout spaceContainer;
    /**
     * The loading overlay container and the Lottie animation inside it are kept as separate
     * references, so each can be shown or driven on its own.
     */
    public final RelativeLayout loadingView;
    public final LottieAnimationView loadingViewLottieAnimation;
    public final ImageView miniballImage;
    public final NestedScrollView nsvSpace;
    public final ConstraintLayout relName;
    public final CustomSwipeRefreshLayoutEx swipeLayout;
    /**
     * The five tooltip text views are indexed 0 to 4, and each is followed by the tail image that
     * belongs to the same index.
     */
    public final TooltipTextView tooltipIndex0;
    public final ImageView tooltipIndex0Tail;
    public final TooltipTextView tooltipIndex1;
    public final ImageView tooltipIndex1Tail;
    public final TooltipTextView tooltipIndex2;
    public final ImageView tooltipIndex2Tail;
    public final TooltipTextView tooltipIndex3;
    public final ImageView tooltipIndex3Tail;
    public final TooltipTextView tooltipIndex4;
    public final ImageView tooltipIndex4Tail;
    public final ConstraintLayout tooltipLayer;
    /**
     * This is a nested binding object, not a view, so the top bar's own views are reached through
     * its fields.
     */
    public final MainTopBarBinding topLayout;
    /**
     * These three labels are separate text views for the two direct-message counts and the maximum
     * count.
     */
    public final TextView tvDmListCount1;
    public final TextView tvDmListCount2;
    public final TextView tvDmListMaxCount;
    public final FrameLayout unitySubview;
    // variables
    public Long timestamp;
    public LoginViewModel viewModel;
    public HomeFragment.HomeSwipeListener listener;
    public ProfileMy profileMy;
    /**
     * Both text variables hold LiveData wrappers rather than strings, so a reader has to take the
     * current value from the wrapper, which may itself be null.
     */
    public LiveData<String> primaryText;
    /**
     * The primitive variables default to false and 0 until their setters run.
     */
    public boolean isLoading;
    public int count;
    public boolean isVisible;
    public CharSequence title;
    public LiveData<String> secondaryText;

    /**
     * Several parameters are accepted but not kept: mainLayout, the eight Guideline arguments and
     * tooltipGuideCreate. llSpaceContainer is stored under the name spaceContainer. Every other
     * view argument goes to the field of the same name.
     */
    public HomeSpaceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout avatarVideoLayout, CustomToolTip consAlarmTooltip, View coverClickView, CustomToolTip cttCoinTooltip, CustomToolTip cttSpaceTooltip, TextView enterMySpaceButton, ImageView imgDmListMenu, ImageView imgFriendListMenu, View imgMainSpaceDefault, ImageView imgMyRoomMenu, LinearLayout llSpaceContainer, RelativeLayout loadingView, LottieAnimationView loadingViewLottieAnimation, ConstraintLayout mainLayout, ImageView miniballImage, NestedScrollView nsvSpace, ConstraintLayout relName, CustomSwipeRefreshLayoutEx swipeLayout, Guideline tooltipGuide0, Guideline tooltipGuide1, Guideline tooltipGuide2, Guideline tooltipGuide3, Guideline tooltipGuide4, Guideline tooltipGuide5, Guideline tooltipGuideBegin, View tooltipGuideCreate, Guideline tooltipGuideEnd, TooltipTextView tooltipIndex0, ImageView tooltipIndex0Tail, TooltipTextView tooltipIndex1, ImageView tooltipIndex1Tail, TooltipTextView tooltipIndex2, ImageView tooltipIndex2Tail, TooltipTextView tooltipIndex3, ImageView tooltipIndex3Tail, TooltipTextView tooltipIndex4, ImageView tooltipIndex4Tail, ConstraintLayout tooltipLayer, MainTopBarBinding topLayout, TextView tvDmListCount1, TextView tvDmListCount2, TextView tvDmListMaxCount, FrameLayout unitySubview) {
        // _localFieldCount tells ViewDataBinding how many observable fields a subclass will track,
        // and the parent class sizes its listener bookkeeping from it.
        super(_bindingComponent, _root, _localFieldCount);

        this.avatarVideoLayout = avatarVideoLayout;
        this.consAlarmTooltip = consAlarmTooltip;
        this.coverClickView = coverClickView;
        this.cttCoinTooltip = cttCoinTooltip;
        this.cttSpaceTooltip = cttSpaceTooltip;
        this.enterMySpaceButton = enterMySpaceButton;
        this.imgDmListMenu = imgDmListMenu;
        this.imgFriendListMenu = imgFriendListMenu;
        this.imgMainSpaceDefault = imgMainSpaceDefault;
        this.imgMyRoomMenu = imgMyRoomMenu;
        this.spaceContainer = llSpaceContainer;
        this.loadingView = loadingView;
        this.loadingViewLottieAnimation = loadingViewLottieAnimation;
        this.miniballImage = miniballImage;
        this.nsvSpace = nsvSpace;
        this.relName = relName;
        this.swipeLayout = swipeLayout;
        this.tooltipIndex0 = tooltipIndex0;
        this.tooltipIndex0Tail = tooltipIndex0Tail;
        this.tooltipIndex1 = tooltipIndex1;
        this.tooltipIndex1Tail = tooltipIndex1Tail;
        this.tooltipIndex2 = tooltipIndex2;
        this.tooltipIndex2Tail = tooltipIndex2Tail;
        this.tooltipIndex3 = tooltipIndex3;
        this.tooltipIndex3Tail = tooltipIndex3Tail;
        this.tooltipIndex4 = tooltipIndex4;
        this.tooltipIndex4Tail = tooltipIndex4Tail;
        this.tooltipLayer = tooltipLayer;
        this.topLayout = topLayout;
        this.tvDmListCount1 = tvDmListCount1;
        this.tvDmListCount2 = tvDmListCount2;
        this.tvDmListMaxCount = tvDmListMaxCount;
        this.unitySubview = unitySubview;
    }

    /**
     * Timestamp is a boxed Long and is marked nullable, so implementations must handle a missing
     * value.
     */
    public abstract void setTimestamp(@Nullable Long Timestamp);

    public abstract void setViewModel(@Nullable LoginViewModel ViewModel);

    public abstract void setListener(@Nullable HomeFragment.HomeSwipeListener Listener);

    public abstract void setProfileMy(@Nullable ProfileMy ProfileMy);

    public abstract void setPrimaryText(@Nullable LiveData<String> PrimaryText);

    /**
     * The loading, count and visibility setters take primitives, so null never reaches them.
     */
    public abstract void setLoading(boolean Loading);

    public abstract void setCount(int Count);

    public abstract void setVisible(boolean Visible);

    public abstract void setTitle(@Nullable CharSequence Title);

    /**
     * No field in this class holds the secondary visibility value; only the setter declares it.
     */
    public abstract void setSecondaryVisible(boolean SecondaryVisible);

    /**
     * Like the primary text, this setter takes a LiveData that may be null.
     */
    public abstract void setSecondaryText(@Nullable LiveData<String> SecondaryText);

}
