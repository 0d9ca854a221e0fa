/*
 * Abstract data binding for the ifme_motion_guide_view_top layout. It exposes the single ImageView
 * passed in at construction and an inflate helper that builds the layout through the data-binding
 * framework with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class GuideImageBinding extends ViewDataBinding {
    public final ImageView guideImage;

    public GuideImageBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
        this.guideImage = imageView;
    }

    public static GuideImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.ifme_motion_guide_view_top, root, attachToRoot, null);
    }
}
