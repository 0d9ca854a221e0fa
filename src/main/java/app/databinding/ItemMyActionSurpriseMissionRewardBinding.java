/*
 * Declares the typed handle for the surprise mission reward list item. It keeps the reward button
 * and the two text views from the layout, along with the current reward target and amount type
 * that a concrete binding reads when it binds. Callers get an instance through inflate and pass
 * data in through the abstract setters, and the concrete binding turns those values into view
 * updates.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.ItemClickAdapter;
import com.skt.jumpvr.adapter.SurpriseRewardAmtType;
import com.skt.jumpvr.model.action.RewardTarget;

public abstract class ItemMyActionSurpriseMissionRewardBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public final Button btnGetSurpriseReward;
    public final TextView tvMissionDesc;
    public final TextView tvMissionRewardAmt;
    /**
     * The setters write mTarget and mAmtType, and each binding pass reads them again, so only the
     * latest values are ever shown.
     */
    public RewardTarget mTarget;
    public SurpriseRewardAmtType mAmtType;

    public ItemMyActionSurpriseMissionRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnGetSurpriseReward, LinearLayoutCompat llRewardPoint, TextView tvMissionDesc,
        TextView tvMissionRewardAmt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetSurpriseReward = btnGetSurpriseReward;
        this.tvMissionDesc = tvMissionDesc;
        this.tvMissionRewardAmt = tvMissionRewardAmt;
    }

    public abstract void setTarget(RewardTarget target);

    public abstract void setAmtType(SurpriseRewardAmtType amtType);

    public abstract void setAdapter(ItemClickAdapter adapter);

    public static ItemMyActionSurpriseMissionRewardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The layout resource is fixed here, so every inflated instance binds the same item
        // layout.
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_my_action_surprise_mission_reward, root, attachToRoot, null);
    }
}
