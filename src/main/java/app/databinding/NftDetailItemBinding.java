/*
 * Declares the binding contract for an NFT detail item. It keeps the product image view and the
 * main frame layout, and concrete subclasses implement the two setters to store a click listener
 * and the display data, then rebind from them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.custom.ClickListener;
import com.skt.jumpvr.model.dataset.response.nft.NftDetailDisplayData;

public abstract class NftDetailItemBinding extends ViewDataBinding {

    public final ImageView ivProduct;
    public final FrameLayout mainLayout;
    public ClickListener mListener;
    public NftDetailDisplayData mNftDetail;

    public NftDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivProduct
            , FrameLayout mainLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProduct = ivProduct;
        this.mainLayout = mainLayout;
    }

    public abstract void setListener(ClickListener Listener);

    public abstract void setNftDetail(NftDetailDisplayData NftDetail);
}
