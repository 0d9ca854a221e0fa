/*
 * Holds the views of a donation ranking row in a meetup room: the user container, crown, donate
 * icon, profile images, heart on and off images, donate amount, user name and user type. A
 * subclass implements setDonateRanking and setRankingCallback, while the public mDonateRanking and
 * mRankingCallback fields are only declared in this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MeetupRankingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMeetupUser;
    @NonNull
    public final android.widget.ImageView ivCrown;
    @NonNull
    public final android.widget.ImageView ivDonateIcon;
    @NonNull
    public final android.widget.ImageView ivFirstRankingProfile;
    @NonNull
    public final android.widget.ImageView ivHeartOff;
    @NonNull
    public final android.widget.ImageView ivHeartOn;
    @NonNull
    public final android.widget.ImageView ivUserProfileBg;
    @NonNull
    public final android.widget.TextView tvDonateAmount;
    @NonNull
    public final androidx.emoji.widget.EmojiTextView tvUserName;
    @NonNull
    public final android.widget.TextView tvUserType;
    /**
     * Public and mutable, so code holding the binding can read or replace the ranking without
     * going through the abstract setter.
     */
    public com.skt.jumpvr.model.donation.DonateRanking mDonateRanking;
    public com.skt.jumpvr.fragment.MeetupRoomDonationRankingFragment.HeartClickCallback mRankingCallback;

    /**
     * llDonateAmount is accepted but not kept in a field, and the amount text stays reachable as
     * tvDonateAmount.
     */
    public MeetupRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clMeetupUser
        , android.widget.ImageView ivCrown
        , android.widget.ImageView ivDonateIcon
        , android.widget.ImageView ivFirstRankingProfile
        , android.widget.ImageView ivHeartOff
        , android.widget.ImageView ivHeartOn
        , android.widget.ImageView ivUserProfileBg
        , android.widget.LinearLayout llDonateAmount
        , android.widget.TextView tvDonateAmount
        , androidx.emoji.widget.EmojiTextView tvUserName
        , android.widget.TextView tvUserType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMeetupUser = clMeetupUser;
        this.ivCrown = ivCrown;
        this.ivDonateIcon = ivDonateIcon;
        this.ivFirstRankingProfile = ivFirstRankingProfile;
        this.ivHeartOff = ivHeartOff;
        this.ivHeartOn = ivHeartOn;
        this.ivUserProfileBg = ivUserProfileBg;
        this.tvDonateAmount = tvDonateAmount;
        this.tvUserName = tvUserName;
        this.tvUserType = tvUserType;
    }
    /**
     * Abstract; the subclass decides how a ranking entry is written to the views above.
     */
    public abstract void setDonateRanking(com.skt.jumpvr.model.donation.DonateRanking DonateRanking);
    public abstract void setRankingCallback(com.skt.jumpvr.fragment.MeetupRoomDonationRankingFragment.HeartClickCallback RankingCallback);
}
