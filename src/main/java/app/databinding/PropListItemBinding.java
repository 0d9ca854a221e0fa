/*
 * Holds the views of one prop list row: two thumbnail images, an enable switch, and name and
 * description text. It also holds four bound variables: the item listener, item type, user type
 * and the prop data. A concrete subclass implements the four setters, while the fields here only
 * carry the views and the values last set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.PropListAdapter;
import com.skt.jumpvr.repository.PropRepository;

public abstract class PropListItemBinding
  extends ViewDataBinding
{
  public final Switch enableSwitch;
  public PropListAdapter.ItemActionListener eventListener;
  public PropListAdapter.ITEM_TYPE itemType;
  public final TextView nameView;
  public final TextView descriptionView;
  public PropListAdapter.USER_TYPE userType;
  public PropRepository.PropData propItem;
  public final ImageView thumbnailView;
  public final ImageView thumbnailPinView;
  
  /**
   * Keeps each of the row's views in a final field, fixed for the binding's lifetime.
   */
  public PropListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPropThumbnail, ImageView ivPropThumbnailPin, Switch switchPropEnable, TextView tvPropDescription, TextView tvPropName)
  {
    super(_bindingComponent, _root, _localFieldCount);
    thumbnailView = ivPropThumbnail;
    thumbnailPinView = ivPropThumbnailPin;
    enableSwitch = switchPropEnable;
    descriptionView = tvPropDescription;
    nameView = tvPropName;
  }
  
  public abstract void setEventListener(PropListAdapter.ItemActionListener eventListener);
  
  public abstract void setItemType(PropListAdapter.ITEM_TYPE itemType);
  
  public abstract void setUserType(PropListAdapter.USER_TYPE userType);
  
  public abstract void setPropItem(PropRepository.PropData propItem);
}
