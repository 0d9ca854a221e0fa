/*
 * Declares the abstract binding for an NFT product info section. It holds a title, a main layout
 * and four included sub-bindings: three key-value rows and one description item. It also keeps
 * fields for a locked flag, the detail data and a click action. Subclasses implement the three
 * setters that push these values into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.custom.ClickListener;
import com.skt.jumpvr.model.dataset.response.nft.NftDetailDisplayData;

public abstract class NftProductInfoBinding extends ViewDataBinding {
  /**
   * These fields hold the last values given to the setters, and each is null until set.
   */
  public Boolean mLocked;

  public NftDetailDisplayData mNftDetail;

  public ClickListener mNftDetailAction;

  @NonNull
    public final KeyValueBinding blockChain;

  @NonNull
    public final DescriptionItemBinding contract;

  @NonNull
    public final KeyValueBinding owner;

  @NonNull
    public final KeyValueBinding tokenId;

  @NonNull
    public final LinearLayout mainLayout;

  @NonNull
    public final EmojiTextView titleText;

  /**
   * The included bindings arrive already built from the inflated layout, so this class only keeps
   * references to them.
   */
  public NftProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeyValueBinding incNftProductInfoBlockChain, DescriptionItemBinding incNftProductInfoContract,
      KeyValueBinding incNftProductInfoOwner, KeyValueBinding incNftProductInfoTokenId,
      LinearLayout mainLayout, EmojiTextView tvNftInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockChain = incNftProductInfoBlockChain;
    this.contract = incNftProductInfoContract;
    this.owner = incNftProductInfoOwner;
    this.tokenId = incNftProductInfoTokenId;
    this.mainLayout = mainLayout;
    this.titleText = tvNftInfoTitle;
  }

  public abstract void setLocked(@Nullable Boolean locked);

  public abstract void setNftDetail(@Nullable NftDetailDisplayData nftDetail);

  public abstract void setNftDetailAction(@Nullable ClickListener nftDetailAction);
}
