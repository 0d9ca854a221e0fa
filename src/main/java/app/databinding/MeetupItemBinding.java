/*
 * Binds one follow-list row to a FriendListViewModel2 friend item and sends taps on its follow
 * button back to the FollowFragment that owns the list. Each setter stores its variable, sets a
 * bit in dirtyFlags under the object lock and requests a rebind. executeBindings then takes and
 * clears those bits and updates only the views they cover. Bit 8 comes from invalidateAll and also
 * installs the click listener and letter spacing. Bit 4 comes from setViewModel, and the listener
 * set through bit 2 is read only at tap time by onSourcedClick.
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
import androidx.emoji.widget.EmojiTextView;
import androidx.fragment.app.Fragment;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback2.SourcedClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.FollowFragment;
import com.skt.jumpvr.fragment.FollowTabFragment;
import com.skt.jumpvr.fragment.MeetupRoomFragment;
import com.skt.jumpvr.fragment.ThumbnailOutlineProvider;
import com.skt.jumpvr.repository.UserRepository;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.FriendListViewModel2;

import resources.ContextDrawables;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MeetupItemBinding extends ItemFollowBinding implements SourcedClickListener.ClickHandler {

    /**
     * Maps ids of views that have no binding tag to their slot in the array that mapBindings
     * fills. badge_layout lands in slot 15 and is passed to the parent constructor from there.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.badge_layout, 15);
    }
    public final TextView currentUserText;
    /**
     * Pending-update bits: 2 for the click listener, 4 for the friend item and 8 for a full
     * refresh. It holds -1 only during construction, before invalidateAll replaces it.
     */
    public long dirtyFlags;
    public final View.OnClickListener followClickListener;

    public MeetupItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view and fills 16 slots, using tags for bound views and
        // sViewIds for the badge layout. The private constructor then hands the slots out by
        // index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, null, sViewIds));
    }

    private MeetupItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Each slot index must hold the view type cast here; a mismatch throws ClassCastException
        // during construction.
        super(bindingComponent, view, 0, (LinearLayout) objects[11], (ConstraintLayout) objects[0], (ImageView) objects[4], (ImageView) objects[5], (ImageView) objects[6], (ImageView) objects[3], (ImageView) objects[2], (ImageView) objects[1], (ImageView) objects[12], (LinearLayout) objects[15], (TextView) objects[13], (TextView) objects[9], (TextView) objects[14], (TextView) objects[10], (EmojiTextView) objects[8]);
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find each bound view.
        this.followButton.setTag(null);
        this.followLayout.setTag(null);
        this.fanBadge1.setTag(null);
        this.fanBadge2.setTag(null);
        this.fanBadge3.setTag(null);
        this.vipBadge.setTag(null);
        this.zoneBadge.setTag(null);
        this.firstRankingImage.setTag(null);
        this.followIcon.setTag(null);
        // Slot 7 is kept only in this class; the super call above does not receive it.
        this.currentUserText = (TextView) objects[7];
        this.currentUserText.setTag(null);
        this.followText.setTag(null);
        this.followerCountText.setTag(null);
        this.followingText.setTag(null);
        this.tagText.setTag(null);
        this.userNameView.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be looked up
        // from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The follow button is the only click source and gets id 1, which is why onSourcedClick
        // does not check sourceId.
        this.followClickListener = new SourcedClickListener(this, 1);
        // Replaces the -1 set above with the full-refresh bit and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void setFollowState(FollowFragment.FollowAdapter.OnItemClickListener callback) {
        // The listener is read only in onSourcedClick, so bit 2 leads to no view change in
        // executeBindings.
        this.mFollowState = callback;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 27 and 112 are the property ids of the two variables. Other binding classes reuse them
        // with the same meaning, e.g. 27 for the listener in ItemHomeSpacePostBindingImpl.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setViewModel(FriendListViewModel2.FriendList.FriendItem follow) {
        // Bit 4 makes the next pass rebuild every view driven by the item; a null item clears
        // texts and images.
        this.mViewModel = follow;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // Item and listener are read at tap time, so a recycled row acts on the item it shows now.
        FriendListViewModel2.FriendList.FriendItem friendItem = this.mViewModel;
        FollowFragment.FollowAdapter.OnItemClickListener onItemClickListener = this.mFollowState;
        // With no listener set, a tap does nothing.
        if (onItemClickListener != null) {
            // The list fragment is reached through the listener set by FollowFragment (getOuter).
            FollowFragment.FollowAdapter.OnItemClickListener clickHandler = onItemClickListener;
            boolean isGuestUser = UserRepository.getInstance(clickHandler.getOuter().requireContext()).isGuestUser();
            // guests are sent to the login of the enclosing meetup room instead of following
            if (isGuestUser) {
                Fragment parentFragment = clickHandler.getOuter().getParentFragment();
                // Login is requested only when the list sits in a FollowTabFragment that sits in a
                // MeetupRoomFragment. With any other nesting, a guest's tap does nothing.
                if (parentFragment instanceof FollowTabFragment) {
                    Fragment grandParentFragment = parentFragment.getParentFragment();
                    if (grandParentFragment instanceof MeetupRoomFragment) {
                        ((MeetupRoomFragment) grandParentFragment).requestLogin();
                        return;
                    }
                    return;
                }
                return;
            }
            int listType = friendItem.listType;
            // Only list types 0, 1 and 2 send a request; a tap on any other type is ignored.
            if (listType == 1 || listType == 2 || listType == 0) {
                FollowFragment followFragment = clickHandler.getOuter();
                followFragment.pendingKey = friendItem.userNickname;
                // The item's following flag picks the call. true goes to requestFollow with the
                // item's page number, false to requestUnfollow without it, and both pass the
                // fragment's followType.
                if (friendItem.following) {
                    followFragment.viewModel.requestFollow(followFragment.requireContext(), friendItem.userIdx, friendItem.listType, friendItem.pageNo, clickHandler.getOuter().followType);
                } else {
                    followFragment.viewModel.requestUnfollow(followFragment.requireContext(), friendItem.userIdx, friendItem.listType, clickHandler.getOuter().followType);
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        String zoneImageUrl;
        String vipCode;
        String profileImageUrl;
        boolean isCurrentUser;
        boolean isPlaceholder;
        List<String> fanCodeList;
        String userNickname;
        String tagsText;
        String followerCount;
        boolean following;
        boolean notFollowing;
        Drawable drawable;
        int followButtonVisibility;
        long flags;
        // Taking and clearing the bits inside the lock means a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FriendListViewModel2.FriendList.FriendItem friendItem = this.mViewModel;
        // Mask 12 is bits 4 and 8, so it matches an item change or a full refresh. A pass with
        // only bit 2 set skips all view work.
        if ((flags & 12) != 0) {
            if (friendItem != null) {
                vipCode = friendItem.vipCode;
                isCurrentUser = friendItem.isCurrentUser(getRoot().getContext());
                following = friendItem.following;
                fanCodeList = friendItem.fanCodeList;
                profileImageUrl = friendItem.profileImageUrl;
                isPlaceholder = friendItem.isPlaceholder();
                StringBuilder sb = new StringBuilder();
                ArrayList<String> interestTags = friendItem.interestTagList;
                // A null tag list leaves the builder empty, so tagsText becomes an empty string
                // rather than null.
                if (interestTags != null) {
                    int tagCount = 0;
                    Iterator<String> it = interestTags.iterator();
                    // joins at most three tags as "#tag #tag #tag"
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        String tag = it.next();
                        tagCount++;
                        if (sb.length() > 0) {
                            sb.append(" ");
                        }
                        sb.append("#");
                        sb.append(tag);
                        // Example: tags a, b, c, d give "#a #b #c". The space goes only between
                        // tags, so there is none at either end.
                        if (tagCount >= 3) {
                            break;
                        }
                    }
                }
                tagsText = sb.toString();
                followerCount = friendItem.getFollowerCountText(getRoot().getContext());
                userNickname = friendItem.userNickname;
                zoneImageUrl = friendItem.connZonImgUrl;
            } else {
                // A null item leaves every value null or false, which clears the texts and images
                // on this pass.
                followerCount = null;
                fanCodeList = null;
                vipCode = null;
                following = false;
                profileImageUrl = null;
                isCurrentUser = false;
                isPlaceholder = false;
                userNickname = null;
                tagsText = null;
                zoneImageUrl = null;
            }
            if ((flags & 12) != 0) {
                flags |= following ? 32L : 16L;
            }
            boolean notCurrentUser = !isCurrentUser;
            notFollowing = !following;
            if (following) {
                drawable = ContextDrawables.getDrawable(this.followButton.getContext(), R.drawable.btn_following2);
            } else {
                drawable = ContextDrawables.getDrawable(this.followButton.getContext(), R.drawable.btn_follow);
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so on the user's own row the follow
            // button is hidden but keeps its space.
            followButtonVisibility = notCurrentUser ? 0 : 4;
            if ((flags & 12) != 0) {
                flags |= notCurrentUser ? 128L : 64L;
            }
        } else {
            // These defaults are never applied, because the view block below checks the same mask
            // 12.
            followerCount = null;
            fanCodeList = null;
            vipCode = null;
            profileImageUrl = null;
            zoneImageUrl = null;
            tagsText = null;
            isCurrentUser = false;
            isPlaceholder = false;
            notFollowing = false;
            drawable = null;
            followButtonVisibility = 0;
            following = false;
            userNickname = null;
        }
        if ((12 & flags) != 0) {
            this.followButton.setBackground(drawable);
            this.followButton.setVisibility(followButtonVisibility);
            // Each fan badge is given its own 1-based position in fanCodeList.
            ViewBindingUtils.loadFanCodeImage(this.fanBadge1, fanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge2, fanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge3, fanCodeList, 3);
            ViewBindingUtils.loadVipBadge(this.vipBadge, vipCode);
            ViewBindingUtils.loadPreferredZoneImage(this.zoneBadge, null, zoneImageUrl, null);
            ImageView profileImage = this.firstRankingImage;
            // A null or empty URL sets the fallback resource directly. Otherwise the view is
            // clipped by ThumbnailOutlineProvider and Glide loads the URL, using that same
            // resource as both placeholder and error image.
            if (!TextUtils.isEmpty(profileImageUrl)) {
                profileImage.setOutlineProvider(new ThumbnailOutlineProvider());
                profileImage.setClipToOutline(true);
                Glide.with(profileImage.getContext()).asDrawable().load(profileImageUrl).placeholder(2131232319)
                        .apply(new RequestOptions().error(2131232319)).into(profileImage);
            } else {
                profileImage.setImageResource(2131232319);
            }
            // The follow icon and follow text show only while the item is not followed;
            // followingText shows only while it is.
            ViewBindingUtils.setVisible(this.followIcon, notFollowing);
            ViewBindingUtils.setVisible(this.currentUserText, isCurrentUser);
            ViewBindingUtils.setVisible(this.followText, notFollowing);
            TextViewBindingAdapter.setText(this.followerCountText, followerCount);
            // The follower count is shown only while isPlaceholder() returns true.
            ViewBindingUtils.setVisible(this.followerCountText, isPlaceholder);
            ViewBindingUtils.setVisible(this.followingText, following);
            TextViewBindingAdapter.setText(this.tagText, tagsText);
            TextViewBindingAdapter.setText(this.userNameView, userNickname);
        }
        // Bit 8 is set only by invalidateAll, so the click listener and letter spacing are applied
        // once per full refresh, not on each item change.
        if ((flags & 8) != 0) {
            this.followButton.setOnClickListener(this.followClickListener);
            // All five labels take their letter spacing from the same dimension resource.
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.followText, this.followText.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.followerCountText, this.followerCountText.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.followingText, this.followingText.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tagText, this.tagText.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.userNameView, this.userNameView.getResources().getDimension(2131165457));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bit 2, which updates no view.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops bits 2 and 4. That loses nothing, because bit 8
            // passes mask 12 and updates every view they would.
            this.dirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a field change to handle.
        return false;
    }

    @Override
    public void setFollowed(boolean isMyProfile) {
    }
}
