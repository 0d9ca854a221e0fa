/*
 * Binds a special-space card from a SpecialSpaceData and an isMyPost flag. setSpaceData sets bit 4
 * and setIsMyPost sets bit 1, then each requests a rebind. executeBindings takes and clears the
 * flags and splits its work by mask. Mask 9 picks the writer thumbnail's background and padding
 * from isMyPost. Mask 12 loads the thumbnail, badges, texts and writer avatar. Bit 8 alone applies
 * letter spacing to the user count. The geofence badge's visibility is worked out before any view
 * is written, because it depends on whether its url is null or empty.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.skt.jumpvr.model.dataset.response.SpecialSpaceData;
import com.skt.jumpvr.util.ViewBindingUtils;

import java.util.List;

import adapters.DimensionBindingAdapter;
import adapters.TextBindingAdapter;
import resources.ContextDrawables;

/**
 * Binding for one special-space card showing host thumbnail, badges, user count and writer avatar.
 */
public class ItemSpecialSpaceBindingImpl extends SpaceItemBinding {

    /**
     * mapBindings reads this shared map to place views by id into the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ten views carry no binding expressions and land in slots 11 to 20 of the bindings
        // array.
        sViewsWithIds.put(com.skt.jumpvr.R.id.btn_enter, 11);
        sViewsWithIds.put(R.id.bottom_view, 12);
        sViewsWithIds.put(2131362481, 13);
        sViewsWithIds.put(2131363331, 14);
        sViewsWithIds.put(2131362497, 15);
        sViewsWithIds.put(2131365258, 16);
        sViewsWithIds.put(2131365257, 17);
        sViewsWithIds.put(2131365335, 18);
        sViewsWithIds.put(2131365261, 19);
        sViewsWithIds.put(2131365260, 20);
    }

    /**
     * Bits: 1 is isMyPost, 4 is spaceData and 8 is a full rebind. The higher bits only record
     * branches taken. The field is accessed under synchronized(this).
     */
    public long dirtyFlags;
    /**
     * The user count text view, taken from slot 2.
     */
    public final TextView userCountView;

