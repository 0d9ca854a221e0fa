/*
 * Declares the binding for one hot-item row with a thumbnail, price and discounted-price texts and
 * two type icons, plus variables for the item, the selection state, the position and the click
 * listener. The static inflate method builds the row from the item_home_space_hot_item_list
 * layout, so callers can create it without naming the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.HotItemAdapter;
import com.skt.jumpvr.model.home.HomeSpaceHotItem;

public abstract class HotItemBinding extends ViewDataBinding {
  public final ImageView contentsThumbnail;

  public final TextView dcPrice;

  public final ImageView pntTypePnt;

  public final ImageView pntTypeStn;

  public final TextView price;

  /**
   * Assigned 0 in the static block below rather than at the declaration.
   */
  public static final int DEFAULT_VALUE;

  public HomeSpaceHotItem mItem;

  public boolean mSelected;

  /**
   * Position and selection hold 0 and false until their setters run.
   */
  public int mPosition;

  public HotItemAdapter.OnHotItemClickListener mClickListener;

  static {
    DEFAULT_VALUE = 0;
  }

  public HotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentsBase, ImageView contentsThumbnail, TextView dcPrice, ImageView pntTypePnt,
      ImageView pntTypeStn, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentsThumbnail = contentsThumbnail;
    this.dcPrice = dcPrice;
    this.pntTypePnt = pntTypePnt;
    this.pntTypeStn = pntTypeStn;
    this.price = price;
  }

  public abstract void setItem(HomeSpaceHotItem item);

  public abstract void setSelected(boolean selected);

  public abstract void setPosition(int position);

  public abstract void setIndex(int index);

  public abstract void setClickListener(HotItemAdapter.OnHotItemClickListener clickListener);

    /**
     * Passes no explicit binding component; when attachToRoot is false, the caller must add the
     * returned root view to a parent itself, as a RecyclerView adapter does.
     */
    public static HotItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.item_home_space_hot_item_list, root, attachToRoot, null);
    }
}
