/*
 * Binds one star meetup list item: a StarMeetupList model, a number and an observable period
 * string become thumbnails, badges, title, language lists, a status label and two visibilities,
 * and two clicks are routed to an adapter callback. Each setter stores its value, marks a bit in
 * mDirtyFlags and requests a rebind. executeBindings snapshots and clears those bits, runs only
 * the blocks whose masks they hit, and adds internal bits along the way to pick status text and
 * backgrounds. The full-rebind bit 0x40, set from the constructor, runs every block once,
 * including one-time listener and spacing setup.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import app.callback2.SourcedClickListener;

import adapters.TextBindingAdapter;

import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.MainPagingListAdapter;
import com.skt.jumpvr.adapter.SpecialLandAdapter;
import com.skt.jumpvr.model.specialland.StarMeetupList;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.ObservableString;
import com.skt.jumpvr.util.ViewBindingUtils;

import java.util.List;

import resources.ContextDrawables;

/**
 * Implements ClickHandler so the two SourcedClickListener instances built in the constructor can
 * call back into onSourcedClick with their source ids.
 */
public class ItemMainTopStarMeetupListBinding extends StarMeetupItemBinding implements SourcedClickListener.ClickHandler {

    /**
     * Views that have ids but no binding expression, assigned to slots 18 and 19 of the 20-slot
     * array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.group_top_icon, 18);
        sViewsWithIds.put(R.id.group_won, 19);
    }
    /**
     * Bits are 0x1 period, 0x2 listener, 0x4 text, 0x8 flag, 0x10 starMeetup, 0x20 number and 0x40
     * full rebind, always changed under synchronized(this). The initial -1 is replaced by 0x40
     * when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout meetupLayout;
    /**
     * View in slot 5 with no id of its own; its visibility follows whether the meetup's
     * thumbnailUserIdx equals number.
     */
    public final android.view.View mboundView5;
    /**
     * Source id 1 is attached to meetupLayout and mCallback2 with id 2 to writerThumbnail, both
     * during the first full rebind.
     */
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public ItemMainTopStarMeetupListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 20-slot array that the private constructor then casts
        // into typed view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ItemMainTopStarMeetupListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed object, the ObservableString
        // registered as field 0 in setObservableText; each cast fixes which array slot feeds which
        // superclass view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (androidx.emoji.widget.EmojiTextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.emoji.widget.EmojiTextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            );
        // Tags are cleared only after the array has been built, so this does not affect the lookup
        // done by mapBindings.
        this.contentsThumbnail.setTag(null);
        this.dotRoomLanguages.setTag(null);
        this.imgFanBadge1.setTag(null);
        this.imgFanBadge2.setTag(null);
        this.imgFanBadge3.setTag(null);
        this.imgRecommend.setTag(null);
        this.imgVipBadge.setTag(null);
        this.imgZoneBadge.setTag(null);
        this.ivIcGeofence.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.meetupLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.meetupLayout.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.txtMeetupPeriod.setTag(null);
        this.txtMeetupTitle.setTag(null);
        this.txtRoomLanguages.setTag(null);
        this.txtStatus.setTag(null);
        this.txtUserNickName.setTag(null);
        this.writerThumbnail.setTag(null);
        // Storing this under the dataBinding tag lets the library return this binding when asked
        // for the binding of root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback1 = new app.callback2.SourcedClickListener(this, 0x1);
        this.mCallback2 = new app.callback2.SourcedClickListener(this, 0x2);
        // Starts with a full rebind so the first executeBindings pass runs every block, even
        // before any setter is called.
        invalidateAll();
    }

    /**
     * The listener, text and flag setters mark 0x2, 0x4 and 0x8, which no block in executeBindings
     * tests; their values matter only when onSourcedClick reads them at click time.
     */
    @Override
    public void setListener(com.skt.jumpvr.adapter.SpecialLandAdapter.ItemClickCallback Callback) {
        this.adapterListener = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }
    @Override
    public void setText(java.lang.String ClickPathName) {
        this.text = ClickPathName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }
    /**
     * Marks 0x10, which is part of both the 0x50 mask (model fields and view updates) and the 0x70
     * mask (mboundView5 visibility).
     */
    @Override
    public void setStarMeetup(com.skt.jumpvr.model.specialland.StarMeetupList Meetup) {
        this.starMeetup = Meetup;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(364);
        requestRebind();
    }
    /**
     * Marks 0x20, which falls only in the 0x70 mask, so a new number recomputes just the
     * mboundView5 visibility.
     */
    @Override
    public void setNumber(java.lang.Integer MyUserId) {
        this.number = MyUserId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(389);
        requestRebind();
    }
    @Override
    public void setObservableText(com.skt.jumpvr.util.ObservableString Period) {
        // Registers Period as local field 0 so changes inside it come back through onFieldChange;
        // calling again with another object moves that registration to the new one.
        updateRegistration(0, Period);
        this.observableText = Period;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(430);
        requestRebind();
    }
    @Override
    public void setFlag(int Position) {
        this.flag = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(438);
        requestRebind();
    }

    /**
     * Assigns rather than ORs 0x40, dropping pending bits; every mask in executeBindings includes
     * 0x40 or bits derived from it, so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any setter, field change or invalidateAll has marked a bit that executeBindings
     * has not yet consumed.
     */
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the period string, is observed, so any other id is reported as not
        // handled.
        if (localFieldId != 0) {
            return false;
        }
        // field id 0 means every property of the observed period changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other property ids of the period string are ignored and cause no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock: a setter that runs during the rest of this method
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so every block below works from one consistent set of
        // values.
        com.skt.jumpvr.util.ObservableString Period = observableText;
        com.skt.jumpvr.model.specialland.StarMeetupList starMeetup = this.starMeetup;
        java.lang.Integer numberValue = this.number;
        java.lang.String periodObservableTextGet = null;
        java.lang.String starMeetupHostVipCode = null;
        java.lang.String starMeetupThumbnailUrl = null;
        java.lang.String starMeetupHostConnZonImgUrl = null;
        int starMeetupMeetupStatus = 0;
        java.lang.String starMeetupMeetupTit = null;
        List<String> starMeetupFanCodeList = null;
        java.lang.String starMeetupGeofenceZonImgUrl = null;
        java.lang.String starMeetupRecommendYn = null;
        java.lang.String starMeetupThumbnailMeetupUrl = null;
        boolean starMeetupMeetupStatusInt3 = false;
        boolean starMeetupGeofenceZonImgUrlNull = false;
        boolean starMeetupRecommendYnEqualsY = false;
        boolean starMeetupThumbnailUserIdxIsNumberValue = false;
        int mboundView5Visibility = View.VISIBLE;
        boolean starMeetupMeetupStatusInt4 = false;
        java.lang.String textMeetupButtonText = null;
        android.graphics.drawable.Drawable textMeetupButtonStatusBackground = null;
        android.graphics.drawable.Drawable textMeetupButtonBackground = null;
        boolean starMeetupGeofenceZonImgUrlEmpty = false;
        int imgBadgeStarNearMeVisibility = View.VISIBLE;

        // Runs on a period change or full rebind; a null Period leaves the string null, and that
        // null is what txtMeetupPeriod receives at the end.
        if ((dirtyFlags & 0x41L) != 0) {
                if (Period != null) {
                    periodObservableTextGet = Period.get();
                }
        }
        // The 0x70 part reacts to starMeetup, number or full rebind, while the inner 0x50 part
        // reads the model only when starMeetup itself or a full rebind is dirty.
        if ((dirtyFlags & 0x70L) != 0) {
                if ((dirtyFlags & 0x50L) != 0) {

                        // With a null starMeetup every field keeps its default, null strings and
                        // status 0, and status 0 later selects the planned label.
                        if (starMeetup != null) {
                            starMeetupHostVipCode = starMeetup.hostVipCode;
                            starMeetupThumbnailUrl = starMeetup.thumbnailUrl;
                            starMeetupHostConnZonImgUrl = starMeetup.hostConnZonImgUrl;
                            starMeetupMeetupStatus = starMeetup.meetupStatus;
                            starMeetupMeetupTit = starMeetup.meetupTit;
                            starMeetupFanCodeList = starMeetup.fanCodeList;
                            starMeetupGeofenceZonImgUrl = starMeetup.geofenceZonImgUrl;
                            starMeetupRecommendYn = starMeetup.recommendYn;
                            starMeetupThumbnailMeetupUrl = starMeetup.getThumbnailMeetupUrl();
                        }

                        starMeetupMeetupStatusInt3 = (starMeetupMeetupStatus) == (3);
                        starMeetupGeofenceZonImgUrlNull = (starMeetupGeofenceZonImgUrl) == (null);
                        // TextUtils.equals accepts null, so a missing recommendYn simply makes the
                        // recommend flag false and hides imgRecommend.
                        starMeetupRecommendYnEqualsY = android.text.TextUtils.equals(starMeetupRecommendYn, "Y");
                    // the extra dirty bits select which status-dependent values are resolved below
                    if((dirtyFlags & 0x50L) != 0) {
                        // Status 3 adds 0x100 and 0x400, any other status adds 0x80 and 0x200;
                        // only the latter pair enters the 0x280 block, so a status of 3 skips it.
                        if(starMeetupMeetupStatusInt3) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // A non-null geofence URL adds 0x2000, which gates the isEmpty call below, so
                    // isEmpty never runs on null.
                    if((dirtyFlags & 0x50L) != 0) {
                        if(starMeetupGeofenceZonImgUrlNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }

                // safeUnbox turns a null number into 0 and a null starMeetup contributes 0 as
                // well, so with both unset the match is true and mboundView5 is shown. Example:
                // thumbnailUserIdx 12 with number 12 gives VISIBLE, 12 with 7 gives GONE.
                starMeetupThumbnailUserIdxIsNumberValue = ((starMeetup != null ? starMeetup.thumbnailUserIdx : 0) == ViewDataBinding.safeUnbox(numberValue));
                if((dirtyFlags & 0x70L) != 0) {
                    if(starMeetupThumbnailUserIdxIsNumberValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                mboundView5Visibility = ((starMeetupThumbnailUserIdxIsNumberValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Entered only on a pass where status was not 3; status 4 picks the end string and end
        // background, every other value picks the planned ones. Example: status 0 from a null
        // model yields the planned label.
        if ((dirtyFlags & 0x280L) != 0) {

                starMeetupMeetupStatusInt4 = (starMeetupMeetupStatus) == (4);
                if((dirtyFlags & 0x80L) != 0) {
                    if(starMeetupMeetupStatusInt4) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x200L) != 0) {
                    if(starMeetupMeetupStatusInt4) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                if ((dirtyFlags & 0x80L) != 0) {
                        // Strings come from txtStatus resources, so the label follows that view's
                        // current locale and configuration.
                        textMeetupButtonText = ((starMeetupMeetupStatusInt4) ? (txtStatus.getResources().getString(R.string.special_land_status_end)) : (txtStatus.getResources().getString(R.string.special_land_status_planned)));
                }
                if ((dirtyFlags & 0x200L) != 0) {
                        textMeetupButtonStatusBackground = ContextDrawables.getDrawable(txtStatus.getContext(), (starMeetupMeetupStatusInt4) ? (R.drawable.bg_special_land_status_end) : (R.drawable.bg_special_land_status_planned));
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                if (starMeetupGeofenceZonImgUrl != null) {
                    starMeetupGeofenceZonImgUrlEmpty = (starMeetupGeofenceZonImgUrl).isEmpty();
                }
        }

        // Status 3 overrides both outputs with the ongoing string and drawable; otherwise the text
        // and background chosen in the 0x280 block are kept.
        if ((dirtyFlags & 0x50L) != 0) {
                if (starMeetupMeetupStatusInt3) {
                        textMeetupButtonText = txtStatus.getResources().getString(R.string.special_land_status_ongoing);
                }
                textMeetupButtonBackground = ((starMeetupMeetupStatusInt3) ? (ContextDrawables.getDrawable(txtStatus.getContext(), R.drawable.bg_special_land_status_ongoing)) : (textMeetupButtonStatusBackground));
                // Null and empty geofence URLs are treated alike and both hide ivIcGeofence.
                // Example: null or an empty string gives GONE, any non-empty URL leaves it
                // VISIBLE.
                if (starMeetupGeofenceZonImgUrlNull) {
                        starMeetupGeofenceZonImgUrlEmpty = true;
                }
                if((dirtyFlags & 0x50L) != 0) {
                    if(starMeetupGeofenceZonImgUrlEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if (starMeetupGeofenceZonImgUrlEmpty) {
                        imgBadgeStarNearMeVisibility = View.GONE;
                }
        }
        else {
                // Reset when the model is not dirty; these values are never applied in that case,
                // since the block that applies them also requires 0x50.
                textMeetupButtonBackground = null;
                textMeetupButtonText = null;
        }

        // Every model-driven view is refreshed together whenever starMeetup changes or a full
        // rebind runs, even if only one model field differs.
        if ((dirtyFlags & 0x50L) != 0) {

            // The same drawable resource is passed for both drawable arguments of
            // loadTopRoundedImage.
            com.skt.jumpvr.util.ViewBindingUtils.loadTopRoundedImage(this.contentsThumbnail, starMeetupThumbnailMeetupUrl, 10, ContextDrawables.getDrawable(this.contentsThumbnail.getContext(), 2131231014), ContextDrawables.getDrawable(this.contentsThumbnail.getContext(), 2131231014));

            // The dot view and txtRoomLanguages both receive the same model through
            // setMeetupLanguageList, differing only in the fourth argument, Boolean.TRUE here and
            // null there.
            com.skt.jumpvr.adapter.MainPagingListAdapter.setMeetupLanguageList(this.dotRoomLanguages, starMeetup, null, Boolean.TRUE);

            // Badges take positions 1, 2 and 3 of fanCodeList, one per image view; the list may be
            // null when the model is null.
            com.skt.jumpvr.util.ViewBindingUtils.loadFanCodeImage(this.imgFanBadge1, starMeetupFanCodeList, 1);

            com.skt.jumpvr.util.ViewBindingUtils.loadFanCodeImage(this.imgFanBadge2, starMeetupFanCodeList, 2);

            com.skt.jumpvr.util.ViewBindingUtils.loadFanCodeImage(this.imgFanBadge3, starMeetupFanCodeList, 3);

            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.imgRecommend, starMeetupRecommendYnEqualsY);

            com.skt.jumpvr.util.ViewBindingUtils.loadVipBadge(this.imgVipBadge, starMeetupHostVipCode);

            com.skt.jumpvr.util.ViewBindingUtils.loadConnZonImage(this.imgZoneBadge, starMeetupHostConnZonImgUrl);

            // Visibility is set before loadImageUrl, which still receives the URL when it is null
            // or empty and the view is hidden.
            this.ivIcGeofence.setVisibility(imgBadgeStarNearMeVisibility);

            com.skt.jumpvr.util.ViewBindingUtils.loadImageUrl(this.ivIcGeofence, starMeetupGeofenceZonImgUrl);

            TextBindingAdapter.setText(this.txtMeetupTitle, starMeetupMeetupTit);

            com.skt.jumpvr.adapter.MainPagingListAdapter.setMeetupLanguageList(this.txtRoomLanguages, starMeetup, null, null);

            this.txtStatus.setBackground(textMeetupButtonBackground);

            TextBindingAdapter.setText(this.txtStatus, textMeetupButtonText);

            com.skt.jumpvr.adapter.MainPagingListAdapter.setHostNickName(this.txtUserNickName, starMeetup, null);

            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageWithDefault(this.writerThumbnail, starMeetupThumbnailUrl, 22, ContextDrawables.getDrawable(this.writerThumbnail.getContext(), 2131231348));
        }
        // One-time setup on a full rebind: letter spacing from dimension resources, selected
        // state, relative widths and both click listeners; none of it depends on bound data.
        if ((dirtyFlags & 0x40L) != 0) {

            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.dotRoomLanguages, this.dotRoomLanguages.getResources().getDimension(2131165457));

            this.meetupLayout.setOnClickListener(mCallback1);

            // Selected state is what lets a TextView ellipsized as marquee scroll; txtUserNickName
            // gets the same treatment below.
            this.txtMeetupPeriod.setSelected(true);

            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.txtMeetupPeriod, this.txtMeetupPeriod.getResources().getDimension(2131165458));

            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.txtMeetupTitle, this.txtMeetupTitle.getResources().getDimension(2131165457));

            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.txtRoomLanguages, this.txtRoomLanguages.getResources().getDimension(2131165457));

            // txtRoomLanguages and txtUserNickName are both sized against txtMeetupTitle, with
            // fractions 0.4 and 0.6.
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLayoutPercent(this.txtRoomLanguages, 0.4f, this.txtMeetupTitle);

            this.txtUserNickName.setSelected(true);

            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.txtUserNickName, this.txtUserNickName.getResources().getDimension(2131165457));

            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLayoutPercent(this.txtUserNickName, 0.6f, this.txtMeetupTitle);

            this.writerThumbnail.setOnClickListener(mCallback2);
        }
        // Applies the visibility computed in the 0x70 block, so a number change touches only this
        // view.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        // When only the period string changed, this is the single view update of the whole pass.
        if ((dirtyFlags & 0x41L) != 0) {

            TextBindingAdapter.setText(this.txtMeetupPeriod, periodObservableTextGet);
        }
    }

    /**
     * Called by either SourcedClickListener with its source id; fields are read at click time, so
     * a setter affects the next click without waiting for executeBindings.
     */
    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 2, from writerThumbnail, passes the meetup together with the current text and
            // flag values.
            case 2: {
                com.skt.jumpvr.model.specialland.StarMeetupList starMeetup = this.starMeetup;
                java.lang.String text = this.text;
                int flag = this.flag;
                com.skt.jumpvr.adapter.SpecialLandAdapter.ItemClickCallback listener2 = this.adapterListener;
                boolean listenerNonNull2 = ((listener2) != (null));
                // A null adapterListener turns both clicks into no-ops.
                if (listenerNonNull2) {
                    listener2.onRoomNoticeClicked(starMeetup, text, flag);
                }
                break;
            }
            // Source 1, from meetupLayout, passes only the meetup.
            case 1: {
                com.skt.jumpvr.model.specialland.StarMeetupList starMeetup1 = this.starMeetup;
                com.skt.jumpvr.adapter.SpecialLandAdapter.ItemClickCallback listener1 = this.adapterListener;
                boolean listenerNonNull1 = ((listener1) != (null));
                if (listenerNonNull1) {
                    listener1.onStarMeetupClicked(starMeetup1);
                }
                break;
            }
        }
    }
}
