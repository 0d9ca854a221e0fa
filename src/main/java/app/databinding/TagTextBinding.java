/*
 * Binds a hashtag label. setText stores the text and requests a rebind, and invalidateAll forces a
 * full one. executeBindings then formats the text through the hashTagString resource and sets it
 * on tagName, applying letter spacing only on a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import adapters.TextBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class TagTextBinding
  extends TagLabelBinding
{
  public long mDirtyFlags = -1L;
  
  public TagTextBinding(DataBindingComponent bindingComponent, View root)
  {
    // With size 2 and no id map, mapBindings puts the root FrameLayout in slot 0 and the TextView
    // handed to the super constructor in slot 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  
  private TagTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (TextView)bindings[1]);
    ((FrameLayout)bindings[0]).setTag(null);
    this.tagName.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // The flags are copied and cleared under the lock, so a setText arriving mid-bind sets a
      // fresh bit and schedules another pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String text = this.text;
    String tagText = null;
    // 0x4: text changed, 0x8: full rebind after invalidateAll()
    if ((0xC & dirtyFlags) != 0L)
    {
      if (text == null) {
        text = null;
      }
      // Example: with text "travel" and a format string such as "#%s", tagName shows "#travel"; a
      // null text is formatted by String.format as "null".
      tagText = String.format(this.tagName.getResources().getString(R.string.hashTagString), new Object[] { text });
    }
    if ((0xC & dirtyFlags) != 0L) {
      TextBindingAdapter.setText(this.tagName, tagText);
    }
    if ((dirtyFlags & 0x8) != 0L)
    {
      TextView view = this.tagName;
      // getDimension returns the resource value in pixels, so bindLetterSpacing receives a pixel
      // float.
      com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view, view.getResources().getDimension(2131165457));
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    for (;;)
    {
      synchronized (this)
      {
        if (this.mDirtyFlags == 0L) {
          return false;
        }
      }
      return true;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // This assigns rather than ORs, so it replaces a pending 0x4, but the 0xC test in
      // executeBindings still redoes the text.
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public void setSelected(Boolean selected) {}
  
  @Override
  public void setText(String taglist)
  {
    this.text = taglist;
    synchronized (this)
    {
      // OR-ing keeps any bit already pending, such as 0x8 from invalidateAll, so a full rebind is
      // not narrowed to a text-only one.
      this.mDirtyFlags |= 0x4;
    }
    notifyPropertyChanged(584);
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
