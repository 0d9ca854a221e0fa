/*
 * Base binding for one gallery image item. A concrete subclass passes in the ImageView and
 * implements the setters for the image URL and the item's TextItemClickListener.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.TextListAdapter;

public abstract class GalleryImageBinding extends ViewDataBinding {

    public GalleryImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView galleryImgItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.galleryImgItem = galleryImgItem;
    }

    public abstract void setImageUrl(String imageUrl);
    public abstract void setGalleryItem(TextListAdapter.TextItemClickListener galleryItem);

    // views
    public final android.widget.ImageView galleryImgItem;
    // variables
    public TextListAdapter.TextItemClickListener galleryItem;
    public String imageUrl;
}
