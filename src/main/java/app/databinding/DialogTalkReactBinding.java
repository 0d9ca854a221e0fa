/*
 * Abstract binding for a dialog that holds a single Lottie animation view, which the constructor
 * stores in a final field; the superclass runs the binding lifecycle.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogTalkReactBinding extends ViewDataBinding {

    public final LottieAnimationView lottieView;

    public static final int DEFAULT_VALUE = 0;

    public DialogTalkReactBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LottieAnimationView lottieView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.lottieView = lottieView;
    }

}
