/*
 * Binds one row of a user list that has a follow control. The setters store the callback, the
 * row's LikeUserInfo and an Integer that is passed back on clicks, raise a bit in dirtyFlags and
 * request a rebind. executeBindings clears the bits under the lock and derives visibilities and
 * the follow button background from isMe and isFollowing. Taps on the profile image and the follow
 * button reach onSourcedClick, which calls the callback with the current values.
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
import androidx.emoji.widget.EmojiTextView;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;
import com.skt.jumpvr.R;
import resources.DrawableLoader;

import com.skt.jumpvr.adapter.LikePageAdapter;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.LikeUserInfo;

import java.util.List;

public class UserItemBinding extends FollowUserBinding implements SourcedClickListener.ClickHandler {

    /**
     * Maps one untagged view id to slot 15, which the constructor passes on as the LinearLayout
     * argument.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public final View divider;
    public final View.OnClickListener profileClickListener;
    public final View.OnClickListener followClickListener;
    /**
     * Bit 1 marks the callback, bit 4 followCount, and the other bits are as executeBindings
     * describes. It is guarded by synchronized (this).
     */
    public long dirtyFlags;

    static {
        viewIndexMap.put(2131363331, 15);
    }

    public UserItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIndexMap));
    }

    /**
     * Bit 1 is never tested in executeBindings, because the callback is read only when a click
     * arrives.
     */
    @Override
    public void setAdapter(LikePageAdapter.LikeItemCallback callback) {
        this.adapter = callback;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    /**
     * No observable fields are registered, so there is no field change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The value is only handed to the callback on a click, so bit 4 triggers a pass that changes
     * no view.
     */
    @Override
    public void setFollowCount(Integer position) {
        this.followCount = position;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(438);
        requestRebind();
    }

    /**
     * Bit 2 makes the next pass redo every view derived from the user.
     */
    @Override
    public void setViewModel(LikeUserInfo user) {
        this.viewModel = user;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(628);
        requestRebind();
    }

    private UserItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slot 2 is the divider. The other slots fill the
        // superclass fields in the listed order.
        super(bindingComponent, view, 0, (LinearLayout) bindings[11], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[12], (ImageView) bindings[1], (LinearLayout) bindings[15], (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[14], (EmojiTextView) bindings[8]);
        // invalidateAll at the end of the constructor overwrites this with 8, so the first pass
        // binds both groups.
        this.dirtyFlags = -1;
        this.btnFollow.setTag(null);
        this.imgFanBadge1.setTag(null);
        this.imgFanBadge2.setTag(null);
        this.imgFanBadge3.setTag(null);
        this.imgVipBadge.setTag(null);
        this.imgZoneBadge.setTag(null);
        this.ivFollow.setTag(null);
        this.ivFriendProfile.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.tvFollow.setTag(null);
        this.tvFollower.setTag(null);
        this.tvFollowerCount.setTag(null);
        this.tvFollowing.setTag(null);
        this.tvFriendName.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 is attached to ivFriendProfile and id 2 to btnFollow, both in the bit-8 pass.
        this.profileClickListener = new SourcedClickListener(this, 1);
        this.followClickListener = new SourcedClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Reads the user, followCount and callback when the click arrives and skips the call if the
     * callback is null. Id 1, the profile image, calls onItemLongClick, id 2, the follow button,
     * calls onItemClick, and any other id does nothing.
     */
    @Override
    public final void onSourcedClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                LikeUserInfo likeUserInfo = this.viewModel;
                Integer followCount = this.followCount;
                LikePageAdapter.LikeItemCallback likeItemCallback = this.adapter;
                if ((likeItemCallback != null) && likeItemCallback != null) {
                    likeItemCallback.onItemClick(followCount, likeUserInfo);
                }
            }
        } else {
            LikeUserInfo likeUserInfo = this.viewModel;
            Integer followCount = this.followCount;
            LikePageAdapter.LikeItemCallback likeItemCallback = this.adapter;
            if ((likeItemCallback != null) && likeItemCallback != null) {
                likeItemCallback.onItemLongClick(followCount, likeUserInfo);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String connZonImgUrl;
        List<String> fanCodeList;
        String vipCode;
        String userNickname;
        boolean isFollowing;
        String profileImage;
        int followerCount;
        int dividerVisibility;
        Drawable followBackground;
        boolean notFollowing;
        int followVisibility;
        // Taking and zeroing the flags together means a setter that runs after this point queues
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 marks a change of the user, bit 8 a full rebind.
        LikeUserInfo likeUserInfo = this.viewModel;
        if ((dirtyFlags & 10) != 0) {
            boolean isMe;
            // A null user falls back to defaults: not me, not following, a count of 0 and null
            // strings. The follow button then shows with the btn_follow background.
            if (likeUserInfo != null) {
                connZonImgUrl = likeUserInfo.getConnZonImgUrl();
                fanCodeList = likeUserInfo.getFanCodeList();
                vipCode = likeUserInfo.getVipCode();
                isMe = likeUserInfo.isMe();
                userNickname = likeUserInfo.getUserNickname();
                isFollowing = likeUserInfo.isFollowing();
                profileImage = likeUserInfo.getProfileImage();
                followerCount = likeUserInfo.getFollowerCount();
            } else {
                followerCount = 0;
                isFollowing = false;
                profileImage = null;
                connZonImgUrl = null;
                fanCodeList = null;
                vipCode = null;
                isMe = false;
                userNickname = null;
            }
            if ((dirtyFlags & 10) != 0) {
                dirtyFlags = isMe ? dirtyFlags | 32 : dirtyFlags | 16;
            }
            if ((dirtyFlags & 10) != 0) {
                dirtyFlags = isFollowing ? dirtyFlags | 128 : dirtyFlags | 64;
            }
            boolean notMe = !isMe;
            // 0 is View.VISIBLE, 4 is View.INVISIBLE and 8 is View.GONE. For the current user the
            // divider shows and the follow button turns invisible but keeps its space. For another
            // user the divider is gone and the button shows.
            dividerVisibility = isMe ? 0 : 8;
            // The background is btn_following when isFollowing is true and btn_follow otherwise.
            followBackground = DrawableLoader.getDrawable(this.btnFollow.getContext(), isFollowing ? R.drawable.btn_following : R.drawable.btn_follow);
            notFollowing = !isFollowing;
            if ((dirtyFlags & 10) != 0) {
                dirtyFlags = notMe ? dirtyFlags | 512 : dirtyFlags | 256;
            }
            followVisibility = notMe ? 0 : 4;
        } else {
            isFollowing = false;
            followBackground = null;
            notFollowing = false;
            followVisibility = 0;
            profileImage = null;
            connZonImgUrl = null;
            fanCodeList = null;
            vipCode = null;
            dividerVisibility = 0;
            userNickname = null;
            followerCount = 0;
        }
        // ivFollow and tvFollow take notFollowing while tvFollowing takes isFollowing, so exactly
        // one of the two states is passed true.
        if ((dirtyFlags & 10) != 0) {
            this.btnFollow.setBackground(followBackground);
            this.btnFollow.setVisibility(followVisibility);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge1, fanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge2, fanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge3, fanCodeList, 3);
            ViewBindingUtils.loadVipBadge(this.imgVipBadge, vipCode);
            // Only the connection-zone URL is supplied, in the second argument position; the other
            // two arguments are null.
            ViewBindingUtils.loadPreferredZoneImage(this.imgZoneBadge, null, connZonImgUrl, null);
            ViewBindingUtils.setVisible(this.ivFollow, notFollowing);
            // The last argument is a dimension read from resources, in pixels as getDimension
            // returns it.
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(this.ivFriendProfile, profileImage, this.ivFriendProfile.getResources().getDimension(2131165316));
            this.divider.setVisibility(dividerVisibility);
            ViewBindingUtils.setVisible(this.tvFollow, notFollowing);
            DataBindingAdapter2Kt.bindCompactCount(this.tvFollowerCount, followerCount);
            ViewBindingUtils.setVisible(this.tvFollowing, isFollowing);
            TextBindingAdapter.setText(this.tvFriendName, userNickname);
        }
        // Listeners and letter spacing depend on no variable, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 8) != 0) {
            this.btnFollow.setOnClickListener(this.followClickListener);
            this.ivFriendProfile.setOnClickListener(this.profileClickListener);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFollow, this.tvFollow.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFollower, this.tvFollower.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFollowerCount, this.tvFollowerCount.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFollowing, this.tvFollowing.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFriendName, this.tvFriendName.getResources().getDimension(2131165457));
        }
    }

    /**
     * Stays true while any bit is pending, including bits 1 and 4, which update no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets bit 8 alone, and both tested masks (10 and 8) include it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
