/*
 * Concrete binding for a follow list item showing a profile image, a nickname, fan, VIP and zone
 * badges, and a follow button that switches between following and not-following looks. The setters
 * store the adapter listener (bit 0x1), the user id (0x2) and the view model (0x4), then request a
 * rebind; invalidateAll sets 0x8. executeBindings redraws the views from the view model on 0x4 or
 * 0x8. onSourcedClick passes the user id and the view model to the adapter listener.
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
import androidx.emoji.widget.EmojiTextView;

import adapters.TextBindingAdapter;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.adapter.FriendPagingAdapter;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.FriendItem;

import java.util.List;

import resources.DrawableLoader;

public class PostFollowItemBinding extends ProfileFriendBinding implements SourcedClickListener.ClickHandler {

    /**
     * Lookup table handed to mapBindings; its one entry places a view found by id into slot 13 of
     * the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final TextView mboundView7;
    /**
     * mCallback5 (source 1) is attached to the profile image and mCallback6 (source 2) to the
     * follow button, and both route to onSourcedClick.
     */
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;

    // views that have an id but no binding expression
    static {
        sViewsWithIds.put(2131363331, 13);
    }

    public PostFollowItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 14 slots: 0 to 12 are filled from the layout's binding tags, and 13 comes
        // from the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private PostFollowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (EmojiTextView) bindings[8]
            );
        this.btnFollow.setTag(null);
        this.clFollow.setTag(null);
        this.imgFanBadge1.setTag(null);
        this.imgFanBadge2.setTag(null);
        this.imgFanBadge3.setTag(null);
        this.imgVipBadge.setTag(null);
        this.imgZoneBadge.setTag(null);
        this.ivFirstRankingProfile.setTag(null);
        this.ivFollow.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvFollow.setTag(null);
        this.tvFollowing.setTag(null);
        this.tvUserName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback5 = new SourcedClickListener(this, 1);
        this.mCallback6 = new SourcedClickListener(this, 2);
        // Sets the full-refresh bit 0x8 so the first pass binds every view and attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setAdapterListener(FriendPagingAdapter.FriendItemListener callback) {
        // The listener is read only when a click arrives, so bit 0x1 updates no view in
        // executeBindings.
        this.mAdapterListener = callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setViewModel(FriendItem follow) {
        this.mViewModel = follow;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        requestRebind();
    }

    @Override
    public void setUserId(Integer position) {
        // mUserId is passed as the position argument of the listener calls; it matters only for
        // clicks, so bit 0x2 redraws nothing.
        this.mUserId = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(438);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Source 1 comes from tapping the profile image and calls onItemLongClick with the
            // current user id and view model; a null listener makes the tap a no-op.
            case 1: {
                Integer position = this.mUserId;
                FriendItem follow = this.mViewModel;
                FriendPagingAdapter.FriendItemListener callback = this.mAdapterListener;

                if (callback != null) {
                    callback.onItemLongClick(position, follow);
                }
                break;
            }
            case 2: {
                Integer position = this.mUserId;
                FriendItem follow = this.mViewModel;
                FriendPagingAdapter.FriendItemListener callback = this.mAdapterListener;

                if (callback != null) {
                    // Source 2 is the follow button's tap.
                    callback.onItemClick(position, follow);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once, so a setViewModel call during binding sets bit 0x4 again
        // for the next pass.
        FriendItem follow = this.mViewModel;
        // The 0xc mask is the view model bit plus the full-refresh bit, so changes to the user id
        // or the listener alone skip every view update here.
        long followChanged = dirtyFlags & 0xcL;
        String vipCode;
        boolean isFollowing;
        List<String> fanCodeList;
        String profileImageUrl;
        String zoneImageUrl;
        Drawable followBackground;
        boolean notFollowing;
        int meVisibility;
        String userNickName;
        int followButtonVisibility;

        if (followChanged != 0L) {
            boolean isMe;
            if (follow != null) {
                vipCode = follow.getVipCode();
                isFollowing = follow.isFollowing();
                fanCodeList = follow.getFanCodeList();
                profileImageUrl = follow.getProfileImageUrl();
                zoneImageUrl = follow.getZoneImageUrl();
                isMe = follow.isMe();
                userNickName = follow.getUserNickName();
            } else {
                userNickName = null;
                // A null view model reads as not me and not following, so the follow button stays
                // visible in its not-following look, and every badge and image helper receives
                // null.
                isMe = false;
                vipCode = null;
                isFollowing = false;
                fanCodeList = null;
                profileImageUrl = null;
                zoneImageUrl = null;
            }
            if (followChanged != 0L) {
                // The bits set here and below only record which branch each flag took; only the
                // 0xc and 0x8 masks decide what gets updated.
                dirtyFlags |= isFollowing ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= isMe ? 0x200L : 0x100L;
            }
            // The follow button background is one of two drawables, chosen by isFollowing.
            followBackground = DrawableLoader.getDrawable(this.btnFollow.getContext(), isFollowing ? 2131231375 : 2131231384);
            notFollowing = !isFollowing;
            boolean notMe = !isMe;
            meVisibility = isMe ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= notMe ? 0x80L : 0x40L;
            }
            // On the user's own row, INVISIBLE keeps the follow button's space in the layout while
            // mboundView7 turns VISIBLE; on other rows mboundView7 is GONE.
            followButtonVisibility = notMe ? View.VISIBLE : View.INVISIBLE;
        } else {
            zoneImageUrl = null;
            followBackground = null;
            followButtonVisibility = 0;
            notFollowing = false;
            meVisibility = 0;
            isFollowing = false;
            vipCode = null;
            fanCodeList = null;
            profileImageUrl = null;
            userNickName = null;
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.btnFollow.setBackground(followBackground);
            this.btnFollow.setVisibility(followButtonVisibility);
            // Each fan badge view gets the same list along with its own index, 1 to 3.
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge1, fanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge2, fanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge3, fanCodeList, 3);
            ViewBindingUtils.loadVipBadge(this.imgVipBadge, vipCode);
            ViewBindingUtils.loadPreferredZoneImage(this.imgZoneBadge, null, zoneImageUrl, null);
            ViewBindingUtils.loadRoundedImageWithBackground(this.ivFirstRankingProfile, profileImageUrl,
                    this.ivFirstRankingProfile.getResources().getDimension(2131165302),
                    DrawableLoader.getDrawable(this.ivFirstRankingProfile.getContext(), R.drawable.img_creator_40_default),
                    DrawableLoader.getDrawable(this.ivFirstRankingProfile.getContext(), 2131231358));
            // ivFollow and tvFollow receive notFollowing while tvFollowing receives isFollowing,
            // so the two groups always get opposite values.
            ViewBindingUtils.setVisible(this.ivFollow, notFollowing);
            this.mboundView7.setVisibility(meVisibility);
            ViewBindingUtils.setVisible(this.tvFollow, notFollowing);
            ViewBindingUtils.setVisible(this.tvFollowing, isFollowing);
            TextBindingAdapter.setText(this.tvUserName, userNickName);
        }
        // The click listeners and letter spacing depend on no variable, so they are applied only
        // on the full refresh after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.btnFollow.setOnClickListener(mCallback6);
            this.ivFirstRankingProfile.setOnClickListener(mCallback5);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFollow, this.tvFollow.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFollowing, this.tvFollowing.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvUserName, this.tvUserName.getResources().getDimension(2131165457));
        }
    }
}
