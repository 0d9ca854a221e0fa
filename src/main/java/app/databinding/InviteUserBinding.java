/*
 * Binds one user row from an InviteUser: three fan badges, a VIP badge, a zone badge, a nickname
 * and a rounded profile thumbnail. setInviteUser stores the item and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. When either bit is set, executeBindings reads six fields in one pass. It
 * passes them to ViewBindingUtils helpers and a text adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.response.InviteUser;
import com.skt.jumpvr.util.ViewBindingUtils;

import java.util.List;

public class InviteUserBinding extends ItemInviteUserBinding {

    // views with ids for optimized access
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 8 and 9, the ConstraintLayout and LinearLayout handed to the superclass, come from
        // these view ids and get no setTag(null) below.
        sViewsWithIds.put(2131363090, 8);
        sViewsWithIds.put(2131363331, 9);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public InviteUserBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root ConstraintLayout, 1 the thumbnail, 2 to 6 the badges, 7 the
        // text, and 8 and 9 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private InviteUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[3],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[8],
                (LinearLayout) bindings[9],
                (TextView) bindings[7],
                (ImageView) bindings[1]
        );
        this.imgFanBadge1.setTag(null);
        this.imgFanBadge2.setTag(null);
        this.imgFanBadge3.setTag(null);
        this.imgVipBadge.setTag(null);
        this.imgZoneBadge.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.txtDesc.setTag(null);
        this.imgUserThumbnail.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // Replaces any pending bits, including the initial -1, with 0x2 so the first bind runs
            // every view update.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setInviteUser(InviteUser Data) {
        this.inviteUser = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        InviteUser inviteUser1 = inviteUser;
        String connZon = null;
        String profileImgUrl = null;
        String itemInviteUserImgUrl = null;
        String itemInviteUserNickname = null;
        List<String> fanCodeList = null;
        String vipCode = null;

        // Mask 0x3 covers a new item (0x1) and a full invalidation (0x2). With a null item the six
        // locals stay null, yet the block below still runs and passes those nulls to every helper.
        if ((dirtyFlags & 0x3L) != 0 && inviteUser1 != null) {
            // read inviteUser.connZonCd
            connZon = inviteUser1.getConnZonCd();
            profileImgUrl = inviteUser1.getProfileImageUrl();
            itemInviteUserImgUrl = inviteUser1.getConnZonImgUrl();
            itemInviteUserNickname = inviteUser1.getNickName();
            fanCodeList = inviteUser1.getFanCodeList();
            vipCode = inviteUser1.getVipCode();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Each badge gets the same list with its own position, 1, 2 or 3.
            ViewBindingUtils.loadFanCodeImage(imgFanBadge1, fanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(imgFanBadge2, fanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(imgFanBadge3, fanCodeList, 3);
            ViewBindingUtils.loadVipBadge(imgVipBadge, vipCode);
            // The second argument is always null here; the zone image URL and the zone code come
            // from the item.
            ViewBindingUtils.loadPreferredZoneImage(imgZoneBadge, null, itemInviteUserImgUrl, connZon);
            adapters.TextBindingAdapter.setText(txtDesc, itemInviteUserNickname);
            // The corner radius is read from a dimension resource on every bind that reaches this
            // block.
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(imgUserThumbnail, profileImgUrl, imgUserThumbnail.getResources().getDimension(2131165306));
        }
    }
}
