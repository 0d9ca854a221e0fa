/*
 * Abstract data binding for one tab label with two text views, tabNameView and tabNameFakeView,
 * and three bindable values (selected, tabName, isFakeVisible), each set through an abstract
 * setter. inflate builds it from one fixed layout resource via inflateInternal with no binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.custom.FontStateTextView;

public abstract class TabNameBinding extends ViewDataBinding {

    public final static int DataBinding = 0;


    @NonNull
    public final FontStateTextView tabNameView;
    @NonNull
    public final TextView tabNameFakeView;

    @Bindable
    public boolean selected;
    @Bindable
    public String tabName;
    @Bindable
    public boolean isFakeVisible;


    /**
     * The constructor's tabName argument is the FontStateTextView stored in tabNameView, not the
     * bindable tabName string.
     */
    public TabNameBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, FontStateTextView tabName, TextView tabNameFake) {
        super(bindingComponent, root, localFieldCount);
        this.tabNameView = tabName;
        this.tabNameFakeView = tabNameFake;
    }

    public abstract void setSelected(boolean selected);

    public abstract void setTabName(@androidx.annotation.Nullable String tabName);

    public abstract void setIsFakeVisible(boolean isFakeVisible);

    public static TabNameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_home_space_hot_item_tab, root, attachToRoot, null);
    }
}
