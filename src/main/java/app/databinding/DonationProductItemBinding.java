/*
 * Binds one donation product tile: its top layout gets one of two backgrounds depending on whether
 * the product is selected, and a click on the root is reported to a stone item listener. Bits in
 * dirtyFlags are 1 for the product, 2 for the listener and 4 for a full rebind. The constructor
 * builds a single SourcedClickListener with source id 1 that routes clicks back to onSourcedClick.
 * That method reads the product and listener fields at click time, so setting a new listener takes
 * effect without touching the view.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.callback2.SourcedClickListener;
import com.skt.jumpvr.fragment.MeetupRoomDonationFragment;
import com.skt.jumpvr.model.donation.DonateProduct;
import resources.ContextDrawables;

public class DonationProductItemBinding extends DonationItemBinding implements SourcedClickListener.ClickHandler {

    /**
     * Maps layout view IDs to the object-array slots 2, 3 and 4 that mapBindings fills for the
     * super constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;

    static {
        viewIdMap.put(2131363142, 2);
        viewIdMap.put(2131363141, 3);
        viewIdMap.put(2131364795, 4);
    }

    //constructor
    public DonationProductItemBinding(DataBindingComponent bbComponent, View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 the top LinearLayout, 2 and 3 image views
        // and 4 a text view.
        this(bbComponent, root, mapBindings(bbComponent, root, 5, null, viewIdMap));
    }

    private DonationProductItemBinding(DataBindingComponent bbComponent, View root, Object[] objs) {
        super(bbComponent, root, 0, (ImageView) objs[3],
                (ImageView) objs[2],
                (LinearLayout) objs[1],
                (TextView) objs[4]);
        this.llDonateItemTop.setTag(null);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created once and reused; source id 1 is passed back to onSourcedClick.
        this.clickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setListener(MeetupRoomDonationFragment.OnStoneItemClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setDonateProduct(DonateProduct donateProduct) {
        this.donateProduct = donateProduct;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(331);
        requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // The product may be null and is passed to the listener as is; with no listener the click
        // does nothing.
        DonateProduct product = this.donateProduct;
        MeetupRoomDonationFragment.OnStoneItemClickListener stoneItemClickListener = this.listener;
        boolean containsListener = false;

        if (stoneItemClickListener != null) {
            containsListener = true;
        }
        if (containsListener) {
            stoneItemClickListener.onStoneSelected(product);
        }

    }


    @Override
    public void executeBindings() {

        Drawable background = null;
        long dirtyFlag;

        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean selected = false;
        DonateProduct product = this.donateProduct;
        // True for a product change (bit 1) or a full rebind (bit 4); a listener-only change (bit
        // 2) skips the background.
        boolean targetBool = (dirtyFlag & 5) != 0;

        if ((dirtyFlag & 5) != 0) {
            if (product != null) {
                selected = product.isSelected();
            }
            if (targetBool) {
                if (selected) {
                    dirtyFlag |= 16;
                } else {
                    dirtyFlag |= 8;
                }
            }
            Context context;
            int drawableRes;
            // Example: a full rebind before any product is set leaves selected false, so the
            // second, unselected drawable resource is loaded.
            if (selected) {
                context = this.llDonateItemTop.getContext();
                drawableRes = 2131231039;
            } else {
                context = this.llDonateItemTop.getContext();
                drawableRes = 2131231038;
            }
            background = ContextDrawables.getDrawable(context, drawableRes);
        }
        if ((dirtyFlag & 5) != 0) {
            llDonateItemTop.setBackground(background);
        }
        // The click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlag & 4) != 0) {
            rootLayout.setOnClickListener(clickListener);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
