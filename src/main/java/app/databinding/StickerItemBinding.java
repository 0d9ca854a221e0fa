/*
 * Declares a binding for a sticker item with a layout container and an image view, plus a sticker
 * string that a concrete subclass sets through setSticker.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StickerItemBinding extends ViewDataBinding {
    public final ConstraintLayout clLayout;
    public final ImageView ivSticker;
    public String sticker;

    public StickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clLayout, ImageView ivSticker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLayout = clLayout;
        this.ivSticker = ivSticker;
    }

    public abstract void setSticker(String sticker);

}
