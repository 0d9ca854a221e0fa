/*
 * Binds a donation alert row from two values: the donation metadata (bit 2) and the highlight flag
 * (bit 1). Each setter records its value, marks its bit and requests a rebind. executeBindings
 * updates the profile image, amount and message for bit 2 and the main layout's visibility for bit
 * 1. Bit 4, set by invalidateAll, triggers both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;

import adapters.TextBindingAdapter;

import com.skt.jumpvr.model.chat.Data;
import com.skt.jumpvr.model.chat.DonationMetadata;
import com.skt.jumpvr.model.chat.Person;
import com.skt.jumpvr.util.ViewBindingUtils;

public class DonationChatItemBinding  extends DonationAlertBinding {

    /**
     * Gives the id-located views slots 4 to 13 of the mapBindings array; slots 0 to 3 hold the
     * views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.alertLayout, 4);
        VIEWS_WITH_IDS.put(2131362471, 5);
        VIEWS_WITH_IDS.put(2131362790, 6);
        VIEWS_WITH_IDS.put(2131362948, 7);
        VIEWS_WITH_IDS.put(2131362554, 8);
        VIEWS_WITH_IDS.put(2131364852, 9);
        VIEWS_WITH_IDS.put(2131363286, 10);
        VIEWS_WITH_IDS.put(2131365115, 11);
        VIEWS_WITH_IDS.put(R.id.amount_layout, 12);
        VIEWS_WITH_IDS.put(2131363103, 13);
    }

    public long dirtyFlags;


    public DonationChatItemBinding(DataBindingComponent bindingComponent, View view) {
        // Collects 14 views into the array that the private constructor casts and passes to the
        // superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, (ViewDataBinding.IncludedLayouts) null, VIEWS_WITH_IDS));
    }

    private DonationChatItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
                , (ConstraintLayout) objects[4]
                , (ConstraintLayout) objects[12]
                , (ConstraintLayout) objects[5]
                , (LinearLayout) objects[8]
                , (FrameLayout) objects[6]
                , (ImageView) objects[7]
                , (ImageView) objects[1]
                , (ImageView) objects[13]
                , (ImageView) objects[10]
                , (ConstraintLayout) objects[0]
                , (EmojiTextView) objects[3]
                , (EmojiTextView) objects[2]
                , (EmojiTextView) objects[9]
                , (EmojiTextView) objects[11]
                );
        // Stays at all bits set until invalidateAll below assigns the single full-refresh bit.
        this.dirtyFlags = -1L;

        this.profileImage.setTag((Object) null);
        this.mainLayout.setTag((Object) null);
        this.amountView.setTag((Object) null);
        this.descView.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        invalidateAll();
    }

    @Override
    public void setDonation(DonationMetadata donationMetaData) {
        this.mDonation = donationMetaData;
        synchronized (this) {
            // Bit 2 refreshes the image, the amount and the message together.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public void setHighlighted(boolean showAlert) {
        this.mHighlighted = showAlert;
        synchronized (this) {
            // Bit 1 changes only the visibility of mainLayout.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(494);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks checked in executeBindings (0x5 and 0x6), so one pass
            // rebinds all four views.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean showAlert = false;
        String amount = null;
        String thumbnailSrc = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean isShowAlert = this.mHighlighted;
        DonationMetadata itemDonation = this.mDonation;
        String message = null;
        // Walks from the donation to its data and on to the sender. Any null link leaves the later
        // values null. For example, a donation without data still shows its message but passes
        // null for the amount and the thumbnail.
        if ((flags & 0x6L) != 0) {

            Data data = null;
            if (itemDonation != null) {
                data = itemDonation.getData();
                message = itemDonation.getMessage();
            }
            Person person = null;
            if (data != null) {
                person = data.getFrom();
                amount = data.convertAmountToStringWithUnit();
            }
            if (person != null) {
                thumbnailSrc = person.getThumbnailSrc();
            }
        }
        if ((flags & 0x5L) != 0) {
            showAlert = isShowAlert;
        }
        if ((flags & 0x6L) != 0) {
            // Loads the sender thumbnail with a corner radius from a dimension resource and
            // without a placeholder.
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(this.profileImage, thumbnailSrc, this.profileImage.getResources().getDimension(2131165295));
            TextBindingAdapter.setText(this.amountView, amount);
            TextBindingAdapter.setText(this.descView, message);
        }
        if ((flags & 0x5L) != 0) {
            // Uses the same 0x5 mask as the read above, so the value applied is always the current
            // mHighlighted.
            ViewBindingUtils.setVisible(this.mainLayout, showAlert);
        }
    }

}
