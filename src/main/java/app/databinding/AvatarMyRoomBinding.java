/*
 * Declares the binding contract for the avatar room screen. The constructor keeps thirteen view
 * references from the inflated layout. The @Bindable fields hold the values that a concrete
 * binding reads when it binds. The abstract setters are where that subclass stores new values and
 * schedules rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.custom.CustomToolTip;
import com.skt.jumpvr.fragment.AvatarMyRoomFragment;
import com.skt.jumpvr.util.NonSwipeViewPager;
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel;

public abstract class AvatarMyRoomBinding extends ViewDataBinding {
    public final ConstraintLayout blankUnity;
    public final ImageView btnBackArrow;
    public final ImageView btnCircleArrow;
    public final TextView btnSave;
    public final ImageView ivBtnBack;
    public final FrameLayout ivCustomWear;
    public final TextView retentionAmount;
    public final CustomToolTip studioTooltip;
    public final ConstraintLayout titleBar;
    public final TabLayout tlCloset;
    public final FrameLayout unitySubview;
    public final NonSwipeViewPager vpCloset;
    public final TextView zemAmount;

    @Bindable
    public AvatarMyRoomFragment.MyRoomEventListener zoomCallback;
    @Bindable
    public Boolean backEnabled;
    @Bindable
    public Boolean closetVisible;
    @Bindable
    public Boolean loading;
    @Bindable
    public Boolean titleVisible;
    @Bindable
    public Integer tabIndex;
    @Bindable
    public AvatarMyRoomFragment.ZoomMode zoomMode;
    @Bindable
    public Boolean unityReady;

    /**
     * localFieldCount tells ViewDataBinding how many observable slots to reserve. The view
     * arguments arrive already cast from the slots that mapBindings filled.
     */
    public AvatarMyRoomBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout blankUnity,
            ImageView btnBackArrow,
            ImageView btnCircleArrow,
            TextView btnSave,
            FrameLayout btnZoom,
            LinearLayout historyLayout,
            ImageView ivBtnBack,
            FrameLayout ivCustomWear,
            ConstraintLayout layoutCloset,
            TextView retentionAmount,
            CustomToolTip studioTooltip,
            ConstraintLayout titleBar,
            TabLayout tlCloset,
            FrameLayout unitySubview,
            NonSwipeViewPager vpCloset,
            TextView zemAmount) {
        super(bindingComponent, root, localFieldCount);
        this.blankUnity = blankUnity;
        this.btnBackArrow = btnBackArrow;
        this.btnCircleArrow = btnCircleArrow;
        this.btnSave = btnSave;
        this.ivBtnBack = ivBtnBack;
        this.ivCustomWear = ivCustomWear;
        this.retentionAmount = retentionAmount;
        this.studioTooltip = studioTooltip;
        this.titleBar = titleBar;
        this.tlCloset = tlCloset;
        this.unitySubview = unitySubview;
        this.vpCloset = vpCloset;
        this.zemAmount = zemAmount;
    }

    /**
     * Concrete subclasses implement these setters by storing the value, marking it dirty and
     * requesting a rebind.
     */
    public abstract void setBackEnabled(@Nullable Boolean backEnabled);
    public abstract void setClosetVisible(@Nullable Boolean closetVisible);
    public abstract void setLoading(@Nullable Boolean loading);
    public abstract void setTabIndex(@Nullable Integer tabIndex);
    public abstract void setTitleVisible(@Nullable Boolean titleVisible);
    public abstract void setUnityReady(@Nullable Boolean unityReady);
    public abstract void setViewModel(@Nullable AvatarMyRoomViewModel avatarMyRoomViewModel);
    public abstract void setZoomCallback(@Nullable AvatarMyRoomFragment.MyRoomEventListener listener);
    public abstract void setZoomMode(@Nullable AvatarMyRoomFragment.ZoomMode zoomMode);
}
