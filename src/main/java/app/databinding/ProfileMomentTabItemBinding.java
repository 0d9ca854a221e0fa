/*
 * Holds the moment screen's views as final public fields and declares the setters that a concrete
 * binding must implement. The constructor receives 37 layout views in slot order and keeps 24 of
 * them. Values arrive later through the setters, and the getters read the same m-fields back. A
 * getter therefore returns false, 0 or null until the subclass has stored a value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.skt.jumpvr.model.dataset.response.moment.Moment;
import com.skt.jumpvr.viewmodel.MomentFragmentViewModel;

/**
 * Binding for the moment screen. Counts, flags and the Moment are plain fields, pushed in through
 * the abstract setters rather than observed.
 */
public abstract class ProfileMomentTabItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addPlusImgHotMeetup;

    public final ImageView addPlusImgReserveMeetup;

    public final ImageView bgMomentHeader;
    @NonNull
    public final ImageView btnGuideLastHotRoom;
    @NonNull
    public final ImageView btnGuideReserveRoom;
    @NonNull
    public final ImageView btnSettingLastPopularRoom;
    @NonNull
    public final ImageView btnSettingReserveMeetup;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageButton contentShowSwitch;
    @NonNull
    public final ImageView imgMomentEdit;
    @NonNull
    public final TextView lastPopularMeetupCount;
    @NonNull
    public final TextView lastPopularMeetupTitle;
    /**
     * The RecyclerViews are only held here; no adapter or layout manager is set in this class.
     */
    @NonNull
    public final RecyclerView lastPopularRoomList;
    @NonNull
    public final RelativeLayout layoutGuideMakeMeetup;
    @NonNull
    public final RelativeLayout layoutGuideMakeMeetup2;
    @NonNull
    public final RelativeLayout layoutGuideMakeMeetup3;
    @NonNull
    public final RelativeLayout layoutGuideNoMeetup;
    @NonNull
    public final LottieAnimationView momentLikeView;
    @NonNull
    public final EmojiTextView momentName;
    @NonNull
    public final ConstraintLayout momentSummaryArea;
    @NonNull
    public final TextView momentUserCount;
    @NonNull
    public final RecyclerView openPlannedMeetupList;
    @NonNull
    public final TextView openingMeetupCount;
    @NonNull
    public final TextView openingMeetupTitle;
    /**
     * mSelectedTab and mViewModel have no abstract setter here. Only the listed setters are part
     * of this contract.
     */
    public int mSelectedTab;
    /**
     * Counts are primitive ints, so an unset count reads as 0 and cannot be told apart from a real
     * zero.
     */
    public boolean mHasLastPopularMeetup;
    public boolean mHasReserveMeetup;
    public int mLastPopularCount;
    public boolean mHasOpenMeetup;
    public Moment mMoment;
    public int mOpenMeetupCount;
    public int mReserveMeetupCount;
    /**
     * mIsLiked, like mSelectedTab, has no getter below, so it is read only through the field.
     */
    public boolean mIsLiked;
    public int mLikeCount;
    public boolean mIsMomentOpen;
    public MomentFragmentViewModel mViewModel;

    /**
     * The parameters follow layout order, and many views, such as the guide images and the
     * title texts, are not kept. The argument position matters, not the name. momentSummayArea is
     * stored in momentSummaryArea.
     */
    public ProfileMomentTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView addPlusImgHotMeetup, ImageView addPlusImgReserveMeetup, ImageView bgMomentHeader
            , ImageView btnGuideLastHotRoom, ImageView btnGuideReserveRoom, ImageView btnSettingLastPopularRoom
            , ImageView btnSettingReserveMeetup, LinearLayout contentLayout, ImageButton contentShowSwitch
            , ImageView imgMomentEdit, ImageView imgNoMeetup, TextView lastPopularMeetupCount
            , TextView lastPopularMeetupTitle, RecyclerView lastPopularRoomList, RelativeLayout layoutGuideMakeMeetup
            , RelativeLayout layoutGuideMakeMeetup2, RelativeLayout layoutGuideMakeMeetup3, RelativeLayout layoutGuideNoMeetup
            , LinearLayout momentItemLayout, LottieAnimationView momentLikeView, EmojiTextView momentName
            , LinearLayout momentSummaryTitle, ConstraintLayout momentSummayArea, TextView momentUserCount
            , RecyclerView openPlannedMeetupList, TextView openingMeetupCount, TextView openingMeetupTitle
            , TextView subtitleGuideMakeMeetup, TextView subtitleGuideMakeMeetup2, TextView subtitleGuideMakeMeetup3
            , ConstraintLayout titleArea, TextView titleGuideMakeMeetup, TextView titleGuideMakeMeetup2
            , TextView titleGuideMakeMeetup3, ConstraintLayout titleLayout, TextView txtTitleLastHotMeetup
            , TextView txtTitleReserveMeetup
    ) {
        // _localFieldCount is passed straight to ViewDataBinding, which sizes the subclass's
        // observable field slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.addPlusImgHotMeetup = addPlusImgHotMeetup;
        this.addPlusImgReserveMeetup = addPlusImgReserveMeetup;
        this.bgMomentHeader = bgMomentHeader;
        this.btnGuideLastHotRoom = btnGuideLastHotRoom;
        this.btnGuideReserveRoom = btnGuideReserveRoom;
        this.btnSettingLastPopularRoom = btnSettingLastPopularRoom;
        this.btnSettingReserveMeetup = btnSettingReserveMeetup;
        // The view fields are final, so the views are fixed at construction and cannot be replaced
        // later.
        this.contentLayout = contentLayout;
        this.contentShowSwitch = contentShowSwitch;
        this.imgMomentEdit = imgMomentEdit;
        this.lastPopularMeetupCount = lastPopularMeetupCount;
        this.lastPopularMeetupTitle = lastPopularMeetupTitle;
        this.lastPopularRoomList = lastPopularRoomList;
        this.layoutGuideMakeMeetup = layoutGuideMakeMeetup;
        this.layoutGuideMakeMeetup2 = layoutGuideMakeMeetup2;
        this.layoutGuideMakeMeetup3 = layoutGuideMakeMeetup3;
        this.layoutGuideNoMeetup = layoutGuideNoMeetup;
        this.momentLikeView = momentLikeView;
        this.momentName = momentName;
        this.momentSummaryArea = momentSummayArea;
        this.momentUserCount = momentUserCount;
        this.openPlannedMeetupList = openPlannedMeetupList;
        this.openingMeetupCount = openingMeetupCount;
        this.openingMeetupTitle = openingMeetupTitle;
    }

    /**
     * Each setter should store its value in the matching m-field. For example, setMomentOpen
     * writes mIsMomentOpen.
     */
    public abstract void setHasLastPopularMeetup(boolean hasLastPopularMeetup);

    public abstract void setHasReserveMeetup(boolean hasReserveMeetup);

    public abstract void setIsLiked(boolean isLiked);

    public abstract void setHasOpenMeetup(boolean hasOpenMeetup);

    public abstract void setLastPopularCount(int lastPopularCount);

    public abstract void setOpenMeetupCount(int openMeetupCount);

    public abstract void setMomentOpen(boolean momentOpen);

    /**
     * The only setter marked nullable. If the subclass stores a null Moment, getMoment returns
     * null.
     */
    public abstract void setMoment(@Nullable Moment moment);

    public abstract void setLikeCount(int likeCount);

    public abstract void setReserveMeetupCount(int reserveMeetupCount);

    /**
     * Each getter returns its field directly, without reading a view or triggering a rebind.
     */
    public boolean getHasLastPopularMeetup() { return mHasLastPopularMeetup; }
    public boolean getHasReserveMeetup() { return mHasReserveMeetup; }
    public boolean getHasOpenMeetup() { return mHasOpenMeetup; }
    public int getLastPopularCount() { return mLastPopularCount; }
    public int getOpenMeetupCount() { return mOpenMeetupCount; }
    public boolean getMomentOpen() { return mIsMomentOpen; }
    public Moment getMoment() { return mMoment; }
    public int getLikeCount() { return mLikeCount; }
    public int getReserveMeetupCount() { return mReserveMeetupCount; }
}
