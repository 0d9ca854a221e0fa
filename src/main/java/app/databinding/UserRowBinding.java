/*
 * Binds one user row. The setters store the follow count, the listener and the user info, set
 * dirty bits and request a rebind; executeBindings derives the name, badges, images, follower
 * count and follow state from the user info. Two SourcedClickListener instances, one on the
 * profile image and one on the follow button, route clicks to onSourcedClick, which reads the
 * listener, count and user info at click time. mDirtyFlags is shared by the setters and
 * executeBindings under the instance lock, and invalidateAll sets the full-rebind bit that also
 * attaches the listeners and the letter spacing.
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

import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.LikePageAdapter;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.LikeUserInfo;

import resources.ContextDrawables;
import app.callback2.SourcedClickListener;
import adapters.TextBindingAdapter;

import java.util.List;

public class UserRowBinding extends FriendListItemBinding implements SourcedClickListener.ClickHandler {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Lets mapBindings put the untagged view that has this id into slot 15, the last of the 16
        // slots requested in the constructor.
        viewIds.put(R.id.topMargin, 15);
    }
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    /**
     * Slot 2 view; executeBindings makes it VISIBLE when isMe() is true and GONE otherwise.
     */
    public final View mboundView2;

        @Override
        public void setFollowCount(Integer Position) {
            this.followCount = Position;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(438);
            requestRebind();
        }
        @Override
        public void setUserListener(LikePageAdapter.LikeItemCallback Callback) {
            this.userListener = Callback;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(27);
            requestRebind();
        }
        @Override
        public void setViewModel(LikeUserInfo User) {
            this.viewModel = User;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(628);
            requestRebind();
        }

    public UserRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    private UserRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index decides which inflated view fills which superclass view field, so this
        // order must follow the superclass constructor's parameters; slot 0 is the root layout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[12]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (EmojiTextView) bindings[8]
            );
        this.btnFollow.setTag(null);
        this.imgFanBadge1.setTag(null);
        this.imgFanBadge2.setTag(null);
        this.imgFanBadge3.setTag(null);
        this.imgVipBadge.setTag(null);
        this.imgZoneBadge.setTag(null);
        this.ivFollow.setTag(null);
        this.ivFriendProfile.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvFollow.setTag(null);
        this.tvFollower.setTag(null);
        this.tvFollowerCount.setTag(null);
        this.tvFollowing.setTag(null);
        this.tvFriendName.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The source id chooses the onSourcedClick branch: executeBindings puts source 2 on the
        // follow button and source 1 on the profile image.
        secondClickListener = new SourcedClickListener(this, 2);
        firstClickListener = new SourcedClickListener(this, 1);
        // This runs after the field initializers, so the all-ones starting flags become just 0x8.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so setters that run during this
            // pass set fresh bits for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LikeUserInfo viewModel = this.viewModel;
        // 0xa means the user info changed (0x2) or a full rebind is pending (0x8); in both cases
        // every value derived from the user info is recomputed.
        long viewModelDirty = dirtyFlags & 0xaL;
        String viewModelConnZonImgUrl = null;
        List<String> viewModelFanCodeList = null;
        String viewModelVipCode = null;
        String viewModelUserNickname = null;
        boolean viewModelToBoolIsFollowing = false;
        String viewModelProfileImage = null;
        int viewModelFollowerCount = 0;
        int isMeVisibility = 0;
        Drawable followButtonBackground = null;
        boolean viewModelToBoolIsNotFollowing = false;
        int btnFollowVisibility = 0;

        if (viewModelDirty != 0) {
                boolean viewModelIsMe = false;
                // With null user info every value keeps its default: null strings and list, false
                // flags and a count of 0. The follow button then shows, with the background picked
                // for a false isFollowing.
                if (viewModel != null) {
                    viewModelConnZonImgUrl = viewModel.getConnZonImgUrl();
                    viewModelFanCodeList = viewModel.getFanCodeList();
                    viewModelVipCode = viewModel.getVipCode();
                    viewModelIsMe = viewModel.isMe();
                    viewModelUserNickname = viewModel.getUserNickname();
                    viewModelToBoolIsFollowing = viewModel.isFollowing();
                    viewModelProfileImage = viewModel.getProfileImage();
                    viewModelFollowerCount = viewModel.getFollowerCount();
                }
            if(viewModelDirty != 0) {
                if(viewModelIsMe) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(viewModelToBoolIsFollowing) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                boolean viewModelIsNotMe = !viewModelIsMe;
                // Example: isMe true and isFollowing false make the slot 2 view VISIBLE and the
                // follow button INVISIBLE, so the button keeps its layout space, and give it the
                // second drawable as background.
                isMeVisibility = ((viewModelIsMe) ? (View.VISIBLE) : (View.GONE));
                followButtonBackground = ContextDrawables.getDrawable(btnFollow.getContext(), viewModelToBoolIsFollowing ? 2131231411 : 2131231320);
                // The negation gives ivFollow and tvFollow the opposite flag from tvFollowing.
                viewModelToBoolIsNotFollowing = !viewModelToBoolIsFollowing;
            if((dirtyFlags & 0xaL) != 0) {
                if(viewModelIsNotMe) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                btnFollowVisibility = ((viewModelIsNotMe) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.btnFollow.setBackground(followButtonBackground);
            this.btnFollow.setVisibility(btnFollowVisibility);
            // Each of the three badge views gets the same fan code list together with its own
            // index: 1, 2 or 3.
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge1, viewModelFanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge2, viewModelFanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge3, viewModelFanCodeList, 3);
            ViewBindingUtils.loadVipBadge(this.imgVipBadge, viewModelVipCode);

            // Only the zone image URL is passed; the other two arguments are null.
            ViewBindingUtils.loadPreferredZoneImage(this.imgZoneBadge, null, viewModelConnZonImgUrl, null);

            ViewBindingUtils.setVisible(this.ivFollow, viewModelToBoolIsNotFollowing);

            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(this.ivFriendProfile, viewModelProfileImage, this.ivFriendProfile.getResources().getDimension(2131165302));

            this.mboundView2.setVisibility(isMeVisibility);
            ViewBindingUtils.setVisible(this.tvFollow, viewModelToBoolIsNotFollowing);

            // The follower count is passed as an int, so null user info yields 0.
            DataBindingAdapter2Kt.bindFormattedText(this.tvFollowerCount, viewModelFollowerCount);
            ViewBindingUtils.setVisible(this.tvFollowing, viewModelToBoolIsFollowing);

            TextBindingAdapter.setText(this.tvFriendName, viewModelUserNickname);
        }
        // The click listeners and letter spacing depend on no variable, so they are set only on a
        // full rebind, after construction or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnFollow.setOnClickListener(secondClickListener);
            this.ivFriendProfile.setOnClickListener(firstClickListener);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFollow, this.tvFollow.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFollower, this.tvFollower.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFollowerCount, this.tvFollowerCount.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFollowing, this.tvFollowing.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFriendName, this.tvFriendName.getResources().getDimension(2131165457));
        }
    }

    // source 1: profile image, source 2: follow button
    @Override
    public final void onSourcedClick(int sourceId , View callbackArg_0) {
        // Both branches read the listener, count and user info at click time and do nothing when
        // the listener is null; source 1 calls onItemLongClick and source 2 calls onItemClick. Any
        // other id makes no call.
        switch(sourceId) {
            case 1: {
                LikeUserInfo viewModel = this.viewModel;
                Integer followCount = this.followCount;
                LikePageAdapter.LikeItemCallback userListener = this.userListener;
                boolean userListenerJavaLangObjectNull = false;



                userListenerJavaLangObjectNull = (userListener) != (null);
                if (userListenerJavaLangObjectNull) {



                    userListener.onItemLongClick(followCount, viewModel);
                }
                break;
            }
            case 2: {
                LikeUserInfo viewModel = this.viewModel;
                Integer followCount = this.followCount;
                LikePageAdapter.LikeItemCallback userListener = this.userListener;
                boolean userListenerJavaLangObjectNull = false;



                userListenerJavaLangObjectNull = (userListener) != (null);
                if (userListenerJavaLangObjectNull) {



                    userListener.onItemClick(followCount, viewModel);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 and 0x4, which change no view.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing: 0x8 alone reaches every block, since the user-info
            // mask 0xa includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // 0x1 listener, 0x2 view model, 0x4 position, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
