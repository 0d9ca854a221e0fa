/*
 * Binds a layout containing a Lottie animation view; the view reaches the constructor but is not
 * stored, so no field exposes it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieAnimationBinding extends ViewDataBinding {
    public LottieAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lottieView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
