/*
 * Holds the views of a donation ranking summary that has both a three-place and a two-place
 * layout, plus four bindable variables: three ranking entries and an action listener. Callers
 * supply the rankings and the listener through the abstract setters, which a concrete subclass
 * must implement, and the getters read the stored fields back. Profile, follow-button and amount
 * views are kept per rank, and the copies in the two-place layout carry a Two suffix.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.MeetupRoomDonationSummaryFragment;
import com.skt.jumpvr.model.donation.DonateRanking;

public abstract class DonationSummaryBinding extends ViewDataBinding {
  /**
   * Root of the three-place variant; the two-place variant has its own root below, so both layouts
   * are reachable from one binding.
   */
  @NonNull
  public final ConstraintLayout clDonationSummaryThreeLayout;

  @NonNull
  public final ConstraintLayout clDonationSummaryTwoLayout;

  @NonNull
  public final ImageView ivFirstRankingProfile;

  /**
   * Views with the Two suffix belong to the two-place layout and mirror the unsuffixed first-rank
   * and second-rank views.
   */
  @NonNull
  public final ImageView ivFirstRankingProfileTwo;

  @NonNull
  public final ImageView ivSecondRankingProfile;

  @NonNull
  public final ImageView ivSecondRankingProfileTwo;

  /**
   * Only the three-place layout has a third rank, so none of the third-rank views has a Two copy.
   */
  @NonNull
  public final ImageView ivThirdRankingProfile;

  @NonNull
  public final LinearLayout llFirstFollowBtn;

  @NonNull
  public final LinearLayout llFirstFollowBtnTwo;

  @NonNull
  public final LinearLayout llSecondFollowBtn;

  @NonNull
  public final LinearLayout llSecondFollowBtnTwo;

  @NonNull
  public final LinearLayout llSecondRankingAmount;

  @NonNull
  public final LinearLayout llSecondRankingAmountTwo;

  @NonNull
  public final LinearLayout llThirdFollowBtn;

  @NonNull
  public final LinearLayout llThirdRankingAmount;

  @NonNull
  public final TextView tvDonationSummaryTotal;

  @NonNull
  public final TextView tvFirstRankingAmount;

  @NonNull
  public final TextView tvFirstRankingAmountTwo;

  @NonNull
  public final TextView tvHomeBtn;

  @NonNull
  public final TextView tvSecondRankingAmount;

  @NonNull
  public final TextView tvSecondRankingAmountTwo;

  @NonNull
  public final TextView tvThirdRankingAmount;

  /**
   * The bindable variables are public and are meant to be written by the setters' implementation;
   * each may be null, because every setter accepts null.
   */
  @Bindable
  public DonateRanking mTopDonation;

  @Bindable
  public DonateRanking mSecondDonation;

  @Bindable
  public DonateRanking mThirdDonation;

  /**
   * Typed as the fragment's nested listener interface rather than as the fragment itself.
   */
  @Bindable
  public MeetupRoomDonationSummaryFragment.DonationActionListener mSummaryFragment;

  /**
   * Receives every view the layout binds but keeps only some of them as fields; the amount icons,
   * the total container, the first-rank amount containers and the top label are passed in and not
   * stored.
   */
  public DonationSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDonationSummaryThreeLayout, ConstraintLayout clDonationSummaryTwoLayout,
      ImageView ivFirstRankingAmountIcon, ImageView ivFirstRankingAmountIconTwo,
      ImageView ivFirstRankingProfile, ImageView ivFirstRankingProfileTwo,
      ImageView ivSecondRankingAmountIcon, ImageView ivSecondRankingAmountIconTwo,
      ImageView ivSecondRankingProfile, ImageView ivSecondRankingProfileTwo,
      ImageView ivThirdRankingAmountIcon, ImageView ivThirdRankingProfile,
      LinearLayout llDonationSummaryTotal, LinearLayout llFirstFollowBtn,
      LinearLayout llFirstFollowBtnTwo, LinearLayout llFirstRankingAmount,
      LinearLayout llFirstRankingAmountTwo, LinearLayout llSecondFollowBtn,
      LinearLayout llSecondFollowBtnTwo, LinearLayout llSecondRankingAmount,
      LinearLayout llSecondRankingAmountTwo, LinearLayout llThirdFollowBtn,
      LinearLayout llThirdRankingAmount, TextView tvDonationSummaryTop,
      TextView tvDonationSummaryTotal, TextView tvFirstRankingAmount,
      TextView tvFirstRankingAmountTwo, TextView tvHomeBtn, TextView tvSecondRankingAmount,
      TextView tvSecondRankingAmountTwo, TextView tvThirdRankingAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDonationSummaryThreeLayout = clDonationSummaryThreeLayout;
    this.clDonationSummaryTwoLayout = clDonationSummaryTwoLayout;
    this.ivFirstRankingProfile = ivFirstRankingProfile;
    this.ivFirstRankingProfileTwo = ivFirstRankingProfileTwo;
    this.ivSecondRankingProfile = ivSecondRankingProfile;
    this.ivSecondRankingProfileTwo = ivSecondRankingProfileTwo;
    this.ivThirdRankingProfile = ivThirdRankingProfile;
    this.llFirstFollowBtn = llFirstFollowBtn;
    this.llFirstFollowBtnTwo = llFirstFollowBtnTwo;
    this.llSecondFollowBtn = llSecondFollowBtn;
    this.llSecondFollowBtnTwo = llSecondFollowBtnTwo;
    this.llSecondRankingAmount = llSecondRankingAmount;
    this.llSecondRankingAmountTwo = llSecondRankingAmountTwo;
    this.llThirdFollowBtn = llThirdFollowBtn;
    this.llThirdRankingAmount = llThirdRankingAmount;
    this.tvDonationSummaryTotal = tvDonationSummaryTotal;
    this.tvFirstRankingAmount = tvFirstRankingAmount;
    this.tvFirstRankingAmountTwo = tvFirstRankingAmountTwo;
    this.tvHomeBtn = tvHomeBtn;
    this.tvSecondRankingAmount = tvSecondRankingAmount;
    this.tvSecondRankingAmountTwo = tvSecondRankingAmountTwo;
    this.tvThirdRankingAmount = tvThirdRankingAmount;
  }

  /**
   * Each getter returns the last value stored in its field, or null if nothing has been assigned
   * yet.
   */
  public DonateRanking getSecondDonation() {
      return mSecondDonation;
  }

  public MeetupRoomDonationSummaryFragment.DonationActionListener getSummaryFragment() {
      return mSummaryFragment;
  }

  public DonateRanking getThirdDonation() {
      return mThirdDonation;
  }

  public DonateRanking getTopDonation() {
      return mTopDonation;
  }

  /**
   * Implemented by a concrete subclass; the argument may be null.
   */
  public abstract void setTopDonation(@Nullable DonateRanking topDonation);

  public abstract void setSecondDonation(@Nullable DonateRanking secondDonation);

  public abstract void setThirdDonation(@Nullable DonateRanking thirdDonation);

  public abstract void setSummaryFragment(
      @Nullable MeetupRoomDonationSummaryFragment.DonationActionListener summaryFragment);
}
