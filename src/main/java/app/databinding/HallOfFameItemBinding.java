/*
 * Binds one hall-of-fame row. Five setters store the item, callback, following flag, position and
 * display rank; each ORs its own bit into mDirtyFlags (0x1 item, 0x4 callback, 0x8 following, 0x10
 * position, 0x2 rank) and requests a rebind. executeBindings takes and clears those bits under the
 * lock, then updates only the view groups whose inputs changed. Bit 0x20 from invalidateAll forces
 * every group to refresh. Four SourcedClickListeners route clicks into onSourcedClick, which reads
 * the current item, position and callback and forwards to the callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.adapter.HomeSpaceKaraokeHallOfFameAdapter;
import com.skt.jumpvr.model.home.HomeSpaceKaraokeHallOfFame;
import com.skt.jumpvr.util.ViewBindingUtils;

import app.callback2.SourcedClickListener;

import adapters.TextBindingAdapter;
import resources.ContextDrawables;

import java.util.List;

public class HallOfFameItemBinding extends KaraokeHallOfFameBinding implements SourcedClickListener.ClickHandler {

    /**
     * Starts with every bit set, so the binding counts as pending before its first pass.
     * invalidateAll in the constructor then narrows it to the full-refresh bit 0x20.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView rankView;
    public final View mboundView5;
    public final View.OnClickListener itemClickListener;
    public final View.OnClickListener profileClickListener;
    public final View.OnClickListener followClickListener;
    public final View.OnClickListener rootClickListener;

    /**
     * Maps a layout view id to binding slot 15, so mapBindings places that view at the index later
     * cast to LinearLayout for the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363331, 15);
    }


    public HallOfFameItemBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots cover indices 0 to 15, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    /**
     * Slots 0, 3 and 5 are kept in this class and the other thirteen go to the superclass. Each
     * bound view's tag is cleared, and the root is tagged with this binding.
     */
    private HallOfFameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[14]
            , (EmojiTextView) bindings[11]
        );
        this.followButton.setTag(null);
        this.unfollowButton.setTag(null);
        this.fanBadge1.setTag(null);
        this.fanBadge2.setTag(null);
        this.fanBadge3.setTag(null);
        this.imgThumbnail.setTag(null);
        this.topView.setTag(null);
        this.vipBadgeView.setTag(null);
        this.myIconView.setTag(null);
        this.rankingBgView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankView = (ImageView) bindings[3];
        this.rankView.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.followTextView.setTag(null);
        this.nicknameText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Each listener carries the source id that onSourcedClick switches on: 1 root, 2
        // thumbnail, 3 unfollowButton, 4 followButton, matching where the 0x20 branch of
        // executeBindings attaches them.
        profileClickListener = new SourcedClickListener(this, 3);
        followClickListener = new SourcedClickListener(this, 4);
        rootClickListener = new SourcedClickListener(this, 1);
        itemClickListener = new SourcedClickListener(this, 2);
        // Comes after the listeners are built, so the full pass it schedules attaches non-null
        // listeners.
        invalidateAll();
    }

    /**
     * The callback bit 0x4 gates no view update in executeBindings; the callback is read only when
     * a click arrives.
     */
    @Override
    public void setCallback(HomeSpaceKaraokeHallOfFameAdapter.HomeSpaceKaraokeHallOfFameCallback callback) {
        this.adapterListener = callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setHallOfFame(HomeSpaceKaraokeHallOfFame item) {
        this.hallOfFame = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(331);
        super.requestRebind();
    }

    /**
     * Bit 0x8 drives the visibility of the three follow controls, myIconView and mboundView5.
     */
    @Override
    public void setFollowing(boolean my) {
        this.isFollowing = my;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(381);
        super.requestRebind();
    }

    /**
     * As with the callback, bit 0x10 changes no view; the position is only passed along at click
     * time.
     */
    @Override
    public void setRank(int position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(438);
        super.requestRebind();
    }

    /**
     * Bit 0x2 drives the visibility of the ranking views and the rank image's level.
     */
    @Override
    public void setRankDisplay(int ranking) {
        this.rank = ranking;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(455);
        super.requestRebind();
    }


    /**
     * Each case copies the fields into locals before checking the callback for null, so a
     * concurrent setter cannot swap the callback between the check and the call. With no callback,
     * the click does nothing.
     */
    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                HomeSpaceKaraokeHallOfFame hallOfFame = this.hallOfFame;
                int position = this.position;
                HomeSpaceKaraokeHallOfFameAdapter.HomeSpaceKaraokeHallOfFameCallback adapterListener = this.adapterListener;
                if (adapterListener != null) {
                    adapterListener.onItemPositionClick(hallOfFame, position);
                }
                break;
            }
            // Source 2, attached to the thumbnail, forwards the item and position to
            // onItemPositionLongClick.
            case 2: {
                HomeSpaceKaraokeHallOfFame hallOfFame = this.hallOfFame;
                int position = this.position;
                HomeSpaceKaraokeHallOfFameAdapter.HomeSpaceKaraokeHallOfFameCallback adapterListener = this.adapterListener;
                if (adapterListener != null) {
                    adapterListener.onItemPositionLongClick(hallOfFame, position);
                }
                break;
            }
            // Sources 3 and 4 pass only the item, not the position.
            case 3: {
                HomeSpaceKaraokeHallOfFame hallOfFame = this.hallOfFame;
                HomeSpaceKaraokeHallOfFameAdapter.HomeSpaceKaraokeHallOfFameCallback adapterListener = this.adapterListener;
                if (adapterListener != null) {
                    adapterListener.onItemClick(hallOfFame);
                }
                break;
            }
            case 4: {
                HomeSpaceKaraokeHallOfFame hallOfFame = this.hallOfFame;
                HomeSpaceKaraokeHallOfFameAdapter.HomeSpaceKaraokeHallOfFameCallback adapterListener = this.adapterListener;
                if (adapterListener != null) {
                    adapterListener.onItemDetailClick(hallOfFame);
                }
                break;
            }
        }
    }

    /**
     * Derived bits above 0x20 are ORed only into the local copy. They steer later branches within
     * this same pass and never reach mDirtyFlags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeSpaceKaraokeHallOfFame mHallOfFame = this.hallOfFame;
        int mRank = this.rank;
        boolean mIsFollowing = this.isFollowing;

        String thumbnailViewWriterThumbnailUrl = null;
        String writerVipCode;
        String writerNickname;
        List<String> fanCodeList;
        String topMPstThumbnailUrl;
        // Item fields are read only when the item bit or the full-refresh bit is set. A null item
        // leaves them all null, and the loaders below then receive those nulls.
        if ((dirtyFlags & 0x21L) != 0L && mHallOfFame != null) {
            thumbnailViewWriterThumbnailUrl = mHallOfFame.getWriterThumbnailUrl();
            writerVipCode = mHallOfFame.getWriterVipCode();
            writerNickname = mHallOfFame.getWriterNickname();
            topMPstThumbnailUrl = mHallOfFame.getMbrPstThumbnailUrl();
            fanCodeList = mHallOfFame.getFanCodeList();
        }
        else {
            writerVipCode = null;
            writerNickname = null;
            fanCodeList = null;
            topMPstThumbnailUrl = null;
        }

        boolean rankPositive;
        // Records whether rank is positive: bit 0x20000 when positive, otherwise 0x10000. The
        // top-rank test below reads this bit.
        if ((dirtyFlags & 0x22L) != 0L) {
            rankPositive = mRank > 0;
            if (rankPositive) {
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x10000L;
            }
        }
        else {
            rankPositive = false;
        }

        int myIconVisibility;
        // If the following flag is true, all three follow controls end up GONE and myIcon stays
        // VISIBLE. If false, bits 0x40, 0x100 and 0x4000 request the per-writer visibilities
        // computed next.
        if ((dirtyFlags & 0x29L) != 0L) {
            if (mIsFollowing) {
                dirtyFlags |= 0x80L | 0x200L | 0x8000L;
            }
            else {
                dirtyFlags |= 0x40L | 0x100L | 0x4000L;
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                dirtyFlags |= mIsFollowing ? 0x80000L : 0x40000L;
            }
            // myIcon is hidden only when the following or full-refresh bit is set and the flag is
            // false. Its views are updated only under 0x28, so an item-only change does not touch
            // them.
            if ((dirtyFlags & 0x28L) != 0L && !mIsFollowing) {
                myIconVisibility = View.GONE;
            }
            else {
                myIconVisibility = View.VISIBLE;
            }
        }
        else {
            myIconVisibility = View.VISIBLE;
        }

        int followButtonWriterVisibility;
        int followLabelVisibility;
        int unfollowButtonVisibility;
        // The writer's own follow state from the item chooses between the buttons. A null item
        // counts as not followed.
        if ((dirtyFlags & 0x4140L) != 0L) {
            boolean followingWriter;
            if (mHallOfFame != null) {
                followingWriter = mHallOfFame.isFollowing();
            }
            else {
                followingWriter = false;
            }
            if ((dirtyFlags & 0x40L) != 0L) {
                dirtyFlags |= followingWriter ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x4000L) != 0L) {
                dirtyFlags |= followingWriter ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                dirtyFlags |= followingWriter ? 0x800000L : 0x400000L;
            }
            // Example with the flag false. If item.isFollowing() is true: unfollowButton VISIBLE,
            // followButton INVISIBLE, follow label GONE. If it is false: unfollowButton INVISIBLE,
            // followButton and label VISIBLE.
            unfollowButtonVisibility = (dirtyFlags & 0x40L) != 0L && !followingWriter ? View.INVISIBLE : View.VISIBLE;
            followButtonWriterVisibility = (dirtyFlags & 0x4000L) != 0L && followingWriter ? View.INVISIBLE : View.VISIBLE;
            followLabelVisibility = (dirtyFlags & 0x100L) != 0L && followingWriter ? View.GONE : View.VISIBLE;
        }
        else {
            followLabelVisibility = View.VISIBLE;
            unfollowButtonVisibility = View.VISIBLE;
            followButtonWriterVisibility = View.VISIBLE;
        }

        // Ranks 1 to 10 count as top ranks. Rank 0 or less never sets 0x20000, and rank 11 or more
        // fails the bound.
        boolean topRank = (dirtyFlags & 0x20000L) != 0L && mRank < 11;

        int followButtonVisibility;
        // The following flag overrides the writer-based result: when it is true, every follow
        // control is GONE whatever the item says.
        if ((dirtyFlags & 0x29L) != 0L) {
            if (mIsFollowing) {
                unfollowButtonVisibility = View.GONE;
            }
            if (mIsFollowing) {
                followLabelVisibility = View.GONE;
            }
            followButtonVisibility = mIsFollowing ? View.GONE : followButtonWriterVisibility;
        }
        else {
            followLabelVisibility = View.VISIBLE;
            unfollowButtonVisibility = View.VISIBLE;
            followButtonVisibility = View.VISIBLE;
        }

        int rankingVisibility;
        // Example: rank 3 shows the ranking background and rank image; rank 0 or rank 12 hides
        // both with GONE.
        if ((dirtyFlags & 0x22L) != 0L) {
            if (!rankPositive) {
                topRank = false;
            }
            dirtyFlags |= topRank ? 0x200000L : 0x100000L;
            if (!topRank) {
                rankingVisibility = View.GONE;
            }
            else {
                rankingVisibility = View.VISIBLE;
            }
        }
        else {
            rankingVisibility = View.VISIBLE;
        }

        // Listeners and letter spacing depend on no variable, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.followButton.setOnClickListener(followClickListener);
            this.unfollowButton.setOnClickListener(profileClickListener);
            TextView unfollowView = this.unfollowButton;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(unfollowView, unfollowView.getResources().getDimension(2131165457));
            this.imgThumbnail.setOnClickListener(itemClickListener);
            this.rootLayout.setOnClickListener(rootClickListener);
            TextView followLabelView = this.followTextView;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(followLabelView, followLabelView.getResources().getDimension(2131165457));
            EmojiTextView nicknameView = this.nicknameText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(nicknameView, nicknameView.getResources().getDimension(2131165457));
        }
        // Applies follow-control visibility when the item, flag or full-refresh bit is set.
        if ((dirtyFlags & 0x29L) != 0L) {
            this.followButton.setVisibility(followButtonVisibility);
            this.unfollowButton.setVisibility(unfollowButtonVisibility);
            this.followTextView.setVisibility(followLabelVisibility);
        }
        // The three fan badges get the same list with indices 1, 2 and 3. Each image loader also
        // gets drawables resolved from its own view's context.
        if ((dirtyFlags & 0x21L) != 0L) {
            ViewBindingUtils.loadFanCodeImage(this.fanBadge1, fanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge2, fanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge3, fanCodeList, 3);
            ImageView thumbnail = this.imgThumbnail;
            ViewBindingUtils.loadRoundedImageWithDefault(thumbnail, thumbnailViewWriterThumbnailUrl, 10,
                    ContextDrawables.getDrawable(thumbnail.getContext(), R.drawable.img_profile_32_default));
            ImageView top = this.topView;
            ViewBindingUtils.loadRoundedImageDp(top, topMPstThumbnailUrl, 8,
                    ContextDrawables.getDrawable(top.getContext(), 2131233301),
                    ContextDrawables.getDrawable(this.topView.getContext(), 2131233301), true);
            ViewBindingUtils.loadVipBadge(this.vipBadgeView, writerVipCode);
            TextBindingAdapter.setText(this.nicknameText, writerNickname);
        }
        // myIconView and mboundView5 always share one visibility.
        if ((dirtyFlags & 0x28L) != 0L) {
            this.myIconView.setVisibility(myIconVisibility);
            this.mboundView5.setVisibility(myIconVisibility);
        }
        // The rank is passed as the image level, so rank 3 sets level 3 on the rank image's
        // drawable.
        if ((dirtyFlags & 0x22L) != 0L) {
            this.rankingBgView.setVisibility(rankingVisibility);
            this.rankView.setVisibility(rankingVisibility);
            ImageView rankImage = this.rankView;
            if (rankImage != null) {
                rankImage.setImageLevel(mRank);
            }
        }
    }
    /**
     * Returns true while any bit remains that executeBindings has not yet taken.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    /**
     * Replaces the flags rather than ORing into them. Every group mask in executeBindings (0x20,
     * 0x21, 0x22, 0x28, 0x29) includes 0x20, so all groups refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        super.requestRebind();
    }
    /**
     * The local field count is zero, so no observed field exists to trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
