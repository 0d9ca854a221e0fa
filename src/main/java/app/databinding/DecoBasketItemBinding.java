/*
 * Abstract data binding for one entry of a shopping basket, keeping the amount icon, amount text
 * and thumbnail views from the layout. A concrete subclass implements the three setters, which
 * carry a basket listener, a DecoManageInfo and an integer count into those views. The static
 * inflate method builds an instance straight from the item layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.MySpaceDecoShoppingBasketDialog;
import com.skt.jumpvr.model.myspace.deco.DecoManageInfo;

public abstract class DecoBasketItemBinding extends ViewDataBinding {

  // views
  public final ImageView amountIcon;
  public final TextView itemAmount;
  public final ImageView itemThumbnail;

  // variables
  public MySpaceDecoShoppingBasketDialog.BasketItemListener basketListener;
  public DecoManageInfo decoInfo;
  public int count;

  public DecoBasketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amountLayout, ImageView amountType, ConstraintLayout imageLayout,
      TextView itemAmount, ImageView ivItemThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);

    this.amountIcon = amountType;
    this.itemAmount = itemAmount;
    this.itemThumbnail = ivItemThumbnail;
  }

  public abstract void setBasketListener(MySpaceDecoShoppingBasketDialog.BasketItemListener basketListener);

  public abstract void setDecoInfo(DecoManageInfo decoInfo);

  public abstract void setCount(int count);

    /**
     * Delegates to ViewDataBinding.inflateInternal with a null binding component; as with
     * LayoutInflater, root only supplies layout parameters unless attachToRoot is true.
     */
    public static DecoBasketItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.item_my_space_deco_in_shopping_basket, root, attachToRoot, null);
    }
}
