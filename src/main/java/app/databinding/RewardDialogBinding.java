/*
 * Declares the abstract binding for the reward animation dialog, keeping the complete button, the
 * Lottie animation and the two amount texts. The amount data and the dialog callback are bound
 * variables whose setters a generated subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.skt.jumpvr.dialog.RewardAnimationDialog;
import com.skt.jumpvr.model.action.AmtInfo;

public abstract class RewardDialogBinding extends ViewDataBinding {

    public final Button rewardButton;
    public final LottieAnimationView rewardAnimation;
    public final TextView retentionAmountText;
    public final TextView rewardAmountText;
    /**
     * Bound variable holding the amounts shown in the text views; set through setAmtInfo.
     */
    public com.skt.jumpvr.model.action.AmtInfo amtInfo;
    /**
     * Bound variable for the owning dialog; set through setDialogCallback.
     */
    public com.skt.jumpvr.dialog.RewardAnimationDialog dialogCallback;


    public abstract void setAmtInfo(AmtInfo value);
    public abstract void setDialogCallback(RewardAnimationDialog value);


    /**
     * Receives six views but keeps four as fields; the retention image and the reward layout
     * arguments are passed over and not stored.
     */
    public RewardDialogBinding(Object bindingComponent, View root, int localFieldCount, Button btnRewardComplete, ImageView ivRetentionAmt, LottieAnimationView lottieRewardAnimation, ConstraintLayout mlReward, TextView tvRetentionAmt, TextView tvRewardAmt) {

        super(bindingComponent, root, localFieldCount);

        this.rewardButton = btnRewardComplete;
        this.rewardAnimation = lottieRewardAnimation;
        this.retentionAmountText = tvRetentionAmt;
        this.rewardAmountText = tvRewardAmt;
    }

    public static final int defaultValue = 0;
}
