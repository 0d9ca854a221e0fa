/*
 * Binds one home space card. Setters store the space, user count and click callback, set a dirty
 * bit and request a rebind; executeBindings later takes and clears those bits under the instance
 * lock and updates only the views whose mask matches. The constructor maps an 18-slot view array,
 * clears layout tags and creates three SourcedClickListener instances with source ids 1 to 3. It
 * then calls invalidateAll, so the first pass installs the listeners and letter spacing. Clicks
 * come back through onSourcedClick, which reads the current fields and forwards them to the
 * callback. Card views change only when homeSpace changes or on a full invalidate, while userCount
 * and spaceItem are read only at click time.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.home.HomeSpaceOn;

import java.util.List;

/**
 * Data binding class for a home space card; it binds card data, relays three click targets to the
 * callback, and shows the user counts.
 */
public class ItemHomeSpaceOnListBindingImpl extends ItemHomeSpaceOnListBinding implements SourcedClickListener.ClickHandler {
    /**
     * mapBindings uses this to place views that have no binding expression; as the private
     * constructor casts them, slot 15 becomes the badge layout, 16 the space-on image and 17 the
     * user-count icon.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag bits: 1 = spaceItem, 4 = homeSpace, 8 = userCount, 16 = invalidate all
    public long mDirtyFlags = -1L;
    /**
     * The root and overlay views are kept here because the base class receives no reference to
     * them.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Taken from slot 3; only the 0x12 branch at the end of executeBindings changes its
     * visibility.
     */
    public final View overlaySpaceThumbnail;
    /**
     * Each listener carries the source id that onSourcedClick switches on: mCallback11 (id 1) goes
     * on the root, mCallback12 (id 2) on the writer thumbnail and mCallback13 (id 3) on the space
     * button.
     */
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback11;

    static {
        // View IDs without a binding expression, placed in slots 15 to 17 of the 18-slot array.
        sViewsWithIds.put(2131363331, 15);
        sViewsWithIds.put(2131362988, 16);
        sViewsWithIds.put(2131363292, 17);
    }

    public ItemHomeSpaceOnListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Asks mapBindings for 18 slots; the private constructor casts each slot to a view type by
        // position, so layout slot numbers and these casts must stay in step.
        this(bindingComponent, view, ViewDataBinding.mapBindings(
            bindingComponent, view, 18, null, sViewsWithIds));
    }

    private ItemHomeSpaceOnListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
            , (TextView) objects[14]
            , (ImageView) objects[1]
            , (ImageView) objects[7]
            , (ImageView) objects[8]
            , (ImageView) objects[9]
            , (ImageView) objects[16]
            , (ImageView) objects[6]
            , (ImageView) objects[5]
            , (ImageView) objects[4]
            , (ImageView) objects[17]
            , (LinearLayout) objects[15]
            , (TextView) objects[11]
            , (TextView) objects[13]
            , (TextView) objects[12]
            , (EmojiTextView) objects[10]
            , (ImageView) objects[2]
            );
        // setTag(null) removes the binding tags the layout left on bound views, and setRootTag
        // below ties this binding to the root view.
        this.spaceButton.setTag(null);
        this.contentsThumbnail.setTag(null);
        this.fanBadge1.setTag(null);
        this.fanBadge2.setTag(null);
        this.fanBadge3.setTag(null);
        this.vipBadge.setTag(null);
        this.zoneBadge.setTag(null);
        this.geofenceIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        this.overlaySpaceThumbnail = (View) objects[3];
        this.overlaySpaceThumbnail.setTag(null);
        this.userCountText.setTag(null);
        this.userCountMaxText.setTag(null);
        this.userCountSepText.setTag(null);
        this.nickNameText.setTag(null);
        this.writerThumbnail.setTag(null);
        setRootTag(view);
        // listeners
        mCallback12 = new SourcedClickListener(this, 2);
        mCallback13 = new SourcedClickListener(this, 3);
        mCallback11 = new SourcedClickListener(this, 1);
        // Sets the flags to 16 only, overwriting the initial -1, so the first executeBindings
        // attaches listeners, applies letter spacing and fills card views from whatever homeSpace
        // is set by then.
        invalidateAll();
    }

    @Override
    public void setSpaceItem(com.skt.jumpvr.adapter.HomeSpaceOnAdapter.HomeSpaceOnCallback Callback) {
        this.spaceItem = Callback;
        synchronized (this) {
            // Bit 1 is in no mask that executeBindings checks, so the new callback takes effect
            // only through the field read at click time.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(27);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row are applied in one pass.
        requestRebind();
    }

    @Override
    public void setUserCount(int Position) {
        this.userCount = Position;
        synchronized (this) {
            // Bit 8 is likewise checked by no view mask; the count reaches the callback only
            // through onSourcedClick, not through any text view.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(438);
        requestRebind();
    }

    @Override
    public void setHomeSpace(HomeSpaceOn Space) {
        this.homeSpace = Space;
        synchronized (this) {
            // Bit 4 is in the 0x14 mask, so the next pass reloads every card field from the new
            // object, including when it is null.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(546);
        requestRebind();
    }

    /**
     * Reads the fields into locals before the call so one click uses a single consistent set of
     * values; with no callback set, the click is ignored.
     */
    @Override
    public final void onSourcedClick(int sourceId, View view) {
        // Id 1 (root) calls onClick, id 2 (writer thumbnail) calls onClickProfile and id 3 (space
        // button) calls onClickGo; each passes the current homeSpace and userCount, and any other
        // id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                int userCount = this.userCount;
                HomeSpaceOn homeSpace = this.homeSpace;
                com.skt.jumpvr.adapter.HomeSpaceOnAdapter.HomeSpaceOnCallback sSpaceItem = spaceItem;
                if (sSpaceItem != null) {
                    sSpaceItem.onClick(homeSpace, userCount);
                }
                break;
            }
            case 2: {
                int userCount = this.userCount;
                HomeSpaceOn homeSpace = this.homeSpace;
                com.skt.jumpvr.adapter.HomeSpaceOnAdapter.HomeSpaceOnCallback sSpaceItem = spaceItem;
                if (sSpaceItem != null) {
                    sSpaceItem.onClickProfile(homeSpace, userCount);
                }
                break;
            }
            case 3: {
                int userCount = this.userCount;
                HomeSpaceOn homeSpace = this.homeSpace;
                com.skt.jumpvr.adapter.HomeSpaceOnAdapter.HomeSpaceOnCallback sSpaceItem = spaceItem;
                if (sSpaceItem != null) {
                    sSpaceItem.onClickGo(homeSpace, userCount);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass adds its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once so every view in this pass is bound from the same object, even if setHomeSpace
        // runs in the meantime.
        HomeSpaceOn homeSpace = this.homeSpace;
        // 0x12 is the full-invalidate bit (16) plus bit 2, which no setter sets, so in practice
        // this runs only on a full invalidate and always hides the overlay.
        long userCountDirty = 0x12L & dirtyFlags;
        int overlayVisible;
        if (userCountDirty != 0L) {
            if (userCountDirty != 0L) {
                dirtyFlags |= 0x80L;
            }
            overlayVisible = View.GONE;
        } else {
            overlayVisible = 0;
        }

        // 0x14 is homeSpace or invalidate-all; every card field shown below is recomputed
        // together.
        long homeSpaceDirty = dirtyFlags & 0x14L;
        String mHomeSpaceUserNickname;
        String mHomeSpaceSpaceThumbnailUrl;
        String mHomeSpaceGeofenceZonImgUrl;
        String mHomeSpaceVipCode;
        boolean is_geofence_zone_img_url_null;
        String maxUserCountText;
        String connUserCountText;
        String mHomeSpacePreferZonImgUrl;
        String mHomeSpaceConnZonImgUrl;
        List<String> mHomeSpaceFanCodeList;
        boolean isGeofenceEmpty;
        String mHomeSpaceProfileImageUrl;
        if (homeSpaceDirty != 0L) {
            Integer connUserCnt;
            Integer maxUserCnt;
            // A null homeSpace nulls every value, so on a full invalidate before any space is set,
            // the counts read "null" and each image loader gets a null URL.
            if (homeSpace != null) {
                mHomeSpaceUserNickname = homeSpace.getUserNickname();
                mHomeSpaceSpaceThumbnailUrl = homeSpace.getSpaceThumbnailUrl();
                mHomeSpaceGeofenceZonImgUrl = homeSpace.getGeofenceZonImgUrl();
                mHomeSpaceProfileImageUrl = homeSpace.getProfileImageUrl();
                mHomeSpacePreferZonImgUrl = homeSpace.getPreferZonImgUrl();
                maxUserCnt = homeSpace.getMaxUserCnt();
                mHomeSpaceVipCode = homeSpace.getVipCode();
                mHomeSpaceConnZonImgUrl = homeSpace.getConnZonImgUrl();
                mHomeSpaceFanCodeList = homeSpace.getFanCodeList();
                connUserCnt = homeSpace.getConnUserCnt();
            } else {
                connUserCnt = null;
                maxUserCnt = null;
                mHomeSpaceVipCode = null;
                mHomeSpaceUserNickname = null;
                mHomeSpaceSpaceThumbnailUrl = null;
                mHomeSpaceGeofenceZonImgUrl = null;
                mHomeSpaceProfileImageUrl = null;
                mHomeSpacePreferZonImgUrl = null;
                mHomeSpaceConnZonImgUrl = null;
                mHomeSpaceFanCodeList = null;
            }
            // TextUtils.isEmpty is true for both null and "", the same condition that hides the
            // geofence icon below, so the zone badge and the geofence icon follow one test.
            isGeofenceEmpty = TextUtils.isEmpty(mHomeSpaceGeofenceZonImgUrl);
            is_geofence_zone_img_url_null = mHomeSpaceGeofenceZonImgUrl == null;
            // String concatenation turns a null count into the text "null"; the card shows that
            // text when the count is missing.
            maxUserCountText = "" + maxUserCnt;
            // For example, connUserCnt 3 and maxUserCnt 10 give the texts "3" and "10".
            connUserCountText = "" + connUserCnt;
            if (homeSpaceDirty != 0L) {
                if (is_geofence_zone_img_url_null) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            // These defaults are never bound, because every view that would use them checks the
            // same 0x14 mask.
            connUserCountText = null;
            maxUserCountText = null;
            mHomeSpaceVipCode = null;
            mHomeSpaceUserNickname = null;
            mHomeSpaceSpaceThumbnailUrl = null;
            mHomeSpaceGeofenceZonImgUrl = null;
            is_geofence_zone_img_url_null = false;
            mHomeSpaceProfileImageUrl = null;
            mHomeSpacePreferZonImgUrl = null;
            mHomeSpaceConnZonImgUrl = null;
            mHomeSpaceFanCodeList = null;
            isGeofenceEmpty = false;
        }

        boolean geofenceUrlEmpty;
        // Bit 0x20 was set above only for a non-null URL, so isEmpty is called only on a real
        // string.
        if ((0x20L & dirtyFlags) != 0L && mHomeSpaceGeofenceZonImgUrl != null) {
            geofenceUrlEmpty = mHomeSpaceGeofenceZonImgUrl.isEmpty();
        } else {
            geofenceUrlEmpty = false;
        }
        // Traced: "" gives true from isEmpty, null gives true from the null check below, and a
        // non-empty URL stays false, so the icon is GONE, GONE and VISIBLE in turn.
        long geofenceDirty = dirtyFlags & 0x14L;
        int geofenceVisible;
        if (geofenceDirty != 0L) {
            // A null geofence URL counts as empty, so the geofence icon is GONE for both null and
            // "".
            if (is_geofence_zone_img_url_null) {
                geofenceUrlEmpty = true;
            }
            if (geofenceDirty != 0L) {
                dirtyFlags |= geofenceUrlEmpty ? 1024L : 512L;
            }
            if (geofenceUrlEmpty) {
                geofenceVisible = View.GONE;
            } else {
                geofenceVisible = View.VISIBLE;
            }
        } else {
            geofenceVisible = 0;
        }

        // Click listeners and view sizing depend on no variable, so they are set once, on a full
        // invalidate.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.spaceButton.setOnClickListener(mCallback13);
            TextView spaceButtonView = this.spaceButton;
            // getDimension returns the resource value converted to pixels; all five text views use
            // the same dimension id, so changing that resource changes them together.
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(spaceButtonView, spaceButtonView.getResources().getDimension(2131165457));
            this.mboundView0.setOnClickListener(mCallback11);
            TextView userCountView = this.userCountText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(userCountView, userCountView.getResources().getDimension(2131165457));
            TextView userCountMaxView = this.userCountMaxText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(userCountMaxView, userCountMaxView.getResources().getDimension(2131165457));
            TextView userCountSepView = this.userCountSepText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(userCountSepView, userCountSepView.getResources().getDimension(2131165457));
            EmojiTextView nickNameView = this.nickNameText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(nickNameView, nickNameView.getResources().getDimension(2131165457));
            this.writerThumbnail.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            ImageView thumbnailView = this.contentsThumbnail;
            // The same drawable resource is passed as both drawable arguments, and on a first bind
            // without a space the URL reaching the loader is null.
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageDp(thumbnailView, mHomeSpaceSpaceThumbnailUrl, 10, AppCompatResources.getDrawable(thumbnailView.getContext(), 2131231014),
                    AppCompatResources.getDrawable(this.contentsThumbnail.getContext(), 2131231014), false);
            // Each fan badge receives the whole list with its own index from 1 to 3; when
            // homeSpace is null, the list passed is null.
            com.skt.jumpvr.util.ViewBindingUtils.loadFanCodeImage(this.fanBadge1, mHomeSpaceFanCodeList, 1);
            com.skt.jumpvr.util.ViewBindingUtils.loadFanCodeImage(this.fanBadge2, mHomeSpaceFanCodeList, 2);
            com.skt.jumpvr.util.ViewBindingUtils.loadFanCodeImage(this.fanBadge3, mHomeSpaceFanCodeList, 3);
            com.skt.jumpvr.util.ViewBindingUtils.loadVipBadge(this.vipBadge, mHomeSpaceVipCode);
            // The zone badge is made visible only when the geofence URL is empty, which is the
            // opposite case from the geofence icon.
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.zoneBadge, isGeofenceEmpty);
            // Both loads target the same badge, so the connected-zone image is applied after the
            // preferred-zone image.
            com.skt.jumpvr.util.ViewBindingUtils.loadPreferredZoneImage(this.zoneBadge, mHomeSpacePreferZonImgUrl, null, null);
            com.skt.jumpvr.util.ViewBindingUtils.loadConnZonImage(this.zoneBadge, mHomeSpaceConnZonImgUrl);
            this.geofenceIcon.setVisibility(geofenceVisible);
            com.skt.jumpvr.util.ViewBindingUtils.loadImageUrl(this.geofenceIcon, mHomeSpaceGeofenceZonImgUrl);
            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed,
            // so rebinding the same counts does not reset these views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCountText, connUserCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCountMaxText, maxUserCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, mHomeSpaceUserNickname);
            ImageView writerView = this.writerThumbnail;
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageWithDefault(writerView, mHomeSpaceProfileImageUrl, 16, AppCompatResources.getDrawable(writerView.getContext(), R.drawable.img_creator_52_default));
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            this.overlaySpaceThumbnail.setVisibility(overlayVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including bits 1 and 8, which change no view, so a new callback or
        // count still reports pending work until the next pass clears it.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so bits from earlier setters are dropped; the 0x14 and
            // 0x12 masks both include 16, so the next pass still rebuilds every view from the
            // current fields.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 local fields to ViewDataBinding, so no observable is registered
        // and there is never a change to react to.
        return false;
    }
}
