/*
 * Concrete binding for a key/value layout. Setters store a value, mark a dirty bit and request a
 * rebind; executeBindings later reads and clears those bits so that only the affected views are
 * updated. The bits are 0x1 value, 0x2 mFavorite, 0x8 key and 0x10 everything. mDirtyFlags is only
 * touched under synchronized(this), so a setter running on any thread never loses a change.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import adapters.TextBindingAdapter;
import com.skt.jumpvr.util.ViewBindingUtils;

/**
 * Sets key and value text, and switches both text sizes and the key width between two dimension
 * sets chosen by mFavorite.
 */
public class ResizableTextBinding extends KeyValueBinding {

  // bits of the bindings that still have to be executed
  public long mDirtyFlags = -1L;

  public ResizableTextBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the three tagged views of root into an array; the private constructor
    // casts the slots back in order as layout, key text and value text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ResizableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ConstraintLayout) bindings[0],
        (EmojiTextView) bindings[1],
        (EmojiTextView) bindings[2]
    );

    descLayout.setTag(null);
    tvKey.setTag(null);
    tvValue.setTag(null);
    // Clearing the mapping tags and storing this binding under the dataBinding tag lets the
    // binding be looked up from its root view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    // Marks everything dirty so the first pass sets both texts and the dimension set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 16;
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
      // Taking and zeroing the flags in one locked step means a setter that runs during this pass
      // sets fresh bits and schedules another pass, instead of its change being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String key = mKeyText;
    float valueSize = 0f;
    boolean obj = false;
    String value = mValueText;
    Resources valueResources = null;
    Resources keyResources = null;
    float keyWidth = 0f;
    Boolean favorite = mFavorite;
    // 0x12 matches the favorite bit 0x2 or the full-invalidate bit 0x10, so any change of mFavorite
    // recomputes sizes.
    long sizeDirty = dirtyFlags & 0x12L;
    float normalSize = 0;
    if (sizeDirty != 0){
      // A null mFavorite unboxes to false, which selects the non-small dimension set.
      obj = ViewDataBinding.safeUnbox(favorite);
      if (sizeDirty != 0){

        if (obj) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
      if(obj){
        dirtyFlags |= 0x100L | 1024L;
      } else {
        dirtyFlags |= 0x80L | 0x200L;
      }
      keyResources = tvKey.getResources();
      valueResources = tvValue.getResources();
      if (obj) {
        // Both text sizes use the same pair of dimension ids, and the key width uses a separate
        // pair; obj picks one id from each pair.
        normalSize = keyResources.getDimension(2131165299);
      } else {
        normalSize = keyResources.getDimension(2131165302);
      }
      if (obj) {
        valueSize = valueResources.getDimension(2131165299);
      } else {
        valueSize = valueResources.getDimension(2131165302);
      }
      if(obj) {
        keyWidth = tvKey.getResources().getDimension(2131165349);
      } else {
        keyWidth = tvKey.getResources().getDimension(2131165361);
      }
    }
    long keyDirty = dirtyFlags & 0x18;

    // The bits ORed in above all lie outside 0x12, so this test matches sizeDirty and never
    // applies the zero defaults. The sizes are pixels from getDimension, hence COMPLEX_UNIT_PX, so
    // they are not scaled twice.
    if ((dirtyFlags & 0x12L) != 0) {
      ViewBindingUtils.setWidth(tvKey, keyWidth);
      tvKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
      tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);
    }
    // Example: after only setKey the flags are 0x8, so the size and value branches are skipped and
    // only the key text is written.
    if (keyDirty != 0) {
      TextBindingAdapter.setText(tvKey, key);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      TextBindingAdapter.setText(tvValue, value);
    }
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    // The local field count passed up is 0, so no observable fields are registered and there is
    // never a field change to handle.
    return false;
  }

  @Override
  public void setKey(String key) {
    this.mKeyText = key;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(337);
    requestRebind();
  }

  @Override
  public void setValue(String value) {
    this.mValueText = value;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(640);
    requestRebind();
  }

  @Override
  public void setFavorite(Boolean isSmall) {
    this.mFavorite = isSmall;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(318);
    requestRebind();
  }
}
