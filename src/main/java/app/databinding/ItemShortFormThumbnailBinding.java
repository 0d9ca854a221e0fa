/*
 * Abstract binding for the item_short_form_thumbnail layout. It holds the thumbnail ImageView and
 * the thumbnail data, selection flag and adapter callback variables. A subclass applies these to
 * the view through the three abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.ThumbnailAdapter;
import com.skt.jumpvr.model.shortformeditor.ThumbnailData;

public abstract class ItemShortFormThumbnailBinding extends ViewDataBinding {

    public static final int FLAGS_NONE = 0;

    public ThumbnailAdapter.ThumbnailCallback listener;

    public ThumbnailData thumbnail;

    public boolean selected;

    public final ImageView thumbnailView;

    public abstract void setSelected(boolean selected);

    public abstract void setThumbnail(ThumbnailData thumbnailData);
    public abstract void setListener(ThumbnailAdapter.ThumbnailCallback thumbnailCallback);

    public ItemShortFormThumbnailBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivThumbnail) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnailView = ivThumbnail;
    }

    /**
     * Inflates item_short_form_thumbnail under root through ViewDataBinding.inflateInternal with a
     * null binding component. attachToRoot decides whether the inflated view is added to root.
     */
    public static ItemShortFormThumbnailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_short_form_thumbnail, root, attachToRoot, null);
    }
}
