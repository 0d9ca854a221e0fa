/*
 * Abstract data-binding base that passes the binding component, root and local field count to
 * ViewDataBinding and keeps one TextView supplied by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {

    // views
    public final TextView tagView;

    public TextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tagName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagView = tagName;
    }

}
