/*
 * Abstract data binding for a banner entry. It exposes the single banner image view taken from the
 * inflated layout and declares setters for the banner data and the item event listener. A concrete
 * subclass implements those setters to refresh the image from the values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.MainPagingListAdapter;
import com.skt.jumpvr.model.dataset.RoomMeetupList;

public abstract class BannerItemBinding extends ViewDataBinding {

  // views
  public final ImageView bannerImage;

  // variables
  public RoomMeetupList.BannerList bannerList;
  public MainPagingListAdapter.ItemEventListener bannerListener;

  public BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerIv) {
    super(_bindingComponent, _root, _localFieldCount);

    this.bannerImage = bannerIv;
  }

  public abstract void setBannerList(RoomMeetupList.BannerList bannerList);

  public abstract void setBannerListener(MainPagingListAdapter.ItemEventListener bannerListener);
}
