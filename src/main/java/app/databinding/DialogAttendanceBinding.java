/*
 * Declares the data-binding base for the attendance dialog, exposing its containers, close icon,
 * two lists, amount and title texts and a Lottie animation view as final fields that the
 * constructor fills once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogAttendanceBinding
  extends ViewDataBinding
{
  /**
   * A compile-time constant of 0 carried alongside the view fields.
   */
  public static final int DEFAULT_VALUE = 0;
  public final ConstraintLayout clAttend;
  public final ConstraintLayout clRoot;
  public final ImageView ivClose;
  /**
   * Two separate RecyclerViews, one for the attendance entries and one for the info text, each
   * needing its own adapter.
   */
  public final RecyclerView rvAttendance;
  public final RecyclerView rvAttendanceInfoText;
  public final TextView tvAttendDay;
  public final TextView tvGoodsFreeAmount;
  public final TextView tvGoodsZemAmount;
  /**
   * Typed as a ConstraintLayout, not a TextView, so text cannot be set on it directly.
   */
  public final ConstraintLayout tvRetentionAmt;
  public final TextView tvTitle1;
  public final TextView tvTitle2;
  public final TextView tvTitle3;
  public final LottieAnimationView viewLottie;
  
  /**
   * Receives three more views than it stores: ivGoodsFreeAmount, ivGoodsZemAmount and vGoodsSep
   * are accepted but not kept as fields. Every other view argument is copied into the field of the
   * same name.
   */
  public DialogAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAttend, ConstraintLayout clRoot, ImageView ivClose, ImageView ivGoodsFreeAmount, ImageView ivGoodsZemAmount, RecyclerView rvAttendance, RecyclerView rvAttendanceInfoText, TextView tvAttendDay, TextView tvGoodsFreeAmount, TextView tvGoodsZemAmount, ConstraintLayout tvRetentionAmt, TextView tvTitle1, TextView tvTitle2, TextView tvTitle3, View vGoodsSep, LottieAnimationView viewLottie)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAttend = clAttend;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.rvAttendance = rvAttendance;
    this.rvAttendanceInfoText = rvAttendanceInfoText;
    this.tvAttendDay = tvAttendDay;
    this.tvGoodsFreeAmount = tvGoodsFreeAmount;
    this.tvGoodsZemAmount = tvGoodsZemAmount;
    this.tvRetentionAmt = tvRetentionAmt;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.viewLottie = viewLottie;
  }
}
