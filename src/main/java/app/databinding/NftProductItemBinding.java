/*
 * Declares a binding for an NFT product row. It holds a product image, a main layout and texts for
 * name, description, count and buying history. It also holds inputs for visibility, count display,
 * the detail data and a click listener, which subclasses set through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.custom.ClickListener;
import com.skt.jumpvr.model.dataset.response.nft.NftDetailDisplayData;

public abstract class NftProductItemBinding extends ViewDataBinding {

    public final ImageView ivProduct;

    public final LinearLayout mainLayout;

    public final EmojiTextView tvProductBuyingHistory;

    public final EmojiTextView tvProductCount;

    public final EmojiTextView tvProductDesc;

    public final EmojiTextView tvProductName;

    /**
     * These flags are boxed Booleans, so they can be null as well as true or false. Code that
     * unboxes them must handle null.
     */
    public Boolean mIsVisible;

    public Boolean mShowCount;

    public NftDetailDisplayData mNftDetail;

    public ClickListener mProductInfo;

    public NftProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView ivProduct, LinearLayout mainLayout,
                                    EmojiTextView tvProductBuyingHistory, EmojiTextView tvProductCount,
                                    EmojiTextView tvProductDesc, EmojiTextView tvProductName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProduct = ivProduct;
        this.mainLayout = mainLayout;
        this.tvProductBuyingHistory = tvProductBuyingHistory;
        this.tvProductCount = tvProductCount;
        this.tvProductDesc = tvProductDesc;
        this.tvProductName = tvProductName;
    }

    /**
     * setShowBadge and setSelectable have no field in this class, so only the subclass keeps their
     * values.
     */
    public abstract void setShowBadge(Boolean showBadge);

    public abstract void setNftDetail(NftDetailDisplayData nftDetail);

    public abstract void setShowCount(Boolean showCount);

    public abstract void setSelectable(Boolean selectable);

    public abstract void setProductInfo(ClickListener productInfo);

}
