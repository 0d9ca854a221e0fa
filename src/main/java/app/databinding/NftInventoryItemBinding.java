/*
 * Abstract binding for an NFT inventory item. It holds the item and an ItemListener (in the field
 * named category), keeps the image and text views, and leaves three setters to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.activity.NftInventoryActivity;
import com.skt.jumpvr.model.ntfinventory.NftInventoryItem;

public abstract class NftInventoryItemBinding extends ViewDataBinding {

    public NftInventoryActivity.ItemListener category;

    public NftInventoryItem item;

    public final ImageView ivNftDecoItem;

    public final TextView tvNftDecoItem;

    public abstract void setCategory(NftInventoryActivity.ItemListener itemListener);

    public abstract void setItem(NftInventoryItem nftInventoryItem);

    /**
     * Unlike the other two setters, this one has no backing field in this class.
     */
    public abstract void setPosition(Integer position);

    /**
     * Forwards the component, root and local field count to ViewDataBinding and stores the two
     * views.
     */
    public NftInventoryItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivNftDecoItem, ConstraintLayout layoutNftCategoryImage, TextView tvNftDecoItem) {
        super(bindingComponent, root, localFieldCount);
        this.ivNftDecoItem = ivNftDecoItem;
        this.tvNftDecoItem = tvNftDecoItem;
    }
}
