/*
 * Binds an invite card layout to three inputs: an invite code string, an InviteInfo and a
 * ProfileMy. Each setter stores its value, sets its own dirty bit, reports a property change and
 * requests a rebind. executeBindings takes and clears the flags under a lock, then derives display
 * values only for the groups whose bits are set. It writes the views in these groups: invite info,
 * invite code, profile badges and, on a full refresh only, the rounded clip outline. The
 * constructor maps the views, clears their binding tags and calls invalidateAll, so the first pass
 * fills every group.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.model.dataset.ProfileMy;
import com.skt.jumpvr.model.dataset.response.InviteInfo;
import com.skt.jumpvr.model.dataset.response.InviteUser;
import com.skt.jumpvr.model.dataset.response.ZoneInfo;
import com.skt.jumpvr.util.DisplayUtil;
import com.skt.jumpvr.util.RoundedOutlineProvider;
import com.skt.jumpvr.util.TimeUtil;
import com.skt.jumpvr.util.ViewBindingUtils;

import java.util.List;

public class SpaceInviteBinding extends InviteInfoBinding  {

    /**
     * Maps the ids of views that carry no binding expression to slots 15 through 22 of the 23-slot
     * bindings array. mapBindings fills slots 0 to 14 from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_name, 15);
        sViewsWithIds.put(2131363331, 16);
        sViewsWithIds.put(2131362488, 17);
        sViewsWithIds.put(2131363075, 18);
        sViewsWithIds.put(2131362249, 19);
        sViewsWithIds.put(2131362252, 20);
        sViewsWithIds.put(R.id.btn_enter, 21);
        sViewsWithIds.put(R.id.btn_cancel, 22);
    }
    // views
    public final View clipView;
    public final TextView tvInviteCount;
    public final TextView tvInviteNickname;
    public final TextView tvInviteTime;

    /**
     * Bits: 0x1 is the invite code, 0x8 the invite info, 0x10 the profile and 0x40 a full refresh.
     * The initial -1 is overwritten by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    public SpaceInviteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private SpaceInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout. A wrong index here fails
        // with a ClassCastException when the binding is created.
        super(bindingComponent, root, 0, (TextView) bindings[15], (TextView) bindings[22], (TextView) bindings[21],
                (TextView) bindings[11], (LinearLayout) bindings[19], (LinearLayout) bindings[12],
                (TextView) bindings[20], (TextView) bindings[13], (TextView) bindings[8], (ScrollView) bindings[17],
                (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[4],
                (ImageView) bindings[3], (LinearLayout) bindings[18], (LinearLayout) bindings[16],
                (ImageView) bindings[2]);
        // Clearing each mapped view's tag removes the binding marker that mapBindings used to find
        // it.
        this.bottomSheetName.setTag(null);
        this.btnEnter.setTag(null);
        this.cardTimeState.setTag(null);
        this.cardTitle.setTag(null);
        this.fanBadge1.setTag(null);
        this.fanBadge2.setTag(null);
        this.fanBadge3.setTag(null);
        this.vipBadge.setTag(null);
        this.zoneBadge.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.clipView = (View) bindings[1];
        this.clipView.setTag(null);
        this.tvInviteCount = (TextView) bindings[10];
        this.tvInviteCount.setTag(null);
        this.tvInviteTime = (TextView) bindings[14];
        this.tvInviteTime.setTag(null);
        this.tvInviteNickname = (TextView) bindings[9];
        this.tvInviteNickname.setTag(null);
        this.userThumbnail.setTag(null);
        // Registering this binding on the root's dataBinding tag lets DataBindingUtil.getBinding
        // find it from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setInviteCode(@Nullable String InviteCode) {
        this.inviteCode = InviteCode;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setInviteUser(@Nullable com.skt.jumpvr.model.dataset.response.InviteUser InviteUser) {
        // not used, ignore
    }
    @Override
    public void setInviteInfo(@Nullable com.skt.jumpvr.model.dataset.response.InviteInfo InviteInfo) {
        this.inviteInfo = InviteInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setProfile(@Nullable com.skt.jumpvr.model.dataset.ProfileMy Profile) {
        this.profile = Profile;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs while binding is in
            // progress leaves its bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String inviteCode = this.inviteCode;
        InviteInfo inviteInfo = this.inviteInfo;
        ProfileMy profile = this.profile;
        // The mask 0x48 is the invite info bit or the full-refresh bit, so a full refresh also
        // recomputes everything that comes from InviteInfo.
        long inviteInfoDirty = 0x48L & dirtyFlags;
        boolean inviteUtcIsNull = false;
        long inviteUtc;
        String cardTitleText;
        String inviteTimeText;
        String firstUserNickname;
        int inviteCountVisibility;
        String inviteCountText;
        String spaceThumbnailUrl;
        String inviteDescr;
        if (inviteInfoDirty != 0) {
            Long inviteUtcValue;
            String inviteNickname;
            List<InviteUser> inviteUserList;
            // With a null InviteInfo every derived input becomes null. The views are then written
            // with null text, a zero time and an empty thumbnail URL rather than being skipped.
            if (inviteInfo != null) {
                spaceThumbnailUrl = inviteInfo.getSpaceThumbnailUrl();
                inviteDescr = inviteInfo.getInviteDescr();
                inviteUtcValue = inviteInfo.getInviteUtc();
                inviteNickname = inviteInfo.getInviteNickname();
                inviteUserList = inviteInfo.getInviteUserList();
            } else {
                inviteUserList = null;
                inviteDescr = null;
                inviteUtcValue = null;
                inviteNickname = null;
                spaceThumbnailUrl = null;
            }
            // safeUnbox turns a null Long into 0. The separate null flag on the next line keeps a
            // missing time apart from an explicit 0.
            inviteUtc = ViewDataBinding.safeUnbox(inviteUtcValue);
            inviteUtcIsNull = inviteUtcValue == null;
            cardTitleText = cardTitle.getResources().getString(R.string.invite_spcace_title, inviteNickname);
            if (inviteInfoDirty != 0) {
                // These extra local bits only record which branch was taken. Bit 0x800 (time
                // present) is read below to decide whether the enter button is hidden.
                dirtyFlags |= inviteUtcIsNull ? 0x1000L : 0x800L;
            }
            int inviteUserCount;
            InviteUser firstUser;
            if (inviteUserList != null) {
                inviteUserCount = inviteUserList.size();
                // An empty but non-null user list gives no first user.
                firstUser = inviteUserList.isEmpty() ? null : inviteUserList.get(0);
            } else {
                inviteUserCount = 0;
                firstUser = null;
            }
            inviteTimeText = TimeUtil.formatDateKorean(getRoot().getContext(), inviteUtc);
            // The count label shows the other invitees besides the first one. For example, 3 users
            // give "2" and the label is visible, while a single user hides the label.
            boolean hasOtherUsers = inviteUserCount > 1;
            int otherUserCount = inviteUserCount - 1;
            if ((dirtyFlags & 0x48L) != 0) {
                dirtyFlags |= hasOtherUsers ? 0x100L : 0x80L;
            }
            firstUserNickname = firstUser != null ? firstUser.getNickName() : null;
            inviteCountVisibility = hasOtherUsers ? View.VISIBLE : View.GONE;
            inviteCountText = tvInviteCount.getResources().getString(R.string.invite_people_count, Integer.valueOf(otherUserCount));
        } else {
            inviteUtc = 0L;
            inviteCountVisibility = View.VISIBLE;
            inviteCountText = null;
            spaceThumbnailUrl = null;
            firstUserNickname = null;
            cardTitleText = null;
            inviteTimeText = null;
            inviteDescr = null;
        }
        String profileProfileVipCode;
        List<String> profileFanCodeList;
        String zoneInfoConnZonCd;
        // Walks ProfileMy to its zoneInfo and its profile, stopping at any null link, so a partial
        // profile yields null codes instead of failing.
        if ((dirtyFlags & 0x50L) != 0) {
            ZoneInfo zoneInfo;
            Profile profileProfile;
            if (profile != null) {
                zoneInfo = profile.zoneInfo;
                profileProfile = profile.profile;
            } else {
                profileProfile = null;
                zoneInfo = null;
            }
            if (zoneInfo != null) {
                zoneInfoConnZonCd = zoneInfo.getConnZonCd();
            } else {
                zoneInfoConnZonCd = null;
            }
            if (profileProfile != null) {
                profileProfileVipCode = profileProfile.vipCode;
                profileFanCodeList = profileProfile.fanCodeList;
            } else {
                profileFanCodeList = null;
                profileProfileVipCode = null;
            }
        } else {
            profileFanCodeList = null;
            profileProfileVipCode = null;
            zoneInfoConnZonCd = null;
        }
        // the enter button is hidden when the invite has no time set
        boolean noInviteTime = (dirtyFlags & 0x800L) != 0 && inviteUtc == 0L;
        long enterButtonDirty = dirtyFlags & 0x48L;
        int btnEnterVisibility;
        if (enterButtonDirty != 0) {
            if (inviteUtcIsNull) {
                noInviteTime = true;
            }
            if (enterButtonDirty != 0) {
                dirtyFlags |= noInviteTime ? 0x400L : 0x200L;
            }
            btnEnterVisibility = noInviteTime ? View.GONE : View.VISIBLE;
        } else {
            btnEnterVisibility = View.VISIBLE;
        }
        // All invite-info views are written together, so a change to any one InviteInfo field
        // rewrites every view in this group.
        if ((0x48L & dirtyFlags) != 0) {
            TextBindingAdapter.setText(this.bottomSheetName, inviteDescr);
            this.btnEnter.setVisibility(btnEnterVisibility);
            TextBindingAdapter.setText(this.cardTitle, cardTitleText);
            this.tvInviteCount.setVisibility(inviteCountVisibility);
            this.tvInviteCount.setText(inviteCountText);
            TextBindingAdapter.setText(this.tvInviteTime, inviteTimeText);
            TextBindingAdapter.setText(this.tvInviteNickname, firstUserNickname);
            ImageView thumbnailView = this.userThumbnail;
            // Passes the space thumbnail URL together with a dimension read from the thumbnail's
            // resources.
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(thumbnailView, spaceThumbnailUrl, thumbnailView.getResources().getDimension(2131165326));
        }
        // The invite code is shown in the cardTimeState view and refreshes on its own bit or on a
        // full refresh.
        if ((0x41L & dirtyFlags) != 0) {
            TextBindingAdapter.setText(this.cardTimeState, inviteCode);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The fan code list is passed to each of the three badges with the positions 1, 2 and
            // 3, so each badge is chosen from the same list.
            ViewBindingUtils.loadFanCodeImage(this.fanBadge1, profileFanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge2, profileFanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge3, profileFanCodeList, 3);
            ViewBindingUtils.loadVipBadge(this.vipBadge, profileProfileVipCode);
            com.skt.jumpvr.util.ViewBindingUtils.loadZoneBadge(this.zoneBadge, zoneInfoConnZonCd);
        }
        // The outline depends on no variable, so it is built only on a full refresh. The radius
        // comes from DisplayUtil.dpToPx for 39, and setClipToOutline makes the view's content
        // follow that outline.
        if ((dirtyFlags & 0x40L) != 0) {
            View view = this.clipView;
            if (view != null) {
                int radius = DisplayUtil.dpToPx(view.getContext(), 39.0F);
                view.setOutlineProvider(new RoundedOutlineProvider(view, radius));
                view.setClipToOutline(true);
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 instead of OR-ing it in drops any pending bits. This causes no loss,
            // because every group mask includes 0x40.
            dirtyFlags = 0x40L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so every change notification is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
