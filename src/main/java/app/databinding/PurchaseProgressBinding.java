/*
 * Declares a binding base for a purchase progress dialog. Its inflate builds the
 * dialog_myspace_loading layout with no parent and without attaching it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class PurchaseProgressBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        // DEFAULT_VALUE is set to 0 once, when the class initializes.
        DEFAULT_VALUE = 0;
    }

    public PurchaseProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView purchaseProgress) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static PurchaseProgressBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.dialog_myspace_loading, null, false, null);
    }
}
