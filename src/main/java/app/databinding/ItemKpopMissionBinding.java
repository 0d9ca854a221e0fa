/*
 * Abstract base for a mission row. The constructor receives sixteen views and keeps eleven of them
 * as final fields. Three variables (the FanMission, an Integer progress value and the view model)
 * can be read through getters, but their setters are abstract, so a subclass decides how they
 * reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.response.kpop.FanMission;
import com.skt.jumpvr.viewmodel.KpopHotelHomeViewModel;

public abstract class ItemKpopMissionBinding extends ViewDataBinding {

    public final Button btnGo;
    public final TextView btnListMore;
    public final ConstraintLayout clRoot;
    public final ImageView ivListMore;
    public final ImageView ivMissionIcon;
    public final TextView missionAwardName;
    public final TextView missionName;
    public final TextView progressStatusName;
    public final TextView tvProgressDetail;
    public final TextView tvProgressDetailPercent;
    public final ProgressBar viewTaskProgress;
    /**
     * These start as null, and the getters return the fields exactly as they stand, with no
     * default.
     */
    public FanMission mFanMission;
    public Integer mProgressValue;
    public KpopHotelHomeViewModel mViewModel;

    /**
     * ivProgressTarget, the three layoutMissionInfo layouts and vSpace are accepted but not
     * stored, so they cannot be reached through this type.
     */
    public ItemKpopMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button btnGo, TextView btnListMore, ConstraintLayout clRoot,
                                     ImageView ivListMore, ImageView ivMissionIcon,
                                     ImageView ivProgressTarget,
                                     ConstraintLayout layoutMissionInfoProgress,
                                     ConstraintLayout layoutMissionInfoProgressStatus,
                                     ConstraintLayout layoutMissionInfoTitle,
                                     TextView missionAwardName, TextView missionName,
                                     TextView progressStatusName, TextView tvProgressDetail,
                                     TextView tvProgressDetailPercent, View vSpace,
                                     ProgressBar viewTaskProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGo = btnGo;
        this.btnListMore = btnListMore;
        this.clRoot = clRoot;
        this.ivListMore = ivListMore;
        this.ivMissionIcon = ivMissionIcon;
        this.missionAwardName = missionAwardName;
        this.missionName = missionName;
        this.progressStatusName = progressStatusName;
        this.tvProgressDetail = tvProgressDetail;
        this.tvProgressDetailPercent = tvProgressDetailPercent;
        this.viewTaskProgress = viewTaskProgress;
    }

    public FanMission getFanMission() {
        return mFanMission;
    }

    public Integer getProgressValue() {
        // The value is a boxed Integer that may be null, so a caller must check it before
        // unboxing.
        return mProgressValue;
    }

    public KpopHotelHomeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setFanMission(FanMission fanMission);

    public abstract void setProgressValue(Integer progressValue);

    public abstract void setViewModel(KpopHotelHomeViewModel viewModel);
}
