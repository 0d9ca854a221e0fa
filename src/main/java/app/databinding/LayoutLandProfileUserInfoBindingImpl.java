/*
 * Binds the landscape profile header (nickname, user id, follower and following counts) to a
 * ProfileViewModel and drives an included follow/message button binding. The view model's agreed,
 * editable and profile LiveData, plus the included binding, occupy observed slots 0 to 3, and each
 * change sets one low bit in mDirtyFlags before requesting a rebind. executeBindings turns those
 * bits into view updates, passes the view model to the included binding, then runs that binding's
 * own pass. Guest status and the agreed flag together decide whether the follow buttons show, and
 * editability decides whether the whole root shows.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.viewmodel.ProfileViewModel;

public class LayoutLandProfileUserInfoBindingImpl extends ProfileFollowBinding {

    /**
     * Declares that slot 0, the root, holds one include of
     * layout_land_profile_follow_message_buttons whose binding lands in slot 9 of the 10-slot
     * array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    static {
        sIncludes.setIncludes(0, new String[] {"layout_land_profile_follow_message_buttons"}, new int[] {9}, new int[] {com.skt.jumpvr.R.layout.layout_land_profile_follow_message_buttons});
    }

    // views
    public final ConstraintLayout rootLayout;
    // OnClickListener
    public LayoutLandProfileUserInfoBindingImpl.ProfileClickListener mClickHandler;

    /**
     * Bits: 0x1 agreed, 0x2 included binding, 0x4 editable, 0x8 profile, 0x10 view model, 0x20
     * full invalidation; the higher bits set inside executeBindings go only to its local copy.
     */
    public long mDirtyFlags = -1L;
    public LayoutLandProfileUserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, null));
    }
    private LayoutLandProfileUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observed fields match slots 0 to 3 handled by onFieldChange.
        super(bindingComponent, root, 4
                , (FollowButtonsBinding) bindings[9]
                , (LinearLayoutCompat) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[3]
        );
        // Links the included binding to this one as its container, so a rebind it requests is
        // routed through this binding.
        setContainedBinding(this.llFollowerMessage);
        this.llProfileFollowerFollowing.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFollowerCount.setTag(null);
        this.tvFollowerTitle.setTag(null);
        this.tvFollowingCount.setTag(null);
        this.tvFollowingTitle.setTag(null);
        this.tvProfileNickname.setTag(null);
        this.tvProfileUserid.setTag(null);
        this.viewGuestUserMargin.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.llFollowerMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setProfileViewModel(ProfileViewModel param) {
        this.mProfileViewModel = param;
        synchronized (this) {
            // 0x10 lies in each of the masks 0x30, 0x34, 0x38 and 0x39, so a new view model
            // refreshes listeners, visibility and text, but not letter spacing, which needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(650);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel profileViewModel = this.mProfileViewModel;
        LayoutLandProfileUserInfoBindingImpl.ProfileClickListener clickHandler = null;
        int rootVisibility = 0;
        String profileUserId = null;
        int profileFollowerCount = 0;
        String profileUserNickname = null;
        int profileFollowingCount = 0;
        int userIdVisibility = 0;
        boolean profileIsGuest = false;
        int guestUserMarginVisibility = 0;
        int followerFollowingVisibility = 0;

        if ((dirtyFlags & 0x3dL) != 0) {
            // The handler is built only when a view model exists; otherwise clickHandler stays
            // null and the count and title views lose their click listeners.
            if ((dirtyFlags & 0x30L) != 0 && profileViewModel != null) {
                clickHandler = mClickHandler;
                if (clickHandler == null) {
                    clickHandler = new LayoutLandProfileUserInfoBindingImpl.ProfileClickListener();
                    mClickHandler = clickHandler;
                }
                // The single ProfileClickListener is reused and retargeted at the current view
                // model before being attached.
                clickHandler.value = profileViewModel;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData editable = profileViewModel != null ? profileViewModel.getEditable() : null;
                // Registering null when there is no view model drops the observer on the previous
                // editable LiveData.
                updateLiveDataRegistration(2, editable);
                // A null LiveData or value unboxes to false, giving 4 (INVISIBLE), which keeps the
                // layout's space, while true gives 0 (VISIBLE).
                boolean isEditable = ViewDataBinding.safeUnbox(editable != null ? (Boolean) editable.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= isEditable ? 0x2000L : 0x1000L;
                }
                // the root is hidden while the profile can't be edited
                rootVisibility = isEditable ? 0 : 4;
            }
            // The 0x39 mask includes the agreed bit 0x1, because deciding whether agreed matters
            // needs the profile's guest flag re-read even when only agreed changed.
            if ((dirtyFlags & 0x39L) != 0) {
                LiveData profileData = profileViewModel != null ? profileViewModel.getProfile() : null;
                updateLiveDataRegistration(3, profileData);
                Profile profile = profileData != null ? (Profile) profileData.getValue() : null;
                if ((dirtyFlags & 0x38L) != 0) {
                    if (profile != null) {
                        profileUserId = profile.userId;
                        profileFollowerCount = profile.followerCount;
                        profileUserNickname = profile.userNickname;
                        profileFollowingCount = profile.followingCount;
                    }
                    boolean userIdEmpty = TextUtils.isEmpty(profileUserId);
                    if ((dirtyFlags & 0x38L) != 0) {
                        dirtyFlags |= userIdEmpty ? 0x8000L : 0x4000L;
                    }
                    // A null or empty userId gives 8 (GONE) for the user id view; a missing
                    // profile leaves userId null and so hides it.
                    userIdVisibility = userIdEmpty ? 8 : 0;
                }
                if (profile != null) {
                    profileIsGuest = profile.isGuest;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (profileIsGuest) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x39L) != 0) {
                    // Bit 0x400 marks a non-guest profile, including a missing one, and gates the
                    // read of the agreed LiveData below.
                    dirtyFlags |= profileIsGuest ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    // Guests see the margin view and not the follower/following row; non-guests
                    // get the reverse.
                    guestUserMarginVisibility = profileIsGuest ? 0 : 8;
                    followerFollowingVisibility = profileIsGuest ? 8 : 0;
                }
            }
        }
        int buttonVisibility = 0;
        boolean agreed = false;
        // the agreed flag is only read for non-guest profiles
        if ((dirtyFlags & 0x400L) != 0) {
            LiveData agreedData = profileViewModel != null ? profileViewModel.getAgreed() : null;
            updateLiveDataRegistration(0, agreedData);
            agreed = ViewDataBinding.safeUnbox(agreedData != null ? (Boolean) agreedData.getValue() : null);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // Guests count as agreed. Example: a guest gives 8 (GONE); a non-guest with agreed
            // false gives 0 (VISIBLE); a non-guest with agreed true gives 8.
            if (profileIsGuest) {
                agreed = true;
            }
            if ((dirtyFlags & 0x39L) != 0) {
                dirtyFlags |= agreed ? 0x20000L : 0x10000L;
            }
            if (agreed) {
                buttonVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // Sets the included binding's button container directly, under the same 0x39 mask that
            // computed buttonVisibility.
            this.llFollowerMessage.llFollowBtn.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Passing the view model down marks the included binding dirty; its pass, run by
            // executeBindingsOn at the end, then re-reads the profile from it.
            this.llFollowerMessage.setViewModel(profileViewModel);
            this.tvFollowerCount.setOnClickListener(clickHandler);
            this.tvFollowerTitle.setOnClickListener(clickHandler);
            this.tvFollowingCount.setOnClickListener(clickHandler);
            this.tvFollowingTitle.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.llProfileFollowerFollowing.setVisibility(followerFollowingVisibility);
            // A missing profile leaves both counts at 0 and the nickname and user id null.
            DataBindingAdapter2Kt.bindFormattedText(this.tvFollowerCount, profileFollowerCount);
            DataBindingAdapter2Kt.bindFormattedText(this.tvFollowingCount, profileFollowingCount);
            TextViewBindingAdapter.setText(this.tvProfileNickname, profileUserNickname);
            TextViewBindingAdapter.setText(this.tvProfileUserid, profileUserId);
            this.tvProfileUserid.setVisibility(userIdVisibility);
            this.viewGuestUserMargin.setVisibility(guestUserMarginVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Letter spacing reads only a dimension resource, so it is applied only on a full
            // invalidation (0x20).
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFollowerCount, this.tvFollowerCount.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFollowerTitle, this.tvFollowerTitle.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFollowingCount, this.tvFollowingCount.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFollowingTitle, this.tvFollowingTitle.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvProfileNickname, this.tvProfileNickname.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvProfileUserid, this.tvProfileUserid.getResources().getDimension(2131165457));
        }
        // Runs the included binding's pending bindings after this pass, so it works with the view
        // model and container visibility just set here.
        executeBindingsOn(this.llFollowerMessage);
    }
    // Listener Stub Implementations
    public static class ProfileClickListener implements View.OnClickListener{
        /**
         * Set in executeBindings to a non-null view model before the listener is attached to any
         * view.
         */
        public ProfileViewModel value;
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // Instance Methods
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts, so the parent reports pending work
        // for either binding.
        if (this.llFollowerMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough because it lies in every mask tested against the stored bits;
            // the included binding is invalidated too so its one-time setup reruns.
            mDirtyFlags = 0x20L;
        }
        this.llFollowerMessage.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map in order to bits 0x1, 0x2, 0x4 and 0x8; only fieldId 0 marks a change, and any
        // other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAgreed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeLlFollowerMessage((FollowButtonsBinding) object, fieldId);
            case 2 :
                return onChangeEditable((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeProfile((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAgreed(androidx.lifecycle.MutableLiveData Agreed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlFollowerMessage(FollowButtonsBinding LlFollowerMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditable(androidx.lifecycle.MutableLiveData Editable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfile(androidx.lifecycle.MutableLiveData Profile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
