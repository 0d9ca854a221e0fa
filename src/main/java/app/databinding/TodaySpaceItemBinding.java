/*
 * Binds a today-space list item. The constructor maps the layout's views into array slots, clears
 * their tags and requests a first full rebind. Each setter stores its value, sets its own dirty
 * bit and requests a rebind. executeBindings then reads and clears those bits under a lock and
 * refreshes only the groups of views whose inputs changed. This keeps a change to the selection
 * flag from reloading images, and a data change from rebuilding the outline.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.DimensionBindingAdapter;
import adapters.TextBindingAdapter;
import com.skt.jumpvr.model.dataset.response.TodaySpaceData;
import com.skt.jumpvr.util.ViewBindingUtils;
import resources.ContextDrawables;

import java.util.List;

public class TodaySpaceItemBinding extends SpaceItemBindingBase {
    /**
     * Maps ids of views that have no binding expressions to slots 11 to 20 for mapBindings. Slots
     * 0 to 10 hold the root and the views that executeBindings updates.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor
     * calls invalidateAll, which replaces the value with 8.
     */
    public long mDirtyFlags = -1L;
    public final TextView mboundView2;

    static {
        sViewIds.put(2131363090, 11);
        sViewIds.put(R.id.bottom_view, 12);
        sViewIds.put(2131362481, 13);
        sViewIds.put(2131363331, 14);
        sViewIds.put(2131362497, 15);
        sViewIds.put(2131365258, 16);
        sViewIds.put(2131365257, 17);
        sViewIds.put(2131365335, 18);
        sViewIds.put(2131365261, 19);
        sViewIds.put(2131365260, 20);
    }

    public TodaySpaceItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 21 is the highest slot index, 20, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewIds));
    }

    private TodaySpaceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the count of observable fields, which is why onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[13],
                (ImageView) bindings[1],
                (LinearLayout) bindings[15],
                (ImageView) bindings[3],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (ImageView) bindings[6],
                (ImageView) bindings[5],
                (ConstraintLayout) bindings[11],
                (LinearLayout) bindings[14],
                (TextView) bindings[17],
                (TextView) bindings[16],
                (TextView) bindings[20],
                (TextView) bindings[19],
                (TextView) bindings[10],
                (View) bindings[18],
                (ImageView) bindings[4]);
        // Clears the layout tags on the bound views after mapping. The root then gets the
        // dataBinding tag pointing at this binding, so the binding can be found from the view.
        this.contentsThumbnail.setTag(null);
        this.icBadgeOnly.setTag(null);
        this.imgFanBadge1.setTag(null);
        this.imgFanBadge2.setTag(null);
        this.imgFanBadge3.setTag(null);
        this.imgVipBadge.setTag(null);
        this.imgZoneBadge.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = ((TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.txtUserName.setTag(null);
        this.writerThumbnail.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 8 and schedules the first pass, which fills every view.
        invalidateAll();
    }

    /**
     * Reads under the same lock the setters use, so a bit set on another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 alone is enough because every section of
            // executeBindings tests a mask that contains it (0x9, 0xC and 0x8).
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Dirty flag bits: 1 = isMyPost, 4 = spaceData, 8 = full rebind
        long l1;
        // Snapshots and clears the bits in one locked step. A setter that runs during the pass
        // sets its bit again and causes a later pass, so its change is not lost.
        synchronized (this) {
            l1 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean localBoolean = this.mIsSelected;
        TodaySpaceData localTodaySpaceData = this.mTodaySpaceData;
        float f1 = 0.0F;
        Drawable localDrawable;
        // Runs when the selection flag changed or on a full rebind. safeUnbox turns a null flag
        // into false.
        if ((0x9 & l1) != 0L) {
            boolean bool1 = ViewDataBinding.safeUnbox(localBoolean);
            if ((l1 & 0x9) != 0L) {
                if (bool1) {
                    // Bits 64 through 512 only mark, in this local copy, which selected or
                    // unselected resources were chosen.
                    l1 |= 128L;
                    l1 |= 512L;
                } else {
                    l1 |= 64L;
                    l1 |= 256L;
                }
            }
            localDrawable = ContextDrawables.getDrawable(this.writerThumbnail.getContext(),
                    bool1 ? 2131233289 : 2131233290);
            Resources resources;
            int dimenId;
            // The two states pick different corner dimensions. The value in pixels becomes the
            // outline radius applied at the end of the pass.
            if (bool1) {
                resources = this.writerThumbnail.getResources();
                dimenId = 2131165324;
            } else {
                resources = this.writerThumbnail.getResources();
                dimenId = 2131165312;
            }
            f1 = resources.getDimension(dimenId);
        } else {
            localDrawable = null;
        }

        String profileImageUrl;
        String connUserCnt;
        String vipCode;
        List<String> fanCodeList;
        boolean geofenceUrlNull;
        String userNickname;
        String preferZonImgUrl;
        String connZonImgUrl;
        String geofenceZonImgUrl;
        String spaceThumbnailUrl;
        boolean geofenceUrlEmpty;
        // Runs when the data changed or on a full rebind. With null data every field stays null,
        // so the views are bound to empty values rather than skipped.
        if ((0xC & l1) != 0L) {
            if (localTodaySpaceData != null) {
                profileImageUrl = localTodaySpaceData.getProfileImageUrl();
                connUserCnt = localTodaySpaceData.getConnUserCnt();
                vipCode = localTodaySpaceData.getVipCode();
                userNickname = localTodaySpaceData.getUserNickname();
                preferZonImgUrl = localTodaySpaceData.getPreferZonImgUrl();
                connZonImgUrl = localTodaySpaceData.getConnZonImgUrl();
                geofenceZonImgUrl = localTodaySpaceData.getGeofenceZonImgUrl();
                spaceThumbnailUrl = localTodaySpaceData.getSpaceThumbnailUrl();
                fanCodeList = localTodaySpaceData.getFanCodeList();
            } else {
                fanCodeList = null;
                profileImageUrl = null;
                connUserCnt = null;
                vipCode = null;
                userNickname = null;
                preferZonImgUrl = null;
                connZonImgUrl = null;
                geofenceZonImgUrl = null;
                spaceThumbnailUrl = null;
            }
            // Null and empty are tracked apart. Bit 16 is set only for a non-null URL, and the
            // next step needs that bit before calling isEmpty.
            geofenceUrlEmpty = TextUtils.isEmpty(geofenceZonImgUrl);
            geofenceUrlNull = geofenceZonImgUrl == null;
            if ((l1 & 0xC) != 0L) {
                if (geofenceUrlNull) {
                    l1 |= 32L;
                } else {
                    l1 |= 16L;
                }
            }
        } else {
            fanCodeList = null;
            geofenceZonImgUrl = null;
            connUserCnt = null;
            profileImageUrl = null;
            vipCode = null;
            spaceThumbnailUrl = null;
            geofenceUrlNull = false;
            userNickname = null;
            preferZonImgUrl = null;
            connZonImgUrl = null;
            geofenceUrlEmpty = false;
        }

        boolean hideBadge;
        // hideBadge ends true for a null or empty geofence URL. A null URL sets bit 32: hideBadge
        // starts false and then becomes true at the null check. An empty URL sets bit 16, and
        // isEmpty gives true. A non-empty URL leaves hideBadge false, so the badge is shown.
        if (((l1 & 0x10) != 0L) && (geofenceZonImgUrl != null))
            hideBadge = geofenceZonImgUrl.isEmpty();
        else
            hideBadge = false;
        int badgeVisibility;
        if ((0xC & l1) != 0L) {
            if (geofenceUrlNull)
                hideBadge = true;
            if ((l1 & 0xC) != 0L)
                l1 |= hideBadge ? 2048L : 1024L;
            // 8 and 0 are View.GONE and View.VISIBLE.
            if (hideBadge)
                badgeVisibility = 8;
            else
                badgeVisibility = 0;
        } else {
            badgeVisibility = 0;
        }

        // All data-driven views update together. imgZoneBadge receives three calls in this order:
        // visibility from the geofence emptiness, then the preferred-zone image, then the
        // connection-zone image.
        if ((0xC & l1) != 0L) {
            ViewBindingUtils.loadTopBottomRoundedImage(this.contentsThumbnail, spaceThumbnailUrl,
                    this.contentsThumbnail.getResources().getDimension(2131165295), 0.0F, null, null);
            this.icBadgeOnly.setVisibility(badgeVisibility);
            ViewBindingUtils.loadImageUrl(this.icBadgeOnly, geofenceZonImgUrl);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge1, fanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge2, fanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge3, fanCodeList, 3);
            ViewBindingUtils.loadVipBadge(this.imgVipBadge, vipCode);
            ViewBindingUtils.setVisible(this.imgZoneBadge, geofenceUrlEmpty);
            ViewBindingUtils.loadPreferredZoneImage(this.imgZoneBadge, preferZonImgUrl, null, null);
            ViewBindingUtils.loadConnZonImage(this.imgZoneBadge, connZonImgUrl);
            TextBindingAdapter.setText(this.mboundView2, connUserCnt);
            TextBindingAdapter.setText(this.txtUserName, userNickname);
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(this.writerThumbnail, profileImageUrl, this.writerThumbnail.getResources().getDimension(2131165320));
        }
        // The letter spacing depends on no variable, so it is set only on a full rebind.
        if ((0x8 & l1) != 0L) {
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView2, this.mboundView2.getResources().getDimension(2131165457));
        }
        // Math.round turns the float pixel dimension into an integer radius; for example 12.6
        // becomes 13. setClipToOutline then makes the view draw inside that rounded outline.
        if ((l1 & 9) != 0L) {
            this.writerThumbnail.setBackground(localDrawable);
            this.writerThumbnail.setOutlineProvider(new com.skt.jumpvr.util.RoundedOutlineProvider(this.writerThumbnail, Math.round(f1)));
            this.writerThumbnail.setClipToOutline(true);
        }
    }

    @Override
    public void setIsSelected(Boolean isMyPost) {
        // Stores the value before setting bit 1, so the pass scheduled by requestRebind reads the
        // new flag.
        this.mIsSelected = isMyPost;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(255);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        return false;
    }

    @Override
    public void setTodaySpaceData(TodaySpaceData paramTodaySpaceData) {
        // Same pattern as the selection setter, but bit 4 triggers only the data section of
        // executeBindings.
        this.mTodaySpaceData = paramTodaySpaceData;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }
}
