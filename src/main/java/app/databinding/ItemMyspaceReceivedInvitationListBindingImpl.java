/*
 * Binds one received-invitation row: a sender thumbnail, name, badges and a new-alarm dot, plus
 * two click targets. The setters store a variable, set its dirty bit under the lock and request a
 * rebind. Later, `executeBindings` takes and clears the bits, reads the member's icon data and
 * pushes it to the views through shared helpers. Clicks arrive through `SourcedClickListener` with
 * a source id and are routed in `onSourcedClick`, which reads the current variables at click time.
 * `dirtyFlags` is shared by all of these methods and is only touched inside `synchronized(this)`.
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
import androidx.databinding.library.R;

import com.skt.jumpvr.fragment.MySpaceInviteFragment;
import com.skt.jumpvr.model.dataset.AlarmIconInfo;
import com.skt.jumpvr.model.dataset.AlarmMember;
import com.skt.jumpvr.util.ViewBindingUtils;

import adapters.TextBindingAdapter;

import app.callback2.SourcedClickListener;

import java.util.List;

public class ItemMyspaceReceivedInvitationListBindingImpl extends InviteItemBinding implements SourcedClickListener.ClickHandler {

    /**
     * Maps layout view ids to slots in the `bindings` array. Those three views need no tag-based
     * lookup.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362409, 10);
        sViewsWithIds.put(2131363331, 11);
        sViewsWithIds.put(2131364883, 12);
    }

    public final ConstraintLayout clItem;

    // listeners
    public final View.OnClickListener profileClickListener;
    public final View.OnClickListener buttonClickListener;
    /**
     * Bit 0x1 is alarmUser, 0x2 is invite and 0x4 is a full rebind. The initial all-ones value is
     * overwritten by `invalidateAll` in the constructor.
     */
    public long dirtyFlags = -1L;

    public ItemMyspaceReceivedInvitationListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots are used. Slot 0 is the root, and the other views are found by their tags
        // or through `sViewsWithIds`.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ItemMyspaceReceivedInvitationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class keeps these views as fields. Slots 0 and 7 are handled below because this
        // class holds them itself.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[10], (ImageView) bindings[4],
                (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[3],
                (ImageView) bindings[2], (ImageView) bindings[9], (ImageView) bindings[1],
                (LinearLayout) bindings[11], (TextView) bindings[12], (TextView) bindings[8]);
        this.fanBadge1.setTag(null);
        this.fanBadge2.setTag(null);
        this.fanBadge3.setTag(null);
        this.vipBadge.setTag(null);
        this.zoneBadge.setTag(null);
        this.dot.setTag(null);
        this.ivThumbnail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.clItem = (ConstraintLayout) bindings[7];
        this.clItem.setTag(null);
        this.tvSenderName.setTag(null);
        // Storing the binding on the root view lets the data binding library find this binding
        // again from the view, for example for a recycled row.
        root.setTag(R.id.dataBinding, this);
        // Source ids 1 and 2 are the keys `onSourcedClick` switches on: 1 is the thumbnail
        // (profile) and 2 is the whole item.
        this.profileClickListener = new SourcedClickListener(this, 1);
        this.buttonClickListener = new SourcedClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Nothing in `executeBindings` tests bit 0x2. The callback is read only when a click happens,
     * so changing it needs no view update.
     */
    @Override
    public void setInvite(MySpaceInviteFragment.AlarmItemCallback callback) {
        this.invite = callback;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setAlarmUser(AlarmMember.UserAlarmList invitationInfo) {
        this.alarmUser = invitationInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(177);
        requestRebind();
    }

    /**
     * Both variables are read at click time, so a click always uses the latest callback and item.
     * A profile click needs both to be non-null. A message click needs only the callback.
     */
    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                final AlarmMember.UserAlarmList alarmUserItem = this.alarmUser;
                final MySpaceInviteFragment.AlarmItemCallback inviteCallback = this.invite;
                boolean alarmUserItemNonNull = ((alarmUserItem) != (null));
                boolean callbackNonNull = (inviteCallback != null);
                if (callbackNonNull) {
                    if (alarmUserItemNonNull) {
                        inviteCallback.onProfileClick(alarmUserItem.iconInfo);
                    }
                }
                break;
            }
            case 2: {
                final MySpaceInviteFragment.AlarmItemCallback inviteCallback = this.invite;
                boolean callbackNonNull_1 = (inviteCallback != null);
                if (callbackNonNull_1) {
                    inviteCallback.onMessageClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared in one locked step. A setter that runs during binding
        // sets fresh bits and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlarmIconInfo iconInfo = null;
        boolean alarmUserIsNewAlarm = false;
        String iconInfoProfileImageUrl = null;
        String iconInfoNickName = null;
        String iconInfoVipCode = null;
        String iconInfoConnZonCd = null;
        List<String> iconInfoFanCodeList = null;
        String iconInfoConnZonImgUrl = null;
        AlarmMember.UserAlarmList alarmUser = this.alarmUser;

        // bit 0x1: alarm user changed, bit 0x4: full rebind
        if ((dirtyFlags & 0x5L) != 0) {
            if (alarmUser != null) {
                // read alarmUser.iconInfo
                iconInfo = alarmUser.iconInfo;
                // read alarmUser.isNewAlarm
                alarmUserIsNewAlarm = alarmUser.isNewAlarm;
            }
            // If `alarmUser` or its `iconInfo` is null, every local keeps its null or false
            // default. The views are then bound with empty values, which clears anything left from
            // an earlier item.
            if (iconInfo != null) {
                iconInfoProfileImageUrl = iconInfo.getProfileImageUrl();
                iconInfoNickName = iconInfo.getNickName();
                iconInfoVipCode = iconInfo.getVipCode();
                iconInfoConnZonCd = iconInfo.getConnZonCd();
                iconInfoFanCodeList = iconInfo.getFanCodeList();
                iconInfoConnZonImgUrl = iconInfo.getConnZonImgUrl();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingUtils.loadFanCodeImage(this.fanBadge1, iconInfoFanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge2, iconInfoFanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge3, iconInfoFanCodeList, 3);
            ViewBindingUtils.loadVipBadge(this.vipBadge, iconInfoVipCode);
            ViewBindingUtils.loadPreferredZoneImage(this.zoneBadge, null, iconInfoConnZonImgUrl, iconInfoConnZonCd);
            ViewBindingUtils.setVisible(this.dot, alarmUserIsNewAlarm);
            // The corner radius comes from a dimension resource, which `getDimension` returns in
            // pixels.
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(this.ivThumbnail, iconInfoProfileImageUrl, this.ivThumbnail.getResources().getDimension(2131165302));
            TextBindingAdapter.setText(this.tvSenderName, iconInfoNickName);
        }
        // The listeners are final fields that never change, so attaching them once per full rebind
        // is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivThumbnail.setOnClickListener(profileClickListener);
            this.clItem.setOnClickListener(buttonClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x4 already satisfies both the 0x5 and 0x4
            // checks and so forces every view and listener to be bound.
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered as a local field (count 0), so there is never a field
        // change to handle.
        return false;
    }
}
