/*
 * Abstract binding for the point shop screen. It holds the point balance texts, three charge and
 * detail lists, the gem exchange, event, mission and NFT controls and the nested title bar
 * binding. It also stores a click listener, six visibility booleans, the shop main data and the
 * view model. Subclasses implement the setters, and no getters or update logic are defined here.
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

import com.skt.jumpvr.activity.PointShopActivity;
import com.skt.jumpvr.model.dataset.reponse.pointshop.PointShopMain;
import com.skt.jumpvr.viewmodel.PointShopViewModel;

public abstract class PointShopBinding extends ViewDataBinding {
  public final TextView btnChargeStone;

  public final Button btnExchangeGem;

  public final TextView btnMissionEvent;

  public final ImageView btnNftInventory;

  public final ConstraintLayout layoutEventCharge;

  public final ConstraintLayout layoutMissionEvent;

  /**
   * Three separate lists: charge points, charge stones and the stone charge detail list; each
   * needs its own adapter and layout manager before it shows items.
   */
  public final RecyclerView lvChargePoint;

  public final RecyclerView lvChargeStone;

  public final RecyclerView lvStoneChargeDetailList;

  public final TextView myPointTitle;

  /**
   * Nested binding of the included title bar, so its views are reached through this object.
   */
  public final TitleBarBinding titleLayout;

  public final TextView tvChargeTitleGem;

  public final TextView tvFreePointValue;

  public final TextView tvPaidPointValue;

  public final TextView tvPointshopEventTitle;

  public final TextView tvPointshopMissionEventTitle;

  public final TextView tvProceedsAmount;

  /**
   * Held for subclasses; no getter exists here.
   */
  public PointShopActivity.ViewClickListener mListener;

  /**
   * All six visibility flags are primitive booleans, so each reads false until its setter assigns
   * it.
   */
  public boolean mChargeGemVisible;

  public boolean mChargeStoneVisible;

  public boolean mMissionEventVisible;

  public boolean mNftVisible;

  public boolean mEventVisible;

  public boolean mProceedVisible;

  /**
   * Both objects start as null; anything reading them before their setters run must handle that.
   */
  public PointShopMain mPointShop;

  public PointShopViewModel mPointShopViewModel;

  /**
   * Only the views assigned below become fields; the rest, such as the point icons and title
   * texts, stay reachable only through the root view.
   */
  public PointShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChargeStone, Button btnExchangeGem, TextView btnMissionEvent,
      ImageView btnNftInventory, LinearLayout contentLayout, ImageView ivFreePoint,
      ImageView ivNftWallet, ImageView ivPaidPoint, ImageView ivProceedPaidPoint,
      ConstraintLayout layoutChargeGem, ConstraintLayout layoutEventCharge,
      ConstraintLayout layoutMissionEvent, ConstraintLayout layoutPointShopMyPointDetail,
      RecyclerView lvChargePoint, RecyclerView lvChargeStone,
      RecyclerView lvStoneChargeDetailList, TextView myPointTitle, TitleBarBinding titleLayout,
      TextView tvChargeTitleGem, TextView tvChargeTitleStone, TextView tvFreePointTitle,
      TextView tvFreePointValue, TextView tvNftInventory, TextView tvPaidPointTitle,
      TextView tvPaidPointValue, TextView tvPointshopEventSubtitle,
      TextView tvPointshopEventTitle, TextView tvPointshopMissionEventSubtitle,
      TextView tvPointshopMissionEventTitle, TextView tvProceedsAmount,
      TextView tvProceedsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChargeStone = btnChargeStone;
    this.btnExchangeGem = btnExchangeGem;
    this.btnMissionEvent = btnMissionEvent;
    this.btnNftInventory = btnNftInventory;
    this.layoutEventCharge = layoutEventCharge;
    this.layoutMissionEvent = layoutMissionEvent;
    this.lvChargePoint = lvChargePoint;
    this.lvChargeStone = lvChargeStone;
    this.lvStoneChargeDetailList = lvStoneChargeDetailList;
    this.myPointTitle = myPointTitle;
    this.titleLayout = titleLayout;
    this.tvChargeTitleGem = tvChargeTitleGem;
    this.tvFreePointValue = tvFreePointValue;
    this.tvPaidPointValue = tvPaidPointValue;
    this.tvPointshopEventTitle = tvPointshopEventTitle;
    this.tvPointshopMissionEventTitle = tvPointshopMissionEventTitle;
    this.tvProceedsAmount = tvProceedsAmount;
  }

  /**
   * Abstract; the implementation decides whether setting the listener marks views dirty and
   * requests a rebind.
   */
  public abstract void setListener(PointShopActivity.ViewClickListener listener);

  public abstract void setChargeGemVisible(boolean chargeGemVisible);

  public abstract void setChargeStoneVisible(boolean chargeStoneVisible);

  public abstract void setMissionEventVisible(boolean missionEventVisible);

  public abstract void setNftVisible(boolean nftVisible);

  public abstract void setEventVisible(boolean eventVisible);

  public abstract void setProceedVisible(boolean proceedVisible);

  public abstract void setPointShop(PointShopMain pointShop);

  public abstract void setPointShopViewModel(PointShopViewModel pointShopViewModel);
}
