/*
 * Binds one karaoke user ranking row. Each setter stores its value, marks a dirtyFlags bit and
 * requests a rebind. executeBindings copies and clears the bits, then refreshes only the views
 * whose masks match: the ranking icon on 0x24, the profile image, badges, nickname and
 * follow-state views on 0x30, and the click listeners and letter spacing on the 0x20
 * full-invalidation bit alone. Three SourcedClickListener instances, with source ids 1 to 3, send
 * clicks back to onSourcedClick. It passes the current ranking number and profile to the
 * OnItemActionListener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.callback2.SourcedClickListener;

import adapters.TextBindingAdapter;

import com.skt.jumpvr.adapter.KaraokeUserInfoData;
import com.skt.jumpvr.adapter.OnItemActionListener;
import com.skt.jumpvr.util.ViewBindingUtils;

import resources.ContextDrawables;

import java.util.List;

public class UserRankingItemBinding extends ItemKaraokehallUserinfoFoldBinding implements SourcedClickListener.ClickHandler {

    /**
     * Four view ids map to slots 15 to 18 so mapBindings can locate those views by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362925, 15);
        sViewsWithIds.put(2131365361, 16);
        sViewsWithIds.put(2131363331, 17);
        sViewsWithIds.put(2131365347, 18);
    }

    /**
     * Slot 1; clicking it reports source id 1.
     */
    public final ImageView ivProfileImage;

    /**
     * Slot 2; shows the drawable resource id stored through setFollowerCount.
     */
    public final ImageView ivRankingIcon;

    /**
     * Source id 1, attached to ivProfileImage; its clicks end in onItemRemoved.
     */
    public final View.OnClickListener firstClickListener;

    /**
     * Source id 2, attached to imgKaraokeUserProfile; its clicks end in onItemChanged.
     */
    public final View.OnClickListener secondClickListener;

    /**
     * Source id 3, attached to btnFollow; its clicks end in onItemSelected.
     */
    public final View.OnClickListener thirdClickListener;

    /**
     * Bits: 0x2 callback, 0x4 ranking icon value, 0x8 ranking number, 0x10 profile, 0x20 full
     * invalidation. Higher bits are only set on executeBindings' local copy.
     */
    public long dirtyFlags = -1L;

    public UserRankingItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private UserRankingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(LinearLayout) bindings[11]
                ,(ImageView) bindings[6]
                ,(ImageView) bindings[7]
                ,(ImageView) bindings[8]
                ,(ImageView) bindings[15]
                ,(ImageView) bindings[3]
                ,(ImageView) bindings[9]
                ,(ImageView) bindings[5]
                ,(ImageView) bindings[12]
                ,(LinearLayout) bindings[17]
                ,(TextView) bindings[13]
                ,(TextView) bindings[14]
                ,(TextView) bindings[10]
                ,(View) bindings[18]
                ,(View) bindings[4]
                ,(View) bindings[16]);
        this.btnFollow.setTag(null);
        this.imgFanBadge1.setTag(null);
        this.imgFanBadge2.setTag(null);
        this.imgFanBadge3.setTag(null);
        this.imgKaraokeUserProfile.setTag(null);
        this.imgMyIcon.setTag(null);
        this.imgVipBadge.setTag(null);
        this.ivFollow.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ivProfileImage = (ImageView) bindings[1];
        this.ivProfileImage.setTag(null);
        this.ivRankingIcon = (ImageView) bindings[2];
        this.ivRankingIcon.setTag(null);
        this.tvFollow.setTag(null);
        this.tvFollowing.setTag(null);
        this.tvKaraokeUserNickname.setTag(null);
        this.viewMyLine.setTag(null);
        root.setTag(R.id.dataBinding, this);
        firstClickListener = new SourcedClickListener(this, 1);
        secondClickListener = new SourcedClickListener(this, 2);
        thirdClickListener = new SourcedClickListener(this, 3);
        // invalidateAll sets 0x20, so the first pass attaches the three listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void setKaraokeUser(OnItemActionListener callback) {
        // No executeBindings mask includes 0x2, so a new callback redraws nothing. onSourcedClick
        // reads this field at click time.
        this.karaokeUser = callback;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setRankingNo(Integer position) {
        // Like the callback, the ranking number (0x8) is outside every mask. It is read only when
        // a click is handled.
        this.rankingNo = position;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(438);
        super.requestRebind();
    }

    @Override
    public void setFollowerCount(Integer rankingIconRes) {
        // The stored Integer is unboxed in executeBindings and passed to
        // ivRankingIcon.setImageResource under mask 0x24, so it is used as a drawable resource id.
        // A null value unboxes to 0.
        this.followerCount = rankingIconRes;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(456);
        super.requestRebind();
    }

    @Override
    public void setFollowing(Boolean isLastIndex) {
    }

    @Override
    public void setUserProfile(KaraokeUserInfoData userData) {
        // Marks 0x10, which falls under mask 0x30, so every profile-driven view is refreshed on
        // the next pass.
        this.userProfile = userData;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(631);
        super.requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // Each case reads the profile, ranking number and callback at click time, so the callback
        // sees the row's latest values. A null callback drops the click. The cases differ only in
        // which callback method they call.
        switch(sourceId) {
            case 1: {
                boolean karaokeUserJavaLangObjectNull = false;
                KaraokeUserInfoData userProfile = this.userProfile;
                Integer position = this.rankingNo;
                OnItemActionListener karaokeUser = this.karaokeUser;

                karaokeUserJavaLangObjectNull = (karaokeUser) != (null);
                if (karaokeUserJavaLangObjectNull) {
                    karaokeUser.onItemRemoved(position, userProfile);
                }
                break;
            }
            case 2: {
                boolean karaokeUserJavaLangObjectNull = false;
                KaraokeUserInfoData userProfile = this.userProfile;
                Integer position = this.rankingNo;
                OnItemActionListener karaokeUser = this.karaokeUser;

                karaokeUserJavaLangObjectNull = (karaokeUser) != (null);
                if (karaokeUserJavaLangObjectNull) {
                    karaokeUser.onItemChanged(position, userProfile);
                }
                break;
            }
            case 3: {
                boolean karaokeUserJavaLangObjectNull = false;
                KaraokeUserInfoData userProfile = this.userProfile;
                Integer position = this.rankingNo;
                OnItemActionListener karaokeUser = this.karaokeUser;

                karaokeUserJavaLangObjectNull = (karaokeUser) != (null);
                if (karaokeUserJavaLangObjectNull) {
                    karaokeUser.onItemSelected(position, userProfile);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer rankingIconRes = this.followerCount;
        KaraokeUserInfoData userProfile = this.userProfile;
        // The value is unboxed only when 0x24 is pending; otherwise the icon isn't touched.
        // safeUnbox turns a null Integer into 0.
        int rankingIconResId = (dirtyFlags & 0x24L) != 0L ? ViewDataBinding.safeUnbox(rankingIconRes) : 0;
        long userProfileFlags = dirtyFlags & 0x30L;
        Boolean userProfileIsMe = null;
        Drawable btnFollowBackground = null;
        String userProfileVipCode;
        List<String> userProfileFanCodeList;
        String userProfileProfileImage;
        boolean isFollowing;
        int myIconVisibility;
        boolean notFollowing;
        String userProfileNickName;
        int btnFollowVisibility;
        if (userProfileFlags != 0L) {
            Boolean userProfileIsFollowing;
            // A null profile leaves every value null. safeUnbox then gives false for both
            // Booleans, so the row renders as not-me and not-following.
            if (userProfile != null) {
                userProfileProfileImage = userProfile.getProfileImage();
                userProfileIsMe = userProfile.isMe();
                userProfileIsFollowing = userProfile.isFollowing();
                userProfileVipCode = userProfile.getVipCode();
                userProfileFanCodeList = userProfile.getFanCodeList();
                userProfileNickName = userProfile.getNickName();
            } else {
                userProfileNickName = null;
                userProfileProfileImage = null;
                userProfileIsFollowing = null;
                userProfileVipCode = null;
                userProfileFanCodeList = null;
            }
            boolean isMe = ViewDataBinding.safeUnbox(userProfileIsMe);
            isFollowing = ViewDataBinding.safeUnbox(userProfileIsFollowing);
            boolean isMeForFollowButton = ViewDataBinding.safeUnbox(userProfileIsMe);
            if (userProfileFlags != 0L) {
                dirtyFlags |= isMe ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= isFollowing ? 0x200L : 0x100L;
            }
            // Example: with isMe true and isFollowing false, the my-icon and the line are VISIBLE,
            // and btnFollow gets the isFollowing-false background and INVISIBLE. ivFollow and
            // tvFollow receive true, and tvFollowing receives false.
            myIconVisibility = isMe ? View.VISIBLE : View.GONE;
            boolean notFollowingValue = !isFollowing;
            btnFollowBackground = ContextDrawables.getDrawable(this.btnFollow.getContext(), isFollowing ? 2131230986 : 2131230989);
            boolean notMe = !isMeForFollowButton;
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= notMe ? 0x800L : 0x400L;
            }
            notFollowing = ViewDataBinding.safeUnbox(notFollowingValue);
            // the follow button is hidden, not removed, on the user's own row
            btnFollowVisibility = notMe ? View.VISIBLE : View.INVISIBLE;
        } else {
            // These defaults never reach a view. Every profile view below is written only under
            // mask 0x30, the same condition that chose the other branch.
            isFollowing = false;
            myIconVisibility = 0;
            userProfileNickName = null;
            userProfileProfileImage = null;
            userProfileVipCode = null;
            userProfileFanCodeList = null;
            btnFollowVisibility = 0;
            notFollowing = false;
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            this.btnFollow.setBackground(btnFollowBackground);
            this.btnFollow.setVisibility(btnFollowVisibility);
            // Each badge view gets the same list with its own index, 1, 2 or 3. A null list is
            // passed through as null.
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge1, userProfileFanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge2, userProfileFanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge3, userProfileFanCodeList, 3);
            ViewBindingUtils.loadRoundedImageWithBackground(this.imgKaraokeUserProfile, userProfileProfileImage, this.imgKaraokeUserProfile.getResources().getDimension(2131165295), ContextDrawables.getDrawable(this.imgKaraokeUserProfile.getContext(), R.drawable.img_creator_default_36_x_36), ContextDrawables.getDrawable(this.imgKaraokeUserProfile.getContext(), 2131231357));
            this.imgMyIcon.setVisibility(myIconVisibility);
            ViewBindingUtils.loadVipBadge(this.imgVipBadge, userProfileVipCode);
            // ivFollow and tvFollow take notFollowing, while tvFollowing takes isFollowing, so the
            // two states always get opposite true/false values.
            ViewBindingUtils.setVisible(this.ivFollow, notFollowing);
            ViewBindingUtils.setVisible(this.tvFollow, notFollowing);
            ViewBindingUtils.setVisible(this.tvFollowing, isFollowing);
            TextBindingAdapter.setText(this.tvKaraokeUserNickname, userProfileNickName);
            this.viewMyLine.setVisibility(myIconVisibility);
        }
        // In this class, 0x20 is set only by invalidateAll. So listeners and letter spacing are
        // applied once per full invalidation, not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnFollow.setOnClickListener(thirdClickListener);
            this.imgKaraokeUserProfile.setOnClickListener(secondClickListener);
            this.ivProfileImage.setOnClickListener(firstClickListener);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFollow, this.tvFollow.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFollowing, this.tvFollowing.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvKaraokeUserNickname, this.tvKaraokeUserNickname.getResources().getDimension(2131165457));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.ivRankingIcon.setImageResource(rankingIconResId);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll until the next executeBindings clears
            // the field.
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other pending bits. 0x20 also falls inside
                // masks 0x24 and 0x30, so every view is still refreshed.
                dirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to react to.
        return false;
    }
}
