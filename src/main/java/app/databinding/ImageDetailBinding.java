/*
 * Abstract binding for an image-selection detail layout, exposing a close image, a recycler and a
 * title view, plus two view-model slots whose setters a concrete subclass implements. inflate goes
 * through ViewDataBinding.inflateInternal, so the concrete subclass chosen by the data-binding
 * mapper is what gets returned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.viewmodel.ImageDataViewModel;
import com.skt.jumpvr.viewmodel.ImageDetailViewModel;

public abstract class ImageDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ImageView closeImageSelect;

    public final RecyclerView detailViewpager;

    public final TextView selectDetailTitle;

    /**
     * Written only by the subclass's setImageDetailViewModel; it stays null until that is called.
     */
    protected ImageDetailViewModel viewModel;
    protected ImageDataViewModel mImageDataViewModel;
    /**
     * Receives views already located by the subclass's mapBindings; _localFieldCount is how many
     * observable fields the subclass tracks.
     */
    public ImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeImageSelect
        , RecyclerView detailViewpager
        , TextView selectDetailTitle
        , LinearLayoutCompat selectTitleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageSelect = closeImageSelect;
        this.detailViewpager = detailViewpager;
        this.selectDetailTitle = selectDetailTitle;
    }
    public abstract void setImageDataViewModel(ImageDataViewModel ImageData);

    public abstract void setImageDetailViewModel(ImageDetailViewModel DetailViewModel);

    public static ImageDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null binding component makes the default component apply; attachToRoot decides whether
        // the root view is added to the parent.
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_image_select_detail, root, attachToRoot, null);
    }

    /**
     * Returns the field as it is, so the result is null until a view model is set.
     */
    public ImageDetailViewModel getImageDetailViewModel() {
        return viewModel;
    }

    /**
     * Returns null until setImageDataViewModel has been called on the subclass.
     */
    public ImageDataViewModel getImageDataViewModel() {
        return mImageDataViewModel;
    }
}
