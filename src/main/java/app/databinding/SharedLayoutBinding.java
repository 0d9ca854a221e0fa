/*
 * Abstract base shared by bindings of several layouts: a preview/title/guide layout with an
 * animation, a layout with a single list, and an example-image layout with several captions. Each
 * constructor accepts the views of one of these layouts but forwards only the component, root and
 * field count to the base. This class itself keeps no view references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SharedLayoutBinding extends ViewDataBinding {

    /**
     * Used when the layout has no views to pass in.
     */
    public SharedLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The view arguments are not stored here. A subclass that needs them must keep its own
     * references.
     */
    public SharedLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView previewImage
            , TextView titleText
            , TextView vrGuideText
            , LottieAnimationView lottieView
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Layout variant with a single list view. Only the first three arguments reach the base.
     */
    public SharedLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView layoutList
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Example-image layout variant with three images and eight texts. As with the other
     * constructors, none of the views are kept.
     */
    public SharedLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView exampleImageRightRatation
            , ImageView exampleImageRightSlide
            , ImageView exampleImageTop
            , TextView imageText
            , TextView imageText2
            , TextView imageText3
            , TextView imageText4
            , TextView imageText5
            , TextView imageTextBase
            , TextView imageTextBase2
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
