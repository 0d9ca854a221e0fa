/*
 * Abstract data binding for an empty-state placeholder with an icon and a message: both views are
 * fixed at construction, and the drawable and text arrive through the abstract setEmptyIcon and
 * setEmptyText.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HomeSpaceEmptyBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView emptyTextView;
    public String emptyText;
    public Drawable emptyIcon;
    public HomeSpaceEmptyBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, TextView emptyTextView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.emptyTextView = emptyTextView;
    }

    public abstract void setEmptyIcon(Drawable emptyIcon);

    public abstract void setEmptyText(String emptyText);
}
