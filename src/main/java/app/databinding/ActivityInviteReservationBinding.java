/*
 * Binds an invite record, the inviting user and an invite time onto a reservation detail screen.
 * Each setter stores its value, sets its own dirty bit (0x1 info, 0x2 user, 0x4 date) under the
 * object lock and asks for a rebind, and 0x8 stands for a full rebind. executeBindings later
 * snapshots and clears the bits, then updates only the views whose inputs changed. The constructor
 * finds the views once from the root and hands most of them to the superclass. It finds some
 * through their binding tags and the rest through the id-to-slot table.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.model.dataset.response.InviteInfo;
import com.skt.jumpvr.model.dataset.response.InviteUser;
import com.skt.jumpvr.util.TimeUtil;

import java.util.List;

public class ActivityInviteReservationBinding extends InviteDetailBinding {

    /**
     * Maps a view id in the layout to its slot in the bindings array that mapBindings fills. Slots
     * 5 to 15 come from this table, and the lower slots are filled without it.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  /**
   * Starts with every bit set, so the binding reports pending work from construction. The
   * constructor's invalidateAll then replaces this with 0x8 alone.
   */
  public long dirtyFlags = -1;
    @NonNull
    public final TextView dateText;

    static {
        VIEW_ID_MAP.put(2131364669, 5);
        VIEW_ID_MAP.put(R.id.button_back, 6);
        VIEW_ID_MAP.put(2131362259, 7);
        VIEW_ID_MAP.put(R.id.button_del, 8);
        VIEW_ID_MAP.put(2131364668, 9);
        VIEW_ID_MAP.put(2131363072, 10);
        VIEW_ID_MAP.put(2131363079, 11);
        VIEW_ID_MAP.put(2131363078, 12);
        VIEW_ID_MAP.put(2131363073, 13);
        VIEW_ID_MAP.put(2131365315, 14);
        VIEW_ID_MAP.put(2131363076, 15);
    }

    public ActivityInviteReservationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 through 15, which the casts in the private constructor
        // read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_ID_MAP));
    }
    private ActivityInviteReservationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[15]
            , (View) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (View) bindings[14]
            );
            ((ConstraintLayout) bindings[0]).setTag(null);
            // dateText is kept in this class rather than passed up, because the superclass
            // constructor takes only the other views.
            this.dateText = (TextView) bindings[4];
            this.dateText.setTag(null);
            this.memberCount.setTag(null);
            this.txtDesc.setTag(null);
            this.userThumbnail.setTag(null);
            // Storing the binding on the root under the library's dataBinding key lets the binding
            // be found again from the root view.
            root.setTag(R.id.dataBinding, this);
            // listeners
            invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setInviteInfo(@Nullable InviteInfo Data) {
        this.inviteInfo = Data;
        // The lock guards dirtyFlags against a concurrent executeBindings, which reads and clears
        // the flags under the same lock.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setInviteDate(@Nullable Long InviteUtc) {
        this.inviteDate = InviteUtc;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void setInviteUser(@Nullable InviteUser User) {
        this.inviteUser = User;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(628);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and zeroing under the lock means a setter that runs during this pass
        // sets its bit again and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InviteInfo inviteInfo = this.inviteInfo;
        InviteUser inviteUser = this.inviteUser;
        Long inviteDate = this.inviteDate;
        int memberCountVISIBLEGONE = 0;
        String inviteDateText = null;
        String memberCountText;

        // Runs when the invite info changed or on a full rebind (0x1 | 0x8). The label shows the
        // list size minus one and stays visible only for more than one entry. For example, three
        // users give the text for 2 and leave the label visible. One user, or a null info or list,
        // gives a size of at most 1 and sets the label to GONE.
        if ((dirtyFlags & 0x9L) != 0L) {
                List<InviteUser> inviteInfoInviteUserList;
                if (inviteInfo != null) {
                    // read inviteInfo.inviteUserList
                    inviteInfoInviteUserList = inviteInfo.getInviteUserList();
                } else {
                    inviteInfoInviteUserList = null;
                }
                int memberCountNumber;
                if (inviteInfoInviteUserList != null) {
                    memberCountNumber = inviteInfoInviteUserList.size();
                } else {
                    memberCountNumber = 0;
                }
                boolean memberCountGreaterThanOne = memberCountNumber > 1;
                // The 0x20 and 0x10 bits record which branch was taken. They are set only on the
                // local copy, and no later check in this method reads them.
                if(memberCountGreaterThanOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // the inviting user is not counted
                memberCountText = getRoot().getContext().getString(R.string.invite_people_count, Integer.valueOf(memberCountNumber - 1));
                if (!memberCountGreaterThanOne) {
                    memberCountVISIBLEGONE = View.GONE;
                }
        } else {
            memberCountText = null;
        }

        String inviteUserProfileImageUrl;
        String inviteUserNickName;
        // Runs for a user change or a full rebind (0x2 | 0x8). A null user leaves both the
        // nickname and the image URL null, and those nulls are still pushed to the views below.
        if ((dirtyFlags & 0xaL) != 0L && inviteUser != null) {
                // read inviteUser.profileImageUrl
                inviteUserProfileImageUrl = inviteUser.getProfileImageUrl();
                // read inviteUser.nickName
                inviteUserNickName = inviteUser.getNickName();
        } else {
            inviteUserNickName = null;
            inviteUserProfileImageUrl = null;
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // safeUnbox turns a null date into 0, so the formatter always receives a primitive
            // value.
            long inviteDateValue = ViewDataBinding.safeUnbox(inviteDate);
            inviteDateText = TimeUtil.formatDateKorean(getRoot().getContext(), inviteDateValue);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0L) {
            // Views are written only after all values are computed. Each block is gated by the
            // same mask that computed its inputs, so an unchanged input leaves its view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, inviteDateText);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            this.memberCount.setVisibility(memberCountVISIBLEGONE);
            this.memberCount.setText(memberCountText);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesc, inviteUserNickName);
            ImageView userThumbnailView = this.userThumbnail;
            // Passes the profile URL and a dimension resource value, converted to pixels by
            // getDimension, to the shared image loader.
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(userThumbnailView, inviteUserProfileImageUrl, userThumbnailView.getResources().getDimension(2131165295));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so only the full-rebind bit remains. That bit is part of
            // each of the 0x9, 0xa and 0xc masks.
            dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
