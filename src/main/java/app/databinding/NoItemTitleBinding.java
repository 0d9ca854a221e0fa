/*
 * Abstract binding for a single-text-view title. It stores the noItemTitle view, and setHasNoItems
 * passes the flag to a concrete subclass that updates the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NoItemTitleBinding extends  ViewDataBinding {

	public static final int DEFAULT_FLAG;

	static {
		DEFAULT_FLAG = 0;
	}

	public boolean hasNoItems;

	public final TextView noItemTitle;

	public NoItemTitleBinding(Object bindingComponent, View root, int localFieldCount,
		TextView noItemTitle) {
		super(bindingComponent, root, localFieldCount);
		this.noItemTitle = noItemTitle;
	}

	public abstract void setHasNoItems(boolean HasNoItems);
}
