/*
 * Declares the variables of a gallery selection card: a selection callback, a title and an index,
 * each with an abstract setter for a concrete binding to implement. The static inflate builds the
 * multi-select gallery item layout through inflateInternal with no binding component.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.GalleryImageAdapter;

public abstract class GalleryCardBinding extends ViewDataBinding {

    public GalleryImageAdapter.ImageSelectionCallback mItem;

    public String mTitle;

    public Integer mIndex;

    public GalleryCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView galleryImgItem) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(GalleryImageAdapter.ImageSelectionCallback item);

    public abstract void setTitle(String title);

    public abstract void setIndex(Integer index);

    public static GalleryCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_moment_gallery_multipl_select, root, attachToRoot, null);
    }
}
