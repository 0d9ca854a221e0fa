/*
 * Binds one String, mRewardText, to an image view in a popup layout by loading it with
 * loadClippedImage. setRewardText marks bit 0x1 in pendingFlags and invalidateAll marks bit 0x2,
 * and both then request a rebind. executeBindings later snapshots and clears the flags under the
 * object lock, then reloads the image when either bit was set. The views are located once in the
 * constructor through mapBindings and the static id table.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.skt.jumpvr.util.ViewBindingUtils;

public class FragmentPointshopFirstChargeEventDialogBindingImpl extends PointShopEventPopupBinding {

    /**
     * Maps layout view ids to slots 2 to 8 of the bindings array; slots 0 and 1, the root
     * RelativeLayout and an ImageView, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363390, 2);
        sViewsWithIds.put(2131362691, 3);
        sViewsWithIds.put(2131362689, 4);
        sViewsWithIds.put(2131362686, 5);
        sViewsWithIds.put(2131362690, 6);
        sViewsWithIds.put(2131363137, 7);
        sViewsWithIds.put(2131362944, 8);
    }

    public long pendingFlags = -1L;

    public FragmentPointshopFirstChargeEventDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentPointshopFirstChargeEventDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        this.eventImage.setTag(null);
        this.dimArea.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone already makes executeBindings
                // reload the image, so a pending 0x1 adds nothing.
                this.pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }

    @Override
    public void setRewardText(String ImageUrl) {
        mRewardText = ImageUrl;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        String rewardText = this.mRewardText;
        // Mask 0x3 covers both the setter bit and the invalidate-all bit: after setRewardText
        // alone the flags are 0x1, and 0x1 & 0x3 = 1, so the image is reloaded with the current
        // mRewardText.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingUtils.loadClippedImage(eventImage, rewardText, 0.0f, null, null);
            }
    }
}
