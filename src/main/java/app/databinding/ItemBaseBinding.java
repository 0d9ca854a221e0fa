/*
 * Abstract data binding base for a list item layout that holds one text view. Subclasses implement
 * the three setters, which fill the public enabled, label and itemData fields that the layout
 * binds to.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.ChoiceStringAdapter;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public ItemBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView tagView) {
        super(bindingComponent, root, localFieldCount);
        this.tagView = tagView;
    }

    public abstract void setItemData(ChoiceStringAdapter.ChoiceClickListener itemData);
    public abstract void setEnabled(Boolean enabled);
    public abstract void setLabel(String label);

    public final TextView tagView;
    public Boolean enabled;
    public String label;
    public ChoiceStringAdapter.ChoiceClickListener itemData;
}
