package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.dialog.CostumeBuyDialog;

/**
 * Base binding for the costume buy dialog; the callback and index variables are set by the
 * concrete binding.
 */
public abstract class BuyDialogBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE = 0;

	public abstract void setCallback(@Nullable final CostumeBuyDialog.ViewCallback callback);

	public abstract void setIndex(@Nullable final Integer index);

	@NonNull
	public final Button closeButton;

	@NonNull
	public final LinearLayout pointTotalPriceLayout;

	@NonNull
	public final LinearLayout stoneTotalPriceLayout;

	@NonNull
	public final LinearLayout warningTextLayout;

	@NonNull
	public final RecyclerView buyList;

	@NonNull
	public final TextView buyButton;

	@NonNull
	public final TextView buyTotal;

	@NonNull
	public final TextView pointTotalPrice;

	@NonNull
	public final TextView stoneTotalPrice;

	@NonNull
	public final TextView warningText;

	@Nullable
	public CostumeBuyDialog.ViewCallback mCallback;

	@Nullable
	public Integer mIndex;

	/**
	 * The title text and divider line are accepted but not kept as fields, so only the remaining
	 * views are reachable through this binding.
	 */
	public BuyDialogBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button btnClose, final LinearLayout llPointTotalPrice, final LinearLayout llStoneTotalPrice, final LinearLayout llWarningText, final RecyclerView rvBuyList, final TextView tvBuyButton, final TextView tvBuyTotal, final TextView tvDialogTitle, final TextView tvPointTotalPrice, final TextView tvStoneTotalPrice, final TextView tvWarningText, final View vLine) {
		super(bindingComponent, root, localFieldCount);
		this.closeButton = btnClose;
		this.pointTotalPriceLayout = llPointTotalPrice;
		this.stoneTotalPriceLayout = llStoneTotalPrice;
		this.warningTextLayout = llWarningText;
		this.buyList = rvBuyList;
		this.buyButton = tvBuyButton;
		this.buyTotal = tvBuyTotal;
		this.pointTotalPrice = tvPointTotalPrice;
		this.stoneTotalPrice = tvStoneTotalPrice;
		this.warningText = tvWarningText;
	}

    public static BuyDialogBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.dialog_costume_buy, null, false, null);
    }
}
