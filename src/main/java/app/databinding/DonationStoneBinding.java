/*
 * Declares the binding for the stone-donation screen layout. It holds the close button, coach-mark
 * view, donation preview views, target name and amount views, and the donation list. A subclass
 * passes the layout's views to the constructor, which keeps twenty of them as final fields and
 * drops the rest. The two variables are the donation user and the fragment's button listener. They
 * are written through abstract setters, so the concrete binding controls when a new value reaches
 * the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.custom.DonationCoachMarkView;
import com.skt.jumpvr.fragment.MeetupRoomDonationFragment;
import com.skt.jumpvr.model.donation.DonationUser;

public abstract class DonationStoneBinding extends ViewDataBinding {
    public final Button btnClose;
    public final DonationCoachMarkView clDonationCoachMark;
    public final ConstraintLayout clRootLayout;
    public final ImageView ivDonatePreviewImage;
    public final ImageView ivDonatePreviewTooltip;
    public final ImageView ivFirstRankingProfile;
    public final LinearLayout llDonateEffectPreviewContent;
    public final LinearLayout llDonateEffectPreviewRoot;
    /**
     * Unlike the other ll-prefixed fields, which are LinearLayouts, llTargetAmount is typed
     * ConstraintLayout, so callers must treat it as one.
     */
    public final ConstraintLayout llTargetAmount;
    public final RecyclerView rvStoneDonateList;
    public final TextView tvDonatePreviewDescription;
    public final TextView tvDonatePreviewTo;
    public final TextView tvDonatePreviewTop;
    public final TextView tvDonateSending;
    public final TextView tvStoneCoin;
    public final TextView tvTargetAmount;
    /**
     * The target amount and target name texts each have a separate Default TextView, and both
     * members of each pair are stored as their own field.
     */
    public final TextView tvTargetAmountDefault;
    public final TextView tvTargetName;
    public final TextView tvTargetNameDefault;
    public final TextView tvUserOffFilter;

    /**
     * Both variables start null, and nothing in this class assigns them, so they stay null until a
     * setter implementation or a direct write fills them.
     */
    public DonationUser donationUser;
    public MeetupRoomDonationFragment.OnButtonClickListener fragmentListener;

    /**
     * Parameters must come in this exact order. The ten TextViews sit next to each other, and a
     * wrong order would compile yet put text into the wrong view. clZemCoin, ivZemIcon,
     * llDonateTarget, llHeader, llStoneDonate, nsvScroll and vHeaderLine are accepted but not
     * kept, so they can be reached only through the root view.
     */
    public DonationStoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button btnClose,
                                   DonationCoachMarkView clDonationCoachMark,
                                   ConstraintLayout clRootLayout,
                                   ConstraintLayout clZemCoin,
                                   ImageView ivDonatePreviewImage,
                                   ImageView ivDonatePreviewTooltip,
                                   ImageView ivFirstRankingProfile,
                                   ImageView ivZemIcon,
                                   LinearLayout llDonateEffectPreviewContent,
                                   LinearLayout llDonateEffectPreviewRoot,
                                   LinearLayout llDonateTarget,
                                   LinearLayout llHeader,
                                   LinearLayout llStoneDonate,
                                   ConstraintLayout llTargetAmount,
                                   NestedScrollView nsvScroll,
                                   RecyclerView rvStoneDonateList,
                                   TextView tvDonatePreviewDescription,
                                   TextView tvDonatePreviewTo,
                                   TextView tvDonatePreviewTop,
                                   TextView tvDonateSending,
                                   TextView tvStoneCoin,
                                   TextView tvTargetAmount,
                                   TextView tvTargetAmountDefault,
                                   TextView tvTargetName,
                                   TextView tvTargetNameDefault,
                                   TextView tvUserOffFilter,
                                   View vHeaderLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.clDonationCoachMark = clDonationCoachMark;
        this.clRootLayout = clRootLayout;
        this.ivDonatePreviewImage = ivDonatePreviewImage;
        this.ivDonatePreviewTooltip = ivDonatePreviewTooltip;
        this.ivFirstRankingProfile = ivFirstRankingProfile;
        this.llDonateEffectPreviewContent = llDonateEffectPreviewContent;
        this.llDonateEffectPreviewRoot = llDonateEffectPreviewRoot;
        this.llTargetAmount = llTargetAmount;
        this.rvStoneDonateList = rvStoneDonateList;
        this.tvDonatePreviewDescription = tvDonatePreviewDescription;
        this.tvDonatePreviewTo = tvDonatePreviewTo;
        this.tvDonatePreviewTop = tvDonatePreviewTop;
        this.tvDonateSending = tvDonateSending;
        this.tvStoneCoin = tvStoneCoin;
        this.tvTargetAmount = tvTargetAmount;
        this.tvTargetAmountDefault = tvTargetAmountDefault;
        this.tvTargetName = tvTargetName;
        this.tvTargetNameDefault = tvTargetNameDefault;
        this.tvUserOffFilter = tvUserOffFilter;
    }

    /**
     * Null is not rejected at this level; whether a null user is allowed depends on the
     * implementation.
     */
    public abstract void setDonationUser(DonationUser donationUser);

    public abstract void setFragmentListener(MeetupRoomDonationFragment.OnButtonClickListener fragmentListener);
}
