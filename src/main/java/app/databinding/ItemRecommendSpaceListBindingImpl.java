/*
 * Binds a ResponseMySpaceToday.TodayInfo to profile and space thumbnails, badges, an online marker
 * and two nickname texts, and sends clicks on the content layout to a TodayClickListener.
 * setTodayInfo sets bit 0x1, setListener 0x2 and invalidateAll 0x4. executeBindings redraws the
 * data views for 0x1 or 0x4 and attaches the click listener only for 0x4. The listener is never
 * drawn: onSourcedClick reads it and the current info from their fields when a click arrives.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;
import com.skt.jumpvr.R;
import resources.ContextDrawables;

import com.skt.jumpvr.model.dataset.response.ResponseMySpaceToday;

import java.util.List;

public class ItemRecommendSpaceListBindingImpl extends RecommendSpaceItemBinding implements SourcedClickListener.ClickHandler {

    /**
     * Maps three view ids to slots 13, 14 and 15, so mapBindings can locate those views by id. The
     * superclass receives them as the LinearLayout and two ImageViews.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363331, 13);
        sViewsWithIds.put(2131363239, 14);
        sViewsWithIds.put(2131363284, 15);
    }
    // views
    @NonNull
    public final android.widget.ImageView thumbnailView;
    /**
     * Source id 1. It is the only click source, so onSourcedClick ignores sourceId.
     */
    public final android.view.View.OnClickListener clickListener;

    public ItemRecommendSpaceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 is the root, 2 the thumbnail held here, 13 to 15 come from
        // sViewsWithIds, and the rest pass to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ItemRecommendSpaceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
        );
        this.clContentLayout.setTag(null);
        this.clSelectedLayout.setTag(null);
        this.imgFanBadge1.setTag(null);
        this.imgFanBadge2.setTag(null);
        this.imgFanBadge3.setTag(null);
        this.imgVipBadge.setTag(null);
        this.imgZoneBadge.setTag(null);
        this.ivConnected.setTag(null);
        this.ivThumbnail.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 has no superclass field, so this class keeps it as thumbnailView and loads the
        // space thumbnail into it.
        this.thumbnailView = (android.widget.ImageView) bindings[2];
        this.thumbnailView.setTag(null);
        this.tvUsername.setTag(null);
        this.tvUsernameSelected.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        clickListener = new SourcedClickListener(this, 1);
        // Called after clickListener exists, because the bind it schedules attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 alone already satisfies both masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setListener(@Nullable com.skt.jumpvr.fragment.RecommendSpaceDialogFragment.TodayClickListener Callback) {
        this.mListener = Callback;
        synchronized(this) {
            // Bit 0x2 is never tested when binding, so a new listener is picked up at the next
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setTodayInfo(@Nullable ResponseMySpaceToday.TodayInfo Item) {
        this.mTodayInfo = Item;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask, so a new info object redraws every data view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(331);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // todayInfo
        com.skt.jumpvr.model.dataset.response.ResponseMySpaceToday.TodayInfo todayInfo = this.mTodayInfo;
        // listener
        com.skt.jumpvr.fragment.RecommendSpaceDialogFragment.TodayClickListener listener = this.mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // A null listener drops the click. A null todayInfo is still passed to a non-null
        // listener.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onTodayClick(todayInfo);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // todayInfo
        ResponseMySpaceToday.TodayInfo todayInfo = this.mTodayInfo;
        boolean todayInfoSelected = false;
        boolean todayInfoOnline = false;
        String todayInfoProfileImageUrl = null;
        List<String> todayInfoFanCodeList = null;
        String todayInfoUserNickname = null;
        String todayInfoConnZonImgUrl = null;
        String todayInfoVipCode = null;
        // read TextUtils.isEmpty(todayInfo.geofenceZonImgUrl)
        boolean textUtilsIsEmptyTodayInfoGeofenceZonImgUrl = false;
        String todayInfoSpaceThumbnailUrl = null;

        // Mask 0x5: new info (0x1) or a full rebind (0x4). With a null todayInfo every value keeps
        // its default: false flags, null strings and a null fan-code list.
        if ((dirtyFlags & 0x5L) != 0) {
            String todayInfoGeofenceZonImgUrl = null;
            if (todayInfo != null) {
                todayInfoUserNickname = todayInfo.getUserNickname();
                todayInfoGeofenceZonImgUrl = todayInfo.getGeofenceZonImgUrl();
                todayInfoOnline = todayInfo.isOnline();
                todayInfoVipCode = todayInfo.getVipCode();
                todayInfoConnZonImgUrl = todayInfo.getConnZonImgUrl();
                todayInfoSelected = todayInfo.isSelected();
                todayInfoProfileImageUrl = todayInfo.getProfileImageUrl();
                todayInfoFanCodeList = todayInfo.getFanCodeList();
                todayInfoSpaceThumbnailUrl = todayInfo.getSpaceThumbnailUrl();
            }
            // TextUtils.isEmpty is true for null or "", so a null todayInfo counts as having no
            // geofence zone image.
            textUtilsIsEmptyTodayInfoGeofenceZonImgUrl = TextUtils.isEmpty(todayInfoGeofenceZonImgUrl);
        }
        // The click listener is attached only on a full rebind, because clickListener never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clContentLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.clSelectedLayout, todayInfoSelected);
            // The whole fan-code list goes to each badge view, with positions 1, 2 and 3
            // respectively. loadFanCodeImage decides what each position shows.
            com.skt.jumpvr.util.ViewBindingUtils.loadFanCodeImage(this.imgFanBadge1, todayInfoFanCodeList, 1);
            com.skt.jumpvr.util.ViewBindingUtils.loadFanCodeImage(this.imgFanBadge2, todayInfoFanCodeList, 2);
            com.skt.jumpvr.util.ViewBindingUtils.loadFanCodeImage(this.imgFanBadge3, todayInfoFanCodeList, 3);
            com.skt.jumpvr.util.ViewBindingUtils.loadVipBadge(this.imgVipBadge, todayInfoVipCode);
            // The zone badge is visible only when the geofence zone url is empty, and the image
            // loaded into it comes from connZonImgUrl.
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.imgZoneBadge, textUtilsIsEmptyTodayInfoGeofenceZonImgUrl);
            com.skt.jumpvr.util.ViewBindingUtils.loadPreferredZoneImage(this.imgZoneBadge, null, todayInfoConnZonImgUrl, null);
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.ivConnected, todayInfoOnline);
            // The profile image url goes to ivThumbnail with a radius read from a dimension
            // resource.
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(this.ivThumbnail, todayInfoProfileImageUrl, this.ivThumbnail.getResources().getDimension(2131165306));
            // The space thumbnail gets a radius from a dimension resource, 0.0F as the next
            // argument, and the img_sub_space_default drawable.
            com.skt.jumpvr.util.ViewBindingUtils.loadTopBottomRoundedImage(this.thumbnailView, todayInfoSpaceThumbnailUrl, this.thumbnailView.getResources().getDimension(2131165295), 0.0F, ContextDrawables.getDrawable(this.thumbnailView.getContext(), R.drawable.img_sub_space_default), null);
            TextBindingAdapter.setText(this.tvUsername, todayInfoUserNickname);
            // Both nickname views receive the same text.
            TextBindingAdapter.setText(this.tvUsernameSelected, todayInfoUserNickname);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
