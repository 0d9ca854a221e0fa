/*
 * Fills one ranking row: profile image, nickname, fan and VIP badges, follow controls and a marker
 * for the viewer's own row come from a KaraokeUserInfoData, the rank icon from an integer and a
 * divider from a Boolean. Each setter stores its value, sets a dirty bit and requests a rebind;
 * executeBindings then updates only the views whose mask intersects the taken bits. Three
 * SourcedClickListener instances route clicks on the thumbnail, profile and follow button into
 * onSourcedClick, which reports the stored position and user data to the OnItemActionListener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;

import com.skt.jumpvr.adapter.KaraokeUserInfoData;
import com.skt.jumpvr.adapter.OnItemActionListener;
import com.skt.jumpvr.util.ViewBindingUtils;


import java.util.List;

public class RankingItemBinding extends KaraokeUserBinding implements SourcedClickListener.ClickHandler  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Keys map to slots 16 to 19 of the 20-slot array built by mapBindings; those four views
        // are handed to the parent constructor.
        sViewsWithIds.put(2131362925, 16);
        sViewsWithIds.put(2131365361, 17);
        sViewsWithIds.put(2131363331, 18);
        sViewsWithIds.put(2131365347, 19);
    }

    public final android.view.View.OnClickListener secondClickListener;

    public final android.view.View.OnClickListener firstClickListener;

    public final android.view.View.OnClickListener thirdClickListener;

    public final ImageView thumbIconView;

    public final ImageView rankingIconView;

    /**
     * Bits: 0x1 following, 0x2 user listener, 0x4 value from setRank, 0x8 value from setFanLevel,
     * 0x10 user info, 0x20 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public RankingItemBinding(DataBindingComponent bindingComponent, View view) {
        // map the layout's views once and hand them to the main constructor
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, null, sViewsWithIds));
    }

    private RankingItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes seventeen views to the parent, mixing tagged slots with the four keyed slots;
        // slots 1 and 2 stay here as thumbIconView and rankingIconView.
        super(bindingComponent, view, 0, (android.widget.LinearLayout) bindings[11], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[12], (android.widget.LinearLayout) bindings[18], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[10], (View) bindings[15], (View) bindings[19], (View) bindings[4], (View) bindings[17]);
        this.btnFollow.setTag(null);
        this.fanBadge1.setTag(null);
        this.fanBadge2.setTag(null);
        this.fanBadge3.setTag(null);
        this.karaokeProfile.setTag(null);
        this.myIcon.setTag(null);
        this.vipBadge.setTag(null);
        this.followIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.thumbIconView = ((ImageView) bindings[1]);
        this.thumbIconView.setTag(null);
        this.rankingIconView = ((ImageView) bindings[2]);
        this.rankingIconView.setTag(null);
        this.tvFollow.setTag(null);
        this.tvFollowing.setTag(null);
        this.tvNickname.setTag(null);
        this.viewLine.setTag(null);
        this.myLine.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The number given to each listener comes back as sourceId in onSourcedClick. They exist
        // before invalidateAll, whose 0x20 bit makes the next executeBindings attach them.
        this.secondClickListener = new SourcedClickListener(this, 2);
        this.firstClickListener = new SourcedClickListener(this, 1);
        this.thirdClickListener = new SourcedClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void setUser(com.skt.jumpvr.adapter.OnItemActionListener callback) {
        // The listener is only read at click time; bit 0x2 is not part of any mask in
        // executeBindings.
        this.mUser = callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setFollowing(java.lang.Boolean isLastIndex) {
        this.mFollowing = isLastIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(239);
        requestRebind();
    }

    @Override
    public void setFanLevel(java.lang.Integer position) {
        // Stored in mRank, which onSourcedClick passes as the position; bit 0x8 triggers no view
        // update.
        this.mRank = position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(438);
        requestRebind();
    }

    @Override
    public void setRank(java.lang.Integer rankingIconRes) {
        // Stored in mFanLevel, which executeBindings unboxes and sets as rankingIconView's image
        // resource under mask 0x24.
        this.mFanLevel = rankingIconRes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(456);
        requestRebind();
    }

    @Override
    public void setUserInfo(com.skt.jumpvr.adapter.KaraokeUserInfoData userData) {
        this.mUserInfo = userData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(631);
        requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the thumbnail, 2 the profile image and 3 the follow button, as wired in
            // executeBindings.
            case 1: {
                // Fields are read at click time, so the latest stored rank and user data are
                // reported; with no listener set the click is dropped, while a null rank is passed
                // through unchanged.
                java.lang.Integer position = this.mRank;
                com.skt.jumpvr.adapter.KaraokeUserInfoData userData = this.mUserInfo;
                com.skt.jumpvr.adapter.OnItemActionListener user = this.mUser;
                boolean userNotNull = (user) != (null);

                if (userNotNull) {
                    user.onItemRemoved(position, userData);
                }
                break;
            }
            case 2: {
                java.lang.Integer position = this.mRank;
                com.skt.jumpvr.adapter.KaraokeUserInfoData userData = this.mUserInfo;
                com.skt.jumpvr.adapter.OnItemActionListener user = this.mUser;
                boolean userNotNull = (user) != (null);

                if (userNotNull) {
                    user.onItemChanged(position, userData);
                }
                break;
            }
            case 3: {
                java.lang.Integer position = this.mRank;
                com.skt.jumpvr.adapter.KaraokeUserInfoData userData = this.mUserInfo;
                com.skt.jumpvr.adapter.OnItemActionListener user = this.mUser;
                boolean userNotNull = (user) != (null);

                if (userNotNull) {
                    user.onItemSelected(position, userData);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means setter calls made during this pass
            // set fresh bits and trigger another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean following = this.mFollowing;
        java.lang.Integer fanLevel = this.mFanLevel;
        com.skt.jumpvr.adapter.KaraokeUserInfoData userData = this.mUserInfo;
        int lineVisibility = 0;
        if ((dirtyFlags & 0x21L) != 0) {
            boolean followingValue = ViewDataBinding.safeUnbox(following);
            if (followingValue) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
            // A null following unboxes to false, so viewLine is GONE unless following is true.
            lineVisibility = followingValue ? View.VISIBLE : View.GONE;
        }
        // Null unboxes to 0; each pass that sees bit 0x4 or 0x20 passes the value to
        // setImageResource as is.
        int rankingIconRes = (dirtyFlags & 0x24L) != 0 ? ViewDataBinding.safeUnbox(fanLevel) : 0;
        java.lang.Boolean isMe = null;
        Drawable followBackground = null;
        java.lang.String vipCode = null;
        java.lang.String nickName = null;
        java.lang.String profileImage = null;
        List<java.lang.String> fanCodeList = null;
        boolean isFollowingUser = false;
        int myVisibility = 0;
        boolean showFollow = false;
        int followButtonVisibility = 0;

        if ((dirtyFlags & 0x30L) != 0) {
            java.lang.Boolean isFollowing = null;
            // With null user data every value stays null and unboxes to false: no own-row marker,
            // follow button visible with the not-following background, follow icon and text shown,
            // following text hidden.
            if (userData != null) {
                profileImage = userData.getProfileImage();
                isMe = userData.isMe();
                isFollowing = userData.isFollowing();
                vipCode = userData.getVipCode();
                fanCodeList = userData.getFanCodeList();
                nickName = userData.getNickName();
            }
            boolean me = ViewDataBinding.safeUnbox(isMe);
            isFollowingUser = ViewDataBinding.safeUnbox(isFollowing);
            boolean meForButton = ViewDataBinding.safeUnbox(isMe);
            if (me) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            if (isFollowingUser) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
            myVisibility = me ? View.VISIBLE : View.GONE;
            boolean notFollowing = !isFollowingUser;
            // Example: a followed user gets the first drawable, with followIcon and tvFollow
            // hidden and tvFollowing shown; for the viewer's own row myIcon and myLine become
            // VISIBLE.
            followBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnFollow.getContext(), isFollowingUser ? 2131230986 : 2131230989);
            boolean notMe = !meForButton;
            if (notMe) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
            showFollow = ViewDataBinding.safeUnbox(notFollowing);
            // the follow button keeps its space for the user's own row
            followButtonVisibility = notMe ? View.VISIBLE : View.INVISIBLE;
        }
        // Applied under the same mask the values were computed with, so views outside a dirty
        // group keep their current state rather than receiving the default locals.
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnFollow.setBackground(followBackground);
            this.btnFollow.setVisibility(followButtonVisibility);
            // The three badges receive the same list with positions 1, 2 and 3.
            ViewBindingUtils.loadFanCodeImage(this.fanBadge1, fanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge2, fanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge3, fanCodeList, 3);
            ViewBindingUtils.loadRoundedImage(this.karaokeProfile, profileImage, this.karaokeProfile.getResources().getDimension(2131165295), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.karaokeProfile.getContext(), R.drawable.img_creator_default_36_x_36), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.karaokeProfile.getContext(), 2131231357), false);
            this.myIcon.setVisibility(myVisibility);
            ViewBindingUtils.loadVipBadge(this.vipBadge, vipCode);
            ViewBindingUtils.setVisible(this.followIcon, showFollow);
            ViewBindingUtils.setVisible(this.tvFollow, showFollow);
            ViewBindingUtils.setVisible(this.tvFollowing, isFollowingUser);
            TextBindingAdapter.setText(this.tvNickname, nickName);
            this.myLine.setVisibility(myVisibility);
        }
        // Only a full invalidation sets 0x20, so listeners and letter spacing are applied once
        // after invalidateAll rather than on each data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnFollow.setOnClickListener(thirdClickListener);
            this.karaokeProfile.setOnClickListener(secondClickListener);
            this.thumbIconView.setOnClickListener(firstClickListener);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFollow, this.tvFollow.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFollowing, this.tvFollowing.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvNickname, this.tvNickname.getResources().getDimension(2131165457));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.rankingIconView.setImageResource(rankingIconRes);
        }
        // Reached when only following changed (bit 0x1), independently of the user-info block.
        if ((dirtyFlags & 0x21L) != 0) {
            this.viewLine.setVisibility(lineVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
                // 0x20 lies inside the 0x21, 0x24 and 0x30 masks, so every view group is
                // recomputed on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // No observables are registered, so field changes never request a rebind.
                return false;
        }
    }}
