/*
 * Declares the abstract binding for an NFT detail layout. It holds references to six included
 * sub-bindings, each of which may be null, and to two layouts, plus two variables that subclasses
 * set through setListener and setNftDetail. The constructor passes the component, root and local
 * field count on to ViewDataBinding and then stores the included bindings and layouts. It also
 * receives the back button, the title layout and the title text, but keeps no field for them, so
 * they can only be reached through the root view.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.custom.ClickListener;
import com.skt.jumpvr.model.dataset.response.nft.NftDetailDisplayData;

public abstract class ActivityNftDetailBinding extends ViewDataBinding {

	// views
	@Nullable
	public final ItemNftDetailPrimaryButtonBinding btnBuy;
	@Nullable
	public final MessageItemBinding emptyView;
	@Nullable
	public final NftGuideAreaBinding guideArea;
	@Nullable
	public final NftDetailItemBinding imageArea;
	@Nullable
	public final NftProductInfoBinding infoArea;
	@Nullable
	public final NftProductItemBinding nameArea;
	@NonNull
	public final android.widget.LinearLayout infoLayout;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
	// variables
	public ClickListener listener;
	public NftDetailDisplayData nftDetail;

	public ActivityNftDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
		, @NonNull android.widget.ImageView btBack
		, @NonNull androidx.constraintlayout.widget.ConstraintLayout clTitle
		, @Nullable ItemNftDetailPrimaryButtonBinding incBtBuy
		, @Nullable MessageItemBinding incEmptyView
		, @Nullable NftGuideAreaBinding incGuideArea
		, @Nullable NftDetailItemBinding incImageArea
		, @Nullable NftProductInfoBinding incInfoArea
		, @Nullable NftProductItemBinding incNameArea
		, @NonNull android.widget.LinearLayout infoLayout
		, @NonNull androidx.constraintlayout.widget.ConstraintLayout mainLayout
		, @NonNull android.widget.TextView tvTitle
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnBuy = incBtBuy;
		this.emptyView = incEmptyView;
		this.guideArea = incGuideArea;
		this.imageArea = incImageArea;
		this.infoArea = incInfoArea;
		this.nameArea = incNameArea;
		this.infoLayout = infoLayout;
		this.mainLayout = mainLayout;
	}
	/**
	 * Abstract setters that the concrete binding overrides for the two layout variables; both
	 * accept null.
	 */
	public abstract void setListener(@Nullable com.skt.jumpvr.custom.ClickListener Listener);
	public abstract void setNftDetail(@Nullable NftDetailDisplayData NftDetail);
}
