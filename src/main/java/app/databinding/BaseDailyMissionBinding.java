/*
 * Abstract data-binding class for the daily mission layout. Its inflate method builds the concrete
 * binding from that layout, and the constructor keeps some of the layout's views as public final
 * fields. The three abstract setters feed the listener, the current set info and the total reward
 * into the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.adapter.CountDownHolder;
import com.skt.jumpvr.model.action.CurrentSetInfo;
import com.skt.jumpvr.model.action.DailyTotalRewardInfo;

public abstract class BaseDailyMissionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public CurrentSetInfo currentSetInfo;
    public CountDownHolder.MissionActionListener listener;
    public final Button btnReward;
    public final ConstraintLayout clDailyMissionComplete;
    public final ImageView ivDailyMissionTip;
    public final RecyclerView rvDailyMission;
    public final TextView tvDailyCompleteDesc2;
    public final TextView tvLeftMinute;
    public final TextView tvTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The constructor receives every view of the layout in order but stores only seven of them as
     * fields; the other view arguments are not kept.
     */
    public BaseDailyMissionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnReward,
            ConstraintLayout clDailyMissionComplete, ConstraintLayout clMissions, ImageView ivClock,
            ImageView ivDailyComplete, ImageView ivDailyMissionTip, LinearLayout llBtnReward,
            RecyclerView rvDailyMission, TextView tvDailyCompleteDesc, TextView tvDailyCompleteDesc2,
            TextView tvDailyCompleteTitle, TextView tvEveryChallenge, TextView tvLeftMinute, TextView tvLeftTimeTitle,
            TextView tvTitle) {
        // The super call passes the binding component, the root view and the count of observable
        // local fields, which the base class uses to track observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReward = btnReward;
        this.clDailyMissionComplete = clDailyMissionComplete;
        this.ivDailyMissionTip = ivDailyMissionTip;
        this.rvDailyMission = rvDailyMission;
        this.tvDailyCompleteDesc2 = tvDailyCompleteDesc2;
        this.tvLeftMinute = tvLeftMinute;
        this.tvTitle = tvTitle;
    }

    public abstract void setListener(CountDownHolder.MissionActionListener listener);

    public abstract void setCurrentSetInfo(CurrentSetInfo currentSetInfo);

    public abstract void setTotalReward(DailyTotalRewardInfo totalReward);

    /**
     * Inflates the daily mission layout through ViewDataBinding.inflateInternal with a null
     * binding component; attachToRoot decides whether the inflated view is added to root.
     */
    public static BaseDailyMissionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.layout_my_action_daily_mission, root, attachToRoot, null);
    }
}
