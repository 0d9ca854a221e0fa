package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the item_space_banner_view_pager_empty layout as the binding mapper builds it: only the root is mapped, as no code names a
 * view or variable of that layout.
 */
public class ItemSpaceBannerViewPagerEmptyBindingImpl extends SingleViewBinding2 {

    public ItemSpaceBannerViewPagerEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
