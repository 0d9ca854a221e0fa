/*
 * Declares the binding contract for one donation item in a grid: the icon, image, top row and
 * amount views, plus variables for the product and a click listener. The generated subclass
 * implements the setters and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.MeetupRoomDonationFragment;
import com.skt.jumpvr.model.donation.DonateProduct;

public abstract class DonationItemBinding extends ViewDataBinding {

    /**
     * Set to 0 by the static block below.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Variables that the item layout expressions read, assigned through the abstract setters.
     */
    public DonateProduct donateProduct;
    public MeetupRoomDonationFragment.OnStoneItemClickListener listener;
    public final ImageView ivDonateItemIcon;
    public final ImageView ivDonateItemImage;
    public final LinearLayout llDonateItemTop;
    public final TextView tvDonateItemAmount;

    static {
        DEFAULT_VALUE = 0;
    }

    public DonationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivDonateItemIcon, ImageView ivDonateItemImage, LinearLayout llDonateItemTop,
            TextView tvDonateItemAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDonateItemIcon = ivDonateItemIcon;
        this.ivDonateItemImage = ivDonateItemImage;
        this.llDonateItemTop = llDonateItemTop;
        this.tvDonateItemAmount = tvDonateItemAmount;
    }

    /**
     * The subclass stores each value, marks it dirty and requests a rebind.
     */
    public abstract void setDonateProduct(DonateProduct donateProduct);
    public abstract void setListener(MeetupRoomDonationFragment.OnStoneItemClickListener listener);


}
