/*
 * Binds a room popup layout of background and structure images, text labels and two action texts;
 * six of its views are found by view id. The constructor spreads the 15-slot bindings array into
 * the parent, clears binding tags and calls invalidateAll, which sets bit 0x8. executeBindings
 * takes and clears the flags under the lock, then uses masks to decide which views to touch: the
 * two images, the click listeners, and a full-rebind block for letter spacing and selected state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.skt.jumpvr.R;
import com.skt.jumpvr.util.ViewBindingUtils;

public class RoomPopupBinding extends BackgroundStructureBinding {

  // Views that are looked up by id instead of by binding tag
  @NonNull
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Starts at -1; the constructor's invalidateAll sets it to 0x8.
   */
  public long dirtyFlags = -1L;

  static {
    // These ids fill slots 9 to 14. Slots 1 to 8 hold tagged views, and slot 0 holds the root
    // ConstraintLayout.
    VIEW_ID_MAP.put(R.id.textMain,9);
    VIEW_ID_MAP.put(R.id.textStructureTitle,10);
    VIEW_ID_MAP.put(R.id.btnRoomChange,11);
    VIEW_ID_MAP.put(R.id.spaceTopBackgroundTitle,12);
    VIEW_ID_MAP.put(R.id.btnRoomCheck,13);
    VIEW_ID_MAP.put(R.id.imageFrame,14);
  }

  public RoomPopupBinding(DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_ID_MAP));
  }
  private RoomPopupBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The arguments follow the parent constructor's order, not slot order: slot 10 comes first and
    // slot 1 last.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.ivBgrd.setTag(null);
    this.ivStru.setTag(null);
    androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
    this.tvBgrd.setTag(null);
    this.tvChange.setTag(null);
    this.tvCheck.setTag(null);
    this.tvMainText.setTag(null);
    this.tvStru.setTag(null);
    this.tvTittle.setTag(null);
    // Registers this binding on the root under the library's dataBinding id, after the child tags
    // are cleared.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 falls inside every mask used in executeBindings (0x9, 0xa, 0xc and 0x8 itself),
        // so one full rebind runs every block.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The snapshot-then-zero step runs under the same lock as invalidateAll, so any bit set
      // during the pass waits for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    long backgroundDirty = dirtyFlags & 0x9L;
    if (backgroundDirty != 0L && backgroundDirty != 0L) {
        dirtyFlags |= 0x40L;
    }
    long structureDirty = dirtyFlags & 0xaL;
    if (structureDirty != 0L && structureDirty != 0L) {
        dirtyFlags |= 0x10L;
    }
    long listenerDirty = 0xcL & dirtyFlags;
    long structureImageDirty = 0xaL & dirtyFlags;
      // Loads the background image with a null source and a corner radius taken from a dimension
      // resource. Because 0x8 & 0x9 = 0x8, a full rebind reaches this block.
      if ((0x9L & dirtyFlags) != 0L) {
          ImageView view = this.ivBgrd;
          ViewBindingUtils.loadRoundedImage(view, null, view.getResources().getDimension(2131165295), null, null, false);
      }
      // Loads the structure image the same way, under mask 0xa.
      if (structureImageDirty != 0L) {
          ImageView view = this.ivStru;
          ViewBindingUtils.loadRoundedImage(view, null, view.getResources().getDimension(2131165295), null, null, false);
      }
      // Runs only on a full rebind: it marks tvBgrd and tvStru as selected and gives all six text
      // views the same letter-spacing dimension.
      if ((dirtyFlags & 0x8L) != 0L) {
          View view = this.tvBgrd;
          int defaultValue = ViewBindingUtils.defaultValue;
          view.setSelected(true);
              TextView textView = this.tvBgrd;
          com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(textView, textView.getResources().getDimension(2131165457));
              TextView textView0 = this.tvChange;
          com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(textView0, textView0.getResources().getDimension(2131165457));
              TextView textView1 = this.tvCheck;
          com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(textView1, textView1.getResources().getDimension(2131165457));
              TextView textView2 = this.tvMainText;
          com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(textView2, textView2.getResources().getDimension(2131165457));
          this.tvStru.setSelected(true);
              TextView textView3 = this.tvStru;
          com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(textView3, textView3.getResources().getDimension(2131165457));
              TextView textView4 = this.tvTittle;
          com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(textView4, textView4.getResources().getDimension(2131165457));
      }
      // Under mask 0xc, both action texts are given a null click listener, which replaces any
      // listener set earlier.
      if (listenerDirty != 0L) {
          this.tvChange.setOnClickListener(null);
          this.tvCheck.setOnClickListener(null);
      }
  }
}
