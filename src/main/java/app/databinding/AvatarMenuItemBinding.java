/*
 * Binds one avatar menu entry by holding a menu item, a selected flag and an item listener, and on
 * rebind loads either the focused or the normal thumbnail into the image view. Each setter records
 * its own bit in a dirty mask and requests a rebind. executeBindings takes and clears that mask
 * under the object lock, then touches only the views the set bits affect. A click on the row goes
 * through a sourced listener back to onSourcedClick, which hands the current menu item to the item
 * listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.skt.jumpvr.adapter.AvatarMenuAdapter;
import com.skt.jumpvr.model.dataset.AvatarItemMenu;
import com.skt.jumpvr.util.ImageUtil;

public class AvatarMenuItemBinding extends AvatarMenuBinding implements app.callback2.SourcedClickListener.ClickHandler {

    /**
     * Bits: 0x1 menu item, 0x2 selected, 0x4 item listener, 0x8 full rebind; 0x10 and 0x20 are
     * only added to a local copy during a rebind. The field starts with every bit set until the
     * constructor's invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1;
    public final LinearLayout layoutMenu;
    public final View.OnClickListener mCallback1;

    public AvatarMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private AvatarMenuItemBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.layoutMenu = (LinearLayout) bindings[0];
        this.layoutMenu.setTag(null);
        this.selectedImage.setTag(null);

        root.setTag(R.id.dataBinding,this);

        // Source id 1 comes back as sourceId on each click, but onSourcedClick does not look at
        // it.
        mCallback1 = new app.callback2.SourcedClickListener(this,  1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending partial bits are replaced by the single
                // full-rebind bit, which every check in executeBindings includes.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItemListener(AvatarMenuAdapter.OnMenuItemClickListener CallBack) {
        this.mItemListener = CallBack;
        synchronized(this) {
            // 0x4 is in no check in executeBindings, so changing the listener redraws nothing; the
            // listener is only read when a click happens.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setMenuList(AvatarItemMenu.MenuList ItemInfo) {
        this.mMenuList = ItemInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public final void onSourcedClick(int sourceId , View callbackArg_0) {
        // Reads the fields at click time, so the latest item and listener are used; with no
        // listener the click is dropped, and a null item is passed on as is.
        AvatarItemMenu.MenuList menuList = mMenuList;
        AvatarMenuAdapter.OnMenuItemClickListener itemListener = mItemListener;

        if ((itemListener) != null) {
            itemListener.onMenuItemClick(menuList);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AvatarItemMenu.MenuList menuList = mMenuList;
        boolean selected = mSelected;
        String focusThumbnailUrl;
        String thumbnailUrl;
        String imageUrl = null;

        // 0x20: focused thumbnail needed, 0x10: normal thumbnail needed
        if ((dirtyFlags & 0xbL) != 0) {
            if (selected) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            focusThumbnailUrl = (dirtyFlags & 0x20L) != 0 && menuList != null ? menuList.focusThumbnailUrl : null;
            thumbnailUrl = (dirtyFlags & 0x10L) != 0 && menuList != null ? menuList.thumbnailUrl : null;
        } else {
            thumbnailUrl = null;
            focusThumbnailUrl = null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            imageUrl = selected ? focusThumbnailUrl : thumbnailUrl;
        }
        // The click listener is attached only on a full rebind, since it is fixed at construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutMenu.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ImageUtil.loadImage(this.selectedImage, imageUrl);
        }
    }
}
