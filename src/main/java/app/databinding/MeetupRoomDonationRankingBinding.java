/*
 * Declares an abstract binding for a donation ranking panel. It holds final references to the
 * close button, info icon and tooltip, error and empty layouts, ranking list and tabs. It also
 * declares fields and abstract setters for a click listener and three visibility flags, all
 * implemented by a subclass.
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

import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.custom.TooltipTextView;
import com.skt.jumpvr.fragment.MeetupRoomDonationRankingFragment;

public abstract class MeetupRoomDonationRankingBinding extends ViewDataBinding {
    /**
     * These fields are not assigned here. The flags are boxed Booleans, so each can be null as
     * well as true or false.
     */
    public MeetupRoomDonationRankingFragment.ClickCallback listener;
    public Boolean isEmptyVisible;
    public Boolean isErrorVisible;
    public Boolean isTrophyVisible;
    public final Button closeButton;
    public final ImageView infoIcon;
    public final TooltipTextView infoTooltip;
    public final ImageView infoTooltipTail;
    public final LinearLayout networkErrorLayout;
    public final LinearLayout noListLayout;
    public final RecyclerView rankingList;
    public final TabLayout tabLayout;

    /**
     * Copies the views the class exposes into final fields and passes localFieldCount on to
     * ViewDataBinding.
     */
    public MeetupRoomDonationRankingBinding(Object bindingComponent, View root, int localFieldCount, Button btnClose, ConstraintLayout headerView, ImageView ivDonationRankingInfo, TooltipTextView ivDonationRankingInfoTooltip, ImageView ivDonationRankingInfoTooltipTail, ImageView ivTrophy, LinearLayout llNetworkError, LinearLayout llNoList, RecyclerView rvDonationRanking, TabLayout tlDonationRanking, TextView tvDonationRankingNetworkError, TextView tvDonationRankingNoList, TextView tvDonationRankingTitle, View vLine, View viewTitleGuideline) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = btnClose;
        this.infoIcon = ivDonationRankingInfo;
        this.infoTooltip = ivDonationRankingInfoTooltip;
        this.infoTooltipTail = ivDonationRankingInfoTooltipTail;
        this.networkErrorLayout = llNetworkError;
        this.noListLayout = llNoList;
        this.rankingList = rvDonationRanking;
        this.tabLayout = tlDonationRanking;
    }

    /**
     * These setters are abstract, so how each value reaches the views is defined only in a
     * subclass.
     */
    public abstract void setEmptyVisible(Boolean IsEmpty);

    public abstract void setErrorVisible(Boolean IsError);

    public abstract void setListener(MeetupRoomDonationRankingFragment.ClickCallback Callback);

    public abstract void setTrophyVisible(Boolean IsTrophyVisible);
}
