/*
 * Abstract binding with no views or variables, passing its arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding
{
	public static final int ZERO_TAG = 0;
	
	public SimpleBinding(Object bindingComponent, View root, int localFieldCount)
	{
		super(bindingComponent, root, localFieldCount);
	}
}
