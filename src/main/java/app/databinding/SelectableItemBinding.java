/*
 * Declares the abstract binding for a selectable image cell in a grid. It keeps one ImageView and
 * holds a GalleryLoader.Image and an ItemGridAdapter click listener as bound variables. The static
 * inflate method creates it from item_image_selected.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.ItemGridAdapter;
import com.skt.jumpvr.util.GalleryLoader;

public abstract class SelectableItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ImageView selectedImage;

    public GalleryLoader.Image selectionHandler;
    public ItemGridAdapter.OnItemClickListener itemListener;

    /**
     * The image view is the only view kept as a field; ViewDataBinding holds the root.
     */
    public SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedImage = imageView;
    }

    public abstract void setItemListener(ItemGridAdapter.OnItemClickListener onItemClickListener);

    public abstract void setSelectionHandler(GalleryLoader.Image imageItem);

    /**
     * Passes no binding component to inflateInternal; attachToRoot follows the usual
     * LayoutInflater rule.
     */
    public static SelectableItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_image_selected, root, attachToRoot, null);
    }
}
