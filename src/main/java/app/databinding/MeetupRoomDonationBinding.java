/*
 * Binds a donation panel for a meetup room. btnClose and tvDonateSending share one click listener
 * that forwards to the fragment's OnButtonClickListener. The donation user drives two rounded
 * profile images and the visibility of llTargetAmount and tvUserOffFilter. The setters for the
 * fragment listener and the user each set one dirty bit and request a rebind, and invalidateAll
 * sets the initial-bind bit. executeBindings copies and clears the bits under the lock, updates
 * only the views whose bits are set, and applies fixed paddings and a width on the initial bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.DonationCoachMarkView;
import com.skt.jumpvr.fragment.MeetupRoomDonationFragment;
import com.skt.jumpvr.model.donation.DonationUser;
import com.skt.jumpvr.model.unity.MeetupRoomUser;
import com.skt.jumpvr.util.ViewBindingUtils;

public class MeetupRoomDonationBinding extends DonationStoneBinding  {

    /**
     * Assigns slots 9 to 28 to views found by id; slots 0 to 8 hold the root and the eight views
     * this class clears tags on and updates.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 9);
        sViewsWithIds.put(R.id.ivStone, 10);
        sViewsWithIds.put(R.id.tvDonatePayment, 11);
        sViewsWithIds.put(R.id.layout_donate_ranking, 12);
        sViewsWithIds.put(R.id.divider_horizontal, 13);
        sViewsWithIds.put(R.id.layout_first_ranking, 14);
        sViewsWithIds.put(R.id.tvRankingNumbers, 15);
        sViewsWithIds.put(R.id.tvIdolName, 16);
        sViewsWithIds.put(R.id.tvRankingStatus, 17);
        sViewsWithIds.put(R.id.tvDonateSent, 18);
        sViewsWithIds.put(R.id.rlDonateStoneLayout, 19);
        sViewsWithIds.put(R.id.rvDonation, 20);
        sViewsWithIds.put(R.id.height_recycleview, 21);
        sViewsWithIds.put(R.id.tvFirstRankingNickName, 22);
        sViewsWithIds.put(R.id.tvFirstRankingSubNickName, 23);
        sViewsWithIds.put(R.id.rlDonateStoneSelectLayout, 24);
        sViewsWithIds.put(R.id.tvDonateSelect, 25);
        sViewsWithIds.put(R.id.tvClose, 26);
        sViewsWithIds.put(R.id.tvDonateSelectTitle, 27);
        sViewsWithIds.put(R.id.height_bottom, 28);
    }
    public final ImageView mboundView7;
    /**
     * Single click listener kept across rebinds; it is created lazily the first time the listener
     * or initial bit is processed with a non-null fragment listener.
     */
    public DonationClickListener mCallback68;
    // 0x1: fragmentListener changed, 0x2: donationUser changed, 0x4: initial binding pending
    public long mDirtyFlags = -1L;

    /**
     * Slots run from 0 to 28, so the array has 29 entries.
     */
    public MeetupRoomDonationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private MeetupRoomDonationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example, slot 2 is
        // the Button passed first and slot 8 is the DonationCoachMarkView.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (DonationCoachMarkView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[24]
            , (ImageView) bindings[28]
            , (ImageView) bindings[3]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[20]
            , (ConstraintLayout) bindings[5]
            , (NestedScrollView) bindings[19]
            , (RecyclerView) bindings[21]
            , (TextView) bindings[27]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (View) bindings[13]
            );
        // Clears the mapping tags on the views in slots 0 to 8: the root plus every view that
        // executeBindings changes.
        this.btnClose.setTag(null);
        this.clDonationCoachMark.setTag(null);
        this.clRootLayout.setTag(null);
        this.ivFirstRankingProfile.setTag(null);
        this.llTargetAmount.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The view in slot 7 has no superclass field, so this class keeps its own reference to
        // load the second thumbnail into it.
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDonateSending.setTag(null);
        this.tvUserOffFilter.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone makes the next bind run every block, because the masks 0x5,
                // 0x6 and 0x4 all include it.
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
    public void setFragmentListener(MeetupRoomDonationFragment.OnButtonClickListener callback) {
        // Sets bit 0x1, which matches only the 0x5 mask, so only the click listeners are rebuilt
        // and the images stay as they are.
        this.fragmentListener = callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setDonationUser(DonationUser donationTarget) {
        // Sets bit 0x2, which matches the 0x6 mask, so the next bind reloads both thumbnails and
        // recomputes the two visibility flags without touching the click listeners.
        this.donationUser = donationTarget;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a setter called during this pass
            // sets new bits for another rebind instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeetupRoomDonationFragment.OnButtonClickListener fragmentListener = this.fragmentListener;
        DonationClickListener fragmentListenerJavaLangObjectNullMCallback68MCallback68ComSktJumpvrFragmentMeetupRoomDonationFragmentOnButtonClickListener = null;
        java.lang.String donationUserTHUMBNAILURL = null;
        MeetupRoomUser donationUser = this.donationUser;
        boolean donationUserGetMeetupUserTypeEquals2 = false;
        boolean donationUserJavaLangObjectNull = false;
        int donationUserGetMeetupUserType = 0;

        // Example: calling setFragmentListener after the first bind leaves the flags at 0x1, and
        // 0x1 & 0x5 is nonzero, so the cached listener receives the new callback. A null fragment
        // listener leaves the local variable null.
        if ((dirtyFlags & 0x5L) != 0 && fragmentListener != null) {
            // reuse the cached click listener
            fragmentListenerJavaLangObjectNullMCallback68MCallback68ComSktJumpvrFragmentMeetupRoomDonationFragmentOnButtonClickListener = mCallback68;
            if (fragmentListenerJavaLangObjectNullMCallback68MCallback68ComSktJumpvrFragmentMeetupRoomDonationFragmentOnButtonClickListener == null) {
                fragmentListenerJavaLangObjectNullMCallback68MCallback68ComSktJumpvrFragmentMeetupRoomDonationFragmentOnButtonClickListener = new DonationClickListener();
                mCallback68 = fragmentListenerJavaLangObjectNullMCallback68MCallback68ComSktJumpvrFragmentMeetupRoomDonationFragmentOnButtonClickListener;
            }
            fragmentListenerJavaLangObjectNullMCallback68MCallback68ComSktJumpvrFragmentMeetupRoomDonationFragmentOnButtonClickListener.callback = fragmentListener;
        }
        // Computes the values for the user-dependent views; the 0x6 mask matches a user change or
        // the initial bind.
        if ((dirtyFlags & 0x6L) != 0) {
                // donationUser != null
                donationUserJavaLangObjectNull = (donationUser) != (null);

                // With a null user, the thumbnail URL stays null and the type stays 0, so both
                // visibility flags computed below come out false.
                if (donationUser != null) {
                    // read donationUser.getThumbnailURL()
                    donationUserTHUMBNAILURL = donationUser.getThumbnailURL();
                    // read donationUser.getMeetupUserType()
                    donationUserGetMeetupUserType = donationUser.getMeetupUserType();
                }
                // read donationUser.getMeetupUserType() == 2
                donationUserGetMeetupUserTypeEquals2 = (donationUserGetMeetupUserType) == (2);
        }
        // Applied even when the listener is null, which removes click handling from btnClose and
        // tvDonateSending.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnClose.setOnClickListener(fragmentListenerJavaLangObjectNullMCallback68MCallback68ComSktJumpvrFragmentMeetupRoomDonationFragmentOnButtonClickListener);
            this.tvDonateSending.setOnClickListener(fragmentListenerJavaLangObjectNullMCallback68MCallback68ComSktJumpvrFragmentMeetupRoomDonationFragmentOnButtonClickListener);
        }
        // These layout adjustments depend on no variable, so they run only on the initial bind or
        // after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingUtils.setLeftPadding(this.clDonationCoachMark, 0.0F);
            // The width is a dimension resource read through the view's own resources and passed
            // to setWidthWithSideInset.
            ViewBindingUtils.setWidthWithSideInset(this.clRootLayout, this.clRootLayout.getResources().getDimension(2131165323));
            ViewBindingUtils.setLeftPadding(this.clRootLayout, 0.0F);
        }
        // The same URL goes to both images, and each image uses its own dimension resource as the
        // rounding value.
        if ((dirtyFlags & 0x6L) != 0) {
            // bind the thumbnail URL to both profile images
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(this.ivFirstRankingProfile, donationUserTHUMBNAILURL, this.ivFirstRankingProfile.getResources().getDimension(2131165302));
            // setVisible receives true whenever a donation user is set and false when the user is
            // null.
            ViewBindingUtils.setVisible(this.llTargetAmount, donationUserJavaLangObjectNull);
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(this.mboundView7, donationUserTHUMBNAILURL, this.mboundView7.getResources().getDimension(2131165363));
            // Receives true only when getMeetupUserType() returns 2; for example, type 1 or a null
            // user passes false.
            ViewBindingUtils.setVisible(this.tvUserOffFilter, donationUserGetMeetupUserTypeEquals2);
        }
    }
    // Listener Stub Implementations
    public static class DonationClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached to any view.
         */
        public MeetupRoomDonationFragment.OnButtonClickListener callback;
        @Override
        public void onClick(android.view.View arg0) {
             // Passes the clicked view on unchanged, so one fragment callback serves both btnClose
             // and tvDonateSending.
             callback.onClick(arg0);
        }
    }
}
