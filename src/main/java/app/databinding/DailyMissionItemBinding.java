/*
 * Declares the view references and variables for one daily-mission list row: a go button,
 * completion and dot icons, a coin icon with its value text, a description, a motion layout and a
 * task progress bar. The row's position, click callback and mission are held in fields, and their
 * setters are abstract, so a concrete subclass decides how setting them refreshes these views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.MyActionDailyMissionListAdapter;
import com.skt.jumpvr.custom.TaskProgressBar;
import com.skt.jumpvr.model.action.DailyMission;

abstract public class DailyMissionItemBinding extends ViewDataBinding {

    public final Button btnGo;
    public final ConstraintLayout clRoot;
    public final ImageView ivComplete;
    public final ImageView ivDot;
    public final ImageView ivIfCoin;
    public final LinearLayout llBtn;
    public final MotionLayout mlTask;
    public final TextView tvDesc;
    public final TextView tvIfCoinValue;
    public final TaskProgressBar viewTaskProgress;
    /**
     * Row state read by the concrete binding: the row index, the adapter's click callback, and the
     * mission that supplies the row's content.
     */
    public int mPosition;
    public MyActionDailyMissionListAdapter.OnClickCallback mCallback;
    public DailyMission mMission;

    /**
     * Stores the passed views in the final fields. Super keeps the binding component, root view
     * and local field count that ViewDataBinding uses for observing and rebinding.
     */
    public DailyMissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Button btnGo,
                                      ConstraintLayout clRoot, ImageView ivComplete, ImageView ivDot, ImageView ivIfCoin, LinearLayout llBtn, MotionLayout mlTask, TextView tvDesc, TextView tvIfCoinValue, View vSpace, TaskProgressBar viewTaskProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGo = btnGo;
        this.clRoot = clRoot;
        this.ivComplete = ivComplete;
        this.ivDot = ivDot;
        this.ivIfCoin = ivIfCoin;
        this.llBtn = llBtn;
        this.mlTask = mlTask;
        this.tvDesc = tvDesc;
        this.tvIfCoinValue = tvIfCoinValue;
        this.viewTaskProgress = viewTaskProgress;
    }

    public abstract void setCallback(MyActionDailyMissionListAdapter.OnClickCallback callback);

    public abstract void setMission(DailyMission mission);

    public abstract void setPosition(int position);

}
