/*
 * Binds one effect item to the views: an EffectInfo's selected flag, image resource and name go to
 * the image and name views, and clicks on the effect group reach the adapter's effect-click
 * callback. The setters only set bits in dirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits under the object lock, and updates only the views those bits
 * cover. A click reads mEffect and mCallback at the moment it happens, so a new callback needs no
 * view update.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.skt.jumpvr.model.karaoke.EffectInfo;

import effect.EffectAdapter;
import app.callback2.SourcedClickListener;

public class KaraokeItemVisualEffectBindingImpl extends EffectItemBindingBase implements SourcedClickListener.ClickHandler {
  // views
  public final TextView nameText;
  /**
   * A single handler with source id 1 that sends every click on the effect group to
   * onSourcedClick.
   */
  public final View.OnClickListener clickListener;

  // dirtyFlags
  public long dirtyFlags = -1;

  public KaraokeItemVisualEffectBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private KaraokeItemVisualEffectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2], (ConstraintLayout) bindings[1]);
    this.mEffectImage.setTag(null);
    this.mEffectGroup.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.nameText = (TextView) bindings[3];
    this.nameText.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new SourcedClickListener(this, 1);
    invalidateAll();
  }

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

  @Override
  public void setCallback(EffectAdapter.OnEffectClickListener Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      // No branch in executeBindings tests bit 0x2, because the callback is read only when a click
      // arrives.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setEffect(EffectInfo Effect) {
    this.mEffect = Effect;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String effectName = null;
    boolean effectSelected = false;
    int effectResourceId = 0;
    com.skt.jumpvr.model.karaoke.EffectInfo effect = mEffect;

    // 0x5 covers a new effect (0x1) and the initial pass (0x4). With a null effect, the defaults
    // false, 0 and null are applied to the views.
    if ((dirtyFlags & 0x5L) != 0) {
        if (effect != null) {
          // read effect.selected
          effectSelected = effect.selected;
          // read effect.resourceId
          effectResourceId = effect.resourceId;
          // read effect.name
          effectName = effect.name;
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.mEffectImage.setSelected(effectSelected);
      this.mEffectImage.setImageResource(effectResourceId);
      TextViewBindingAdapter.setText(this.nameText, effectName);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The listener is attached on the initial pass, and later effect or callback changes keep
      // using it.
      this.mEffectGroup.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void onSourcedClick(int sourceId, View callbackArg_0) {
    com.skt.jumpvr.model.karaoke.EffectInfo effect = mEffect;
    EffectAdapter.OnEffectClickListener callback = mCallback;
    // This is true only when a callback is present, so a click with no callback does nothing. The
    // effect passed on may be null.
    boolean callbackJavaNull = false;

    callbackJavaNull = (callback) != (null);
    if (callbackJavaNull) {
      callback.onEffectClick(effect, callbackArg_0);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    super.requestRebind();
  }
}
