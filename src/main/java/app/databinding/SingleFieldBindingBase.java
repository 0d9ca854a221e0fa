/*
 * Abstract ViewDataBinding base that only forwards the component, root and local field count;
 * sFieldCount is fixed at zero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleFieldBindingBase extends ViewDataBinding{
    public static final int sFieldCount;
    static
    {
        sFieldCount = 0;
    }
    public SingleFieldBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
