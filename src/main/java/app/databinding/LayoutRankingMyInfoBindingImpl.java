/*
 * Maps the inflated row's views into the base binding, then copies one ranking item into them on
 * each rebind pass. setRankingMeUser stores the item and sets bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the lock, reads the item's fields once, and
 * rewrites every item-driven view when either bit is set. The profile image is fetched only when
 * the content image is empty, and letter spacing is reapplied only on a full rebind.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.PlayItemUIRankingInfo;

import java.util.List;

/**
 * Binds one ranking row for the current user: thumbnail, badges, nickname and a one- or two-value
 * ranking line chosen by displayName1.
 */
public class LayoutRankingMyInfoBindingImpl extends RankingMeBinding  {

    /**
     * Gives three views that carry no binding expressions slots 12 to 14 in the array built by
     * mapBindings; these slots must match the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365354, 12);
        sViewsWithIds.put(2131363331, 13);
        sViewsWithIds.put(2131363408, 14);
    }

    public LayoutRankingMyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: zero to eleven for bound views, twelve to fourteen for the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * Passes the slots to the base class in its own parameter order, which is not slot order: slot
     * 5 is the first fan badge and slot 2 the thumbnail. Slot 0, the root layout, is used here
     * only to clear its tag.
     */
    private LayoutRankingMyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[13]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (View) bindings[12]
            );
        // Clears the tags on each bound view and on the root layout; the three id-mapped views
        // keep theirs.
        this.fanBadge1Image.setTag(null);
        this.fanBadge2Image.setTag(null);
        this.fanBadge3Image.setTag(null);
        this.rankingMeThumbnail.setTag(null);
        this.vipBadgeImage.setTag(null);
        this.zoneBadgeImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rankingMeNickname.setTag(null);
        this.rankingMeTitle.setTag(null);
        this.rankingParam1Value.setTag(null);
        this.rankingParam2Value1.setTag(null);
        this.rankingParam2Value2.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Replaces the field's starting value of -1 with the full-rebind bit, so the first pass
        // binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; bit 0x1 is the row item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 the field holds before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks anything dirty.
        return false;
    }
    @Override
    public void setRankingMeUser(@Nullable PlayItemUIRankingInfo Item) {
        // A null item is accepted; the next pass then binds null to every text and image.
        this.mRankingMeUser = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(331);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // A setter that runs after this snapshot sets its bit again and is handled by the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlayItemUIRankingInfo rankingMeUser = this.mRankingMeUser;
        java.lang.String rankingMeUserDisplayName2 = null;
        int rankingMeUserDisplayName1EmptyViewGONEViewVISIBLE = 0;
        java.lang.String rankingMeUserContentImage = null;
        java.lang.String rankingMeUserVipCode = null;
        java.lang.String rankingMeUserUserNickName = null;
        int rankingMeUserDisplayName1EmptyViewVISIBLEViewGONE = 0;
        java.lang.String rankingMeUserConnZonImgUrl = null;
        java.lang.String rankingMeUserDisplayName1 = null;
        List<java.lang.String> rankingMeUserFanCodeList = null;
        java.lang.String rankingMeUserProfileImage = null;
        java.lang.String rankingMeUserThumbnailImage = null;
        boolean rankingMeUserDisplayName1Empty = false;
        boolean rankingMeUserContentImageEmpty = false;

        // With a null item every string stays null, and TextUtils.isEmpty(null) is true, so the
        // one-value layout is chosen and the thumbnail falls back to the profile image.
        if ((dirtyFlags & 0x3L) != 0) {

            if (rankingMeUser != null) {
                // read rankingMeUser.displayName2
                rankingMeUserDisplayName2 = rankingMeUser.getDisplayName2();
                // read rankingMeUser.displayName1
                rankingMeUserDisplayName1 = rankingMeUser.getDisplayName1();
                // read rankingMeUser.contentImage
                rankingMeUserContentImage = rankingMeUser.getContentImage();
                // read rankingMeUser.userNickName
                rankingMeUserUserNickName = rankingMeUser.getUserNickName();
                // read rankingMeUser.vipCode
                rankingMeUserVipCode = rankingMeUser.getVipCode();
                // read rankingMeUser.connZonImgUrl
                rankingMeUserConnZonImgUrl = rankingMeUser.getConnZonImgUrl();
                // read rankingMeUser.fanCodeList
                rankingMeUserFanCodeList = rankingMeUser.getFanCodeList();
            }

                // read TextUtils.isEmpty(rankingMeUser.displayName1)
                rankingMeUserDisplayName1Empty = TextUtils.isEmpty(rankingMeUserDisplayName1);
                // read TextUtils.isEmpty(rankingMeUser.contentImage)
                rankingMeUserContentImageEmpty = TextUtils.isEmpty(rankingMeUserContentImage);

                // The bits set here mark which side of each conditional is used; only bit 0x80
                // (empty content image) is read later.
                if ((dirtyFlags & 0x3L) != 0) {
                    // For example, displayName1 "12" is not empty, so the two-value pair is shown
                    // and the single value is hidden.
                    if (rankingMeUserDisplayName1Empty) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if (rankingMeUserContentImageEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read TextUtils.isEmpty(rankingMeUser.displayName1) ? View.GONE : View.VISIBLE
                rankingMeUserDisplayName1EmptyViewGONEViewVISIBLE = ((rankingMeUserDisplayName1Empty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(rankingMeUser.displayName1) ? View.VISIBLE : View.GONE
                rankingMeUserDisplayName1EmptyViewVISIBLEViewGONE = ((rankingMeUserDisplayName1Empty) ? (View.VISIBLE) : (View.GONE));
        }
        // profileImage is read only when the content image is empty, so it is fetched only when it
        // will be shown.
        if ((dirtyFlags & 0x80L) != 0) {
            // Still checks for null, because bit 0x80 is also set when the item itself is null.
            if (rankingMeUser != null) {
                // read rankingMeUser.profileImage
                rankingMeUserProfileImage = rankingMeUser.getProfileImage();
            }
        }
        // For example, contentImage "" and profileImage "p.png" give "p.png"; contentImage "c.png"
        // gives "c.png" and ignores the profile image.
        if ((dirtyFlags & 0x3L) != 0) {
            // the profile image stands in when there is no content image
            rankingMeUserThumbnailImage = ((rankingMeUserContentImageEmpty) ? (rankingMeUserProfileImage) : (rankingMeUserContentImage));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The trailing 1, 2 and 3 select which entry of the fan code list each badge shows;
            // the list may be null when the item is null.
            ViewBindingUtils.loadFanCodeImage(this.fanBadge1Image, rankingMeUserFanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge2Image, rankingMeUserFanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge3Image, rankingMeUserFanCodeList, 3);
            // The corner radius is read from a dimension resource on every pass, so it follows the
            // current resources.
            ViewBindingUtils.loadRoundedImageNoPlaceholder(this.rankingMeThumbnail, rankingMeUserThumbnailImage, this.rankingMeThumbnail.getResources().getDimension(2131165313));
            // The vip code may be null when the item is null.
            ViewBindingUtils.loadVipBadge(this.vipBadgeImage, rankingMeUserVipCode);
            // Only the zone URL is passed, in the third position; the other two arguments are
            // always null.
            ViewBindingUtils.loadPreferredZoneImage(this.zoneBadgeImage, null, rankingMeUserConnZonImgUrl, null);
            TextViewBindingAdapter.setText(this.rankingMeNickname, rankingMeUserUserNickName);
            TextViewBindingAdapter.setText(this.rankingParam1Value, rankingMeUserDisplayName2);
            // The single value and the two-value pair always get opposite visibility, so only one
            // layout shows: displayName2 alone when displayName1 is empty, otherwise displayName1
            // beside displayName2.
            this.rankingParam1Value.setVisibility(rankingMeUserDisplayName1EmptyViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.rankingParam2Value1, rankingMeUserDisplayName1);
            this.rankingParam2Value1.setVisibility(rankingMeUserDisplayName1EmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.rankingParam2Value2, rankingMeUserDisplayName2);
            this.rankingParam2Value2.setVisibility(rankingMeUserDisplayName1EmptyViewGONEViewVISIBLE);
        }
        // Runs only on a full rebind, because it depends only on fixed resources and not on the
        // item.
        if ((dirtyFlags & 0x2L) != 0) {
            // All five text views get the same spacing dimension. The title gets only this spacing
            // and never takes text from the item.
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.rankingMeNickname, this.rankingMeNickname.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.rankingMeTitle, this.rankingMeTitle.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.rankingParam1Value, this.rankingParam1Value.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.rankingParam2Value1, this.rankingParam2Value1.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.rankingParam2Value2, this.rankingParam2Value2.getResources().getDimension(2131165457));
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
