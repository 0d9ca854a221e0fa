/*
 * Declares the data-binding contract for a category detail screen: a back button, a share button
 * and a title view, plus two bound variables, a click listener and the title text. A generated
 * subclass implements the two abstract setters and applies their values to these views when
 * bindings run.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCategoryDetailBinding extends ViewDataBinding {

    public String categoryTitleText;

    public View.OnClickListener buttonClickListener;

    public final android.widget.ImageView buttonBack;

    public final android.widget.ImageView buttonShare;

    public final android.widget.TextView categoryDetailTitle;

    public AbstractCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView buttonBack, android.widget.ImageView buttonShare, android.widget.TextView categoryDetailTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonShare = buttonShare;
        this.categoryDetailTitle = categoryDetailTitle;
    }

    public abstract void setClickListener(View.OnClickListener buttonClickListener);

    public abstract void setCategoryTitle(String categoryTitle);

}
