/*
 * Declares the binding for the short-form editor menu, exposing its crop, edit, filter, sticker
 * and text containers as ConstraintLayout fields set once by the constructor. A concrete subclass
 * implements setEventHandler, and mEventHandler is the field declared for the EditActionListener
 * it receives.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.ShortFormEditFragment;

public abstract class LayoutShortFormMenuBinding extends ViewDataBinding {
  public final ConstraintLayout cropLayout;

  public final ConstraintLayout editLayout;

  public final ConstraintLayout filterLayout;

  public final ConstraintLayout stickerLayout;

  public final ConstraintLayout textLayout;

  public ShortFormEditFragment.EditActionListener mEventHandler;

  public LayoutShortFormMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCrop, ConstraintLayout clEdit, ConstraintLayout clFilter,
      ConstraintLayout clSticker, ConstraintLayout clText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropLayout = clCrop;
    this.editLayout = clEdit;
    this.filterLayout = clFilter;
    this.stickerLayout = clSticker;
    this.textLayout = clText;
  }

  public abstract void setEventHandler(ShortFormEditFragment.EditActionListener eventHandler);
}
