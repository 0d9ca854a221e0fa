/*
 * Binds one layer row of the short-form editor, whose only variable is the layer type; that type
 * decides whether the title row or the card is shown. setLayerType records the value, sets dirty
 * bit 1 and asks for a rebind. executeBindings later takes and clears the dirty bits under the
 * object lock and toggles the two views. No observable is registered, so a rebind comes only from
 * setter calls and invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel;

public class ItemShortFormVideoLayerBindingImpl extends ShortFormThumbsBinding {

  /**
   * Slots 3 to 5 of the bindings array that mapBindings fills are looked up by these view ids. The
   * private constructor reads slots 0 to 5 of that array.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.closeButton, 3);
    VIEW_IDS.put(R.id.imageWrapper, 4);
    VIEW_IDS.put(R.id.textLayerList, 5);
  }
  // views
  public final CardView cardView;
  // bits of the bindings that still have to be executed
  public long mDirtyFlags = -1L;

  public ItemShortFormVideoLayerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
  }

  private ItemShortFormVideoLayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[3],
        (LinearLayout) bindings[1],
        (RecyclerView) bindings[5],
        (TextView) bindings[4]
    );

    this.llTitle.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.cardView = (CardView) bindings[2];
    this.cardView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 4 lies in the 0x5 mask of executeBindings, so a full invalidation refreshes both views
      // even if setLayerType was never called.
      mDirtyFlags = 4;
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
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isVideo = false;
    boolean isText = false;
    com.skt.jumpvr.viewmodel.ShortFormEditViewModel.ShortFormLayerType layerType = mLayerType;
    // Mask 0x5 covers bit 1 from setLayerType and bit 4 from invalidateAll.
    long layerTypeDirty = dirtyFlags & 0x5L;
    if (layerTypeDirty != 0){
      // Any value other than VIDEO counts as text, null included. For example, null gives isText
      // true and isVideo false, so the title row shows and the card hides.
      if(layerType == ShortFormEditViewModel.ShortFormLayerType.VIDEO) {
        isText = false;
      } else {
        isText = true;
      }
      if(layerType == ShortFormEditViewModel.ShortFormLayerType.VIDEO) {
        isVideo = true;
      } else {
        isVideo = false;
      }
    }

    if (layerTypeDirty != 0) {
      ViewBindingUtils.setVisible(llTitle, isText);
      ViewBindingUtils.setVisible(cardView, isVideo);
    }
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    return false;
  }

  @Override
  public void setLayerType(ShortFormEditViewModel.ShortFormLayerType layerType) {
    this.mLayerType = layerType;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(340);
    requestRebind();
  }
}
