package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.AvatarMenuAdapter;
import com.skt.jumpvr.model.dataset.AvatarItemMenu;

/**
 * Base binding for an avatar menu item: the selected image plus setters for callback, menu entry
 * and selected state.
 */
public abstract class AvatarMenuBinding extends ViewDataBinding {
    public static final int NONE;
    public AvatarMenuAdapter.ItemCallback callback;
    public AvatarItemMenu.MenuList menu;
    public boolean selected;
    public final ImageView selectedImage;

    static {
        // NONE is 0, and that value is a compile-time constant that other classes may inline.
        NONE = 0;
    }

    public AvatarMenuBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
        this.selectedImage = imageView;
    }

    public abstract void setCallback(AvatarMenuAdapter.ItemCallback itemCallback);

    public abstract void setMenu(AvatarItemMenu.MenuList menuList);

    public abstract void setSelected(boolean isSelected);
}
