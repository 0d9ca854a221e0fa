/*
 * Declares a binding for an NFT image list item that holds a TokenItem and an item-select
 * listener, both set through abstract setters that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.NftImageListFragment;
import com.skt.jumpvr.model.dataset.response.nft.TokenItem;

public abstract class NftImageItemBinding extends ViewDataBinding {
    public TokenItem token;
    public NftImageListFragment.ItemSelectListener listener;

    public NftImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setToken(TokenItem token);
    public abstract void setListener(NftImageListFragment.ItemSelectListener listener);

}
