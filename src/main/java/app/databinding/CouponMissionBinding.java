/*
 * Holds the views and variables of a coupon-mission list item for data binding. The constructor
 * stores the root layout, the image and the two text views it is handed, and the mission, callback
 * and position are the bound variables. Getters return those variables as last stored, while
 * setting them goes through abstract setters that the concrete binding implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.MissionCouponAdapter;
import com.skt.jumpvr.model.action.CouponMission;

public abstract class CouponMissionBinding extends ViewDataBinding {
  /**
   * Stored under this name although the matching constructor argument is clRoot.
   */
  public final ConstraintLayout rootLayout;

  public final ImageView ivCouponMission;

  public final TextView tvCouponDate;

  public final TextView tvCouponTittle;

  public CouponMission mCouponMission;

  public MissionCouponAdapter.MissionCallback mListener;

  /**
   * Holds 0 until setPosition stores a value.
   */
  public int mPosition;

  public CouponMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivCouponMission, TextView tvCouponDate,
      TextView tvCouponTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = clRoot;
    this.ivCouponMission = ivCouponMission;
    this.tvCouponDate = tvCouponDate;
    this.tvCouponTittle = tvCouponTittle;
  }

  public CouponMission getCouponMission() {
    return mCouponMission;
  }

  public MissionCouponAdapter.MissionCallback getListener() {
    return mListener;
  }

  public int getPosition() {
    return mPosition;
  }

  public abstract void setCouponMission(CouponMission couponMission);

  public abstract void setListener(MissionCouponAdapter.MissionCallback listener);

  public abstract void setPosition(int position);
}