    public ItemSpecialSpaceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots cover indices 0 to 20. Slots 1 to 10 hold views with expressions and slots 11
        // to 20 come from the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private ItemSpecialSpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the superclass constructor's parameter list.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[12], (ConstraintLayout)bindings[13], (ImageView)bindings[1], (LinearLayout)bindings[15], (ImageView)bindings[3], (ImageView)bindings[7], (ImageView)bindings[8], (ImageView)bindings[9], (ImageView)bindings[6], (ImageView)bindings[5], (ConstraintLayout)bindings[11], (LinearLayout)bindings[14], (TextView)bindings[17], (TextView)bindings[16], (TextView)bindings[20], (TextView)bindings[19], (TextView)bindings[10], (View)bindings[18], (ImageView)bindings[4]);
        // All bits start set until invalidateAll below replaces them with 8.
        this.dirtyFlags = -1L;
        this.thumbnail.setTag(null);
        this.badgeOnly.setTag(null);
        this.fanBadge1.setTag(null);
        this.fanBadge2.setTag(null);
        this.fanBadge3.setTag(null);
        this.vipBadge.setTag(null);
        this.zoneBadge.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.userCountView = (TextView)bindings[2];
        this.userCountView.setTag(null);
        this.userName.setTag(null);
        this.writerThumbnail.setTag(null);
        // Tags the root with this binding so it can be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setSpaceData(SpecialSpaceData Data) {
        this.spaceData = Data;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(66);
        this.requestRebind();
    }

    @Override
    public void setIsMyPost(Boolean IsMyPost) {
        this.isMyPost = IsMyPost;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(255);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean isMyPost = this.isMyPost;
        SpecialSpaceData spaceData = this.spaceData;
        Drawable writerBackground;
        float writerThumbnailMargin;
        // Mask 9 is the isMyPost bit 1 plus the full-rebind bit 8; a null isMyPost counts as
        // false.
        if ((dirtyFlags & 9L) != 0L) {
            // safeUnbox turns a null Boolean into false, so a null isMyPost takes the not-my-post
            // drawable and padding.
            boolean myPost = ViewDataBinding.safeUnbox(isMyPost);
            // Bits 64 to 512 only record branches taken and are not read later.
            if ((dirtyFlags & 9L) != 0L) {
                long flags;
                long extraFlag;
                if (myPost) {
                    flags = dirtyFlags | 128L;
                    extraFlag = 512L;
                } else {
                    flags = dirtyFlags | 64L;
                    extraFlag = 256L;
                }

                dirtyFlags = flags | extraFlag;
            }

            int drawableId;
            if (myPost) {
                drawableId = 2131233289;
            } else {
                drawableId = 2131233290;
            }

            writerBackground = ContextDrawables.getDrawable(this.writerThumbnail.getContext(), drawableId);
            Resources resources;
            int dimenId;
            if (myPost) {
                resources = this.writerThumbnail.getResources();
                dimenId = 2131165324;
            } else {
                resources = this.writerThumbnail.getResources();
                dimenId = 2131165312;
            }

            // getDimension gives pixels. The value is used below as padding, so the background
            // drawable shows around the avatar.
            writerThumbnailMargin = resources.getDimension(dimenId);
        } else {
            // These defaults are never written, because mask 9 also gates the update at the end.
            writerBackground = null;
            writerThumbnailMargin = 0.0F;
        }

        String profileImageUrl;
        String connUserCnt;
        String userNickname;
        List<String> fanCodeList;
        boolean geofenceMissing;
        String hostConnZonImgUrl;
        String hostVipCode;
        String preferZonImgUrl;
        String geofenceZonImgUrl;
        String spaceThumbnailUrl;
        // Mask 12 is the spaceData bit 4 plus bit 8; a null spaceData clears every bound view with
        // null values.
        if ((dirtyFlags & 12L) != 0L) {
            // A null spaceData leaves every value null, so the views are set with null urls and
            // null texts.
            if (spaceData != null) {
                profileImageUrl = spaceData.getProfileImageUrl();
                connUserCnt = spaceData.getConnUserCnt();
                userNickname = spaceData.getUserNickname();
                hostConnZonImgUrl = spaceData.getHostConnZonImgUrl();
                hostVipCode = spaceData.getHostVipCode();
                preferZonImgUrl = spaceData.getPreferZonImgUrl();
                geofenceZonImgUrl = spaceData.getGeofenceZonImgUrl();
                spaceThumbnailUrl = spaceData.getSpaceThumbnailUrl();
                fanCodeList = spaceData.getFanCodeList();
            } else {
                fanCodeList = null;
                profileImageUrl = null;
                connUserCnt = null;
                userNickname = null;
                hostConnZonImgUrl = null;
                hostVipCode = null;
                preferZonImgUrl = null;
                geofenceZonImgUrl = null;
                spaceThumbnailUrl = null;
            }

            // Only a null url counts here. An empty url is caught separately through bit 16.
            geofenceMissing = geofenceZonImgUrl == null;
            if ((dirtyFlags & 12L) != 0L) {
                if (geofenceMissing) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
        } else {
            fanCodeList = null;
            geofenceZonImgUrl = null;
            connUserCnt = null;
            profileImageUrl = null;
            hostConnZonImgUrl = null;
            spaceThumbnailUrl = null;
            geofenceMissing = false;
            userNickname = null;
            hostVipCode = null;
            preferZonImgUrl = null;
        }

        boolean geofenceEmpty;
        // Bit 16 was set just above for a non-null url, so isEmpty is only reached when the url
        // exists.
        if ((dirtyFlags & 16L) != 0L && geofenceZonImgUrl != null) {
            geofenceEmpty = geofenceZonImgUrl.isEmpty();
        } else {
            geofenceEmpty = false;
        }

        // the geofence badge is hidden when its image url is missing or empty
        int geofenceVisibility;
        // Traces: a null url makes geofenceEmpty true and the badge GONE; an empty url sets bit
        // 16, isEmpty returns true and the badge is GONE; any other url leaves the badge visible.
        if ((dirtyFlags & 12L) != 0L) {
            if (geofenceMissing) {
                geofenceEmpty = true;
            }

            if ((dirtyFlags & 12L) != 0L) {
                if (geofenceEmpty) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            if (geofenceEmpty) {
                // 8 is View.GONE and 0 is View.VISIBLE.
                geofenceVisibility = 8;
            } else {
                geofenceVisibility = 0;
            }
        } else {
            // Not applied, since the visibility is written only under mask 12.
            geofenceVisibility = 0;
        }

        if ((dirtyFlags & 12L) != 0L) {
            ImageView thumbnailView = this.thumbnail;
            ViewBindingUtils.loadTopBottomRoundedImage(thumbnailView, spaceThumbnailUrl, thumbnailView.getResources().getDimension(2131165295), 0.0F, null, null);
            // The url is still loaded into the badge after it is hidden, so a GONE badge receives
            // the null or empty url.
            this.badgeOnly.setVisibility(geofenceVisibility);
            ViewBindingUtils.loadImageUrl(this.badgeOnly, geofenceZonImgUrl);
            // The three fan badges read the same list, each with its own position 1, 2 or 3.
            ViewBindingUtils.loadFanCodeImage(this.fanBadge1, fanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge2, fanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge3, fanCodeList, 3);
            ViewBindingUtils.loadVipBadge(this.vipBadge, hostVipCode);
            // The zone badge gets both the preferred zone url and the host's connected zone url to
            // choose between.
            ViewBindingUtils.loadPreferredZoneImage(this.zoneBadge, preferZonImgUrl, hostConnZonImgUrl, null);
            TextBindingAdapter.setText(this.userCountView, connUserCnt);
            TextBindingAdapter.setText(this.userName, userNickname);
            ImageView writerView = this.writerThumbnail;
            // The radius in pixels is cut to an int when it is handed to RoundedCorners.
            float writerCornerRadius = writerView.getResources().getDimension(2131165320);
            // Empty or null profile urls skip Glide and show the placeholder directly; the
            // placeholder and error image are that same drawable.
            if (!TextUtils.isEmpty(profileImageUrl)) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(writerView.getContext()).asDrawable()
                        .load(profileImageUrl).placeholder(R.drawable.img_partnership_default_70_x_70)).apply(new RequestOptions().error(R.drawable.img_partnership_default_70_x_70))
                        .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) writerCornerRadius))).into(writerView);
            } else {
                // Shows the default drawable directly, with no request.
                writerView.setImageResource(R.drawable.img_partnership_default_70_x_70);
            }
        }

        // Bit 8 is only set by invalidateAll, so this setup runs only on full rebinds.
        if ((dirtyFlags & 8L) != 0L) {
            TextView view = this.userCountView;
            // Bit 8 is set only by invalidateAll, so the spacing is reapplied only on a full
            // rebind.
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view, view.getResources().getDimension(2131165457));
        }

        if ((dirtyFlags & 9L) != 0L) {
            // Background and padding come from the same myPost branch, so they always change
            // together.
            this.writerThumbnail.setBackground(writerBackground);
            // Padding uses the same myPost branch as the background, so both change together.
            DimensionBindingAdapter.setPadding(this.writerThumbnail, writerThumbnailMargin);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwriting pending bits loses nothing, because bit 8 is part of masks 9, 12 and 8.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this never asks for a rebind.
        return false;
    }
}
