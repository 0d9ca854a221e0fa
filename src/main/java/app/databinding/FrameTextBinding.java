/*
 * Holds an error banner, made of an image and a text inside a frame-layout root, with no variables
 * of its own. Its only dirty bit, 0x1, is set by invalidateAll, including the call from the
 * constructor. executeBindings uses that bit to set the text's letter spacing from a dimension
 * resource once per full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.R;

public class FrameTextBinding extends HomeSpaceBannerErrorBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The image goes to slot 2, while slot 0 is the frame root and slot 1 the error text, as the
    // casts below show.
    sViewsWithIds.put(R.id.tv_banner_error_image, 2);
  }

  public long mDirtyFlags = -1L;

  public FrameTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // The views are mapped first so they can be handed to the superclass constructor.
  private FrameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    this.tvBannerErrorText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit in use, so full invalidation and the single binding step are the
        // same thing.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x1L) != 0) {
        TextView view = tvBannerErrorText;
        // The dimension is read from the view's resources on each full pass, so it follows the
        // current configuration.
        com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view, view.getResources().getDimension(R.dimen.padding_10dp));
    }
  }
}
