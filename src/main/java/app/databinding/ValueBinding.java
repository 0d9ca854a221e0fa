/*
 * Declares an abstract binding with two bound variables, an untyped value and a float amount,
 * whose setters a generated subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class  ValueBinding extends ViewDataBinding {

    public Object value;
    public float amount;


    public abstract void setValue(Object value);
    public abstract void setAmount(float value);


    /**
     * Keeps no views; only the root and field count go to the base class.
     */
    public ValueBinding(Object bindingComponent, View root, int localFieldCount) {

        super(bindingComponent, root, localFieldCount);

    }
}
