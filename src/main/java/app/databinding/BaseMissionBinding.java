/*
 * Abstract binding for the upload slider item layout: inflate builds it, and two abstract setters
 * pass in a gallery image and an image select listener under the names listItemHandler and
 * itemViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.ImageGridAdapter;
import com.skt.jumpvr.util.GalleryLoader;

public abstract class BaseMissionBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public GalleryLoader.Image listItemHandler;
    public ImageGridAdapter.ImageSelectListener itemViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseMissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setListItemHandler(GalleryLoader.Image listItemHandler);

    public abstract void setItemViewModel(ImageGridAdapter.ImageSelectListener itemViewModel);

    public static BaseMissionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Calls inflateInternal, inherited from ViewDataBinding, with a null binding component;
        // attachToRoot controls whether the view joins root.
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_upload_select_slider, root, attachToRoot, null);
    }
}
