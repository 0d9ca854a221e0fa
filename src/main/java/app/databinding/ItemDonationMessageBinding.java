/*
 * Binds a donation chat row. setDonation stores a DonationMetadata, raises bit 1 and requests a
 * rebind. executeBindings then reads the message and the recipient's nickname from that metadata,
 * writes them to tvDesc and tvTo, and shows mainLayout only when metadata is present. Seven views
 * are mapped: slots 0 to 2 hold the root and two text views, and slots 3 to 6 are found by
 * resource id through VIEW_IDS. The flags are read and cleared under the object lock, so a bit
 * raised by a setter after that snapshot leads to another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;

import adapters.TextBindingAdapter;

import com.skt.jumpvr.model.chat.Data;
import com.skt.jumpvr.model.chat.DonationMetadata;
import com.skt.jumpvr.model.chat.Person;
import com.skt.jumpvr.util.ViewBindingUtils;

public class ItemDonationMessageBinding extends ItemDonateChatBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    public ItemDonationMessageBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots. Slots 3 to 6 come from the id map, and the rest are the bound views of the
        // layout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    // Receives the views found by mapBindings.
    private ItemDonationMessageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the parent's parameter order rather than in index order; for
        // example, slot 5 goes first as the ImageView and slot 0 is the ConstraintLayout.
        super(bindingComponent, view, 0, (ImageView) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (ConstraintLayout) bindings[0], (EmojiTextView) bindings[6], (EmojiTextView) bindings[2], (EmojiTextView) bindings[1]);
        this.mDirtyFlags = -1;
        // Clears the tags on the three bound views now that mapBindings has read them.
        this.mainLayout.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTo.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131363417, 3);
        VIEW_IDS.put(2131363328, 4);
        VIEW_IDS.put(2131363139, 5);
        VIEW_IDS.put(2131364726, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind. executeBindings masks with 5 (bits 1 and 4), so either
            // this call or setDonation updates the donation views.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DonationMetadata donationMetadata = this.donation;
        // 5 = 1 | 4, which catches either the donation setter's bit or the invalidate-all bit.
        long donationFlags = dirtyFlags & 5;
        boolean hasDonation = false;
        String message = null;
        String nickname = null;
        if (donationFlags != 0) {
            Data data = null;
            // When the metadata is null, hasDonation stays false and both strings stay null, so
            // the row is hidden and both texts are set from null.
            if (donationMetadata != null) {
                message = donationMetadata.getMessage();
                data = donationMetadata.getData();
                hasDonation = true;
            }
            Person to = null;
            // Each link of the chain metadata → data → to → nickname is null-checked, so a missing
            // link yields a null nickname instead of an exception.
            if (data != null) {
                to = data.getTo();
            }
            if (to != null) {
                nickname = to.getNickname();
            }
        }
        if (donationFlags != 0) {
            ViewBindingUtils.setVisible(this.mainLayout, hasDonation);
            TextBindingAdapter.setText(this.tvDesc, message);
            TextBindingAdapter.setText(this.tvTo, nickname);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so outside changes never trigger a rebind.
        return false;
    }

    @Override
    public void setShowTo(boolean myMessage) {
    }

    @Override
    public void setDonation(DonationMetadata donationMetadata) {
        this.donation = donationMetadata;
        synchronized (this) {
            // The bit is raised under the same lock that executeBindings uses to snapshot and
            // clear the flags, so the bit cannot be lost between those steps.
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of this binding using the given property id; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(82);
        requestRebind();
    }
}
