/*
 * Binds one meetup card in a list. Setters store a StarMeetupList and several flags, mark bits in
 * mDirtyFlags and request a rebind. executeBindings later turns that state into image loads,
 * texts, backgrounds and visibilities. Each setter owns one low bit, and 0x40 marks a full rebind
 * that every update mask includes, so the first pass after construction refreshes every view.
 * Clicks on the writer thumbnail and the share image go through SourcedClickListener back to
 * onSourcedClick, which reads the listener, list and count stored at that moment.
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
import androidx.emoji.widget.EmojiTextView;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;
import resources.DrawableLoader;

import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.MainPagingListAdapter;
import com.skt.jumpvr.adapter.SpecialLandAdapter;
import com.skt.jumpvr.model.specialland.StarMeetupList;
import com.skt.jumpvr.util.ViewBindingUtils;

import java.util.List;

/**
 * The view fields and the m-prefixed variables assigned here are inherited from
 * SpecialLandItemBinding2. This class is also the ClickHandler for its own SourcedClickListener
 * instances.
 */
public class ItemSpecialLandMeetupBinding extends SpecialLandItemBinding2 implements SourcedClickListener.ClickHandler {

    /**
     * Views that the layout identifies by id, with no binding expression, mapped to slots 18–26 of
     * the 27-slot array that mapBindings fills. Bound views take the lower slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_container_body, 18);
        sViewsWithIds.put(R.id.grp_badge_count_body, 19);
        sViewsWithIds.put(R.id.ll_att_container, 20);
        sViewsWithIds.put(R.id.grp_counter_body, 21);
        sViewsWithIds.put(R.id.txt_count_down_time, 22);
        sViewsWithIds.put(R.id.txt_count_down, 23);
        sViewsWithIds.put(R.id.img_fan_card, 24);
        sViewsWithIds.put(R.id.img_geofence_zone_code, 25);
        sViewsWithIds.put(R.id.grp_title_body, 26);
    }

    /**
     * Pending-update bits, guarded by synchronizing on this. Bits 0x1–0x20 belong to the six
     * setters and 0x40 requests a full rebind. The field starts at -1 (all bits), but the
     * constructor's invalidateAll replaces it with 0x40 before any binding runs.
     */
    public long mDirtyFlags = -1L;
    public final ImageView imgRecommendBadge;
    public final ImageView imgChoRendering;
    public final View viewMyProfile;
    /**
     * Both listeners are created once in the constructor and attached only in the full-rebind
     * pass. mjCallback3 (source 2) goes on imgShare and mjCallback2 (source 1) on writerThumbnail.
     */
    public final View.OnClickListener mjCallback3;
    public final View.OnClickListener mjCallback2;

    public ItemSpecialLandMeetupBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and collects 27 views into one array. The private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private ItemSpecialLandMeetupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must match mapBindings' numbering. A wrong index casts the wrong view or
        // throws ClassCastException.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[20],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (ImageView) bindings[10],
                (ImageView) bindings[24],
                (ImageView) bindings[15],
                (ImageView) bindings[25],
                (ImageView) bindings[7],
                (ImageView) bindings[6],
                (ConstraintLayout) bindings[19],
                (LinearLayout) bindings[21],
                (ConstraintLayout) bindings[17],
                (TextView) bindings[18],
                (TextView) bindings[22],
                (TextView) bindings[12],
                (TextView) bindings[26],
                (TextView) bindings[14],
                (EmojiTextView) bindings[13],
                (ConstraintLayout) bindings[23],
                (TextView) bindings[2],
                (ImageView) bindings[4]
        );
        // mapBindings has already found these views by their layout tags, so the tags are cleared
        // and left free for other use.
        this.contentsThumbnail.setTag(null);
        this.icBadgeOnly.setTag(null);
        this.imgFanBadge1.setTag(null);
        this.imgFanBadge2.setTag(null);
        this.imgFanBadge3.setTag(null);
        this.imgShare.setTag(null);
        this.imgVipBadge.setTag(null);
        this.imgZoneBadge.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imgRecommendBadge = (ImageView) bindings[11];
        this.imgRecommendBadge.setTag(null);
        this.imgChoRendering = (ImageView) bindings[16];
        this.imgChoRendering.setTag(null);
        this.viewMyProfile = (View) bindings[5];
        this.viewMyProfile.setTag(null);
        this.noticeLayout.setTag(null);
        this.txtMeetupTitle.setTag(null);
        this.txtSpeakerLang.setTag(null);
        this.txtSpeakerNameList.setTag(null);
        this.txtStatus.setTag(null);
        this.writerThumbnail.setTag(null);
        // Registers this binding on the root under the data-binding tag id, so the library's
        // view-to-binding lookup (such as DataBindingUtil.getBinding) returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mjCallback3 = new SourcedClickListener(this, 2);
        mjCallback2 = new SourcedClickListener(this, 1);
        // Runs after both listener fields are set, since the full pass it schedules attaches them
        // to imgShare and writerThumbnail.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x40 alone is enough because every update
                // mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending work, including 0x2 (listener) and 0x10 (count), which
            // are used only at click time.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEnded(Boolean IsMyProfile) {
        // The value lands in mIsEnded and drives only viewMyProfile (mask 0x41). True shows it;
        // false or null hides it with GONE, because safeUnbox turns null into false.
        this.mIsEnded = IsMyProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    @Override
    public void setCount(Integer Position) {
        // The count is read only when the writer thumbnail is clicked, where it becomes the
        // position argument. Bit 0x10 matches no update mask, so no view is rewritten.
        this.mCount = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(438);
        super.requestRebind();
    }
    @Override
    public void setListener(SpecialLandAdapter.ItemClickCallback Callback) {
        // Used only at click time in onSourcedClick. Bit 0x2 matches no update mask, so setting it
        // rebinds no view.
        this.mListener = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setOnline(Boolean IsMeetupChoRendering) {
        // Feeds the cho-rendering check (mask 0x64). imgChoRendering is shown only when this value
        // is true and the bound list's isMeetupChoRendering is also true.
        this.mIsOnline = IsMeetupChoRendering;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }
    @Override
    public void setStarMeetupList(StarMeetupList StarMeetupList) {
        // Most views depend on this (mask 0x44). Passing null hands null titles and URLs to the
        // binding helpers and falls back to status 0, which shows the planned status text.
        this.mStarMeetupList = StarMeetupList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(570);
        super.requestRebind();
    }
    @Override
    public void setStatusText(String SpeakerNameList) {
        // The value goes to txtSpeakerNameList (mask 0x48), not to txtStatus, whose text comes
        // from meetupStatus.
        this.mStatusText = SpeakerNameList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(567);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean isMyProfile = mIsEnded;
        StarMeetupList starMeetupList = mStarMeetupList;
        String speakerNameList = mStatusText;
        Boolean isMeetupChoRendering = mIsOnline;

        // Bits above 0x40 are set only on the local copy to record which branch a derived value
        // took. Later steps test them, and they are never written back to mDirtyFlags.
        long myProfileFlags = dirtyFlags & 0x41L;
        int myProfileVisibility;
        if (myProfileFlags != 0L) {
            boolean myProfile = ViewDataBinding.safeUnbox(isMyProfile);
            if (myProfileFlags != 0L) {
                dirtyFlags |= myProfile ? 0x1000000L : 0x800000L;
            }
            myProfileVisibility = myProfile ? View.VISIBLE : View.GONE;
        } else {
            myProfileVisibility = View.VISIBLE;
        }

        long meetupFlags = dirtyFlags & 0x44L;
        String recommendYn;
        boolean isStatus3;
        boolean hasNotice;
        boolean hasRecommendYn;
        String hostVipCode;
        String geofenceZonImgUrl;
        List<String> fanCodeList;
        String hostConnZonImgUrl;
        int meetupStatus;
        int hostZoneVisibility;
        String meetupTit;
        boolean noGeofenceZone;
        String thumbnailMeetupUrl;
        String thumbnailUrl;
        if (meetupFlags != 0L) {
            String notice;
            // Every meetup field is pulled from the list once. A null list leaves every field null
            // and the status 0.
            if (starMeetupList != null) {
                hostVipCode = starMeetupList.hostVipCode;
                meetupTit = starMeetupList.meetupTit;
                notice = starMeetupList.getNotice();
                thumbnailMeetupUrl = starMeetupList.getThumbnailMeetupUrl();
                geofenceZonImgUrl = starMeetupList.geofenceZonImgUrl;
                fanCodeList = starMeetupList.fanCodeList;
                thumbnailUrl = starMeetupList.thumbnailUrl;
                meetupStatus = starMeetupList.meetupStatus;
                hostConnZonImgUrl = starMeetupList.hostConnZonImgUrl;
                recommendYn = starMeetupList.recommendYn;
            } else {
                fanCodeList = null;
                thumbnailUrl = null;
                meetupTit = null;
                geofenceZonImgUrl = null;
                meetupStatus = 0;
                hostConnZonImgUrl = null;
                thumbnailMeetupUrl = null;
                hostVipCode = null;
                recommendYn = null;
                notice = null;
            }
            boolean noticeEmpty = TextUtils.isEmpty(notice);
            noGeofenceZone = geofenceZonImgUrl == null;
            isStatus3 = meetupStatus == 3;
            // hostConnZonImgUrl is tested only for null, so an empty URL still shows imgZoneBadge.
            // geofenceZonImgUrl gets a further emptiness check below.
            boolean hasHostZone = hostConnZonImgUrl != null;
            boolean recommendYnEmpty = TextUtils.isEmpty(recommendYn);
            if (meetupFlags != 0L) {
                // 0x80000 marks a non-null geofence URL, the only case in which its emptiness is
                // checked later.
                if (noGeofenceZone) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                // Status 3 sets 0x4000 and 0x10000000 and skips the status-4 block. Any other
                // status sets 0x2000 and 0x8000000, which gate the status-4 text and background.
                if (isStatus3) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                dirtyFlags |= hasHostZone ? 0x400L : 0x200L;
            }
            hasNotice = !noticeEmpty;
            hostZoneVisibility = hasHostZone ? View.VISIBLE : View.GONE;
            hasRecommendYn = !recommendYnEmpty;
            if ((dirtyFlags & 0x44L) != 0L) {
                if (hasRecommendYn) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        } else {
            isStatus3 = false;
            hasNotice = false;
            meetupStatus = 0;
            hasRecommendYn = false;
            hostVipCode = null;
            geofenceZonImgUrl = null;
            thumbnailUrl = null;
            fanCodeList = null;
            hostConnZonImgUrl = null;
            meetupTit = null;
            recommendYn = null;
            hostZoneVisibility = View.VISIBLE;
            thumbnailMeetupUrl = null;
            noGeofenceZone = false;
        }

        // Mask 0x64 reruns this when either setOnline (0x20) or the list (0x4) changed, since the
        // visibility depends on both.
        long choRenderingFlags = dirtyFlags & 0x64L;
        boolean choRenderingEnabled;
        if (choRenderingFlags != 0L) {
            choRenderingEnabled = ViewDataBinding.safeUnbox(isMeetupChoRendering);
            if (choRenderingFlags != 0L) {
                if (choRenderingEnabled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        } else {
            choRenderingEnabled = false;
        }

        boolean geofenceZoneEmpty;
        if ((dirtyFlags & 0x80000L) != 0L && geofenceZonImgUrl != null) {
            geofenceZoneEmpty = geofenceZonImgUrl.isEmpty();
        } else {
            geofenceZoneEmpty = false;
        }
        boolean meetupChoRendering;
        // The list's flag is read only when the online value was true (bit 0x1000). Example:
        // online true with isMeetupChoRendering true gives VISIBLE; online false gives GONE
        // whatever the list says.
        if ((dirtyFlags & 0x1000L) != 0L && starMeetupList != null) {
            meetupChoRendering = starMeetupList.isMeetupChoRendering;
        } else {
            meetupChoRendering = false;
        }
        boolean recommended;
        if ((dirtyFlags & 0x400000L) != 0L) {
            // Only an exact "Y" shows imgRecommendBadge, because the comparison is case-sensitive.
            // "N" or "y" gives GONE, and an empty or null value skips the comparison and also
            // gives GONE.
            recommended = TextUtils.equals(recommendYn, "Y");
        } else {
            recommended = false;
        }

        Drawable statusBackground;
        String statusText;
        // Reached only for a status other than 3. Example: meetupStatus 4 picks the end drawable
        // and end string, while 1 or 0 picks the planned pair.
        if ((dirtyFlags & 0x8002000L) != 0L) {
            boolean isStatus4 = meetupStatus == 4;
            if ((dirtyFlags & 0x8000000L) != 0L) {
                dirtyFlags |= isStatus4 ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                dirtyFlags |= isStatus4 ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x8000000L) != 0L) {
                if (isStatus4) {
                    statusBackground = DrawableLoader.getDrawable(txtStatus.getContext(), R.drawable.bg_special_land_status_end);
                } else {
                    statusBackground = DrawableLoader.getDrawable(txtStatus.getContext(), R.drawable.bg_special_land_status_planned);
                }
            } else {
                statusBackground = null;
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                Resources resources;
                int stringId;
                if (isStatus4) {
                    resources = txtStatus.getResources();
                    stringId = R.string.special_land_status_end;
                } else {
                    resources = txtStatus.getResources();
                    stringId = R.string.special_land_status_planned;
                }
                statusText = resources.getString(stringId);
            } else {
                statusText = null;
            }
        } else {
            statusBackground = null;
            statusText = null;
        }

        long choVisibilityFlags = dirtyFlags & 0x64L;
        int choRenderingVisibility;
        if (choVisibilityFlags != 0L) {
            if (!choRenderingEnabled) {
                meetupChoRendering = false;
            }
            if (choVisibilityFlags != 0L) {
                dirtyFlags |= meetupChoRendering ? 0x40000L : 0x20000L;
            }
            choRenderingVisibility = meetupChoRendering ? View.VISIBLE : View.GONE;
        } else {
            choRenderingVisibility = View.VISIBLE;
        }

        long badgeFlags = dirtyFlags & 0x44L;
        int geofenceZoneVisibility;
        int recommendVisibility;
        if (badgeFlags != 0L) {
            // For status 3 the text and background are still null here, because the status-4 block
            // was skipped. This step fills them with the ongoing pair.
            if (isStatus3) {
                statusText = txtStatus.getResources().getString(R.string.special_land_status_ongoing);
            }
            // Folds both geofence cases together: a null or empty URL ends as GONE for
            // icBadgeOnly, and only a non-empty URL leaves it VISIBLE.
            if (noGeofenceZone) {
                geofenceZoneEmpty = true;
            }
            if (!hasRecommendYn) {
                recommended = false;
            }
            if (isStatus3) {
                statusBackground = DrawableLoader.getDrawable(txtStatus.getContext(), R.drawable.bg_special_land_status_ongoing);
            }
            if (badgeFlags != 0L) {
                dirtyFlags |= geofenceZoneEmpty ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                dirtyFlags |= recommended ? 0x10000L : 0x8000L;
            }
            geofenceZoneVisibility = geofenceZoneEmpty ? View.GONE : View.VISIBLE;
            recommendVisibility = recommended ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never written to a view, because every view that takes them is
            // updated only under mask 0x44.
            geofenceZoneVisibility = View.VISIBLE;
            recommendVisibility = View.VISIBLE;
            statusText = null;
            statusBackground = null;
        }

        // Every list-derived view is rewritten together. The image helpers receive the raw URLs,
        // including null, and each image also gets a dimension looked up by numeric resource id.
        if ((dirtyFlags & 0x44L) != 0L) {
            ImageView meetupThumbnail = this.contentsThumbnail;
            ViewBindingUtils.loadTopBottomRoundedImage(meetupThumbnail, thumbnailMeetupUrl,
                    meetupThumbnail.getResources().getDimension(2131165304), 0.0F, null, null);
            this.icBadgeOnly.setVisibility(geofenceZoneVisibility);
            ViewBindingUtils.loadImageUrl(this.icBadgeOnly, geofenceZonImgUrl);
            // The three fan badges share one list and differ only by the index argument 1, 2 or 3.
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge1, fanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge2, fanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge3, fanCodeList, 3);
            ViewBindingUtils.loadVipBadge(this.imgVipBadge, hostVipCode);
            this.imgZoneBadge.setVisibility(hostZoneVisibility);
            ViewBindingUtils.loadImageUrl(this.imgZoneBadge, hostConnZonImgUrl);
            this.imgRecommendBadge.setVisibility(recommendVisibility);
            ViewBindingUtils.setVisible(this.noticeLayout, hasNotice);
            TextBindingAdapter.setText(this.txtMeetupTitle, meetupTit);
            // The language helper receives the whole list object, not a single field, plus two
            // null arguments.
            MainPagingListAdapter.setMeetupLanguageList(this.txtSpeakerLang, starMeetupList, null, null);
            this.txtStatus.setBackground(statusBackground);
            TextBindingAdapter.setText(this.txtStatus, statusText);
            ImageView thumbnail = this.writerThumbnail;
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(thumbnail, thumbnailUrl, thumbnail.getResources().getDimension(2131165313));
        }
        // These inputs depend on no variable, so the listeners and letter spacing are applied once
        // per invalidateAll rather than on each setter.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.imgShare.setOnClickListener(mjCallback3);
            TextView language = this.txtSpeakerLang;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(language, language.getResources().getDimension(2131165457));
            this.writerThumbnail.setOnClickListener(mjCallback2);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.imgChoRendering.setVisibility(choRenderingVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0L) {
            this.viewMyProfile.setVisibility(myProfileVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            TextBindingAdapter.setText(this.txtSpeakerNameList, speakerNameList);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onSourcedClick(int sourceId, View callbackArg) {
        // sourceId is the number given to SourcedClickListener: 1 comes from writerThumbnail and 2
        // from imgShare. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                    // Reads the variables as they are at click time, so a value set since the last
                    // bind is already used here.
                    final java.lang.Integer position = this.mCount;
                    final com.skt.jumpvr.adapter.SpecialLandAdapter.ItemClickCallback callback = this.mListener;
                    final com.skt.jumpvr.model.specialland.StarMeetupList starMeetupList = this.mStarMeetupList;
                    // Without a listener the click is dropped.
                    final boolean callbackJavaLangObjectNull = (callback) != (null);
                    if (callbackJavaLangObjectNull) {
                        callback.onRoomNoticeClicked(starMeetupList, "DETAIL_SPECIALIFSQ", position);
                    }

                break;
            }
            case 2: {
                final com.skt.jumpvr.adapter.SpecialLandAdapter.ItemClickCallback callback = this.mListener;
                final com.skt.jumpvr.model.specialland.StarMeetupList starMeetupList = this.mStarMeetupList;
                final boolean callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // The share image's click passes the current list, which may be null, to
                    // onAlertToggled.
                    callback.onAlertToggled(starMeetupList);
                }

                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): isMyProfile
        flag 1 (0x2L): callback
        flag 2 (0x4L): starMeetupList
        flag 3 (0x8L): speakerNameList
        flag 4 (0x10L): position
        flag 5 (0x20L): isMeetupChoRendering
        flag 6 (0x40L): null
    flag mapping end*/
}
