/*
 * Binds one friend row to a FriendListViewModel2 friend item, a follow-item listener and a
 * from-profile flag. Setters store the value, OR a dirty bit under the lock and request a rebind.
 * executeBindings takes and clears the bits and, by mask, refreshes the friend details (0x11), the
 * label, follower text and follow-button visibility (0x19), or runs the one-time listener and
 * letter-spacing setup (0x10). The follow button's visibility combines three inputs: whether a
 * label shows, whether the row comes from a profile, and whether the friend has a description.
 * Clicks on the profile picture and the follow button reach onSourcedClick through two
 * SourcedClickListener objects with ids 1 and 2, which forward the current friend item to the
 * listener.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.emoji.widget.EmojiTextView;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.FollowListFragment;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.FriendListViewModel2;

import resources.ContextDrawables;

import java.util.List;

/**
 * Implementing ClickHandler lets the two listeners built in the constructor report clicks back
 * here by id.
 */
public class FriendItemBinding2 extends FriendItemBinding implements app.callback2.SourcedClickListener.ClickHandler {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The untagged badge container goes to slot 15 of the 16-slot array that mapBindings
        // builds.
        viewIds.put(R.id.layout_badge, 15);
    }
    // views
    public final android.widget.TextView tvLabel;
    // listeners
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;

    public FriendItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIds));
    }
    private FriendItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.emoji.widget.EmojiTextView) bindings[8]
            );
        this.btnFollow.setTag(null);
        this.imgFanBadge1.setTag(null);
        this.imgFanBadge2.setTag(null);
        this.imgFanBadge3.setTag(null);
        this.imgVipBadge.setTag(null);
        this.imgZoneBadge.setTag(null);
        this.ivFollow.setTag(null);
        this.ivFriendProfile.setTag(null);
        // The root ConstraintLayout at slot 0 is not kept as a field; only its layout tag is
        // cleared.
        androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.tvLabel = (android.widget.TextView) bindings[7];
        this.tvLabel.setTag(null);
        this.tvFollow.setTag(null);
        this.tvFriendInfo.setTag(null);
        this.tvFollowing.setTag(null);
        this.tvFollowerCount.setTag(null);
        this.tvFriendName.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback2 = new app.callback2.SourcedClickListener(this, 1);
        mCallback3 = new app.callback2.SourcedClickListener(this, 2);
        // This is called last because the pass it schedules uses every view and listener assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the pending work to just bit 0x10, which passes all three masks 0x10,
                // 0x11 and 0x19. The next pass therefore recomputes and rewrites every view.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setFollowCallback(FriendListViewModel2.FriendList.FriendItem friend) {
        // The friend item is stored in mFollowCallback. Bit 0x1 is in both the 0x11 and 0x19
        // masks, so every friend-derived view refreshes.
        super.mFollowCallback = friend;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setFriendCallback(FollowListFragment.FollowAdapter.OnFollowItemListener callback) {
        // Bit 0x4 is outside every view mask; the listener is read only when a click is handled.
        super.mFriendCallback = callback;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setFanBadgeVisible(boolean isMyProfile) {
    }
    @Override
    public void setShowFollowButton(boolean isFromProfile) {
        // The flag is stored in mIsFollowing and read back as fromProfile. Bit 0x8 is in 0x19 but
        // not in 0x11, so the label, follower text and button visibility are recomputed, while the
        // name and badges are not rewritten.
        super.mIsFollowing = isFromProfile;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // Id 1 belongs to the profile-picture listener and calls onClickProfile; id 2 belongs to
        // the follow button and calls onClickFollow. Both read the fields at click time and drop
        // the click when no listener is set.
        switch(sourceId) {
            case 1: {
                FriendListViewModel2.FriendList.FriendItem friend = this.mFollowCallback;
                FollowListFragment.FollowAdapter.OnFollowItemListener callback = this.mFriendCallback;
                if (callback != null) {
                    callback.onClickProfile(friend);
                }
                break;
            }
            case 2: {
                FriendListViewModel2.FriendList.FriendItem friend = this.mFollowCallback;
                FollowListFragment.FollowAdapter.OnFollowItemListener callback = this.mFriendCallback;
                if (callback != null) {
                    callback.onClickFollow(friend);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are taken and zeroed in one synchronized block, so setter calls made during
        // this pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FriendListViewModel2.FriendList.FriendItem friend = this.mFollowCallback;
        boolean fromProfile = this.mIsFollowing;
        long notFromProfileFlag = 128L;
        boolean followerTextVisible;
        Drawable followBackground;
        boolean labelHidden;
        String userNickname;
        String profileImageUrl;
        String zoneImageUrl;
        String description;
        String vipCode;
        List<String> fanCodeList;
        boolean labelVisible;
        boolean notFollowing;
        String followerText;
        boolean following;
        boolean descriptionVisible;
        if ((0x19L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x400L) != 0L) {
                dirtyFlags |= fromProfile ? 256L : notFromProfileFlag;
            }
            // 0x11 is the friend bit plus the full-rebind bit; the friend's fields are read only
            // when one of them is set.
            long friendFlags = dirtyFlags & 0x11L;
            if (friendFlags != 0L) {
                // With a null friend, every string is null and every flag false, so the row is
                // written in its not-following, no-description state.
                if (friend != null) {
                    zoneImageUrl = friend.connZonImgUrl;
                    fanCodeList = friend.fanCodeList;
                    following = friend.following;
                    profileImageUrl = friend.profileImageUrl;
                    userNickname = friend.userNickname;
                    // Both description calls need a Context, which is taken from the root view.
                    description = friend.getDescription(getRoot().getContext());
                    descriptionVisible = friend.hasDescription();
                    vipCode = friend.vipCode;
                } else {
                    description = null;
                    zoneImageUrl = null;
                    fanCodeList = null;
                    profileImageUrl = null;
                    userNickname = null;
                    vipCode = null;
                    following = false;
                    descriptionVisible = false;
                }
                if (friendFlags != 0L) {
                    dirtyFlags |= following ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x20L) != 0L) {
                    dirtyFlags |= descriptionVisible ? 16384L : 8192L;
                }
                notFollowing = !following;
                Context context;
                int drawableRes;
                // The button background is picked by follow state, R.drawable.btn_following or
                // R.drawable.btn_follow, using the button's context.
                if (following) {
                    context = btnFollow.getContext();
                    drawableRes = R.drawable.btn_following;
                } else {
                    context = btnFollow.getContext();
                    drawableRes = R.drawable.btn_follow;
                }
                followBackground = ContextDrawables.getDrawable(context, drawableRes);
            } else {
                followBackground = null;
                description = null;
                zoneImageUrl = null;
                fanCodeList = null;
                profileImageUrl = null;
                userNickname = null;
                vipCode = null;
                notFollowing = false;
                following = false;
                descriptionVisible = false;
            }
            // The label and follower text depend on fromProfile as well as on the friend, so they
            // are computed under the wider 0x19 mask and not just 0x11.
            if (friend != null) {
                labelVisible = friend.isLabelVisible(getRoot().getContext());
                followerText = friend.getFollowerText(getRoot().getContext(), fromProfile);
                // getFollowerText is called a second time here; an empty or null result keeps the
                // follower count hidden.
                followerTextVisible = !TextUtils.isEmpty(friend.getFollowerText(getRoot().getContext(), fromProfile));
            } else {
                followerText = null;
                followerTextVisible = false;
                labelVisible = false;
            }
            labelHidden = !labelVisible;
            // Records the label state for the button logic below: 0x400 when the label is hidden
            // and 0x200 when it shows.
            if ((dirtyFlags & 0x19L) != 0L) {
                if (labelHidden) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            followerText = null;
            userNickname = null;
            labelVisible = false;
            following = false;
            descriptionVisible = false;
            labelHidden = false;
            zoneImageUrl = null;
            profileImageUrl = null;
            description = null;
            vipCode = null;
            fanCodeList = null;
            followerTextVisible = false;
            followBackground = null;
            notFollowing = false;
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            if (friend != null) {
                descriptionVisible = friend.hasDescription();
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                if (descriptionVisible) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        // the follow button is fully shown only while no label is visible
        boolean followButtonShown;
        // With the label hidden, fromProfile true makes the button shown. With the label hidden
        // and fromProfile false, the button is shown only when the friend has a description.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (fromProfile) {
                followButtonShown = true;
            } else {
                followButtonShown = descriptionVisible;
            }
        } else {
            followButtonShown = false;
        }
        long bindingFlags = dirtyFlags & 0x19L;
        if (bindingFlags != 0L) {
            // A visible label forces the button out of the shown state. The result is recorded as
            // bit 0x40 (shown) or 0x20 (not shown).
            if (!labelHidden) {
                followButtonShown = false;
            }
            if (bindingFlags != 0L) {
                if (followButtonShown) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            followButtonShown = false;
        }
        long hiddenButtonFlags = dirtyFlags & 0x20L;
        int followButtonVisibility;
        // For a button that is not shown, the description decides how it is hidden. With a
        // description it is INVISIBLE (4) and keeps its space; without one it is GONE (8).
        if (hiddenButtonFlags != 0L) {
            if (friend != null) {
                descriptionVisible = friend.hasDescription();
            }
            if (hiddenButtonFlags != 0L) {
                dirtyFlags |= descriptionVisible ? 16384L : 8192L;
            }
            followButtonVisibility = descriptionVisible ? 4 : 8;
        } else {
            followButtonVisibility = 0;
        }
        long visibilityFlags = dirtyFlags & 0x19L;
        // A shown button is VISIBLE (0). Worked case: label hidden, not from a profile and no
        // description gives bit 0x20 and then GONE; the same row with a description gives a
        // VISIBLE button.
        if (visibilityFlags == 0L || followButtonShown) {
            followButtonVisibility = 0;
        }
        // Friend details are rewritten only under the 0x11 mask, so a lone setShowFollowButton
        // call leaves them as they were.
        if ((dirtyFlags & 0x11L) != 0L) {
            this.btnFollow.setBackground(followBackground);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge1, fanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge2, fanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge3, fanCodeList, 3);
            ViewBindingUtils.loadVipBadge(this.imgVipBadge, vipCode);
            ViewBindingUtils.loadPreferredZoneImage(this.imgZoneBadge, null, zoneImageUrl, null);
            ViewBindingUtils.setVisible(this.ivFollow, notFollowing);
            ImageView profileView = this.ivFriendProfile;
            // The profile picture is loaded rounded with no placeholder, and a dimension resource
            // from the view's resources is passed as the third argument.
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(profileView, profileImageUrl, profileView.getResources().getDimension(2131165316));
            ViewBindingUtils.setVisible(this.tvLabel, labelVisible);
            ViewBindingUtils.setVisible(this.tvFollow, notFollowing);
            TextBindingAdapter.setText(this.tvFriendInfo, description);
            // The info text is filled in, and made visible only when the friend reports a
            // description.
            ViewBindingUtils.setVisible(this.tvFriendInfo, descriptionVisible);
            ViewBindingUtils.setVisible(this.tvFollowing, following);
            TextBindingAdapter.setText(this.tvFriendName, userNickname);
        }
        // Letter spacing and the two click listeners depend on no variable, so they are set only
        // on full rebinds.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.btnFollow.setOnClickListener(mCallback3);
            this.ivFriendProfile.setOnClickListener(mCallback2);
            TextView followView = this.tvFollow;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(followView, followView.getResources().getDimension(2131165457));
            TextView infoView = this.tvFriendInfo;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(infoView, infoView.getResources().getDimension(2131165457));
            TextView followingView = this.tvFollowing;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(followingView, followingView.getResources().getDimension(2131165457));
            TextView followerCountView = this.tvFollowerCount;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(followerCountView, followerCountView.getResources().getDimension(2131165457));
            EmojiTextView nameView = this.tvFriendName;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(nameView, nameView.getResources().getDimension(2131165457));
        }
        // Button visibility and follower text are written whenever any 0x19 bit is set, which
        // covers a new friend, a new from-profile flag or a full rebind.
        if (visibilityFlags != 0L) {
            this.btnFollow.setVisibility(followButtonVisibility);
            TextBindingAdapter.setText(this.tvFollowerCount, followerText);
            ViewBindingUtils.setVisible(this.tvFollowerCount, followerTextVisible);
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
