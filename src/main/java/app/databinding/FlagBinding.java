/*
 * Abstract data-binding base that holds a single boolean variable, mEnabled, and leaves its setter
 * to the concrete layout binding; it keeps no view references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FlagBinding extends ViewDataBinding {

    public final static int VERSION_CODE = 0;

    public FlagBinding(Object bindingComponent, View root, int localFieldCount){
        super(bindingComponent, root, localFieldCount);
    }

    public boolean mEnabled;

    public abstract void setEnabled(boolean enabled);

}
