/*
 * Binds the NFT detail screen: a back button, a scroll view, title and main containers, and four
 * included layouts whose own bindings are held as fields. Two variables, the detail data and a
 * scroll listener, are set through abstract setters and read back by the getters. inflate creates
 * the whole screen detached from any parent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.custom.BottomFadingEdgeScrollView;
import com.skt.jumpvr.custom.ClickListener;
import com.skt.jumpvr.model.dataset.response.nft.NftDetailDisplayData;

public abstract class NftDetailBinding extends ViewDataBinding {
  /**
   * Assigned in the static block, so it is not a compile-time constant and other classes read it
   * at run time instead of inlining 0.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final FrameLayout btnBack;

  /**
   * Included layouts are exposed as their own binding objects, so their views are reached through
   * these fields.
   */
  @NonNull
  public final ItemNftDetailPrimaryButtonBinding incBtnBuy;

  @NonNull
  public final ChatMessageBinding incEmptyView;

  @NonNull
  public final NftProductInfoBinding incInfoArea;

  @NonNull
  public final NftProductItemBinding incNameArea;

  @NonNull
  public final ConstraintLayout llSettingTitle;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final BottomFadingEdgeScrollView scrollview;

  /**
   * Neither final nor set by the constructor, so it stays null unless other code assigns it.
   */
  public LinearLayout contentLayout;

  @Bindable
  public ClickListener mScrollListener;

  @Bindable
  public NftDetailDisplayData mNftDetail;

  public NftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnBack, ItemNftDetailPrimaryButtonBinding incBtnBuy, ChatMessageBinding incEmptyView,
      NftProductInfoBinding incInfoArea, NftProductItemBinding incNameArea,
      ConstraintLayout llSettingTitle, ConstraintLayout mainLayout,
      BottomFadingEdgeScrollView scrollview, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.incBtnBuy = incBtnBuy;
    this.incEmptyView = incEmptyView;
    this.incInfoArea = incInfoArea;
    this.incNameArea = incNameArea;
    this.llSettingTitle = llSettingTitle;
    this.mainLayout = mainLayout;
    this.scrollview = scrollview;
  }

  public abstract void setScrollListener(@Nullable ClickListener scrollListener);

  public abstract void setNftDetail(@Nullable NftDetailDisplayData nftDetail);

    /**
     * Passes a null parent with attachToRoot false, so the caller must add the returned root view
     * to a container itself.
     */
    public static NftDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_myspace_nft_detail, null, false, null);
    }
    public NftDetailDisplayData getNftDetail() { return mNftDetail; }
    public ClickListener getScrollListener() { return mScrollListener; }
}
