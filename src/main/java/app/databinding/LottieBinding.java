/*
 * Abstract binding for a layout holding a single animation view. It exposes that view and leaves
 * setting the animation frame variable to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {

    public final LottieAnimationView lottieView;

    public LottieBinding(Object bindingComponent, View root, int localFieldCount
            , LottieAnimationView lottieView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.lottieView = lottieView;
    }

    /**
     * Only declared here; how the frame reaches lottieView is up to the implementing subclass.
     */
    public abstract void setAnimationFrame(int animationFrame);
}
