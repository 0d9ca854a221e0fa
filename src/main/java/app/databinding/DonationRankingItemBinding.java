/*
 * Binds one donation ranking row from a DonateRanking. The host flag picks the user-type label and
 * its colour. The rank picks the crown, crown visibility, profile background and profile image top
 * margin, and the heart-sent flag picks which heart icon shows. setDonateRanking (0x1) and
 * setRankingCallback (0x2) mark dirty bits and request a rebind, and invalidateAll sets 0x4.
 * executeBindings takes a snapshot of the flags, clears them, then adds condition bits to its
 * local copy; each later block tests those bits to choose values. Clicks on ivHeartOn go through
 * the shared listener to onSourcedClick, which forwards the clicked view and the current ranking
 * to the callback.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;
import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.MeetupRoomDonationRankingFragment;
import com.skt.jumpvr.model.donation.DonateProfile;
import com.skt.jumpvr.model.donation.DonateRanking;
import com.skt.jumpvr.util.ViewBindingUtils;
import resources.ContextDrawables;

public class DonationRankingItemBinding extends MeetupRankingBinding implements SourcedClickListener.ClickHandler {

    /**
     * Fills slots 8, 9 and 10 of the eleven-element array from mapBindings; the private
     * constructor casts the other slots by index.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts as -1, but the constructor's invalidateAll overwrites it with 0x4. Access is guarded
     * by synchronized(this).
     */
    public long dirtyFlags = -1;
    /**
     * One listener with source id 1, attached to ivHeartOn when 0x4 is pending.
     */
    public final View.OnClickListener clickListener;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.linearlayout_donation, 8);
        viewIds.put(R.id.image_ranking_bg, 9);
        viewIds.put(R.id.textview_tag, 10);
    }

    public DonationRankingItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private DonationRankingItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) views[0],
                (ImageView) views[3],
                (ImageView) views[9],
                (ImageView) views[2],
                (ImageView) views[6],
                (ImageView) views[7],
                (ImageView) views[1],
                (LinearLayout) views[8],
                (TextView) views[10],
                (EmojiTextView) views[4],
                (TextView) views[5]);

        this.clMeetupUser.setTag(null);
        this.ivCrown.setTag(null);
        this.ivFirstRankingProfile.setTag(null);
        this.ivHeartOff.setTag(null);
        this.ivHeartOn.setTag(null);
        this.ivUserProfileBg.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserType.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new SourcedClickListener(this, 1);
        // Runs after clickListener is assigned, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void setRankingCallback(MeetupRoomDonationRankingFragment.HeartClickCallback Callback) {
        this.mRankingCallback = Callback;
        synchronized(this) {
            // No view depends on 0x2 alone, because onSourcedClick reads mRankingCallback at click
            // time; setting it only schedules a rebind.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setDonateRanking(DonateRanking ranking) {
        this.mDonateRanking = ranking;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(455);
        requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        DonateRanking ranking = this.mDonateRanking;
        // Both values are read when the click happens. A null callback drops the click, and a null
        // ranking is forwarded unchanged.
        MeetupRoomDonationRankingFragment.HeartClickCallback vMCallback = this.mRankingCallback;
        boolean vMItemJavaLangObjectNull;

        vMItemJavaLangObjectNull = (vMCallback != null);

        if (vMItemJavaLangObjectNull) {
            vMCallback.onHeartClick(callbackArg_0, ranking);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // A setter that runs during this pass sets bits for the next pass rather than being
            // lost, because the snapshot and the reset share one lock.
            this.dirtyFlags = 0;
        }

        DonateRanking ranking = this.mDonateRanking;

        // 0x5 means a new ranking or a full invalidation. Every view write except the listener
        // depends on it.
        long dirtyFlags_0x5 = dirtyFlags & 0x5L;
        Drawable emptyBackground = null;
        Integer rankingRnkSn;
        int myRank;
        boolean heartSendYnNull;
        String profileDefaultImageUrl;
        int colorForHighlight;
        String highlight;
        boolean isFirstRank;
        boolean isFirstTopRanking;
        float firstRankingMarginTop;
        String rankingHeartSendYn;
        String myNickname;

        // (dirtyFlags & 0x5) != 0
        if (dirtyFlags_0x5 != 0) {
            DonateProfile rankingProfile;
            String rankingHostYn;
            // With a null ranking every input is null, so the row shows the participant label,
            // rank 0, both hearts gone and no profile URL.
            if (ranking != null) {
                rankingHostYn = ranking.getHostYn();
                rankingRnkSn = ranking.getRnkSn();
                rankingHeartSendYn = ranking.getHeartSendYn();
                rankingProfile = ranking.getProfile();
            } else {
                rankingHostYn = null;
                rankingRnkSn = null;
                rankingHeartSendYn = null;
                rankingProfile = null;
            }

            boolean isMyHost = TextUtils.equals(rankingHostYn, "Y");
            // safeUnbox turns a null rank into 0, which counts as top three below (0 <= 3) but not
            // as first.
            myRank = ViewDataBinding.safeUnbox(rankingRnkSn);
            heartSendYnNull = rankingHeartSendYn == null;

            if (dirtyFlags_0x5 != 0) {
                dirtyFlags |= isMyHost ? 0x40L : 0x20L;
                dirtyFlags |= isMyHost ? 0x100000L : 0x80000L;
            }

            if ((dirtyFlags & 0x5L) != 0) {
                // A null heart flag adds bits that lead to GONE later. A non-null flag adds
                // 0x20000 and 0x800000, which open the heart-sent block.
                dirtyFlags |= (heartSendYnNull ? 0x40000L | 0x1000000L : 0x20000L | 0x800000L);
            }

            if (rankingProfile != null) {
                profileDefaultImageUrl = rankingProfile.getThumbnailUrl();
                myNickname = rankingProfile.getUserNickname();
            } else {
                profileDefaultImageUrl = null;
                myNickname = null;
            }

            colorForHighlight = isMyHost ? ViewDataBinding.getColorFromResource(tvUserType, 2131099763) : ViewDataBinding.getColorFromResource(tvUserType, 2131099789);
            highlight = tvUserType.getResources().getString(isMyHost ? R.string.host : R.string.participant);
            isFirstRank = myRank == 1;
            isFirstTopRanking = myRank <= 3;

            if ((dirtyFlags & 0x5L) != 0) {
                // Rank 1 adds 0x400000 and 0x4000000. Any other rank adds 0x200000 and 0x2000000,
                // which open the second-rank block that picks the crown and the background.
                dirtyFlags |= isFirstRank ? (0x400000L | 0x4000000L) : (0x200000L | 0x2000000L);
            }

            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isFirstTopRanking ? 0x100L : 0x80L;
            }

            // The profile image's top margin uses one dimension for ranks up to 3 and another for
            // the rest.
            firstRankingMarginTop = ivFirstRankingProfile.getResources().getDimension(isFirstTopRanking ? 2131165324 : 2131165292);
        } else {
            highlight = null;
            profileDefaultImageUrl = null;
            rankingHeartSendYn = null;
            rankingRnkSn = null;
            myNickname = null;
            colorForHighlight = 0;
            isFirstRank = false;
            myRank = 0;
            heartSendYnNull = false;
            isFirstTopRanking = false;
            firstRankingMarginTop = 0;
        }

        boolean isSecondRank;
        Drawable firstRankingCrown;
        if ((dirtyFlags & 0x2200000) != 0) {
            // Recomputes the same rank that the first block derived.
            myRank = ViewDataBinding.safeUnbox(ranking != null ? ranking.getRnkSn() : rankingRnkSn);

            isSecondRank = myRank == 2;

            if ((dirtyFlags & 0x2000000) != 0) {
                dirtyFlags |= isSecondRank ? 0x10L : 0x8L;
            }

            if ((dirtyFlags & 0x200000) != 0) {
                dirtyFlags |= isSecondRank ? 0x1000L : 0x800L;
            }

            // For ranks other than 1, rank 2 gets one crown and every other rank a second one.
            // Rank 1 gets its own crown in the 0x5 block below.
            firstRankingCrown = (dirtyFlags & 0x200000) != 0
                    ? isSecondRank ? ContextDrawables.getDrawable(this.ivCrown.getContext(), 2131232428)
                            : ContextDrawables.getDrawable(this.ivCrown.getContext(), 2131232424)
                    : null;
        } else {
            firstRankingCrown = null;
            isSecondRank = false;
        }

        // (dirtyFlags & 0x820000) != 0
        int myHeartOff;
        int myHeartOn;
        if ((dirtyFlags & 0x820000) != 0) {
            boolean heartSent = TextUtils.equals(rankingHeartSendYn, "Y");

            if ((dirtyFlags & 0x20000) != 0) {
                dirtyFlags |= heartSent ? 0x400L : 0x200L;
            }

            if ((dirtyFlags & 0x800000) != 0) {
                dirtyFlags |= heartSent ? 0x4000L : 0x2000L;
            }

            // Worked cases: with "Y", ivHeartOff is visible (0) and ivHeartOn is INVISIBLE. With
            // "N" or any other non-null value, the reverse. With null, this block is skipped and
            // both are set to GONE below.
            myHeartOff = (dirtyFlags & 0x20000) != 0 && !heartSent ? View.INVISIBLE : 0;
            myHeartOn = (dirtyFlags & 0x800000) != 0 && heartSent ? View.INVISIBLE : 0;
        } else {
            myHeartOff = 0;
            myHeartOn = 0;
        }

        // (dirtyFlags & 0x5) != 0
        if ((dirtyFlags & 0x5) != 0) {
            // A null heart flag overrides both visibilities with GONE.
            if (heartSendYnNull) {
                myHeartOff = View.GONE;
            }
            // Rank 1 replaces the crown chosen in the second-rank block.
            if (isFirstRank) {
                firstRankingCrown = ContextDrawables.getDrawable(this.ivCrown.getContext(), 2131232426);
            }
            if (heartSendYnNull) {
                myHeartOn = View.GONE;
            }
        } else {
            firstRankingCrown = null;
            myHeartOff = 0;
            myHeartOn = 0;
        }

        // (dirtyFlags & 0x8) != 0
        long dirtyFlags_0x8 = dirtyFlags & 0x8;
        Drawable myProfileBg;
        // 0x8 is only set for ranks other than 1 and 2, so this picks one background for rank 3
        // and another for every other rank.
        if (dirtyFlags_0x8 != 0) {
            boolean isThirdRank = myRank == 3;
            if (dirtyFlags_0x8 != 0) {
                dirtyFlags |= isThirdRank ? 0x10000L : 0x8000L;
            }
            myProfileBg = ContextDrawables.getDrawable(this.ivUserProfileBg.getContext(), isThirdRank ? 2131231114 : 2131231197);
        } else {
            myProfileBg = null;
        }

        // (dirtyFlags & 0x2000000) != 0
        if ((dirtyFlags & 0x2000000) != 0) {
            // Rank 2 replaces the background. When 0x2000000 is clear (rank 1), the background is
            // null here, and rank 1 takes its own drawable next.
            if (isSecondRank) {
                myProfileBg = ContextDrawables.getDrawable(this.ivUserProfileBg.getContext(), 2131231116);
            }
        } else {
            myProfileBg = null;
        }

        long dirtyFlags_0x5Final = dirtyFlags & 0x5;
        // Net result: ranks 1, 2 and 3 each get their own background, and every other rank,
        // including 0, gets the default.
        Drawable myProfileBgDrawable = dirtyFlags_0x5Final != 0
                ? isFirstRank ? ContextDrawables.getDrawable(this.ivUserProfileBg.getContext(), 2131231115) : myProfileBg
                : emptyBackground;

        // (dirtyFlags & 0x5) != 0
        if (dirtyFlags_0x5Final != 0) {
            ivCrown.setImageDrawable(firstRankingCrown);
            // The crown shows for any rank up to 3, including 0 from a missing rank.
            ViewBindingUtils.setVisible(ivCrown, isFirstTopRanking);
            // The profile URL is null when the ranking or its profile is missing.
            ViewBindingUtils.loadBorderedImage(ivFirstRankingProfile, profileDefaultImageUrl, ivFirstRankingProfile.getResources().getDimension(2131165302), firstRankingMarginTop);
            ivHeartOff.setVisibility(myHeartOff);
            ivHeartOn.setVisibility(myHeartOn);
            ivUserProfileBg.setBackground(myProfileBgDrawable);
            TextBindingAdapter.setText(tvUserName, myNickname);
            TextBindingAdapter.setText(tvUserType, highlight);
            tvUserType.setTextColor(colorForHighlight);
        }

        // (dirtyFlags & 0x4) != 0
        if ((dirtyFlags & 0x4) != 0) {
            // Attached only on a full invalidation, not on each new ranking.
            ivHeartOn.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter until the next executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, dropping other pending bits. 0x4 still passes the 0x5 mask, so every
            // view refreshes.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are registered (zero is passed to super), so this never
        // requests a rebind.
        return false;
    }
}
