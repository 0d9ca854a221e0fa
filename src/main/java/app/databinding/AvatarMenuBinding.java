/*
 * Abstract data binding for the item_avatar_myroom_menu layout. It holds the ImageView passed in
 * at construction and three bindable values: the click listener, the menu list entry and the
 * selected flag. The getters read those fields directly, and the setters are left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.AvatarMenuAdapter;
import com.skt.jumpvr.model.dataset.AvatarItemMenu;

public abstract class AvatarMenuBinding extends ViewDataBinding {
    public static final int NONE;
    public AvatarMenuAdapter.OnMenuItemClickListener mItemListener;
    public AvatarItemMenu.MenuList mMenuList;
    public boolean mSelected;
    public final ImageView selectedImage;

    static {
        NONE = 0;
    }

    public AvatarMenuBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
        this.selectedImage = imageView;
    }

    /**
     * Builds the item_avatar_myroom_menu layout through the data-binding framework with no binding
     * component. attachToRoot decides whether the new view is added to root.
     */
    public static AvatarMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.item_avatar_myroom_menu, root, attachToRoot, null);
    }

    public AvatarMenuAdapter.OnMenuItemClickListener getItemListener() {
        return mItemListener;
    }

    public AvatarItemMenu.MenuList getMenuList() {
        return mMenuList;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public abstract void setItemListener(AvatarMenuAdapter.OnMenuItemClickListener itemCallback);

    public abstract void setMenuList(AvatarItemMenu.MenuList menuList);

    public abstract void setSelected(boolean isSelected);
}
