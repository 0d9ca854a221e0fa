/*
 * Declares an abstract binding with no view fields and two variables, a KpopHotelGuideViewModel
 * and a count, whose setters a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.KpopHotelGuideViewModel;

public abstract class KpopHotelGuideBinding5 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public KpopHotelGuideBinding5(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Sets the viewModel
     *
     * @param vm the viewModel
     */
    public abstract void setViewModel(KpopHotelGuideViewModel vm);

    /**
     * count is a boxed Integer, so null is an accepted value.
     */
    public abstract void setCount(Integer count);
}
