/*
 * Declares the abstract binding for a top bar. Its constructor hands the binding component, root
 * view and local field count to ViewDataBinding and keeps nine of the views it receives as public
 * final fields that callers reach directly. Three abstract setters take the title text, the
 * subtitle text and the amount scale, and the m-prefixed fields hold values of those types.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;

public abstract class MainTopBarBinding extends ViewDataBinding {
  public final LottieAnimationView animAlarmMenu;

  public final ImageView imgAlarmMenu;

  public final ImageView imgScheduleMenu;

  public final ImageView imgSearchMenu;

  public final ImageView imgSettingMenu;

  public final View topLayoutBackground;

  public final TextView tvGoodsFreeAmount;

  public final TextView tvGoodsZemAmount;

  public final ConstraintLayout tvRetentionAmt;

  public LiveData<String> mTitleLiveData;

  /**
   * This is a primitive float, so it reads 0 until something assigns it, while the two LiveData
   * fields start as null.
   */
  public float mAmountScale;

  public LiveData<String> mSubtitleLiveData;

  /**
   * Arguments are matched by position, so swapping two of the ImageView arguments still compiles;
   * callers must keep this order.
   */
  public MainTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animAlarmMenu, ImageView imgAlarmMenu, ImageView imgScheduleMenu,
      ImageView imgSearchMenu, ImageView imgSettingMenu, ImageView ivGoodsFreeAmount,
      ImageView ivGoodsZemAmount, View topLayoutBackground, Space topLayoutEnd,
      TextView tvGoodsFreeAmount, TextView tvGoodsZemAmount, ConstraintLayout tvRetentionAmt,
      View vGoodsSep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animAlarmMenu = animAlarmMenu;
    this.imgAlarmMenu = imgAlarmMenu;
    this.imgScheduleMenu = imgScheduleMenu;
    this.imgSearchMenu = imgSearchMenu;
    this.imgSettingMenu = imgSettingMenu;
    this.topLayoutBackground = topLayoutBackground;
    this.tvGoodsFreeAmount = tvGoodsFreeAmount;
    this.tvGoodsZemAmount = tvGoodsZemAmount;
    this.tvRetentionAmt = tvRetentionAmt;
  }

  public abstract void setTitle(LiveData<String> titleLiveData);

  public abstract void setAmountScale(float amountScale);

  public abstract void setSubtitle(LiveData<String> subtitleLiveData);
}
