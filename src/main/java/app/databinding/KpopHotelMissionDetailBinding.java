/*
 * Declares the binding for a mission detail bottom sheet. It keeps typed references to fifteen
 * views of the layout and two bindable variables, a mission detail record and a view model. A
 * generated subclass implements setMissionDetailInfo and setViewModel and turns their values into
 * view state during a binding pass. inflate is the entry point that returns the binding for the
 * inflated layout. Views that need work outside the bound data, such as the present list, are
 * reached through the public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.skt.jumpvr.model.dataset.response.kpop.FanMissionDetailInfo;
import com.skt.jumpvr.viewmodel.KpopHotelMissionDetailViewModel;

public abstract class KpopHotelMissionDetailBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set in a static initializer, so it is not a compile-time constant and other classes read it
     * at run time instead of inlining it.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final android.widget.TextView btnParticipate;
    @NonNull
    public final android.widget.ImageView ivGroupProfileThumbnail;
    @NonNull
    public final android.widget.ImageView ivGroupThumbnail;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutEventGuide;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    /**
     * No adapter or layout manager is assigned in this class; without both, a RecyclerView shows
     * no items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView presentList;
    @NonNull
    public final android.widget.TextView progressStatusName;
    @NonNull
    public final android.widget.TextView tvEventGuideDesc;
    @NonNull
    public final android.widget.TextView tvGroupName;
    @NonNull
    public final android.widget.TextView tvMissionDescription;
    @NonNull
    public final android.widget.TextView tvMissionTitle;
    @NonNull
    public final android.widget.TextView tvProgressDetail;
    @NonNull
    public final android.widget.TextView tvProgressDetailPercent;
    /**
     * A standard ProgressBar, so any progress written to it is clamped by the widget to its
     * configured range.
     */
    @NonNull
    public final android.widget.ProgressBar viewTaskProgress;
    /**
     * Both variables are nullable and start as null, so the bind logic sees null until the owner
     * calls the setters.
     */
    @Bindable
    public FanMissionDetailInfo mMissionDetailInfo;
    @Bindable
    public KpopHotelMissionDetailViewModel mViewModel;

    public KpopHotelMissionDetailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , android.widget.TextView btnParticipate, android.widget.ImageView ivGroupProfileThumbnail, android.widget.ImageView ivGroupThumbnail
            , android.widget.ImageView ivShare, androidx.constraintlayout.widget.ConstraintLayout layoutEventGuide, androidx.constraintlayout.widget.ConstraintLayout layoutJoin
            , androidx.constraintlayout.widget.ConstraintLayout layoutMissionInfo, androidx.constraintlayout.widget.ConstraintLayout layoutPresent, androidx.constraintlayout.widget.ConstraintLayout layoutProfile
            , androidx.constraintlayout.widget.ConstraintLayout layoutProgress, androidx.constraintlayout.widget.ConstraintLayout mainLayout, androidx.recyclerview.widget.RecyclerView presentList
            , android.widget.TextView progressStatusName, androidx.core.widget.NestedScrollView scrollview, android.widget.TextView tvDesc
            , android.widget.TextView tvEventGuideDesc, android.widget.TextView tvEventGuideTitle, android.widget.TextView tvGroupName
            , android.widget.TextView tvMissionDescription, android.widget.TextView tvMissionTitle, android.widget.TextView tvPresentTitle
            , android.widget.TextView tvProgressDetail, android.widget.TextView tvProgressDetailPercent, android.widget.ProgressBar viewTaskProgress
    ) {
        // Views arrive positionally, so the parameter order must stay in step with every caller;
        // fifteen of them are kept in fields.
        super(bindingComponent, root, localFieldCount);
        this.btnParticipate = btnParticipate;
        this.ivGroupProfileThumbnail = ivGroupProfileThumbnail;
        this.ivGroupThumbnail = ivGroupThumbnail;
        this.ivShare = ivShare;
        this.layoutEventGuide = layoutEventGuide;
        this.mainLayout = mainLayout;
        this.presentList = presentList;
        this.progressStatusName = progressStatusName;
        this.tvEventGuideDesc = tvEventGuideDesc;
        this.tvGroupName = tvGroupName;
        this.tvMissionDescription = tvMissionDescription;
        this.tvMissionTitle = tvMissionTitle;
        this.tvProgressDetail = tvProgressDetail;
        this.tvProgressDetailPercent = tvProgressDetailPercent;
        this.viewTaskProgress = viewTaskProgress;
    }

    public abstract void setMissionDetailInfo(@Nullable FanMissionDetailInfo MissionDetailInfo);

    public abstract void setViewModel(@Nullable KpopHotelMissionDetailViewModel ViewModel);

    /**
     * Inflates the bottom sheet layout resource with no binding component. attachToRoot follows
     * LayoutInflater rules: when true the view is added to root, otherwise root only supplies
     * layout parameters.
     */
    public static KpopHotelMissionDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.dialog_kpop_hotel_mission_detail_bottom, root, attachToRoot, null);
    }
}
