/*
 * Holds the coupon-mission screen's views as final fields for the binding implementation to fill,
 * plus an abstract setter for a mission count. The title bar comes as its own nested binding
 * object rather than as a plain view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCouponMissionBinding extends ViewDataBinding {

    public final ConstraintLayout clCouponMission;
    public final ConstraintLayout clRoot;
    public final TitleBarBinding titleLayout;

    public final RecyclerView rvCouponList;

    /**
     * Arguments arrive in a different order from the fields: clCouponMission, clRoot,
     * rvCouponList, then titleLayout, and callers must pass them in this order.
     */
    public ActivityCouponMissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clCouponMission
        , ConstraintLayout clRoot
        , RecyclerView rvCouponList
        , TitleBarBinding titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCouponMission = clCouponMission;
        this.rvCouponList = rvCouponList;
        this.titleLayout = titleLayout;
        this.clRoot = clRoot;
    }


    public abstract void setMissionCount(int item);

}
