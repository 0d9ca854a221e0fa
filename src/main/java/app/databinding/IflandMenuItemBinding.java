package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.IflandMenuAdapter;
import com.skt.jumpvr.model.IflandMenuListData;

/**
 * An abstract data binding
 */
public abstract class IflandMenuItemBinding extends ViewDataBinding {

    /**
     * The main text
     */
    @Nullable
    public final TextView mainText;

    /**
     * The sub data text
     */
    @Nullable
    public final TextView subText;

    /**
     * The menu data bound to this item; it stays null until setMenuData is called.
     */
    @Nullable
    public IflandMenuListData menuData;

    /**
     * The click listener bound to this item; it stays null until setAdapter is called.
     */
    @Nullable
    public IflandMenuAdapter.IflandMenuClickListener adapter;

    /**
     * Creates the data binding
     *
     * @param dataBindingComponent The binding component
     * @param root                 The root layout view
     * @param localFieldCount      The number of observed local fields
     */
    public IflandMenuItemBinding(Object dataBindingComponent, View root, int localFieldCount, android.widget.TextView iflandSettingMain, android.widget.TextView iflandSettingSub) {
        // The views are final and nullable, so whatever is passed here, null included, is kept for
        // the life of the binding.
        super(dataBindingComponent, root, localFieldCount);
        this.mainText = iflandSettingMain;
        this.subText = iflandSettingSub;
    }

    /**
     * Sets the menu data as the binded menu data
     *
     * @param menuData The menu data
     */
    public abstract void setMenuData(@Nullable IflandMenuListData menuData);

    /**
     * Sets the adapter as the binded adapter
     *
     * @param adapter The adapter
     */
    public abstract void setAdapter(@Nullable IflandMenuAdapter.IflandMenuClickListener adapter);
}
