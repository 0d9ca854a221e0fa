/*
 * Binds one special-space list row from a HomeSpaceSpecialSpace. setCallback, setPosition and
 * setSpace store their value in inherited fields, set a bit in mDirtyFlags and request a rebind;
 * executeBindings then snapshots and clears the bits and updates only the views those bits touch.
 * Space changes and full rebinds load the badges, images, counts and nickname, while a full rebind
 * also installs the two click listeners, applies letter spacing and hides the separator. Position
 * and callback bits update no view; onSourcedClick reads them and forwards the current space and
 * position to the callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;

import com.skt.jumpvr.model.home.HomeSpaceSpecialSpace;
import com.skt.jumpvr.util.TimeUtil;
import com.skt.jumpvr.util.ViewBindingUtils;


import java.util.List;

public class ItemHomeSpaceSpecialSpaceListBindingImpl extends HomeSpaceSpecialBinding implements SourcedClickListener.ClickHandler  {

    /**
     * Two views located by id instead of by tag go into slots 16 and 17 of the mapped array, which
     * the constructor passes on as the LinearLayout and the last View argument.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363331, 16);
        sViewsWithIds.put(2131365310, 17);
    }

    public final android.view.View.OnClickListener itemClickListener;

    public final android.view.View.OnClickListener thumbnailClickListener;

    public final ConstraintLayout rootLayout;

    public final View separatorView;

    /**
     * The bits are 1 callback, 4 space, 8 position and 16 full rebind; 0x20 and above are recorded
     * only on the local copy during executeBindings. Every bit starts set until invalidateAll in
     * the constructor narrows them to 0x10.
     */
    public long mDirtyFlags = -1L;

    public ItemHomeSpaceSpecialSpaceListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // map the layout's views once and hand them to the main constructor
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, null, sViewsWithIds));
    }

    private ItemHomeSpaceSpecialSpaceListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 (the root layout) and slot 5 (the separator) are kept as fields here; the other
        // slots up to 17 go to the superclass.
        super(bindingComponent, view, 0, (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[3], (LinearLayout) bindings[16], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[2], (EmojiTextView) bindings[15], (View) bindings[17]);
        this.fanBadge1.setTag(null);
        this.fanBadge2.setTag(null);
        this.fanBadge3.setTag(null);
        this.thumbnail.setTag(null);
        this.top.setTag(null);
        this.vipBadge.setTag(null);
        this.zoneBadge.setTag(null);
        this.geofenceIcon.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.separatorView = ((View) bindings[5]);
        this.separatorView.setTag(null);
        this.todayLabel.setTag(null);
        this.todayValue.setTag(null);
        this.totalLabel.setTag(null);
        this.totalValue.setTag(null);
        this.spaceViewer.setTag(null);
        this.userNickName.setTag(null);
        // The binding is stored on its root view so it can be looked up from that view.
        view.setTag(R.id.dataBinding, this);
        // Id 1 is used for the whole row and id 2 for the thumbnail, matching the two cases in
        // onSourcedClick.
        this.itemClickListener = new SourcedClickListener(this, 1);
        this.thumbnailClickListener = new SourcedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setCallback(com.skt.jumpvr.adapter.HomeSpecialSpaceAdapter.HomeSpecialSpaceActionListener callback) {
        this.mCallback = callback;
        // The bit is set under the lock so it survives a concurrent read-and-clear in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(438);
        requestRebind();
    }

    @Override
    public void setSpace(HomeSpaceSpecialSpace space) {
        this.mSpace = space;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(546);
        requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        // Both cases read position and space at click time, so they reflect the latest setters; a
        // null callback or an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                int position = this.mPosition;
                HomeSpaceSpecialSpace space = this.mSpace;
                com.skt.jumpvr.adapter.HomeSpecialSpaceAdapter.HomeSpecialSpaceActionListener callback = this.mCallback;
                boolean callbackNotNull = (callback) != (null);

                if (callbackNotNull) {
                    callback.onClick(space, position);
                }
                break;
            }
            case 2: {
                int position = this.mPosition;
                HomeSpaceSpecialSpace space = this.mSpace;
                com.skt.jumpvr.adapter.HomeSpecialSpaceAdapter.HomeSpecialSpaceActionListener callback = this.mCallback;
                boolean callbackNotNull = (callback) != (null);

                if (callbackNotNull) {
                    callback.onClickProfile(space, position);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter called during this pass queues another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeSpaceSpecialSpace space = this.mSpace;
        int separatorVisibility = 0;
        // 0x12 includes the full-rebind bit 0x10, and then the separator is hidden with GONE;
        // otherwise separatorVisibility stays 0 and is never applied.
        if ((dirtyFlags & 0x12L) != 0) {
            dirtyFlags |= 0x80L;
            separatorVisibility = View.GONE;
        }
        String todayVisitCountText = null;
        String totalVisitCountText = null;
        String connUserCountText = null;
        String userNickname = null;
        String spaceThumbnailUrl = null;
        String geofenceZonImgUrl = null;
        String profileImageUrl = null;
        String hostConnZonImgUrl = null;
        List<String> fanCodeList = null;
        String hostVipCode = null;
        boolean geofenceUrlNull = false;

        // 0x14 means a space change or a full rebind; with a null space the counts stay 0 and the
        // strings stay null, so the views are bound to empty values.
        if ((dirtyFlags & 0x14L) != 0) {
            int todayVisitCnt = 0;
            int connUserCnt = 0;
            int totalVisitCnt = 0;
            if (space != null) {
                userNickname = space.getUserNickname();
                spaceThumbnailUrl = space.getSpaceThumbnailUrl();
                todayVisitCnt = space.getTodayVisitCnt();
                geofenceZonImgUrl = space.getGeofenceZonImgUrl();
                profileImageUrl = space.getProfileImageUrl();
                hostConnZonImgUrl = space.getHostConnZonImgUrl();
                fanCodeList = space.getFanCodeList();
                connUserCnt = space.getConnUserCnt();
                hostVipCode = space.getHostVipCode();
                totalVisitCnt = space.getTotalVisitCnt();
            }
            todayVisitCountText = TimeUtil.formatCount(todayVisitCnt);
            geofenceUrlNull = (geofenceZonImgUrl) == (null);
            // The connected-user count is shown as a plain number, so 1500 becomes "1500", while
            // both visit counts go through formatCount.
            connUserCountText = String.valueOf(connUserCnt);
            totalVisitCountText = TimeUtil.formatCount(totalVisitCnt);
            // 0x40 records a null geofence URL and 0x20 a present one; emptiness is checked only
            // in the 0x20 case.
            if (geofenceUrlNull) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }

        boolean hideGeofence = false;
        // For a present URL, an empty string hides the icon; for example, "" gives hideGeofence
        // true.
        if ((dirtyFlags & 0x20L) != 0 && geofenceZonImgUrl != null) {
            hideGeofence = geofenceZonImgUrl.isEmpty();
        }
        int geofenceVisibility = 0;
        if ((dirtyFlags & 0x14L) != 0) {
            // a missing geofence image hides the icon as well as an empty one
            if (geofenceUrlNull) {
                hideGeofence = true;
            }
            if (hideGeofence) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
            // The result is GONE (8) for a null or empty URL and VISIBLE (0) for any other URL.
            geofenceVisibility = hideGeofence ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The same fan code list is passed with indices 1, 2 and 3, one for each badge view.
            ViewBindingUtils.loadFanCodeImage(this.fanBadge1, fanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge2, fanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge3, fanCodeList, 3);
            ViewBindingUtils.loadRoundedImageWithDefault(this.thumbnail, profileImageUrl, 26, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thumbnail.getContext(), R.drawable.img_partnership_default_70_x_70));
            // The same drawable id is passed for both fallback arguments of the top image.
            ViewBindingUtils.loadTopRoundedImage(this.top, spaceThumbnailUrl, 10, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.top.getContext(), 2131231014), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.top.getContext(), 2131231014));
            ViewBindingUtils.loadVipBadge(this.vipBadge, hostVipCode);
            ViewBindingUtils.loadZoneBadge(this.zoneBadge, hostConnZonImgUrl);
            // loadImageUrl runs even when the icon is hidden, including with a null URL.
            this.geofenceIcon.setVisibility(geofenceVisibility);
            ViewBindingUtils.loadImageUrl(this.geofenceIcon, geofenceZonImgUrl);
            TextBindingAdapter.setText(this.todayValue, todayVisitCountText);
            TextBindingAdapter.setText(this.totalValue, totalVisitCountText);
            TextBindingAdapter.setText(this.spaceViewer, connUserCountText);
            TextBindingAdapter.setText(this.userNickName, userNickname);
        }
        // Bit 0x10 is set only by invalidateAll, so listeners and letter spacing are applied on
        // the first pass and after full invalidations, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.thumbnail.setOnClickListener(thumbnailClickListener);
            this.rootLayout.setOnClickListener(itemClickListener);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.todayLabel, this.todayLabel.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.todayValue, this.todayValue.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.totalLabel, this.totalLabel.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.totalValue, this.totalValue.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.spaceViewer, this.spaceViewer.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.userNickName, this.userNickName.getResources().getDimension(2131165457));
        }
        // Separator visibility is written only under 0x12, so a space change alone leaves its
        // earlier state.
        if ((dirtyFlags & 0x12L) != 0) {
            this.separatorView.setVisibility(separatorVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x10 alone, which still matches the 0x14 and 0x12
                // masks, so the next pass rebinds every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }}
