/*
 * Abstract binding for a surprise mission section. It keeps references to a title tip button, a
 * RecyclerView of missions and a no-reward-case group (layout, image and text). It also exposes
 * two @Bindable values, a SurpriseRewardCompleteCase and a MyActionSurpriseAdapter, whose setters
 * a concrete subclass implements. The static inflate method builds an instance from the
 * item_my_action_surprise_mission layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.adapter.MyActionSurpriseAdapter;
import com.skt.jumpvr.adapter.SurpriseRewardCompleteCase;

public abstract class SurpriseMissionBinding extends ViewDataBinding {
    
    @Bindable
    public SurpriseRewardCompleteCase rewardCase;

    @Bindable
    public MyActionSurpriseAdapter missionAdapter;

    public final ImageButton ibTitleTip;
    public final ImageView imgNoRewardCase;
    public final LinearLayout llNoRewardCase;
    public final RecyclerView rvSurpriseMission;
    public final TextView tvNoRewardCase;

    public abstract void setRewardCase(@Nullable SurpriseRewardCompleteCase RewardCase);

    public abstract void setMissionAdapter(@Nullable MyActionSurpriseAdapter Adapter);

    
    /**
     * Arguments follow the layout's view order; localFieldCount is passed to ViewDataBinding to
     * size its observed-field listener slots.
     */
    public SurpriseMissionBinding(Object _bindingComponent, View root, int localFieldCount,
                                    ConstraintLayout clTitle,
                                    ImageButton ibTitleTip,
                                    ImageView imgNoRewardCase,
                                     LinearLayout llNoRewardCase, RecyclerView rvSurpriseMission,
                                    TextView tvNoRewardCase, TextView tvTitle) {
        super(_bindingComponent, root, localFieldCount);
        this.ibTitleTip = ibTitleTip;
        this.imgNoRewardCase = imgNoRewardCase;
        this.llNoRewardCase = llNoRewardCase;
        this.rvSurpriseMission = rvSurpriseMission;
        this.tvNoRewardCase = tvNoRewardCase;
    }

    public static final int DEFAULT_FLAGS = 0;

    /**
     * The null last argument supplies no DataBindingComponent. With attachToRoot true the item is
     * added to root; otherwise root only supplies layout parameters.
     */
    public static SurpriseMissionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_my_action_surprise_mission, root, attachToRoot, null);
    }
}
