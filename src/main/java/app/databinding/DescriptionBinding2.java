/*
 * Abstract binding for a layout holding one description TextView; subclasses implement setItem to
 * supply the adapter item that fills it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.AttendInfoTextAdapter;

public abstract class DescriptionBinding2 extends ViewDataBinding
{
	public static final int ZERO_INDEX = 0;

	public final TextView tvDescription;

	public DescriptionBinding2(Object bindingComponent, View root, int localFieldCount, TextView tvDescription)
	{
		super(bindingComponent, root, localFieldCount);

		this.tvDescription = tvDescription;
	}
	
	public abstract void setItem(AttendInfoTextAdapter item);

    /**
     * Inflates the item_chat_notice layout with no binding component, attaching it to the given
     * parent only when attachToRoot is true.
     */
    public static DescriptionBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_chat_notice, root, attachToRoot, null);
    }
}
