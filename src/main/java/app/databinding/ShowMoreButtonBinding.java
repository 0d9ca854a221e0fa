/*
 * Concrete binding for a titled list section with a show-more button. Three setters (click
 * listener, hasMore and title) store a value in the parent's fields, set a dirty bit and request a
 * rebind. executeBindings then clears the bits under lock and updates only what changed: the
 * button's listener, the button's visibility or the title text. One-time view setup runs only on a
 * full invalidate.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;

public class ShowMoreButtonBinding extends PrevHallListBinding {

  // views
  public final TextView expandText;
  // bits of the bindings that still have to be executed
  public long mDirtyFlags = -1L;

  public ShowMoreButtonBinding(DataBindingComponent bindingComponent, View root) {
    // Maps five tagged views. The private constructor casts slots 3, 2 and 1 to the parent's
    // button, list and title, slot 0 to the root layout and slot 4 to expandText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private ShowMoreButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (LinearLayoutCompat) bindings[3],
        (RecyclerView) bindings[2],
        (TextView) bindings[1]
    );

    this.btnListMore.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.expandText = (TextView) bindings[4];
    this.expandText.setTag(null);
    this.rvPrevKaraokeHallList.setTag(null);
    this.txtRvTitle.setTag(null);
    // Clearing the mapping tags and tagging root with this binding lets the binding be found from
    // its root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-invalidate bit; the setters use 0x1 for the listener, 0x2 for hasMore and
      // 0x4 for the title.
      mDirtyFlags = 8;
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
    int moreVisibility = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener moreClickListener = mMoreClickListener;
    String title = mTitle;
    Boolean hasMore = mHasMore;
    long hasMoreDirty = dirtyFlags & 0xaL;
    boolean obj = false;
    if (hasMoreDirty != 0){

      obj = ViewDataBinding.safeUnbox(hasMore);
      if (hasMoreDirty != 0){

        if (obj)dirtyFlags |= 32L;
        else dirtyFlags |= 16L;
      }
      // A null mHasMore unboxes to false, so the button stays GONE until true is set. For example,
      // setHasMore(true) gives flags 0x2, which updates only the button's visibility.
      if(obj) moreVisibility = View.VISIBLE;
      else moreVisibility = View.GONE;
    }
    long titleDirty = dirtyFlags & 0xc;

    if ((dirtyFlags & 9L) != 0) {
      btnListMore.setOnClickListener(moreClickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      btnListMore.setVisibility(moreVisibility);
    }

    // Only the full-invalidate bit reaches this block, so letter spacing and the item animator are
    // set once on the first pass, not on each setter call.
    if ((dirtyFlags & 0x8) != 0) {
      com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(expandText, expandText.getResources().getDimension(2131165458));
      // A null item animator turns off RecyclerView item change animations for this list.
      rvPrevKaraokeHallList.setItemAnimator(null);
      com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(txtRvTitle, txtRvTitle.getResources().getDimension(2131165458));
    }

    if (titleDirty != 0) {
      TextBindingAdapter.setText(txtRvTitle, title);
    }
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    return false;
  }

  @Override
  public void setMoreClickListener(View.OnClickListener callClick) {
    this.mMoreClickListener = callClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    requestRebind();
  }

  @Override
  public void setHasMore(Boolean isShowMore) {
    this.mHasMore = isShowMore;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(304);
    requestRebind();
  }

  @Override
  public void setTitle(String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(600);
    requestRebind();
  }
}
