/*
 * Binds one row of the invite follow list: a profile image, a nickname, an online marker, fan, VIP
 * and zone badges, and an invite button whose text, background and text color follow the item's
 * isInviting flag. setFollowItem and setCallback store a value and mark a dirty bit, and
 * executeBindings reads the item and updates the views. On a full refresh it also attaches three
 * click listeners created in the constructor. Each listener carries a source id and calls back
 * into onSourcedClick, which reads the current callback and item when the click happens.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.MySpaceInviteFragment;
import com.skt.jumpvr.model.myspace.invite.MySpaceInviteFollowItem;
import com.skt.jumpvr.util.ViewBindingUtils;

import resources.ContextDrawables;

import java.util.ArrayList;

public class ItemMyspaceInviteFollowListBindingImpl extends MySpaceInviteItemBinding implements SourcedClickListener.ClickHandler {
    /**
     * The static block at the end of the class fills this map, and it runs after this initializer.
     * Slots 11 and 12 hold layout containers that have no bindings.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * All bits stay set until invalidateAll narrows them. Bit 1 is the callback, bit 2 the item
     * and bit 4 a full refresh.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final View.OnClickListener actionListener;
    @NonNull
    public final View.OnClickListener profileListener;
    @NonNull
    public final View.OnClickListener secondaryListener;

    public ItemMyspaceInviteFollowListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewIdMap));
        // invalidateAll runs here, after the private constructor has created the three click
        // listeners, so the listeners exist before the first full refresh assigns them.
        ItemMyspaceInviteFollowListBindingImpl.this.invalidateAll();
    }

    private ItemMyspaceInviteFollowListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Thirteen slots are mapped: 0 is the root, 1 to 10 are the bound views, and 11 and 12 are
        // the containers from the id map.
        super(bindingComponent, root, 0, (ConstraintLayout) views[11], (ImageView) views[4], (ImageView) views[5], (ImageView) views[6], (ImageView) views[3], (ImageView) views[2], (ImageView) views[7], (ImageView) views[1], (LinearLayout) views[12], (LinearLayout) views[9], (TextView) views[10], (TextView) views[8]);
        this.fanBadge1.setTag(null);
        this.fanBadge2.setTag(null);
        this.fanBadge3.setTag(null);
        this.vipBadge.setTag(null);
        this.zoneBadge.setTag(null);
        this.ivConnected.setTag(null);
        this.ivThumbnail.setTag(null);
        this.llInviteButton.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.tvInviteButton.setTag(null);
        this.tvUserName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The source ids match where executeBindings attaches each listener: 1 on the thumbnail, 2
        // on the user name and 3 on the invite button layout.
        this.actionListener = new SourcedClickListener(this, 2);
        this.profileListener = new SourcedClickListener(this, 1);
        this.secondaryListener = new SourcedClickListener(this, 3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit that attaches click listeners, and it is also part of mask 6,
            // so a full refresh binds both the item views and the listeners.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCallback(MySpaceInviteFragment.FollowItemCallback callback) {
        this.mCallback = callback;
        synchronized (this) {
            // No mask in executeBindings includes bit 1, because the callback is read only when a
            // click happens and no view depends on it.
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setFollowItem(MySpaceInviteFollowItem followItem) {
        this.mFollowItem = followItem;
        synchronized (this) {
            // Bit 2 falls in mask 6, which reloads the badges, the image, both texts and the
            // button style.
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * Reads the callback and item at click time, so the latest values are used. A null callback
     * makes the click a no-op, while a null item is passed through to the callback. Sources 1 and
     * 2 call onProfileClick, source 3 calls onInviteClick.
     */
    @Override
    public final void onSourcedClick(int sourceId, View callbackArg) {
        MySpaceInviteFollowItem item;
        MySpaceInviteFragment.FollowItemCallback mCallback;
        boolean isCallbackNotNull;
        switch (sourceId) {
            case 1:
                mCallback = this.mCallback;
                item = this.mFollowItem;
                isCallbackNotNull = mCallback != null;
                if (isCallbackNotNull) {
                    mCallback.onProfileClick(item);
                }
                break;
            case 2:
                mCallback = this.mCallback;
                item = this.mFollowItem;
                isCallbackNotNull = mCallback != null;
                if (isCallbackNotNull) {
                    mCallback.onProfileClick(item);
                }
                break;
            case 3:
                mCallback = this.mCallback;
                item = this.mFollowItem;
                isCallbackNotNull = mCallback != null;
                if (isCallbackNotNull) {
                    mCallback.onInviteClick(item);
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        String vipCode = null;
        String connZonCd = null;
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter that runs mid-pass keeps
            // its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MySpaceInviteFollowItem item = this.mFollowItem;
        String connZonImgUrl = null;
        ArrayList<String> fanCodeList = null;
        String userNickname = null;
        String profileimageurl = null;
        boolean isOnline = false;
        String topText = null;
        boolean isSelf = false;
        Drawable color = null;
        int drawnColor = 0;
        if ((6L & dirtyFlags) != 0L) {
            // With a null item every value stays null or false, so the button shows the invite
            // text and style, and the badges get null inputs.
            if (item != null) {
                isSelf = item.isInviting();
                profileimageurl = item.getProfileImageUrl();
                connZonImgUrl = item.getConnZonImgUrl();
                connZonCd = item.getConnZonCd();
                fanCodeList = item.getFanCodeList();
                isOnline = item.isOnline();
                userNickname = item.getUserNickname();
                vipCode = item.getVipCode();
            }

            if ((6L & dirtyFlags) != 0L) {
                if (isSelf) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                }
            }

            // isInviting selects the button text, background and text color together. For example,
            // true picks the inviting string and the first id of each pair below.
            topText = this.tvInviteButton.getResources().getString(isSelf ? R.string.myspace_invite_item_button_inviting : R.string.myspace_invite_item_button_invite);
            color = ContextDrawables.getDrawable(isSelf ? this.tvInviteButton.getContext() : this.tvInviteButton.getContext(), isSelf ? 2131231248 : 2131231247);
            drawnColor = getColorFromResource(this.tvInviteButton, isSelf ? 2131099875 : 2131099763);
        }

        boolean itemChanged = (6L & dirtyFlags) != 0L;
        if (itemChanged) {
            // Each badge receives the whole fan code list together with its own position: 1, 2 or
            // 3.
            ViewBindingUtils.loadFanCodeImage(this.fanBadge1, fanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge2, fanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge3, fanCodeList, 3);
            ViewBindingUtils.loadVipBadge(this.vipBadge, vipCode);
            ViewBindingUtils.loadPreferredZoneImage(this.zoneBadge, null, connZonImgUrl, connZonCd);
            ViewBindingUtils.setVisible(this.ivConnected, isOnline);
            // The corner radius comes from a dimension resource, which getDimension returns in
            // pixels as a float.
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(this.ivThumbnail, profileimageurl, this.ivThumbnail.getResources().getDimension(2131165302));
            this.tvInviteButton.setTextColor(drawnColor);
            adapters.TextBindingAdapter.setText(this.tvInviteButton, topText);
            this.tvInviteButton.setBackground(color);
            adapters.TextBindingAdapter.setText(this.tvUserName, userNickname);
        }

        // The listeners are final objects made in the constructor, so attaching them once per full
        // refresh is enough.
        if ((dirtyFlags & 4L) != 0L) {
            this.ivThumbnail.setOnClickListener(this.profileListener);
            this.llInviteButton.setOnClickListener(this.secondaryListener);
            this.tvUserName.setOnClickListener(this.actionListener);
        }

    }

    static {
        sViewIdMap.put(R.id.top_layout, 11);
        sViewIdMap.put(R.id.nickname_layout, 12);
    }
}
