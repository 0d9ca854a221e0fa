/*
 * Exposes the RecyclerView of the sticker list layout to a subclass; the arrow ImageView given to
 * the constructor is not stored, so stickerList is the only view field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StickerListBinding extends ViewDataBinding {
    public final RecyclerView stickerList;
    public StickerListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowBtn,
                              RecyclerView stickerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stickerList = stickerList;
    }
}
