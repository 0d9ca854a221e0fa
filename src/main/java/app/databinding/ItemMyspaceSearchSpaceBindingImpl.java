/*
 * Binds one space search result row. It shows profile badges, a zone badge, a connected marker and
 * a geofence badge from a `MySpaceInfo`, and routes two clicks to a callback. The setters for
 * callback, position and item each set a dirty bit under the lock and request a rebind.
 * `executeBindings` snapshots the bits, reads the item's fields once and updates the badges
 * through `ViewBindingUtils`. Clicks go through `SourcedClickListener` to `onSourcedClick`, which
 * reads the current item, callback and position at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.emoji.widget.EmojiTextView;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.R;

public class ItemMyspaceSearchSpaceBindingImpl extends MySpaceSearchItemBinding implements SourcedClickListener.ClickHandler {

    /**
     * Maps layout view ids to slots 10 to 16 in the `bindings` array. Views not listed here are
     * found through layout tags.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.iv_follower, 10);
        VIEW_ID_MAP.put(R.id.tv_user_name, 11);
        VIEW_ID_MAP.put(R.id.tv_profile_message, 12);
        VIEW_ID_MAP.put(R.id.iv_fence_badge, 13);
        VIEW_ID_MAP.put(R.id.iv_profile_type, 14);
        VIEW_ID_MAP.put(R.id.v_divider, 15);
        VIEW_ID_MAP.put(R.id.clBottom, 16);
    }
    public ItemMyspaceSearchSpaceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots in total: slot 0 is the root FrameLayout, and slots 1 to 16 are the
        // child views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, VIEW_ID_MAP));
    }

    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;

    private ItemMyspaceSearchSpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[12], (FrameLayout) bindings[1], (ConstraintLayout) bindings[2], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[8], (ImageView) bindings[13], (ImageView) bindings[9], (ImageView) bindings[10], (LinearLayout) bindings[16], (EmojiTextView) bindings[11], (TextView) bindings[14], (View) bindings[15]);
        this.clBottom.setTag(null);
        this.clProfile.setTag(null);
        this.imgFanBadge1.setTag(null);
        this.imgFanBadge2.setTag(null);
        this.imgFanBadge3.setTag(null);
        this.imgVipBadge.setTag(null);
        this.imgZoneBadge.setTag(null);
        this.ivConnected.setTag(null);
        this.ivGeofenceBadge.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 2 is wired to the profile area and source id 1 to the bottom area, as
        // `executeBindings` attaches them.
        mCallback2 = new app.callback2.SourcedClickListener(this, 2);
        mCallback1 = new app.callback2.SourcedClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x1 is not tested in `executeBindings`. The callback is only read when a click arrives.
     */
    @Override
    public void setCallback(com.skt.jumpvr.fragment.MySpaceSearchFragment.SpaceListAdapter.Callback ItemCallback) {
        this.mCallback = ItemCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches the 0xc mask, so a new item refreshes every badge on the next pass.
     */
    @Override
    public void setItem(com.skt.jumpvr.model.dataset.response.ResponseMySpaceSearch.MySpaceInfo MySpaceInfo) {
        this.mItem = MySpaceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(387);
        super.requestRebind();
    }
    /**
     * The position is read only by the profile click, so bit 0x2 causes no view update.
     */
    @Override
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(438);
        super.requestRebind();
    }

    /**
     * Both branches require a non-null callback and item. The position is passed as stored and may
     * be null.
     */
    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.skt.jumpvr.model.dataset.response.ResponseMySpaceSearch.MySpaceInfo item = mItem;
                // callback
                com.skt.jumpvr.fragment.MySpaceSearchFragment.SpaceListAdapter.Callback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // selectedIndex
                java.lang.Integer selectedIndex = mPosition;



                callbackJavaLangObjectNull = (callback) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if ((callbackJavaLangObjectNull)&&(itemJavaLangObjectNull)) {



                    callback.onShowProfile(item.getUserIdx(), item.getUserNickname(), item.isPartner(), selectedIndex);
                }
            }
        }
        else if (sourceId == 1) {
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.skt.jumpvr.model.dataset.response.ResponseMySpaceSearch.MySpaceInfo item = mItem;
            // callback
            com.skt.jumpvr.fragment.MySpaceSearchFragment.SpaceListAdapter.Callback callback = mCallback;
            // callback != null
            boolean callbackJavaLangObjectNull = false;



            callbackJavaLangObjectNull = (callback) != (null);
            itemJavaLangObjectNull = (item) != (null);
            if ((callbackJavaLangObjectNull)&&(itemJavaLangObjectNull)) {



                callback.onGotoSpace(item.getUserIdx(), item.getUserNickname(), item.isPartner());
            }
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared atomically, so a setter running during the bind
        // triggers a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Item
        com.skt.jumpvr.model.dataset.response.ResponseMySpaceSearch.MySpaceInfo item = mItem;
        // Item.fanCodeList
        java.util.ArrayList<java.lang.String> itemFanCodeList = null;
        // Item.vipCode
        java.lang.String itemVipCode = null;
        // Item.preferZonImgUrl
        java.lang.String itemPreferZonImgUrl = null;
        // !Item.geofenceZonImgUrl.empty
        boolean itemGeofenceZonImgUrlNotEmpty = false;
        // Item.geofenceZonImgUrl
        java.lang.String itemGeofenceZonImgUrl = null;
        // Item.geofenceZonImgUrl.empty
        boolean itemGeofenceZonImgUrlEmpty = false;
        // Item.connZonCd
        java.lang.String itemConnZonCd = null;
        // Item.connZonImgUrl
        java.lang.String itemConnZonImgUrl = null;

        // The mask 0xc means the item changed (0x4) or a full rebind (0x8). With a null item,
        // every field stays null and `TextUtils.isEmpty(null)` is true. The empty flag is then
        // true and the not-empty flag false, so the geofence badge below is hidden.
        if ((dirtyFlags & 0xcL) != 0) {



                if (item != null) {
                    // read Item.fanCodeList
                    itemFanCodeList = item.getFanCodeList();
                    // read Item.vipCode
                    itemVipCode = item.getVipCode();
                    // read Item.preferZonImgUrl
                    itemPreferZonImgUrl = item.getPreferZonImgUrl();
                    // read Item.geofenceZonImgUrl
                    itemGeofenceZonImgUrl = item.getGeofenceZonImgUrl();
                    // read Item.connZonCd
                    itemConnZonCd = item.getConnZonCd();
                    // read Item.connZonImgUrl
                    itemConnZonImgUrl = item.getConnZonImgUrl();
                }


                // read Item.geofenceZonImgUrl.empty

                itemGeofenceZonImgUrlEmpty = android.text.TextUtils.isEmpty(itemGeofenceZonImgUrl);
                itemGeofenceZonImgUrlNotEmpty = !itemGeofenceZonImgUrlEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.clBottom.setOnClickListener(mCallback1);
            this.clProfile.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.skt.jumpvr.util.ViewBindingUtils.loadFanCodeImage(this.imgFanBadge1, itemFanCodeList, 1);
            com.skt.jumpvr.util.ViewBindingUtils.loadFanCodeImage(this.imgFanBadge2, itemFanCodeList, 2);
            com.skt.jumpvr.util.ViewBindingUtils.loadFanCodeImage(this.imgFanBadge3, itemFanCodeList, 3);
            com.skt.jumpvr.util.ViewBindingUtils.loadVipBadge(this.imgVipBadge, itemVipCode);
            // The zone badge and the connected marker get opposite flags. With an empty geofence
            // URL, the zone badge is passed true and the marker false, and a non-empty URL
            // reverses both.
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.imgZoneBadge, itemGeofenceZonImgUrlEmpty);
            com.skt.jumpvr.util.ViewBindingUtils.loadPreferredZoneImage(this.imgZoneBadge, itemPreferZonImgUrl, itemConnZonImgUrl, itemConnZonCd);
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.ivConnected, itemGeofenceZonImgUrlNotEmpty);

            // the geofence badge is shown only when it has an image
            android.widget.ImageView fenceBadge = this.ivGeofenceBadge;
            // A non-empty geofence URL loads that image and shows the badge. An empty or null one
            // hides it with GONE, so it takes no layout space.
            if (!android.text.TextUtils.isEmpty(itemGeofenceZonImgUrl)) {
                com.skt.jumpvr.util.ViewBindingUtils.loadImageUrl(fenceBadge, itemGeofenceZonImgUrl);
                fenceBadge.setVisibility(View.VISIBLE);
            }
            else {
                fenceBadge.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both the 0x8 and 0xc checks, so one full pass sets the listeners and
                // every badge.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemCallback
        flag 1 (0x2L): Position
        flag 2 (0x4L): MySpaceInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
