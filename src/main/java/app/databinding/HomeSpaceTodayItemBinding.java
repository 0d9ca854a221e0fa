/*
 * Binds one space card: visit counts, nickname, profile and cover images, fan and VIP badges, a
 * zone badge and a geofence icon, plus click handling. setCallback, setSpace and setPosition store
 * a field, set their dirty bit (1, 4, 8) and request a rebind; invalidateAll sets bit 16.
 * executeBindings snapshots and clears the bits under the object lock and repaints only the groups
 * whose bits are set: space data on 4 or 16, listeners and letter spacing on 16 alone. Clicks go
 * through SourcedClickListener to onSourcedClick, which reads callback, space and position at
 * click time.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.adapter.HomeSpaceTodayAdapter;
import com.skt.jumpvr.model.home.HomeSpaceTodaySpace;
import com.skt.jumpvr.util.TimeUtil;
import com.skt.jumpvr.util.ViewBindingUtils;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;
import resources.ContextDrawables;

import java.util.List;

public class HomeSpaceTodayItemBinding extends ItemHomeSpaceTodaySpaceListBinding implements SourcedClickListener.ClickHandler {

    /**
     * Resolves view ids to slots 16 and 17 of the 18-slot bindings array, which the constructor
     * casts to a LinearLayout and a View for the superclass.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback2;
    @NonNull
    public final View viewDivider;

    @NonNull
    public final ConstraintLayout clItem;

    /**
     * Bits: 1 callback, 4 space, 8 position, 16 full invalidation; executeBindings also tests bit
     * 2 together with 16. Guarded by synchronized(this).
     */
    public long dirtyFlags;


    static {
        viewIdMap.put(2131363331, 16);
        viewIdMap.put(2131365310, 17);
    }

    public HomeSpaceTodayItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    /**
     * Slot indexes must match viewIdMap and the layout: slot 0 is the root ConstraintLayout and
     * slot 5 the divider, both kept in this class, while the other slots go to superclass fields.
     */
    private HomeSpaceTodayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[3], (LinearLayout) bindings[16], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[2], (EmojiTextView) bindings[15], (View) bindings[17]);
        // invalidateAll at the end replaces the -1 with bit 16, which drives the first full pass.
        this.dirtyFlags = -1L;
        this.fanBadge1.setTag(null);
        this.fanBadge2.setTag(null);
        this.fanBadge3.setTag(null);
        this.thumbnail.setTag(null);
        this.topImage.setTag(null);
        this.vipBadge.setTag(null);
        this.zoneBadge.setTag(null);
        this.geofenceIcon.setTag(null);
        this.clItem = (ConstraintLayout) bindings[0];
        this.clItem.setTag(null);
        this.viewDivider = (View) bindings[5];
        this.viewDivider.setTag(null);
        this.todayLabel.setTag(null);
        this.todayValue.setTag(null);
        this.totalLabel.setTag(null);
        this.totalValue.setTag(null);
        this.spaceViewer.setTag(null);
        this.userNickName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listeners exist before invalidateAll requests a rebind, so the first full pass can
        // install them.
        this.mCallback3 = new SourcedClickListener(this, 1);
        this.mCallback2 = new SourcedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setCallback(@Nullable HomeSpaceTodayAdapter.SpaceCallback callback) {
        this.callback = callback;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            // No branch of executeBindings tests bit 8 or bit 1; new position and callback values
            // take effect only through onSourcedClick, which reads the fields when a click
            // happens.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(438);
        requestRebind();
    }

    @Override
    public void setSpace(@Nullable HomeSpaceTodaySpace space) {
        this.space = space;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(546);
        requestRebind();
    }

    // source 1 is the whole item, source 2 the thumbnail
    @Override
    public final void onSourcedClick(int sourceId, View v) {
        // Ids other than 1 and 2 do nothing, and a null callback makes both ids do nothing. Source
        // 1 calls onSpaceClick and source 2 calls onSpaceLongClick, each with the current space
        // and position.
        boolean androidXBindingNullCallback = false;
        if (sourceId != 1) {
            if (sourceId == 2) {
                androidXBindingNullCallback = callback != null;
                if (androidXBindingNullCallback) {
                    callback.onSpaceLongClick(space, position);
                }
            }
            return;
        }

        androidXBindingNullCallback = callback != null;
        if (androidXBindingNullCallback) {
            callback.onSpaceClick(space, position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits in one locked step means a setter that runs during this
        // pass sets a fresh bit and requests another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeSpaceTodaySpace space = this.space;
        int androidXBindingViewVISIBLEViewGONE = 0;
        String spaceThumbnailUrlspacegetSpaceThumbnailUrl = null;
        boolean contains = false;
        int androidXBindingViewVISIBLEViewGONE0 = 0;
        String todayVisitString = null;
        String totalVisitString = null;
        List<String> fanCodeListspacegetFanCodeList = null;
        boolean androidXBindingTextUtilsIsEmptyspaceGeofenceZonImgUrl = false;
        String connUserCountString = null;
        String connZonImgUrlspacegetConnZonImgUrl = null;
        String preferZonImgUrlspacegetPreferZonImgUrl = null;
        String geofenceZonImgUrlspaceNull = null;
        String userNicknamespacegetUserNickname = null;
        String profileImageUrl = null;
        String vipCode = null;
        // Runs on a full invalidation, and the divider is always set to GONE here.
        if ((dirtyFlags & 18L) != 0L) {
            if ((dirtyFlags & 18L) != 0L) {
                dirtyFlags |= 128L;
            }

            androidXBindingViewVISIBLEViewGONE = View.GONE;
        }
        // Space data is reread after setSpace or a full invalidation. With a null space every
        // string stays null and every count 0, so for example the viewer count text becomes "0".
        if ((dirtyFlags & 20L) != 0L) {
            int todayVisitCnt = 0;
            int connUserCnt = 0;
            int totalVisitCnt = 0;
            if (space != null) {
                userNicknamespacegetUserNickname = space.getUserNickname();
                spaceThumbnailUrlspacegetSpaceThumbnailUrl = space.getSpaceThumbnailUrl();
                todayVisitCnt = space.getTodayVisitCnt();
                geofenceZonImgUrlspaceNull = space.getGeofenceZonImgUrl();
                profileImageUrl = space.getProfileImageUrl();
                preferZonImgUrlspacegetPreferZonImgUrl = space.getPreferZonImgUrl();
                vipCode = space.getVipCode();
                connZonImgUrlspacegetConnZonImgUrl = space.getConnZonImgUrl();
                fanCodeListspacegetFanCodeList = space.getFanCodeList();
                connUserCnt = space.getConnUserCnt();
                totalVisitCnt = space.getTotalVisitCnt();
            }

            todayVisitString = TimeUtil.formatCount(todayVisitCnt);
            androidXBindingTextUtilsIsEmptyspaceGeofenceZonImgUrl = TextUtils.isEmpty(geofenceZonImgUrlspaceNull);
            // True only for a null geofence URL; it decides which local bit, 64 or 32, the
            // emptiness check below follows.
            contains = geofenceZonImgUrlspaceNull == null;
            connUserCountString = String.valueOf(connUserCnt);
            totalVisitString = TimeUtil.formatCount(totalVisitCnt);
            if ((dirtyFlags & 20L) != 0L) {
                if (contains) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
        }

        boolean geofenceZonImgUrlEmpty = false;
        // Local bit 32 means the URL was non-null, so isEmpty cannot throw; a null URL takes the
        // contains branch and counts as empty. So null or "" hides the geofence icon (GONE) and
        // "a.png" shows it (VISIBLE).
        if ((dirtyFlags & 32L) != 0L && geofenceZonImgUrlspaceNull != null) {
            geofenceZonImgUrlEmpty = geofenceZonImgUrlspaceNull.isEmpty();
        }
        if ((dirtyFlags & 20L) != 0L) {
            if (contains) {
                geofenceZonImgUrlEmpty = true;
            }
            if ((dirtyFlags & 20L) != 0L) {
                dirtyFlags |= geofenceZonImgUrlEmpty ? 1024L : 512L;
            }

            androidXBindingViewVISIBLEViewGONE0 = geofenceZonImgUrlEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 20L) != 0L) {
            // All three badges get the same fan code list, each with its own index from 1 to 3.
            ViewBindingUtils.loadFanCodeImage(this.fanBadge1, fanCodeListspacegetFanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge2, fanCodeListspacegetFanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge3, fanCodeListspacegetFanCodeList, 3);
            // Default drawables come from each view's own context; the cover image passes the same
            // resource id for both of its drawables.
            ViewBindingUtils.loadRoundedImageWithDefault(this.thumbnail, profileImageUrl, 26, ContextDrawables.getDrawable(this.thumbnail.getContext(), R.drawable.img_creator_default_70_x_70));
            ViewBindingUtils.loadTopRoundedImage(this.topImage, spaceThumbnailUrlspacegetSpaceThumbnailUrl, 10, ContextDrawables.getDrawable(this.topImage.getContext(), 2131231014), ContextDrawables.getDrawable(this.topImage.getContext(), 2131231014));
            ViewBindingUtils.loadVipBadge(this.vipBadge, vipCode);
            // zoneBadge visibility uses the same TextUtils.isEmpty test on the geofence URL that
            // decides geofenceIcon, while the zone image itself comes from the preferred and
            // connected zone URLs.
            ViewBindingUtils.setVisible(this.zoneBadge, androidXBindingTextUtilsIsEmptyspaceGeofenceZonImgUrl);
            ViewBindingUtils.loadPreferredZoneImage(this.zoneBadge, preferZonImgUrlspacegetPreferZonImgUrl, connZonImgUrlspacegetConnZonImgUrl, null);
            this.geofenceIcon.setVisibility(androidXBindingViewVISIBLEViewGONE0);
            ViewBindingUtils.loadImageUrl(this.geofenceIcon, geofenceZonImgUrlspaceNull);
            TextBindingAdapter.bindText(this.todayValue, todayVisitString);
            TextBindingAdapter.bindText(this.totalValue, totalVisitString);
            TextBindingAdapter.bindText(this.spaceViewer, connUserCountString);
            TextBindingAdapter.bindText(this.userNickName, userNicknamespacegetUserNickname);
        }

        // Listeners and letter spacing depend on no data, so they run only on a full invalidation;
        // all six text views use one dimension resource.
        if ((dirtyFlags & 16L) != 0L) {
            this.thumbnail.setOnClickListener(this.mCallback2);
            this.clItem.setOnClickListener(this.mCallback3);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.todayLabel, this.todayLabel.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.todayValue, this.todayValue.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.totalLabel, this.totalLabel.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.totalValue, this.totalValue.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.spaceViewer, this.spaceViewer.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.userNickName, this.userNickName.getResources().getDimension(2131165457));
        }

        if ((dirtyFlags & 18L) != 0L) {
            this.viewDivider.setVisibility(androidXBindingViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(dirtyFlags == 0L);
        }
    }

    @Override
    public void invalidateAll() {
        // Replacing every bit with 16 makes executeBindings run the 16, 18 and 20 groups, since 16
        // overlaps both masks.
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor passes a local field count of 0 and no observable
        // fields are watched.
        return false;
    }
}
