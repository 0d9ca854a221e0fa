/*
 * Binds an NFT detail record to a name area: an owner profile image, a buy-status line, an item
 * count, a description and a name. It also shows or hides a thumbnail frame and picks four text
 * sizes from two Boolean values. Each setter stores its value, sets one dirty bit and asks for a
 * rebind. executeBindings then takes and clears the bits under the lock and refreshes only the
 * views whose bit is set, or all of them when invalidateAll has set the full-rebind bit 0x20.
 * Clicks on the name view go through a reused CallbackClickListener that forwards them to the
 * stored ClickListener.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;

import adapters.TextBindingAdapter;
import com.skt.jumpvr.custom.ClickListener;
import com.skt.jumpvr.model.dataset.response.nft.NftDetailDisplayData;
import com.skt.jumpvr.model.dataset.response.nft.TokenDetail;
import com.skt.jumpvr.util.ViewBindingUtils;

public class ItemNftDetailNameAreaBindingImpl extends NftProductItemBinding {

	// views
	public final FrameLayout frameLayout;
	// variables
	public ItemNftDetailNameAreaBindingImpl.CallbackClickListener clickListener;
	/** Name-area state the base does not hold: small text sizes, thumbnail shown. */
	public Boolean mIsSmall;
	public Boolean mShowThumbnail;

	public ItemNftDetailNameAreaBindingImpl(DataBindingComponent bindingComponent, View root) {
		// mapBindings collects the seven tagged views of the inflated layout into an array, and
		// the private constructor casts each entry by its index.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
	}

	private ItemNftDetailNameAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[0], (EmojiTextView) bindings[5],
				(EmojiTextView) bindings[4], (EmojiTextView) bindings[6], (EmojiTextView) bindings[3]);

		// Tags the layout set for binding lookup are cleared once each view has been captured in a
		// field.
		this.ivProduct.setTag(null);
		this.mainLayout.setTag(null);
		this.frameLayout = (FrameLayout) bindings[1];
		this.frameLayout.setTag(null);
		this.tvProductBuyingHistory.setTag(null);
		this.tvProductCount.setTag(null);
		this.tvProductDesc.setTag(null);
		this.tvProductName.setTag(null);

		// Registering the binding on the root lets the data binding library find this instance
		// again from the view.
		root.setTag(R.id.dataBinding, this);
		// Starts with the full-rebind bit so the first executeBindings pass fills every view.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Overwrites rather than ORs, because 0x20 alone is included in every mask that
			// executeBindings tests.
			this.dirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void setShowBadge(Boolean IsSmall) {
		// The value goes into mIsSmall and is marked with bit 0x10, which drives the four text
		// sizes.
		this.mIsSmall = IsSmall;
		synchronized(this) {
			this.dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(318);
		super.requestRebind();
	}

	// showPrice is not bound by this layout.
	@Override
	public void setShowCount(Boolean ShowPrice) {

	}

	@Override
	public void setNftDetail(NftDetailDisplayData NftInfo) {
		this.mNftDetail = NftInfo;
		synchronized(this) {
			this.dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(396);
		super.requestRebind();
	}

	@Override
	public void setSelectable(Boolean ShowThumbnail) {
		// The value goes into mShowThumbnail and is marked with bit 0x2, which drives the
		// visibility of the frame.
		this.mShowThumbnail = ShowThumbnail;
		synchronized(this) {
			this.dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(539);
		super.requestRebind();
	}

	@Override
	public void setProductInfo(ClickListener ViewCallback) {
		this.mProductInfo = ViewCallback;
		synchronized(this) {
			this.dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(648);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// Copying and clearing under the lock means a setter called during the bind marks a
			// new pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		Boolean showThumbnail = this.mShowThumbnail;
		ClickListener viewCallback = this.mProductInfo;
		NftDetailDisplayData nftInfo = this.mNftDetail;
		Boolean isSmall = this.mIsSmall;

		// A null mShowThumbnail unboxes to false, so the frame stays hidden until a true value
		// arrives.
		boolean showThumbnailValue = (dirtyFlags & 0x22L) != 0L ? ViewDataBinding.safeUnbox(showThumbnail) : false;

		ItemNftDetailNameAreaBindingImpl.CallbackClickListener callbackClickListener;
		// The wrapper is created once and only its target is swapped, so a new callback does not
		// allocate. A null callback yields a null listener, which removes click handling from the
		// name.
		if (((dirtyFlags & 0x24L) != 0L) && viewCallback != null) {
			callbackClickListener = this.clickListener;
			if (callbackClickListener == null) {
				callbackClickListener = new ItemNftDetailNameAreaBindingImpl.CallbackClickListener();
				this.clickListener = callbackClickListener;
			}
			callbackClickListener.value = viewCallback;
		} else {
			callbackClickListener = null;
		}

		String buyStatusText;
		String displayNftCnt;
		String nftDesc;
		String nftName;
		String ownerProfileUrl;
		boolean buyStatusTextIsNotEmpty;
		boolean nftDescIsNotEmpty;
		// A missing record or missing token detail leaves every string null. TextUtils.isEmpty
		// treats null as empty, so the buy-status and description views are then hidden.
		if ((dirtyFlags & 0x28L) != 0L) {
			TokenDetail nftDetailTokenDetail;
			if (nftInfo != null) {
				buyStatusText = nftInfo.getBuyStatusText();
				nftDetailTokenDetail = nftInfo.getTokenDetail();
				displayNftCnt = nftInfo.getDisplayNftCnt();
			} else {
				buyStatusText = null;
				displayNftCnt = null;
				nftDetailTokenDetail = null;
			}
			boolean buyStatusTextIsEmpty = TextUtils.isEmpty(buyStatusText);
			if (nftDetailTokenDetail != null) {
				nftName = nftDetailTokenDetail.getNftNm();
				nftDesc = nftDetailTokenDetail.getNftDesc();
				ownerProfileUrl = nftDetailTokenDetail.getOwnerProfileUrl();
			} else {
				nftName = null;
				nftDesc = null;
				ownerProfileUrl = null;
			}
			buyStatusTextIsNotEmpty = !buyStatusTextIsEmpty;
			nftDescIsNotEmpty = !TextUtils.isEmpty(nftDesc);
		} else {
			buyStatusText = null;
			nftDesc = null;
			nftName = null;
			displayNftCnt = null;
			ownerProfileUrl = null;
			nftDescIsNotEmpty = false;
			buyStatusTextIsNotEmpty = false;
		}

		long sizeFlags = dirtyFlags & 0x30L;
		float buyStatusTextSize = 0.0F;
		float nftNameTextSize;
		float nftDescTextSize;
		float nftCountTextSize;
		if (sizeFlags != 0L) {
			// A null mIsSmall unboxes to false and selects the larger sizes.
			boolean isSmallValue = ViewDataBinding.safeUnbox(isSmall);
			if (sizeFlags != 0L) {
				if (isSmallValue) {
					dirtyFlags = dirtyFlags | 0x80L | 0x200L | 0x800L | 0x2000L;
				} else {
					dirtyFlags = dirtyFlags | 0x40L | 0x100L | 0x400L | 0x1000L;
				}
			}
			// The buy-status size reads the same dimension in both modes; only the other three
			// sizes depend on isSmallValue.
			buyStatusTextSize = this.tvProductBuyingHistory.getResources().getDimension(2131165299);
			Resources countResources = this.tvProductCount.getResources();
			if (isSmallValue) {
				nftCountTextSize = countResources.getDimension(2131165299);
			} else {
				nftCountTextSize = countResources.getDimension(2131165302);
			}
			Resources nameResources = this.tvProductName.getResources();
			// Example: with isSmallValue true, the name reads the same dimension resource the
			// count uses when it is false, so the small name matches the normal count size.
			nftNameTextSize = isSmallValue ? nameResources.getDimension(2131165302) : nameResources.getDimension(2131165313);
			Resources descResources = this.tvProductDesc.getResources();
			nftDescTextSize = isSmallValue ? descResources.getDimension(2131165301) : descResources.getDimension(2131165306);
		} else {
			nftCountTextSize = 0.0F;
			nftDescTextSize = 0.0F;
			nftNameTextSize = 0.0F;
		}

		if ((dirtyFlags & 0x28L) != 0L) {
			ImageView profileImage = this.ivProduct;
			// Runs only on a record change or a full rebind; a missing token detail passes a null
			// URL to loadBorderedImage.
			ViewBindingUtils.loadBorderedImage(
					profileImage,
					ownerProfileUrl,
					profileImage.getResources().getDimension(2131165306),
					this.ivProduct.getResources().getDimension(2131165312));

			TextBindingAdapter.setText(this.tvProductBuyingHistory, buyStatusText);
			ViewBindingUtils.setVisible(this.tvProductBuyingHistory, buyStatusTextIsNotEmpty);
			TextBindingAdapter.setText(this.tvProductCount, displayNftCnt);
			TextBindingAdapter.setText(this.tvProductDesc, nftDesc);
			ViewBindingUtils.setVisible(this.tvProductDesc, nftDescIsNotEmpty);
			TextBindingAdapter.setText(this.tvProductName, nftName);
		}
		if ((dirtyFlags & 0x22L) != 0L) {
			ViewBindingUtils.setVisible(this.frameLayout, showThumbnailValue);
		}
		if ((dirtyFlags & 0x30L) != 0L) {
			// getDimension returns pixels, so the sizes are applied in COMPLEX_UNIT_PX to avoid
			// scaling them a second time.
			this.tvProductBuyingHistory.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, buyStatusTextSize);
			this.tvProductCount.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, nftCountTextSize);
			this.tvProductDesc.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, nftDescTextSize);
			this.tvProductName.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, nftNameTextSize);
		}
		if ((dirtyFlags & 0x24L) != 0L) {
			// Runs only for the callback or full-rebind bit, so the null from the else branch is
			// applied only when one of those passes clears the listener.
			this.tvProductName.setOnClickListener(callbackClickListener);
		}
	}

	/**
	 * value must be non-null when a click arrives; executeBindings assigns it before attaching the
	 * wrapper to the view.
	 */
	public static class CallbackClickListener implements View.OnClickListener {
		public ClickListener value;

		@Override
		public void onClick(View arg0) {
			this.value.onClick(arg0);
		}
	}

	// dirty flag: 0x2 showThumbnail, 0x4 viewCallback, 0x8 nftInfo, 0x10 isSmall, 0x20 invalidate all
	public long dirtyFlags = 0xffffffffffffffffL;

}
