/*
 * Declares the abstract binding for a tag label: the constructor hands the component, root and
 * field count to ViewDataBinding and stores tagName, and subclasses supply the setters for
 * selected and text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TagLabelBinding extends ViewDataBinding {

    // views
    public final TextView tagName;
    // variables
    @Nullable
    public String text;

    public TagLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tagName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagName = tagName;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setText(@Nullable String text);

}
