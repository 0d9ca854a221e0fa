/*
 * Binds up to three donation rankings (top, second, third) to a summary screen that has a
 * three-place layout and a two-place layout, and routes taps on their follow buttons and a home
 * button to a DonationActionListener. Each setter stores its value, marks a dirty bit under the
 * instance lock and requests a rebind; executeBindings then takes and clears those bits and only
 * recomputes the groups of views whose bits are set. For each ranking it derives the thumbnail,
 * follow text, colour, background and visibility from the profile's follow flag. It then decides
 * which of the two layouts to show from which rankings are non-null.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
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
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;
import com.skt.jumpvr.fragment.MeetupRoomDonationSummaryFragment;
import com.skt.jumpvr.model.donation.DonateProfile;
import com.skt.jumpvr.model.donation.DonateRanking;
import com.skt.jumpvr.util.ViewBindingUtils;
import resources.ContextDrawables;

public class DonationRankingBinding extends DonationSummaryBinding implements SourcedClickListener.ClickHandler
{
    /**
     * Maps layout view ids to slots in the bindings array for views that have an id but no binding
     * expression; mapBindings stores each such view at the slot given here, which covers indexes
     * 33 to 47.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(2131364806, 33);
        sViewsWithIds.put(2131363487, 34);
        sViewsWithIds.put(2131364807, 35);
        sViewsWithIds.put(2131363496, 36);
        sViewsWithIds.put(2131363164, 37);
        sViewsWithIds.put(2131364834, 38);
        sViewsWithIds.put(2131363245, 39);
        sViewsWithIds.put(2131365026, 40);
        sViewsWithIds.put(2131363281, 41);
        sViewsWithIds.put(2131365100, 42);
        sViewsWithIds.put(2131363497, 43);
        sViewsWithIds.put(2131363165, 44);
        sViewsWithIds.put(2131364835, 45);
        sViewsWithIds.put(2131363246, 46);
        sViewsWithIds.put(2131365027, 47);
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final ImageView mboundView11;
    /**
     * Views with binding expressions but no id are reached only through these fields; each suffix
     * is its index in the bindings array, so mboundView12 is bindings[12].
     */
    public final TextView mboundView12;
    public final ImageView mboundView13;
    public final ImageView mboundView14;
    public final ImageView mboundView18;
    public final TextView mboundView19;
    public final ImageView mboundView23;
    public final TextView mboundView24;
    public final ImageView mboundView25;
    public final ImageView mboundView26;
    public final ImageView mboundView30;
    public final TextView mboundView31;
    public final ImageView mboundView4;
    public final TextView mboundView5;
    public final ImageView mboundView6;
    public final ImageView mboundView7;
    // listeners
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener carries a source id from 1 to 6 that onSourcedClick switches on; they are
     * attached to the follow buttons and the home button only when bit 0x10 is dirty.
     */
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback5;

    /**
     * Collects the layout's views into an array of 48 slots, indexes 0 to 47, which the private
     * constructor then splits between the superclass fields and the mboundView fields.
     */
    public DonationRankingBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, sViewsWithIds));

    }
    /**
     * The order of the casts must match the superclass constructor's parameter order, because each
     * slot is handed over by position; a mismatch shows up as a ClassCastException or as a view
     * bound to the wrong field.
     */
    private DonationRankingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
              , (ConstraintLayout) bindings[1]
              , (ConstraintLayout) bindings[20]
              , (ImageView) bindings[37]
              , (ImageView) bindings[44]
              , (ImageView) bindings[2]
              , (ImageView) bindings[21]
              , (ImageView) bindings[39]
              , (ImageView) bindings[46]
              , (ImageView) bindings[8]
              , (ImageView) bindings[27]
              , (ImageView) bindings[41]
              , (ImageView) bindings[15]
              , (LinearLayout) bindings[34]
              , (LinearLayout) bindings[3]
              , (LinearLayout) bindings[22]
              , (LinearLayout) bindings[36]
              , (LinearLayout) bindings[43]
              , (LinearLayout) bindings[10]
              , (LinearLayout) bindings[29]
              , (LinearLayout) bindings[9]
              , (LinearLayout) bindings[28]
              , (LinearLayout) bindings[17]
              , (LinearLayout) bindings[16]
              , (TextView) bindings[33]
              , (TextView) bindings[35]
              , (TextView) bindings[38]
              , (TextView) bindings[45]
              , (TextView) bindings[32]
              , (TextView) bindings[40]
              , (TextView) bindings[47]
              , (TextView) bindings[42]
        );
        // The layout's binding tags are cleared once the views have been mapped, so these views
        // carry no stale tag afterwards.
        this.clDonationSummaryThreeLayout.setTag(null);
        this.clDonationSummaryTwoLayout.setTag(null);
        this.ivFirstRankingProfile.setTag(null);
        this.ivFirstRankingProfileTwo.setTag(null);
        this.ivSecondRankingProfile.setTag(null);
        this.ivSecondRankingProfileTwo.setTag(null);
        this.ivThirdRankingProfile.setTag(null);
        this.llFirstFollowBtn.setTag(null);
        this.llFirstFollowBtnTwo.setTag(null);
        this.llSecondFollowBtn.setTag(null);
        this.llSecondFollowBtnTwo.setTag(null);
        this.llSecondRankingAmount.setTag(null);
        this.llSecondRankingAmountTwo.setTag(null);
        this.llThirdFollowBtn.setTag(null);
        this.llThirdRankingAmount.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView23 = (ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView30 = (ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvHomeBtn.setTag(null);
        // Stores this binding on the root under the data binding id so the binding can be found
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        // The numbers passed here must stay in step with the case labels in onSourcedClick; 1 to 3
        // are the follow buttons of the three-place layout, 4 and 5 those of the two-place layout,
        // and 6 is the home button.
        this.mCallback2 = new SourcedClickListener(this, 2);
        this.mCallback6 = new SourcedClickListener(this, 6);
        this.mCallback3 = new SourcedClickListener(this, 3);
        this.mCallback4 = new SourcedClickListener(this, 4);
        this.mCallback1 = new SourcedClickListener(this, 1);
        this.mCallback5 = new SourcedClickListener(this, 5);
        // Replaces the all-ones start value of mDirtyFlags with 0x10, so the first executeBindings
        // recomputes every view group and attaches the click listeners.
        invalidateAll();
    }
    /**
     * Sets bit 0x1, which no mask in executeBindings tests, so the listener is not pushed into any
     * view; onSourcedClick reads mSummaryFragment at click time, so a new listener takes effect on
     * the next tap.
     */
    @Override
    public void setSummaryFragment(MeetupRoomDonationSummaryFragment.DonationActionListener Callback)
    {
        this.mSummaryFragment = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }
    /**
     * Dirty bits used by the setters: 0x4 is top, 0x8 is second and 0x2 is third. executeBindings
     * combines each with 0x10, so 0x14, 0x18 and 0x12 select the top, second and third view
     * groups.
     */
    @Override
    public void setTopDonation(DonateRanking FirstRanking)
    {
        this.mTopDonation = FirstRanking;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        requestRebind();
    }
    @Override
    public void setSecondDonation(DonateRanking SecondRanking)
    {
        this.mSecondDonation = SecondRanking;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(476);
        requestRebind();
    }
    @Override
    public void setThirdDonation(DonateRanking ThirdRanking)
    {
        this.mThirdDonation = ThirdRanking;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(596);
        requestRebind();
    }

    /**
     * The fields are copied into locals before use, so each tap sees one consistent listener and
     * ranking. A null listener makes the tap a no-op, while a null ranking is passed on to
     * onFollowButton as it is.
     */
    @Override
    public final void onSourcedClick(int sourceId, View callbackArg)
    {
        switch(sourceId)
        {
            // Follow button of the top ranking in the three-place layout.
            case 1:
            {
                // localize variables for thread safety
                MeetupRoomDonationSummaryFragment.DonationActionListener summaryFragment = mSummaryFragment;
                DonateRanking topDonation = mTopDonation;
                if (summaryFragment != null) {
                    summaryFragment.onFollowButton(topDonation);
                }
                break;
            }
            case 2:
            {
                DonateRanking secondDonation = mSecondDonation;
                MeetupRoomDonationSummaryFragment.DonationActionListener summaryFragment = mSummaryFragment;
                if (summaryFragment != null) {
                    summaryFragment.onFollowButton(secondDonation);
                }
                break;
            }
            case 3:
            {
                DonateRanking thirdDonation = mThirdDonation;
                MeetupRoomDonationSummaryFragment.DonationActionListener summaryFragment = mSummaryFragment;
                if (summaryFragment != null) {
                    summaryFragment.onFollowButton(thirdDonation);
                }
                break;
            }
            // Same top ranking, but tapped in the two-place layout; cases 2 and 5 form the same
            // pair for the second ranking.
            case 4:
            {
                MeetupRoomDonationSummaryFragment.DonationActionListener summaryFragment = mSummaryFragment;
                DonateRanking topDonation = mTopDonation;
                if (summaryFragment != null) {
                    summaryFragment.onFollowButton(topDonation);
                }
                break;
            }
            case 5:
            {
                DonateRanking secondDonation = mSecondDonation;
                MeetupRoomDonationSummaryFragment.DonationActionListener summaryFragment = mSummaryFragment;
                if (summaryFragment != null) {
                    summaryFragment.onFollowButton(secondDonation);
                }
                break;
            }
            // The home button does not depend on any ranking.
            case 6:
            {
                MeetupRoomDonationSummaryFragment.DonationActionListener summaryFragment = mSummaryFragment;
                if (summaryFragment != null) {
                    summaryFragment.onHomeButton();
                }
                break;
            }
            // Any other source id is ignored.
            default:
                break;
        }
    }
    /**
     * Recomputes only the dirty groups. Bits above 0x10 are OR-ed into the local copy during the
     * pass to record which branch was taken, and some later checks read those bits back, so the
     * order of the blocks below matters.
     */
    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        // The flags are read and cleared under the same lock the setters use, and the method then
        // works on a local copy. A setter that runs during binding therefore sets its bit for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DonateRanking thirdDonation = mThirdDonation;
        DonateRanking topDonation = mTopDonation;
        DonateRanking secondDonation = mSecondDonation;
        // 0x12 is true when third changed or on a full rebind.
        long thirdFlags = dirtyFlags & 0x12L;
        String secondThumbnailUrl = null;
        // The value 0 is View.VISIBLE; it is lowered to 4, View.INVISIBLE, further down when the
        // three-place layout should not show.
        int rankingLayoutVisibility = 0;
        String thirdThumbnailUrl;
        int thirdFollowTextColor;
        String thirdFollowText;
        Drawable thirdFollowBackground;
        boolean thirdNotFollowed;
        boolean thirdDonationNotNull;
        if (thirdFlags != 0L) {
            thirdDonationNotNull = thirdDonation != null;
            DonateProfile thirdProfile;
            if (thirdDonation != null) {
                thirdProfile = thirdDonation.getProfile();
            } else {
                thirdProfile = null;
            }
            String thirdFollowYn;
            if (thirdProfile != null) {
                thirdFollowYn = thirdProfile.getFollowYn();
                thirdThumbnailUrl = thirdProfile.getThumbnailUrl();
            } else {
                thirdFollowYn = null;
                thirdThumbnailUrl = null;
            }
            // "Y" selects the following text, colour and background; "N" alone shows the
            // not-followed icon. A null or any other value gives the follow text with no icon. For
            // example, null gives thirdFollowed false and thirdNotFollowed false.
            boolean thirdFollowed = TextUtils.equals(thirdFollowYn, "Y");
            thirdNotFollowed = TextUtils.equals(thirdFollowYn, "N");
            if (thirdFlags != 0L) {
                if (thirdFollowed) {
                    // These bits only mark which follow branch was taken for this ranking.
                    dirtyFlags = dirtyFlags | 0x40L | 0x4000L | 16777216L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x2000L | 8388608L;
                }
            }
            // The context and resources come from the views that will show the values, so the
            // drawables, strings and colours resolve against that view's context.
            Context context = llThirdFollowBtn.getContext();
            if (thirdFollowed) {
                thirdFollowBackground = ContextDrawables.getDrawable(context, 2131231061);
            } else {
                thirdFollowBackground = ContextDrawables.getDrawable(context, 2131231060);
            }
            Resources resources = mboundView19.getResources();
            if (thirdFollowed) {
                thirdFollowText = resources.getString(R.string.following);
            } else {
                thirdFollowText = resources.getString(R.string.follow);
            }
            if (thirdFollowed) {
                thirdFollowTextColor = ViewDataBinding.getColorFromResource(mboundView19, 2131099725);
            } else {
                thirdFollowTextColor = ViewDataBinding.getColorFromResource(mboundView19, 2131099888);
            }
        } else {
            // When third is not dirty, these defaults are never applied, because the third view
            // group below is guarded by the same 0x12 mask.
            thirdFollowBackground = null;
            thirdFollowText = null;
            thirdThumbnailUrl = null;
            thirdFollowTextColor = 0;
            thirdNotFollowed = false;
            thirdDonationNotNull = false;
        }
        int topFollowTextColor;
        Drawable pairTopFollowBackground;
        String pairTopFollowText;
        String topFollowText;
        boolean topNotFollowed;
        Drawable topFollowBackground;
        boolean topDonationNotNull;
        int pairTopFollowTextColor;
        String topThumbnailUrl;
        // Any change among top, second or third can alter the layout choice, so topDonationNotNull
        // is needed even when top itself is clean. The follow values, however, are computed only
        // under 0x14.
        if ((dirtyFlags & 0x1eL) != 0L) {
            long topFlags = dirtyFlags & 0x14L;
            if (topFlags != 0L) {
                DonateProfile topProfile;
                if (topDonation != null) {
                    topProfile = topDonation.getProfile();
                } else {
                    topProfile = null;
                }
                String topFollowYn;
                if (topProfile != null) {
                    topThumbnailUrl = topProfile.getThumbnailUrl();
                    topFollowYn = topProfile.getFollowYn();
                } else {
                    topFollowYn = null;
                    topThumbnailUrl = null;
                }
                boolean topFollowed = TextUtils.equals(topFollowYn, "Y");
                topNotFollowed = TextUtils.equals(topFollowYn, "N");
                if (topFlags != 0L) {
                    if (topFollowed) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x40000L | 0x400000000L | 0x1000000000L | 0x4000000000L | 4398046511104L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x20000L | 0x200000000L | 0x800000000L | 0x2000000000L | 2199023255552L;
                    }
                }
                Resources resources = mboundView24.getResources();
                // The "pair" values serve the two-place layout's copies of the top views, which
                // need their own drawable and colour resolved against their own views.
                pairTopFollowText = topFollowed ? resources.getString(R.string.following) : resources.getString(R.string.follow);
                topFollowBackground = ContextDrawables.getDrawable(llFirstFollowBtn.getContext(), topFollowed ? 2131231061 : 2131231060);
                topFollowText = mboundView5.getResources().getString(topFollowed ? R.string.following : R.string.follow);
                if (topFollowed) {
                    topFollowTextColor = ViewDataBinding.getColorFromResource(mboundView5, 2131099725);
                } else {
                    topFollowTextColor = ViewDataBinding.getColorFromResource(mboundView5, 2131099888);
                }
                pairTopFollowTextColor = topFollowed ? ViewDataBinding.getColorFromResource(mboundView24, 2131099725) : ViewDataBinding.getColorFromResource(mboundView24, 2131099888);
                pairTopFollowBackground = ContextDrawables.getDrawable(llFirstFollowBtnTwo.getContext(), topFollowed ? 2131231061 : 2131231060);
            } else {
                pairTopFollowBackground = null;
                topFollowBackground = null;
                topFollowText = null;
                pairTopFollowText = null;
                topThumbnailUrl = null;
                topFollowTextColor = 0;
                topNotFollowed = false;
                pairTopFollowTextColor = 0;
            }
            // The result sets 0x100000 when top is non-null and 0x80000 when it is null. Setting
            // 0x100000 is what later allows topWithoutSecond to be computed.
            topDonationNotNull = topDonation != null;
            if ((dirtyFlags & 0x1eL) != 0L) {
                if (topDonationNotNull) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // The mask contains 0x1e, so this always runs inside this block. When top is non-null,
            // 0x40000000 is set, which makes secondDonationNotNull be recomputed even if second
            // itself is clean.
            if ((dirtyFlags & 0x8000001eL) != 0L) {
                if (topDonationNotNull) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        } else {
            pairTopFollowBackground = null;
            topThumbnailUrl = null;
            topFollowBackground = null;
            topFollowText = null;
            pairTopFollowText = null;
            pairTopFollowTextColor = 0;
            topDonationNotNull = false;
            topFollowTextColor = 0;
            topNotFollowed = false;
        }
        // 0x18 is second or a full rebind. When only the second ranking changed, this is the sole
        // block among the three per-ranking blocks that runs.
        long secondFlags = dirtyFlags & 0x18L;
        int secondFollowTextColor;
        Drawable pairSecondFollowBackground;
        String pairSecondFollowText;
        String secondFollowText;
        int pairSecondFollowTextColor;
        boolean secondDonationNotNull;
        Drawable secondFollowBackground;
        boolean secondNotFollowed;
        if (secondFlags != 0L) {
            secondDonationNotNull = secondDonation != null;
            DonateProfile secondProfile;
            if (secondDonation != null) {
                secondProfile = secondDonation.getProfile();
            } else {
                secondProfile = null;
            }
            String secondFollowYn;
            if (secondProfile != null) {
                // secondThumbnailUrl was pre-set to null, so a null profile leaves it null and the
                // image view receives a null URL.
                secondThumbnailUrl = secondProfile.getThumbnailUrl();
                secondFollowYn = secondProfile.getFollowYn();
            } else {
                secondFollowYn = null;
            }
            secondNotFollowed = TextUtils.equals(secondFollowYn, "N");
            boolean secondFollowed = TextUtils.equals(secondFollowYn, "Y");
            if (secondFlags != 0L) {
                if (secondFollowed) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x10000L | 0x400000L | 0x10000000L | 0x400000000000L | 281474976710656L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x8000L | 0x200000L | 0x8000000L | 0x200000000000L | 140737488355328L;
                }
            }
            if (secondFollowed) {
                secondFollowBackground = ContextDrawables.getDrawable(llSecondFollowBtn.getContext(), 2131231061);
            } else {
                secondFollowBackground = ContextDrawables.getDrawable(llSecondFollowBtn.getContext(), 2131231060);
            }
            secondFollowTextColor = ViewDataBinding.getColorFromResource(mboundView12, secondFollowed ? 2131099725 : 2131099888);
            if (secondFollowed) {
                pairSecondFollowText = mboundView31.getResources().getString(R.string.following);
            } else {
                pairSecondFollowText = mboundView31.getResources().getString(R.string.follow);
            }
            if (secondFollowed) {
                secondFollowText = mboundView12.getResources().getString(R.string.following);
            } else {
                secondFollowText = mboundView12.getResources().getString(R.string.follow);
            }
            if (secondFollowed) {
                pairSecondFollowBackground = ContextDrawables.getDrawable(llSecondFollowBtnTwo.getContext(), 2131231061);
            } else {
                pairSecondFollowBackground = ContextDrawables.getDrawable(llSecondFollowBtnTwo.getContext(), 2131231060);
            }
            pairSecondFollowTextColor = ViewDataBinding.getColorFromResource(mboundView31, secondFollowed ? 2131099725 : 2131099888);
        } else {
            secondThumbnailUrl = null;
            secondFollowBackground = null;
            pairSecondFollowText = null;
            secondFollowText = null;
            pairSecondFollowBackground = null;
            pairSecondFollowTextColor = 0;
            secondFollowTextColor = 0;
            secondNotFollowed = false;
            secondDonationNotNull = false;
        }
        // top ranking present but no second one
        boolean topWithoutSecond;
        // topWithoutSecond is computed only when 0x100000 shows top is non-null; otherwise it
        // stays false.
        if ((dirtyFlags & 0x40100000L) != 0L) {
            if ((dirtyFlags & 0x40000000L) != 0L) {
                // This refreshes secondDonationNotNull from the current field, because the second
                // block above may not have run on this pass.
                secondDonationNotNull = secondDonation != null;
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                topWithoutSecond = secondDonation == null;
            } else {
                topWithoutSecond = false;
            }
        } else {
            topWithoutSecond = false;
        }
        long rankingFlags = dirtyFlags & 0x1eL;
        boolean topAndSecond;
        // If top is null, neither topWithoutSecond nor topAndSecond can hold. Example: top set and
        // second null gives topWithoutSecond true and topAndSecond false.
        if (rankingFlags != 0L) {
            if (!topDonationNotNull) {
                topWithoutSecond = false;
            }
            if (topDonationNotNull) {
                topAndSecond = secondDonationNotNull;
            } else {
                topAndSecond = false;
            }
            if (rankingFlags != 0L) {
                // Bit 1<<40 records topWithoutSecond and bit 1<<39 records its negation. Together
                // with 1<<44 for topAndSecond, these feed the 0x110004000000 test below.
                dirtyFlags |= topWithoutSecond ? 1099511627776L : 549755813888L;
            }
            if ((dirtyFlags & 0x80000000L) != 0L) {
                if (topAndSecond) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x1eL) != 0L) {
                // Bit 1<<44 marks topAndSecond and bit 1<<43 marks its negation. Only the first is
                // in the mask tested next.
                dirtyFlags |= topAndSecond ? 17592186044416L : 8796093022208L;
            }
        } else {
            topAndSecond = false;
            topWithoutSecond = false;
        }
        boolean noThirdDonation;
        // noThirdDonation is computed only when top is present with or without second, that is
        // when bit 40 or 44 is set; otherwise it stays false.
        if ((dirtyFlags & 0x110004000000L) != 0L) {
            if ((dirtyFlags & 0x4000000L) != 0L) {
                thirdDonationNotNull = thirdDonation != null;
            }
            if ((dirtyFlags & 0x110000000000L) != 0L) {
                noThirdDonation = thirdDonation == null;
            } else {
                noThirdDonation = false;
            }
        } else {
            noThirdDonation = false;
        }
        long layoutFlags = dirtyFlags & 0x1eL;
        boolean topOnly;
        if (layoutFlags != 0L) {
            if (topWithoutSecond) {
                // topOnly holds when top is set and both second and third are null.
                topOnly = noThirdDonation;
            } else {
                topOnly = false;
            }
            // from here on: top and second present, third missing
            if (!topAndSecond) {
                // noThirdDonation drives the two-place layout, so it is kept only when top and
                // second are both present. For example, top set with second null and third null
                // ends with noThirdDonation false and topOnly true.
                noThirdDonation = false;
            }
            if (layoutFlags != 0L) {
                if (topOnly) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            noThirdDonation = false;
            topOnly = false;
        }
        boolean showRankingLayout;
        // With top and second present, the three-place layout depends on third. topOnly sets
        // 0x100000000 instead of 0x80000000, so in that case this branch is skipped and the value
        // is set just below.
        if ((dirtyFlags & 0x80000000L) != 0L && topAndSecond) {
            showRankingLayout = thirdDonationNotNull;
        } else {
            showRankingLayout = false;
        }
        long visibilityFlags = dirtyFlags & 0x1eL;
        if (visibilityFlags != 0L) {
            // A lone top ranking also uses the three-place layout, with the second and third slots
            // hidden by their own visibility bindings.
            if (topOnly) {
                showRankingLayout = true;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= showRankingLayout ? 1024L : 512L;
            }
            if (!showRankingLayout) {
                // INVISIBLE rather than GONE keeps the three-place layout's space in the parent
                // while it is hidden.
                rankingLayoutVisibility = 4;
            }
        }
        // With all three setters bound together, the three-place layout shows for all three or top
        // only. The two-place layout shows for top and second without third, and both are hidden
        // for any other mix, such as no top, or top and third without second.
        if ((dirtyFlags & 0x1eL) != 0L) {
            clDonationSummaryThreeLayout.setVisibility(rankingLayoutVisibility);
            ViewBindingUtils.setVisible(clDonationSummaryTwoLayout, noThirdDonation);
        }
        // Both top image views get the same URL and the same two dimensions, which
        // loadBorderedImage takes as its size arguments.
        if ((dirtyFlags & 0x14L) != 0L) {
            ImageView view = ivFirstRankingProfile;
            ViewBindingUtils.loadBorderedImage(view, topThumbnailUrl, view.getResources().getDimension(2131165328),
                    ivFirstRankingProfile.getResources().getDimension(2131165324));
            ImageView view1 = ivFirstRankingProfileTwo;
            ViewBindingUtils.loadBorderedImage(view1, topThumbnailUrl, view1.getResources().getDimension(2131165328),
                    ivFirstRankingProfileTwo.getResources().getDimension(2131165324));
            llFirstFollowBtn.setBackground(topFollowBackground);
            llFirstFollowBtnTwo.setBackground(pairTopFollowBackground);
            // The not-followed icon is shown only when the flag is exactly "N".
            ViewBindingUtils.setVisible(mboundView23, topNotFollowed);
            TextBindingAdapter.setText(mboundView24, pairTopFollowText);
            mboundView24.setTextColor(pairTopFollowTextColor);
            ViewBindingUtils.setVisible(mboundView4, topNotFollowed);
            TextBindingAdapter.setText(mboundView5, topFollowText);
            mboundView5.setTextColor(topFollowTextColor);
        }
        // Every second-ranking view, including the amount row and the decorations, is shown or
        // hidden by secondDonationNotNull. The follow text and background are still set when
        // second is null, from a null follow flag, so they read as "follow".
        if ((dirtyFlags & 0x18L) != 0L) {
            // secondDonationNotNull is true here whenever second is non-null, because this block
            // runs only under 0x18, where it is computed.
            ViewBindingUtils.setVisible(ivSecondRankingProfile, secondDonationNotNull);
            ImageView view = ivSecondRankingProfile;
            ViewBindingUtils.loadBorderedImage(view, secondThumbnailUrl, view.getResources().getDimension(2131165322),
                    ivSecondRankingProfile.getResources().getDimension(2131165324));
            ViewBindingUtils.setVisible(ivSecondRankingProfileTwo, secondDonationNotNull);
            ImageView view1 = ivSecondRankingProfileTwo;
            ViewBindingUtils.loadBorderedImage(view1, secondThumbnailUrl, view1.getResources().getDimension(2131165322),
                    ivSecondRankingProfileTwo.getResources().getDimension(2131165324));
            llSecondFollowBtn.setBackground(secondFollowBackground);
            ViewBindingUtils.setVisible(llSecondFollowBtn, secondDonationNotNull);
            llSecondFollowBtnTwo.setBackground(pairSecondFollowBackground);
            ViewBindingUtils.setVisible(llSecondFollowBtnTwo, secondDonationNotNull);
            ViewBindingUtils.setVisible(llSecondRankingAmount, secondDonationNotNull);
            ViewBindingUtils.setVisible(llSecondRankingAmountTwo, secondDonationNotNull);
            ViewBindingUtils.setVisible(mboundView11, secondNotFollowed);
            TextBindingAdapter.setText(mboundView12, secondFollowText);
            mboundView12.setTextColor(secondFollowTextColor);
            ViewBindingUtils.setVisible(mboundView25, secondDonationNotNull);
            ViewBindingUtils.setVisible(mboundView26, secondDonationNotNull);
            ViewBindingUtils.setVisible(mboundView30, secondNotFollowed);
            TextBindingAdapter.setText(mboundView31, pairSecondFollowText);
            mboundView31.setTextColor(pairSecondFollowTextColor);
            ViewBindingUtils.setVisible(mboundView6, secondDonationNotNull);
            ViewBindingUtils.setVisible(mboundView7, secondDonationNotNull);
        }
        // These views mirror the second group for the third ranking, but only within the
        // three-place layout, which has no paired copy for the third ranking.
        if ((0x12L & dirtyFlags) != 0L) {
            ViewBindingUtils.setVisible(ivThirdRankingProfile, thirdDonationNotNull);
            ImageView view = ivThirdRankingProfile;
            ViewBindingUtils.loadBorderedImage(view, thirdThumbnailUrl, view.getResources().getDimension(2131165322),
                    ivThirdRankingProfile.getResources().getDimension(2131165324));
            llThirdFollowBtn.setBackground(thirdFollowBackground);
            ViewBindingUtils.setVisible(llThirdFollowBtn, thirdDonationNotNull);
            ViewBindingUtils.setVisible(llThirdRankingAmount, thirdDonationNotNull);
            ViewBindingUtils.setVisible(mboundView13, thirdDonationNotNull);
            ViewBindingUtils.setVisible(mboundView14, thirdDonationNotNull);
            ViewBindingUtils.setVisible(mboundView18, thirdNotFollowed);
            TextBindingAdapter.setText(mboundView19, thirdFollowText);
            mboundView19.setTextColor(thirdFollowTextColor);
        }
        // Listeners are attached only on a full rebind; they read the current fields when tapped,
        // so later setter calls need no reattachment.
        if ((dirtyFlags & 0x10L) != 0L) {
            llFirstFollowBtn.setOnClickListener(mCallback1);
            llFirstFollowBtnTwo.setOnClickListener(mCallback4);
            llSecondFollowBtn.setOnClickListener(mCallback2);
            llSecondFollowBtnTwo.setOnClickListener(mCallback5);
            llThirdFollowBtn.setOnClickListener(mCallback3);
            tvHomeBtn.setOnClickListener(mCallback6);
        }
    }
    @Override
    public boolean hasPendingBindings()
    {
        // Reports true when any bit is set, including 0x1 from setSummaryFragment, even though
        // that bit changes no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, but 0x10 alone is enough because every
                // group mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered; the superclass was given 0 of them. Changes arrive
        // only through the setters.
        return false;
    }


}
