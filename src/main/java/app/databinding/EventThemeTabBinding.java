/*
 * Abstract data binding for one event theme tab: the constructor keeps the item container and tab
 * label views, the subclass implements setThemeData to bind an EvtThemeData, and inflate creates
 * the binding from the item_event_theme layout with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.response.EvtThemeData;

public abstract class EventThemeTabBinding extends ViewDataBinding {
    public final ConstraintLayout itemContainer;
    public final TextView tabView;
    public EvtThemeData themeData;
    public EventThemeTabBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout itemContainer, TextView tabView) {
        super(bindingComponent, root, localFieldCount);
        this.itemContainer = itemContainer;
        this.tabView = tabView;
    }

    public abstract void setThemeData(EvtThemeData themeData);

    public static EventThemeTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.item_event_theme, root, attachToRoot, null);
    }
}
