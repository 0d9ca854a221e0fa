/*
 * Binds the donation ranking screen's views to four inputs: a click callback and three Boolean
 * flags. Each setter stores its value, sets one bit in dirtyFlags, notifies property listeners and
 * asks for a rebind. executeBindings then reads and clears the mask under the lock and updates
 * only the views whose mask has a dirty bit. Bit 16 is included in every mask, so a full
 * invalidation refreshes every view. The ranking list's visibility depends on two of the flags:
 * the error flag is only read when there are donations.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.custom.TooltipTextView;
import com.skt.jumpvr.fragment.MeetupRoomDonationRankingFragment;
import com.skt.jumpvr.util.ViewBindingUtils;

public class FragmentMeetupRoomDonationRankingBindingImpl extends MeetupRoomDonationRankingBinding {
    /**
     * Maps layout view ids to slots 8 to 15 of the bindings array; the library fills the remaining
     * slots from the layout's binding tags.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Created on the first rebind that has a listener, then reused; only its callback is replaced
     * on later rebinds.
     */
    public ClickHandler clickHandler;
    /**
     * Bit 1 is the listener, 2 isErrorVisible, 4 isEmptyVisible, 8 isTrophyVisible and 16 a full
     * rebind. Bits 32 and 64 are only ever set on the local copy inside executeBindings. Reads and
     * writes are synchronized on this.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    /**
     * Shared by all three clickable views; it passes the clicked view through, so the callback
     * must tell them apart by that argument.
     */
    public static class ClickHandler implements View.OnClickListener {
        public MeetupRoomDonationRankingFragment.ClickCallback callback;

        @Override
        public void onClick(View view) {
            this.callback.onClick(view);
        }
    }

    static {
        viewIndexMap.put(2131362826, 8);
        viewIndexMap.put(2131365369, 9);
        viewIndexMap.put(2131363291, 10);
        viewIndexMap.put(2131364805, 11);
        viewIndexMap.put(2131365308, 12);
        viewIndexMap.put(2131364619, 13);
        viewIndexMap.put(2131364804, 14);
        viewIndexMap.put(2131364803, 15);
    }

    public FragmentMeetupRoomDonationRankingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots, one for each view the binding holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIndexMap));
    }

    private FragmentMeetupRoomDonationRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the order the base binding's constructor declares them; the 0 is
        // the number of observable fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0, (Button) bindings[2], (ConstraintLayout) bindings[8], (ImageView) bindings[1], (TooltipTextView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[10], (LinearLayout) bindings[7], (LinearLayout) bindings[6], (RecyclerView) bindings[5], (TabLayout) bindings[13], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[11], (View) bindings[12], (View) bindings[9]);
        this.dirtyFlags = -1;
        // Clears the tags mapBindings used to find these views.
        this.closeButton.setTag(null);
        this.infoIcon.setTag(null);
        this.infoTooltip.setTag(null);
        this.infoTooltipTail.setTag(null);
        this.networkErrorLayout.setTag(null);
        this.noListLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankingList.setTag(null);
        // Registers this binding on the root view so the data binding library can look it up from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // Queues the first full bind; nothing is shown until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 replaces the mask instead of adding to it, which is enough because
            // every mask in executeBindings includes 16.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setListener(MeetupRoomDonationRankingFragment.ClickCallback Callback) {
        // The value is stored before the bit is set, so the rebind always sees it; bit 1 reaches
        // the click listeners through mask 17.
        this.listener = Callback;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setEmptyVisible(Boolean IsNetworkError) {
        // The value goes into isErrorVisible; bit 2 drives networkErrorLayout (mask 18) and the
        // ranking list (mask 22).
        this.isErrorVisible = IsNetworkError;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(260);
        requestRebind();
    }

    @Override
    public void setErrorVisible(Boolean IsNoDonation) {
        // The value goes into isEmptyVisible; bit 4 drives noListLayout (mask 20) and the ranking
        // list (mask 22).
        this.isEmptyVisible = IsNoDonation;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(266);
        requestRebind();
    }

    @Override
    public void setTrophyVisible(Boolean IsShowTooltip) {
        // Bit 8 drives the visibility of infoTooltip and infoTooltipTail through mask 24.
        this.isTrophyVisible = IsShowTooltip;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(312);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        boolean z;
        boolean z2;
        boolean hasDonation;
        boolean z3;
        boolean z4;
        ClickHandler clickHandler2;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter called during this pass sets
            // a fresh bit and schedules another rebind, so its change is not lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MeetupRoomDonationRankingFragment.ClickCallback listener2 = this.listener;
        Boolean isErrorVisible2 = this.isErrorVisible;
        Boolean isEmptyVisible2 = this.isEmptyVisible;
        Boolean isTrophyVisible2 = this.isTrophyVisible;
        // With a null listener, clickHandler2 stays null and the later setOnClickListener calls
        // detach the handler from all three views.
        if ((17 & dirtyFlags2) == 0 || listener2 == null) {
            clickHandler2 = null;
        } else {
            ClickHandler clickHandler3 = this.clickHandler;
            if (clickHandler3 == null) {
                clickHandler3 = new ClickHandler();
                this.clickHandler = clickHandler3;
            }
            clickHandler3.callback = listener2;
            clickHandler2 = clickHandler3;
        }
        boolean z5 = false;
        if ((18 & dirtyFlags2) != 0) {
            // safeUnbox turns a null Boolean into false.
            z = safeUnbox(isErrorVisible2);
        } else {
            z = false;
        }
        if ((22 & dirtyFlags2) != 0) {
            z2 = safeUnbox(isEmptyVisible2);
            // A donation exists when the empty flag is false; bit 64 is added only in that case
            // and makes the error flag be read below.
            hasDonation = !z2;
            if ((22 & dirtyFlags2) != 0) {
                if (hasDonation) {
                    dirtyFlags2 |= 64;
                } else {
                    dirtyFlags2 |= 32;
                }
            }
        } else {
            // These defaults are never applied, because each later use is guarded by the same
            // mask.
            z2 = false;
            hasDonation = false;
        }
        if ((24 & dirtyFlags2) != 0) {
            z3 = safeUnbox(isTrophyVisible2);
        } else {
            z3 = false;
        }
        if ((64 & dirtyFlags2) != 0) {
            z = safeUnbox(isErrorVisible2);
            z4 = !z;
        } else {
            z4 = false;
        }
        // The ranking list is shown only when there are donations and no network error
        if ((22 & dirtyFlags2) != 0 && hasDonation) {
            // Example: with isEmptyVisible false and isErrorVisible true, hasDonation is true, z4
            // is false, and the list is hidden; with both flags false, the list is shown.
            z5 = z4;
        }
        if ((17 & dirtyFlags2) != 0) {
            // Runs on a listener change or a full rebind, attaching either the shared handler or
            // null.
            this.closeButton.setOnClickListener(clickHandler2);
            this.infoIcon.setOnClickListener(clickHandler2);
            this.infoTooltip.setOnClickListener(clickHandler2);
        }
        if ((24 & dirtyFlags2) != 0) {
            ViewBindingUtils.setVisible(this.infoTooltip, z3);
            ViewBindingUtils.setVisible(this.infoTooltipTail, z3);
        }
        if ((dirtyFlags2 & 18) != 0) {
            // Only a change to the error flag or a full rebind touches this layout.
            ViewBindingUtils.setVisible(this.networkErrorLayout, z);
        }
        if ((dirtyFlags2 & 20) != 0) {
            // The empty-state layout follows isEmptyVisible directly.
            ViewBindingUtils.setVisible(this.noListLayout, z2);
        }
        if ((dirtyFlags2 & 16) != 0) {
            // Only a full rebind runs this, so width and padding are set once and not on value
            // changes.
            ViewBindingUtils.setWidthWithInset(this.rootLayout, this.rootLayout.getResources().getDimension(2131165323));
            ViewBindingUtils.setRightPadding(this.rootLayout, 0.0f);
        }
        if ((dirtyFlags2 & 22) != 0) {
            // Recomputed whenever either flag changes, because the result depends on both.
            ViewBindingUtils.setVisible(this.rankingList, z5);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change can trigger a rebind.
        return false;
    }
}
