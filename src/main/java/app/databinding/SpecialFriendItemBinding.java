/*
 * Concrete binding for a special-friend card showing the friend's thumbnail, nickname, follower
 * count, follow buttons and fan, VIP and zone badges. setFriend, setCallback and setPosition store
 * a value, mark a dirty bit and request a rebind. executeBindings snapshots and clears the bits
 * under the lock, derives view values from the friend, and writes only the view groups whose bits
 * are set. Four SourcedClickListener instances carry ids 1 to 4 and send taps back to
 * onSourcedClick, which picks one of the listener's four action methods and passes the current
 * friend and position.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiTextView;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.HomeSpaceSpecialFriendAdapter;
import com.skt.jumpvr.model.home.HomeSpaceSpecialFriend;
import com.skt.jumpvr.util.ViewBindingUtils;

import java.util.List;

public class SpecialFriendItemBinding extends HomeSpaceFriendBinding implements SourcedClickListener.ClickHandler {

    /**
     * Maps view ids to fixed slots of the constructor's bindings array: hostSection at 15, the fan
     * badge separator at 16 and the recommended host text at 17.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final View bottomView;

    @NonNull
    public final ConstraintLayout rootLayout;

    // callbacks
    @Nullable
    public final View.OnClickListener mSpaceClickListener;
    @Nullable
    public final View.OnClickListener mRootClickListener;
    @Nullable
    public final View.OnClickListener mMessageClickListener;
    @Nullable
    public final View.OnClickListener mBadgeClickListener;

    /**
     * Dirty bits: 0x1 friend, 0x2 callback, 0x8 position, 0x10 full refresh from invalidateAll;
     * higher bits are added to the local copy during executeBindings to record which branch a
     * derived value took.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.hostSection, 15);
        sViewsWithIds.put(R.id.iv_fan_badge_separator, 16);
        sViewsWithIds.put(R.id.tv_recommended_host, 17);
    }

    /**
     * Maps the root's views into an 18-slot array, with slots 15 to 17 filled through
     * sViewsWithIds, and passes it to the private constructor.
     */
    public SpecialFriendItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    /**
     * The slot order fixes which view each superclass parameter receives, so reordering slots
     * binds the wrong views; rootLayout (slot 0) and bottomView (slot 3) are kept by this class
     * instead.
     */
    private SpecialFriendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[16]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (EmojiTextView) bindings[10]
            );
        this.btnFollow.setTag(null);
        this.btnUnfollow.setTag(null);
        this.imgFanBadge1.setTag(null);
        this.imgFanBadge2.setTag(null);
        this.imgFanBadge3.setTag(null);
        this.imgThumbnail.setTag(null);
        this.imgTop.setTag(null);
        this.imgVipBadge.setTag(null);
        this.imgZoneBadge.setTag(null);
        this.ivGeofence.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomView = (View) bindings[3];
        this.bottomView.setTag(null);
        this.tvFollow.setTag(null);
        this.tvUserFollowCount.setTag(null);
        this.txtUserNickName.setTag(null);
        // Registers this binding on the root view under the data binding tag id; the click
        // listeners are created afterwards and invalidateAll schedules the first full bind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids decide the route in onSourcedClick; executeBindings wires id 1 to the root
        // layout, 2 to the thumbnail, 3 to the follow button and 4 to the unfollow button.
        this.mSpaceClickListener = new SourcedClickListener(this, 4);
        this.mRootClickListener = new SourcedClickListener(this, 1);
        this.mMessageClickListener = new SourcedClickListener(this, 2);
        this.mBadgeClickListener = new SourcedClickListener(this, 3);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x10, which rewires listeners and letter spacing;
            // 0x10 also matches the 0x11 and 0x14 masks, so friend views and bottomView are
            // refreshed too.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    /**
     * The callback is read only when a tap arrives; executeBindings never tests bit 0x2, so a new
     * callback causes no view updates.
     */
    @Override
    public void setCallback(@Nullable HomeSpaceSpecialFriendAdapter.HomeSpaceSpecialFriendListener Callback) {
        this.callback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }
    @Override
    public void setFriend(@Nullable HomeSpaceSpecialFriend Friend) {
        this.friend = Friend;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        requestRebind();
    }
    /**
     * Bit 0x8 matches none of the masks in executeBindings; position is consumed only by
     * onSourcedClick.
     */
    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(438);
        requestRebind();
    }

    /**
     * Reads friend, position and callback at tap time, so the latest setter values are passed; a
     * null callback drops the tap, while a null friend is passed on as null.
     */
    @Override
    public final void onSourcedClick(final int sourceId, final View view) {
        // Id 1 (the whole card) maps to onSecondaryAction, while ids 2, 3 and 4 map to
        // onQuaternaryAction, onTertiaryAction and onPrimaryAction.
        switch(sourceId) {
            case 1: {
                final HomeSpaceSpecialFriend friend = this.friend;
                final int position = this.position;
                final HomeSpaceSpecialFriendAdapter.HomeSpaceSpecialFriendListener callback = this.callback;
                if (callback != null) {
                    callback.onSecondaryAction(friend, position);
                }
                break;
            }
            case 2: {
                final HomeSpaceSpecialFriend friend = this.friend;
                final int position = this.position;
                final HomeSpaceSpecialFriendAdapter.HomeSpaceSpecialFriendListener callback = this.callback;
                if (callback != null) {
                    callback.onQuaternaryAction(friend, position);
                }
                break;
            }
            case 3: {
                final HomeSpaceSpecialFriend friend = this.friend;
                final int position = this.position;
                final HomeSpaceSpecialFriendAdapter.HomeSpaceSpecialFriendListener callback = this.callback;
                if (callback != null) {
                    callback.onTertiaryAction(friend, position);
                }
                break;
            }
            case 4: {
                final HomeSpaceSpecialFriend friend = this.friend;
                final int position = this.position;
                final HomeSpaceSpecialFriendAdapter.HomeSpaceSpecialFriendListener callback = this.callback;
                if (callback != null) {
                    callback.onPrimaryAction(friend, position);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Bits are copied and zeroed inside the lock, so a setter that runs during this pass
        // re-marks its property for the next pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final HomeSpaceSpecialFriend friend = this.friend;
        // Friend-derived values are computed when the friend changed (0x1) or on a full refresh
        // (0x10).
        long friendDirtyFlags = dirtyFlags & 0x11L;
        String friendConnZonImgUrl;
        List<String> friendFanCodeList;
        String friendSpaceThumbnailUrl;
        String friendVipCode;
        String followerCountText;
        int btnFollowVisibility;
        int btnUnfollowVisibility;
        boolean friendGeofenceZonImgUrlIsNull;
        String friendProfileImageUrl;
        String friendUserNickname;
        String friendPreferZonImgUrl;
        int tvFollowVisibility;
        boolean friendGeofenceZonImgUrlEmpty;
        String friendGeofenceZonImgUrl;
        if (friendDirtyFlags != 0L) {
            int friendFollowerCount;
            boolean friendFollowing;
            // A null friend yields null strings, a null fan code list, zero followers and not
            // following, so each later view call receives these empty-state values.
            if (friend != null) {
                friendConnZonImgUrl = friend.getConnZonImgUrl();
                friendFanCodeList = friend.getFanCodeList();
                friendFollowerCount = friend.getFollowerCount();
                friendSpaceThumbnailUrl = friend.getSpaceThumbnailUrl();
                friendFollowing = friend.isFollowing();
                friendProfileImageUrl = friend.getProfileImageUrl();
                friendUserNickname = friend.getUserNickname();
                friendPreferZonImgUrl = friend.getPreferZonImgUrl();
                friendGeofenceZonImgUrl = friend.getGeofenceZonImgUrl();
                friendVipCode = friend.getVipCode();
            } else {
                friendVipCode = null;
                friendFollowerCount = 0;
                friendConnZonImgUrl = null;
                friendFanCodeList = null;
                friendSpaceThumbnailUrl = null;
                friendFollowing = false;
                friendProfileImageUrl = null;
                friendUserNickname = null;
                friendPreferZonImgUrl = null;
                friendGeofenceZonImgUrl = null;
            }
            // The local copy gains branch bits for following (0x400, 0x1000, 0x10000) or for not
            // following (0x200, 0x800, 0x8000).
            if (friendDirtyFlags != 0L) {
                if (friendFollowing) {
                    dirtyFlags |= 0x400L | 0x1000L | 0x10000L;
                } else {
                    dirtyFlags |= 0x200L | 0x800L | 0x8000L;
                }
            }
            // Follower count becomes its decimal text, for example 1200 gives "1200" and a null
            // friend gives "0".
            followerCountText = "" + friendFollowerCount;
            // When following, the follow button is INVISIBLE (keeping its space), the follow label
            // is GONE and the unfollow button is VISIBLE; when not following, each is reversed,
            // with the unfollow button GONE.
            btnFollowVisibility = friendFollowing ? View.INVISIBLE : View.VISIBLE;
            tvFollowVisibility = friendFollowing ? View.GONE : View.VISIBLE;
            btnUnfollowVisibility = friendFollowing ? View.VISIBLE : View.GONE;
            friendGeofenceZonImgUrlEmpty = TextUtils.isEmpty(friendGeofenceZonImgUrl);
            // The null test sets bit 0x40 for null or 0x20 for non-null, and 0x20 then gates the
            // isEmpty check further down.
            friendGeofenceZonImgUrlIsNull = friendGeofenceZonImgUrl == null;
            if ((dirtyFlags & 0x11L) != 0L) {
                if (friendGeofenceZonImgUrlIsNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            // Nothing friend-related is dirty, so placeholders are assigned only for definite
            // assignment; the 0x11 block that would use them is skipped.
            friendVipCode = null;
            friendGeofenceZonImgUrl = null;
            friendGeofenceZonImgUrlEmpty = false;
            followerCountText = null;
            btnUnfollowVisibility = 0;
            btnFollowVisibility = 0;
            friendFanCodeList = null;
            tvFollowVisibility = 0;
            friendConnZonImgUrl = null;
            friendGeofenceZonImgUrlIsNull = false;
            friendSpaceThumbnailUrl = null;
            friendProfileImageUrl = null;
            friendUserNickname = null;
            friendPreferZonImgUrl = null;
        }
        // bottomView is refreshed on bit 0x4 or a full refresh, and whenever it is written it gets
        // GONE.
        long bottomViewDirtyFlags = dirtyFlags & 0x14L;
        int bottomViewVisibility;
        if (bottomViewDirtyFlags != 0L) {
            if (bottomViewDirtyFlags != 0L) {
                dirtyFlags |= 0x2000L;
            }
            bottomViewVisibility = View.GONE;
        } else {
            bottomViewVisibility = 0;
        }
        // the geofence badge is hidden when its url is null or empty
        boolean geofenceHidden;
        // Worked cases: a non-empty URL sets 0x20 and leaves geofenceHidden false; an empty URL
        // sets 0x20 and makes it true; null sets 0x40, skips this test and is hidden by the null
        // check below.
        if ((dirtyFlags & 0x20L) != 0L && friendGeofenceZonImgUrl != null) {
            geofenceHidden = friendGeofenceZonImgUrl.isEmpty();
        } else {
            geofenceHidden = false;
        }
        long geofenceDirtyFlags = dirtyFlags & 0x11L;
        int ivGeofenceVisibility;
        if (geofenceDirtyFlags != 0L) {
            if (friendGeofenceZonImgUrlIsNull) {
                geofenceHidden = true;
            }
            if (geofenceDirtyFlags != 0L) {
                dirtyFlags |= geofenceHidden ? 0x100L : 0x80L;
            }
            // Visibility 0 is View.VISIBLE, so a non-null, non-empty geofence URL shows the image.
            if (geofenceHidden) {
                ivGeofenceVisibility = View.GONE;
            } else {
                ivGeofenceVisibility = 0;
            }
        } else {
            ivGeofenceVisibility = 0;
        }
        // Full-refresh-only work: attaches the four click listeners and applies one letter-spacing
        // dimension to four text views; a plain friend change never reruns it.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.btnFollow.setOnClickListener(this.mBadgeClickListener);
            this.btnUnfollow.setOnClickListener(this.mSpaceClickListener);
            final TextView btnUnfollow = this.btnUnfollow;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(btnUnfollow, btnUnfollow.getResources().getDimension(2131165457));
            this.imgThumbnail.setOnClickListener(this.mMessageClickListener);
            this.rootLayout.setOnClickListener(this.mRootClickListener);
            final TextView tvFollow = this.tvFollow;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(tvFollow, tvFollow.getResources().getDimension(2131165457));
            final TextView tvUserFollowCount = this.tvUserFollowCount;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(tvUserFollowCount, tvUserFollowCount.getResources().getDimension(2131165457));
            final EmojiTextView txtUserNickName = this.txtUserNickName;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(txtUserNickName, txtUserNickName.getResources().getDimension(2131165457));
        }
        // When 0x11 matches, every local used here was set in the friend branch; imgZoneBadge gets
        // its visibility from the geofence-empty flag, then the preferred-zone and connection-zone
        // loaders run on it in that order.
        if ((dirtyFlags & 0x11L) != 0L) {
            this.btnFollow.setVisibility(btnFollowVisibility);
            this.btnUnfollow.setVisibility(btnUnfollowVisibility);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge1, friendFanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge2, friendFanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge3, friendFanCodeList, 3);
            ViewBindingUtils.loadRoundedImageWithDefault(this.imgThumbnail, friendProfileImageUrl, 16, AppCompatResources.getDrawable(this.imgThumbnail.getContext(), R.drawable.img_creator_52_default));
            ViewBindingUtils.loadTopRoundedImage(this.imgTop, friendSpaceThumbnailUrl, 10, AppCompatResources.getDrawable(this.imgTop.getContext(), 2131231014), AppCompatResources.getDrawable(this.imgTop.getContext(), 2131231014));
            ViewBindingUtils.loadVipBadge(this.imgVipBadge, friendVipCode);
            ViewBindingUtils.setVisible(this.imgZoneBadge, friendGeofenceZonImgUrlEmpty);
            ViewBindingUtils.loadPreferredZoneImage(this.imgZoneBadge, friendPreferZonImgUrl, null, null);
            ViewBindingUtils.loadConnZonImage(this.imgZoneBadge, friendConnZonImgUrl);
            this.ivGeofence.setVisibility(ivGeofenceVisibility);
            ViewBindingUtils.loadImageUrl(this.ivGeofence, friendGeofenceZonImgUrl);
            this.tvFollow.setVisibility(tvFollowVisibility);
            TextViewBindingAdapter.setText(this.tvUserFollowCount, followerCountText);
            TextViewBindingAdapter.setText(this.txtUserNickName, friendUserNickname);
        }
        // Uses the same 0x14 mask as bottomViewDirtyFlags, so the value applied here is always the
        // GONE computed above.
        if ((dirtyFlags & 0x14L) != 0L) {
            this.bottomView.setVisibility(bottomViewVisibility);
        }
    }
}
