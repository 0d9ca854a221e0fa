/*
 * Concrete binding for a partnership land item with a background image, a logo icon, geofence and
 * zone badges, a share button and a share text view. The setters store the click listener (bit
 * 0x1), the share text (0x2) and the partnership info (0x4), then request a rebind; invalidateAll
 * sets 0x8. executeBindings derives image sources and visibilities from the info. onSourcedClick
 * forwards share taps to the listener along with the current info.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.activity.PartnershipLandActivity;
import com.skt.jumpvr.model.specialland.PtrshEnpInfo;
import com.skt.jumpvr.util.ViewBindingUtils;

import resources.DrawableLoader;

public class PartnershipLandItemBinding extends ItemPartnershipHeaderBinding implements SourcedClickListener.ClickHandler {

    public long mDirtyFlags = -1L;
    public final TextView mboundView4;
    /**
     * A SourcedClickListener with source id 1 that calls back into onSourcedClick; it is created
     * once and attached to btnShare on full refreshes.
     */
    public final View.OnClickListener mCallback4;

    public PartnershipLandItemBinding(DataBindingComponent bindingComponent, View root) {
        // The seven slots hold the root layout at 0 and six more views at 1 to 6, passed to the
        // superclass in the order it expects; slot 4 is kept here as mboundView4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private PartnershipLandItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.btnShare.setTag(null);
        this.icBadgeOnly.setTag(null);
        this.ivZoneBadge.setTag(null);
        this.logoLayout.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.partnershipBackground.setTag(null);
        this.partnershipIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback4 = new SourcedClickListener(this, 1);
        // Replaces the initial -1 flags with the full-refresh bit 0x8, so the first pass sets
        // every view, including the share click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setListener(PartnershipLandActivity.ClickListener callback) {
        // The listener is read only when a click arrives, so bit 0x1 drives no view update in
        // executeBindings; it only marks the binding as pending.
        this.mListener = callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setPartnershipInfo(PtrshEnpInfo ptrshEnpInfo) {
        this.mPartnershipInfo = ptrshEnpInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(451);
        requestRebind();
    }

    @Override
    public void setShareText(String userCount) {
        this.mShareText = userCount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(630);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (27 == variableId) {
            setListener((PartnershipLandActivity.ClickListener) variable);
        } else if (451 == variableId) {
            setPartnershipInfo((PtrshEnpInfo) variable);
        } else if (630 == variableId) {
            setShareText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // Both values are read at click time, so a tap after setPartnershipInfo(null) passes null
        // to onClickShare, and with no listener the tap does nothing.
        PartnershipLandActivity.ClickListener callback = this.mListener;
        PtrshEnpInfo info = this.mPartnershipInfo;

        if (callback != null) {
            callback.onClickShare(info);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String userCount = this.mShareText;
        PtrshEnpInfo info = this.mPartnershipInfo;
        // The 0xc mask covers the info bit and the full-refresh bit; only then are the info URLs
        // read.
        long infoChanged = dirtyFlags & 0xcL;
        String geofenceZonImgUrl;
        String ptrshEnpRoomImageUrl;
        String zonImgUrl;
        boolean infoNull;
        boolean geofenceZonImgUrlNull;
        boolean zonImgUrlNull;
        boolean roomImageUrlEmpty;
        int geofenceZoneVisibility;
        int zoneVisibility;
        int thumbnailVisibility;

        if (infoChanged != 0L) {
            if (info != null) {
                geofenceZonImgUrl = info.getGeofenceZonImgUrl();
                ptrshEnpRoomImageUrl = info.getPtrshEnpRoomImageUrl();
                zonImgUrl = info.getZonImgUrl();
            } else {
                geofenceZonImgUrl = null;
                ptrshEnpRoomImageUrl = null;
                zonImgUrl = null;
            }
            infoNull = info == null;
            if (infoChanged != 0L) {
                if (infoNull) {
                    // The high bits set here and below record which branch later steps take:
                    // 0x8000 and 0x80000 mark a null info, while 0x4000 and 0x40000 mark a present
                    // one.
                    dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x40000L;
                }
            }
            // TextUtils.isEmpty treats null and "" alike for the visibility checks, while the Null
            // flags single out null alone for the URL substitution further down.
            boolean geofenceZonImgUrlEmpty = TextUtils.isEmpty(geofenceZonImgUrl);
            geofenceZonImgUrlNull = geofenceZonImgUrl == null;
            roomImageUrlEmpty = TextUtils.isEmpty(ptrshEnpRoomImageUrl);
            zonImgUrlNull = zonImgUrl == null;
            boolean zonImgUrlEmpty = TextUtils.isEmpty(zonImgUrl);
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= geofenceZonImgUrlNull ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= roomImageUrlEmpty ? 0x20L : 0x10L;
            }
            // Bit 0x4000, meaning info is present, combines with the room URL test: 0x10000 is set
            // when a room URL exists, and 0x20000 when it is empty and the enterprise image URL
            // must be fetched.
            if ((dirtyFlags & 0x4000L) != 0L) {
                if (roomImageUrlEmpty) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= zonImgUrlNull ? 0x80L : 0x40L;
            }
            boolean hasGeofenceZonImgUrl = !geofenceZonImgUrlEmpty;
            // The logo icon is visible only when the room image URL is empty; for example, info
            // with a room URL of "" shows the icon, while a non-empty room URL hides it.
            thumbnailVisibility = roomImageUrlEmpty ? View.VISIBLE : View.GONE;
            boolean hasZonImgUrl = !zonImgUrlEmpty;
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= hasGeofenceZonImgUrl ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= hasZonImgUrl ? 0x200L : 0x100L;
            }
            geofenceZoneVisibility = hasGeofenceZonImgUrl ? View.VISIBLE : View.GONE;
            zoneVisibility = hasZonImgUrl ? View.VISIBLE : View.GONE;
        } else {
            // These defaults never reach a view, because every update that uses them below is
            // guarded by the same 0xc mask or by high bits set only inside the branch above.
            geofenceZonImgUrl = null;
            ptrshEnpRoomImageUrl = null;
            zonImgUrl = null;
            geofenceZoneVisibility = 0;
            infoNull = false;
            geofenceZonImgUrlNull = false;
            zonImgUrlNull = false;
            roomImageUrlEmpty = false;
            thumbnailVisibility = 0;
            zoneVisibility = 0;
        }

        long bindingChanged = 0xcL & dirtyFlags;
        String geofenceImageUrl;
        String zoneImageUrl;
        if (bindingChanged != 0L) {
            // A null URL becomes "" before loadImageUrl is called, and a non-null one passes
            // through unchanged.
            geofenceImageUrl = geofenceZonImgUrlNull ? "" : geofenceZonImgUrl;
            zoneImageUrl = zonImgUrlNull ? "" : zonImgUrl;
        } else {
            geofenceImageUrl = null;
            zoneImageUrl = null;
        }

        Object thumbnailImage;
        Object roomImage;
        if ((dirtyFlags & 0x70000L) != 0L) {
            if ((0x10000L & dirtyFlags) != 0L && info != null) {
                ptrshEnpRoomImageUrl = info.getPtrshEnpRoomImageUrl();
            }
            // The thumbnail URL is fetched only with bit 0x40000, that is, when info is present;
            // otherwise it is null here.
            thumbnailImage = (0x40000L & dirtyFlags) != 0L && info != null ? info.getPtrshEnpThumbnailUrl() : null;
            roomImage = (0x20000L & dirtyFlags) != 0L && info != null ? info.getPtrshEnpImageUrl() : null;
        } else {
            roomImage = null;
            thumbnailImage = null;
        }
        // room image URL when set, otherwise the enterprise image
        if ((dirtyFlags & 0x4000L) != 0L) {
            // For example, info with room URL "r" gives roomImage "r", while an empty room URL
            // leaves the enterprise URL fetched under bit 0x20000.
            if (!roomImageUrlEmpty) {
                roomImage = ptrshEnpRoomImageUrl;
            }
        } else {
            // When info is absent, bit 0x4000 is clear, so roomImage is null here.
            roomImage = null;
        }
        // without info both images show the placeholder drawable
        if (bindingChanged != 0L) {
            if (infoNull) {
                thumbnailImage = DrawableLoader.getDrawable(this.partnershipIcon.getContext(), 2131231955);
            }
        } else {
            thumbnailImage = null;
        }
        // This nested ternary gives null when no refresh bit is set, the placeholder drawable when
        // info is null, and otherwise the room or enterprise image chosen above.
        Object roomImageSource = bindingChanged != 0L
                ? infoNull ? DrawableLoader.getDrawable(this.partnershipBackground.getContext(), 2131231955) : roomImage
                : null;

        if ((dirtyFlags & 0x8L) != 0L) {
            // The share click listener depends on no variable, so it is attached only on the full
            // refresh from invalidateAll.
            this.btnShare.setOnClickListener(mCallback4);
        }
        if (bindingChanged != 0L) {
            this.icBadgeOnly.setVisibility(geofenceZoneVisibility);
            ViewBindingUtils.loadImageUrl(this.icBadgeOnly, geofenceImageUrl);
            ViewBindingUtils.loadImageUrl(this.ivZoneBadge, zoneImageUrl);
            this.ivZoneBadge.setVisibility(zoneVisibility);
            // The background passes 0.0F where the icon below passes a dimension resource, and
            // uses bg_special_land_category for both drawable arguments.
            ViewBindingUtils.loadClippedImage(this.partnershipBackground, roomImageSource, 0.0F,
                    DrawableLoader.getDrawable(this.partnershipBackground.getContext(), R.drawable.bg_special_land_category),
                    DrawableLoader.getDrawable(this.partnershipBackground.getContext(), R.drawable.bg_special_land_category));
            this.partnershipIcon.setVisibility(thumbnailVisibility);
            ViewBindingUtils.loadClippedImage(this.partnershipIcon, thumbnailImage,
                    this.partnershipIcon.getResources().getDimension(2131165341),
                    DrawableLoader.getDrawable(this.partnershipIcon.getContext(), R.drawable.img_logo_default),
                    DrawableLoader.getDrawable(this.partnershipIcon.getContext(), R.drawable.img_logo_default));
        }
        // The 0xa mask is the share text bit plus the full-refresh bit, so the text updates on
        // either one.
        if ((dirtyFlags & 0xaL) != 0L) {
            TextBindingAdapter.setText(this.mboundView4, userCount);
        }
    }
}
