/*
 * Shows a donation message from a DonationMetadata: the main layout is visible only while a
 * donation is set, the description text takes the message, and the recipient text takes
 * data.to.nickname. setDonation stores the value, marks bit 1, notifies property 593 and requests
 * a rebind. executeBindings takes and clears the flags under lock, walks the nested getters with a
 * null check at each step, and then applies all three views together. setExpanded accepts a value
 * but changes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import adapters.ViewBindingAdapter;
import com.skt.jumpvr.R;
import com.skt.jumpvr.model.chat.Data;
import com.skt.jumpvr.model.chat.DonationMetadata;
import com.skt.jumpvr.model.chat.Person;
import com.skt.jumpvr.util.ViewBindingUtils;

public class DonationMessageBinding extends DonationBinding  {

    /**
     * art_text_layout has an id but no binding tag, so this map tells mapBindings to place it in
     * slot 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.art_text_layout, 3);
    }

    public DonationMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the main layout, 1 the recipient text, 2 the description text and 3 the
        // art text layout found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DonationMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (EmojiTextView) bindings[2]
            , (EmojiTextView) bindings[1]
            );
        // Only the views found through binding tags have their tags cleared; the layout found by
        // id in slot 3 keeps its own.
        this.mainLayout.setTag(null);
        this.descText.setTag(null);
        this.toText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit is set, so the first pass runs even before any donation is
                // assigned.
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
    public void setDonation(@Nullable DonationMetadata ThankyouMetaData) {
        this.donation = ThankyouMetaData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(593);
        requestRebind();
    }
    @Override
    public void setExpanded(boolean MyMessage) {
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean donationJavaLangObjectNull = false;
        String dataBinderDonationGetDataTo = null;
        DonationMetadata donation = this.donation;
        String dataBinderDonationGetMessage = null;
        Person dataBinderDonationGetDataTo1 = null;
        Data dataBinderDonationGetData = null;

        // 0x6 joins the donation bit and the initial bit. On the first pass with no donation, the
        // main layout is hidden and both texts get null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (donation != null) {
                    // read donation.data
                    dataBinderDonationGetData = donation.getData();
                    // read donation.message
                    dataBinderDonationGetMessage = donation.getMessage();
                }
                // Visibility depends only on the donation itself. A donation whose data is null
                // still shows the layout, with a null recipient text.
                donationJavaLangObjectNull = (donation) != (null);
                if (dataBinderDonationGetData != null) {
                    // read donation.data.to
                    dataBinderDonationGetDataTo1 = dataBinderDonationGetData.getTo();
                }
                // Any null link in donation, data or to leaves the nickname null. For example, a
                // donation with a message but data.to null shows the message and a null recipient.
                if (dataBinderDonationGetDataTo1 != null) {
                    // read donation.data.to.nickname
                    dataBinderDonationGetDataTo = dataBinderDonationGetDataTo1.getNickname();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingUtils.setVisible(this.mainLayout, donationJavaLangObjectNull);
            ViewBindingAdapter.setText(this.descText, dataBinderDonationGetMessage);
            ViewBindingAdapter.setText(this.toText, dataBinderDonationGetDataTo);
        }
    }
    // bit 1: donation, bit 2: initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
