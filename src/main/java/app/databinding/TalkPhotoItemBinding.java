/*
 * Binds one photo cell of the item_talk_photo layout: a rounded photo view, an action button and a
 * caption, driven by a TalkPhotoItem, a TalkPhotoListener callback and a ViewFilter. Each setter
 * stores its value, sets its bit in dirtyFlags and calls requestRebind. executeBindings then takes
 * and clears the flags under the lock and refreshes only the views whose bits are set. Clicks are
 * wired through two SourcedConsumer instances built with ids 1 and 2, the same ids onSourcedView
 * switches on; that method reads the current item and callback at click time.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.skt.jumpvr.adapter.TalkPhotoAdapter;
import com.skt.jumpvr.model.talk.TalkPhotoItem;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.RoundedOutlineProvider;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.util.ViewConsumer;
import com.skt.jumpvr.util.ViewFilter;

import app.callback2.SourcedConsumer;

public class TalkPhotoItemBinding extends TalkPhotoItemBindingBase implements SourcedConsumer.ViewHandler {
  // views
  public final ImageButton actionButton;
  public final TextView captionText;
  public final ConstraintLayout photoItemLayout;
  public final ViewConsumer deleteClickListener;
  public final ViewConsumer photoClickListener;

  // dirtyFlags
  public long dirtyFlags = -1;

  public TalkPhotoItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the four tagged views under root. The private constructor casts them as
    // index 0 cell layout, 1 photo view, 2 action button and 3 caption.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private TalkPhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable objects are tracked, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]);
    // The tags mapBindings used to find each view are cleared once the view is held in a field;
    // setRootTag then associates this binding with root.
    this.mPhotoView.setTag(null);
    this.photoItemLayout = (ConstraintLayout) bindings[0];
    this.photoItemLayout.setTag(null);
    this.actionButton = (ImageButton) bindings[2];
    this.actionButton.setTag(null);
    this.captionText = (TextView) bindings[3];
    this.captionText.setTag(null);
    setRootTag(root);
    // listeners
    photoClickListener = new SourcedConsumer(this, 1);
    // This consumer and photoClickListener carry ids 2 and 1, matching the cases in onSourcedView.
    // executeBindings attaches photoClickListener to photoItemLayout and this one to actionButton.
    deleteClickListener = new SourcedConsumer(this, 2);
    // Replaces the initial -1 with the full-refresh bit 0x8 and schedules the first bind, which
    // passes both the 0x9 and 0xa tests.
    invalidateAll();
  }

  /**
   * dirtyFlags bits: 0x1 item, 0x2 ViewFilter, 0x4 callback, 0x8 full refresh; any set bit means a
   * bind is pending.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Bit 0x1 feeds only the 0x9 block, so a new item redraws the photo and caption but leaves the
   * click wiring alone.
   */
  @Override
  public void setItem(TalkPhotoItem Item) {
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(331);
    super.requestRebind();
  }

  /**
   * Bit 0x4 is in neither mask tested by executeBindings, so a new callback updates no view; it
   * still takes effect because onSourcedView reads mCallback on each click.
   */
  @Override
  public void setCallback(TalkPhotoAdapter.TalkPhotoListener Listener) {
    this.mCallback = Listener;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(345);
    super.requestRebind();
  }

  /**
   * Bit 0x2, with the full-refresh bit, forms mask 0xa; the filter goes to bindClickListener for
   * both clickable views.
   */
  @Override
  public void setUserInfo(ViewFilter Predicate) {
    this.mUserInfo = Predicate;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(440);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags inside the lock means a setter running during this pass sets
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String itemImageInfoThumbnailUrl = null;
    java.lang.String itemImageUrl = null;
    java.io.File itemImageFile = null;
    com.skt.jumpvr.model.talk.TalkPhotoItem item = mItem;
    com.skt.jumpvr.model.dataset.TalkItemImageInfo itemImageInfo = null;
    com.skt.jumpvr.util.ViewFilter userInfo = mUserInfo;
    boolean itemImageUrlIsEmpty = false;
    java.lang.Object imageSource = null;

    // 0x9 is item (0x1) or full refresh (0x8); e.g. after only setUserInfo the flags are 0x2 and
    // this block is skipped.
    if ((dirtyFlags & 0x9L) != 0) {
        // With a null item every read stays null, so the photo falls back to the static drawable,
        // the caption text is set to null and setVisible receives false.
        if (item != null) {
          // read item.imageInfo
          itemImageInfo = item.getImageInfo();
          // read item.imageUrl
          itemImageUrl = item.getZ();
          // read item.imageFile
          itemImageFile = item.getImageFile();
        }

        if (itemImageInfo != null) {
          // read item.imageInfo.thumbnailUrl
          itemImageInfoThumbnailUrl = itemImageInfo.getThumbnailUrl();
          imageSource = itemImageInfoThumbnailUrl;
        }

        // read item.imageUrl.empty
        itemImageUrlIsEmpty = (itemImageUrl != null) ? itemImageUrl.length() > 0 : false;
        // Whenever this block runs, imageSource ends as the file, replacing any thumbnail URL
        // assigned above; the URL survives only in itemImageInfoThumbnailUrl for the else-if
        // branch below.
        imageSource = itemImageFile;
    }

    if ((dirtyFlags & 0x9L) != 0) {
      ImageView photoView = this.mPhotoView;
      // getDimension returns pixels as a float, which is rounded before it reaches
      // RoundedOutlineProvider, e.g. 7.5 becomes 8.
      float cornerRadius = photoView.getResources().getDimension(2131165363);
      photoView.setOutlineProvider(new RoundedOutlineProvider(photoView, Math.round(cornerRadius)));
      photoView.setClipToOutline(true);
      // the local file wins over the thumbnail url; the placeholder is shown when neither is set
      if (imageSource != null) {
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(photoView.getContext()).asDrawable().load(imageSource).placeholder(2131232319))
            .apply(new com.bumptech.glide.request.RequestOptions().error(2131232319)).into(photoView);
      } else if (!TextUtils.isEmpty(itemImageInfoThumbnailUrl)) {
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(photoView.getContext()).asDrawable().load(itemImageInfoThumbnailUrl).placeholder(2131232319))
            .apply(new com.bumptech.glide.request.RequestOptions().error(2131232319)).into(photoView);
      } else {
        // The same drawable ID serves as Glide placeholder, Glide error image and this direct
        // fallback.
        photoView.setImageResource(2131232319);
      }
      TextViewBindingAdapter.setText(this.captionText, itemImageUrl);
      // The flag is true only for a non-null, non-empty value from getZ(): "abc" shows "abc" with
      // true, while null or "" passes false.
      ViewBindingUtils.setVisible(this.captionText, itemImageUrlIsEmpty);
    }
    // 0xa is the ViewFilter (0x2) or full refresh, so the first bind after construction wires both
    // views with the same filter.
    if ((dirtyFlags & 0xaL) != 0) {
      DataBindingAdapter2Kt.bindClickListener(this.photoItemLayout, photoClickListener, userInfo);
      DataBindingAdapter2Kt.bindClickListener(this.actionButton, deleteClickListener, userInfo);
    }
  }

  @Override
  public final void onSourcedView(int sourceId, View callbackArg_0) {
    // In each case, callbackJavaNull holds callback != null, so the listener runs only when a
    // callback is set.
    switch(sourceId) {
      // Source 1 is photoClickListener, bound to photoItemLayout; it calls onAddPhotoClick.
      case 1: {
        com.skt.jumpvr.adapter.TalkPhotoAdapter.TalkPhotoListener callback = mCallback;
        boolean callbackJavaNull = false;

        callbackJavaNull = (callback) != (null);
        if (callbackJavaNull) {
          callback.onAddPhotoClick();
        }
        break;
      }
      // Source 2 is deleteClickListener, bound to actionButton; it passes the current mItem to
      // onPhotoClick, which is null if setItem was never called.
      case 2: {
        com.skt.jumpvr.model.talk.TalkPhotoItem item = mItem;
        com.skt.jumpvr.adapter.TalkPhotoAdapter.TalkPhotoListener callback = mCallback;
        boolean callbackJavaNull = false;

        callbackJavaNull = (callback) != (null);
        if (callbackJavaNull) {
          callback.onPhotoClick(item);
        }
        break;
      }
    }
  }

  /**
   * The flags are assigned rather than OR-ed: pending item, filter or callback bits become 0x8,
   * which both tested masks include, so no view update is skipped.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    super.requestRebind();
  }

    /**
     * Inflates item_talk_photo with no binding component; root supplies layout parameters and
     * receives the view only when attachToRoot is true.
     */
    public static TalkPhotoItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_talk_photo, root, attachToRoot, null);
    }
}
