/*
 * Binds a layout that has a fragment container and an included top bar, exposing the top bar's own
 * binding so its views can be reached.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class TopBarContainerBinding extends ViewDataBinding {
    public final AbstractCategoryDetailBinding topBar;
    public String title;
    public View.OnClickListener clickListener;

    /**
     * The fragment container is accepted but not stored; topLayout is already the binding of the
     * included layout.
     */
    public TopBarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView container, AbstractCategoryDetailBinding topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topLayout;
    }

    public abstract void setTitle(String title);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
