/*
 * Abstract data binding for an NFT inventory screen. It keeps the connect-wallet button, empty and
 * error messages, a horizontal category bar with its RadioGroup, the item list and a nested title
 * binding. A concrete subclass implements setters for an item listener, a query string and three
 * booleans for empty, error and loading states, and updates those views from them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.activity.NftInventoryActivity;

public abstract class NftInventoryBinding extends ViewDataBinding {

  // views
  public final Button connectWalletButton;
  public final TextView emptyMessage;
  public final TextView errorMessage;
  public final HorizontalScrollView categoryLayout;
  public final RadioGroup categoryGroup;
  public final RecyclerView nftList;
  /**
   * A nested binding rather than a view, so the title area's own views and variables are reached
   * through it.
   */
  public final CommonTitleBinding titleLayout;

  // variables
  public NftInventoryActivity.ItemListener filter;
  public String query;
  /**
   * These state flags are primitives and so start false until their setters run.
   */
  public boolean showEmpty;
  public boolean showError;
  public boolean showLoading;

  public NftInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConnectWallet,
      TextView emptyDataMessage, ImageView emptyImage, ImageView errorTraceImage,
      TextView errorTraceMessage, HorizontalScrollView layoutNftCategory, RadioGroup ntfCategoryGroup,
      RecyclerView rvNftList, CommonTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);

    this.connectWalletButton = btnConnectWallet;
    this.emptyMessage = emptyDataMessage;
    this.errorMessage = errorTraceMessage;
    this.categoryLayout = layoutNftCategory;
    this.categoryGroup = ntfCategoryGroup;
    this.nftList = rvNftList;
    this.titleLayout = titleLayout;
  }

  public abstract void setFilter(NftInventoryActivity.ItemListener filter);

  public abstract void setQuery(String query);

  public abstract void setShowEmpty(boolean showEmpty);

  public abstract void setShowError(boolean showError);

  public abstract void setShowLoading(boolean showLoading);
}
