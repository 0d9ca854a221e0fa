/*
 * Abstract data-binding class for the costume screen. It keeps the control layout, the divider,
 * the filter icon, the color and empty-state layouts, and five RecyclerViews for the color grid,
 * color list, items, menus and submenus. Screen state sits in public boxed fields such as color
 * mode, loading, visibility flags, selected index and zoom mode, and each has an abstract setter.
 * The NFT type is the exception: it has a concrete getter and setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.AvatarMyRoomFragment;
import com.skt.jumpvr.model.dataset.AvatarItemMenu;

public abstract class FragmentCostumeBinding extends ViewDataBinding {

    public final ConstraintLayout clControl;
    public final TextView costumeDivider;
    public final ImageView costumeFilter;
    public final LinearLayout layoutColorList;
    public final LinearLayout layoutCostumeEmpty;
    public final RecyclerView rvColor;
    public final RecyclerView rvColorList;
    public final RecyclerView rvItemList;
    public final RecyclerView rvMenuList;
    public final RecyclerView rvSubmenuList;

    /**
     * Boxed Booleans and Integers start as null, so code that reads them must handle null as well
     * as real values.
     */
    public Boolean mColorMode;
    public Boolean mCostumeEmpty;
    public AvatarMyRoomFragment.MyRoomEventListener mCallback;
    public AvatarItemMenu.SubItemMenuList mSubItemMenuList;
    public Boolean mIsEmpty;
    public Integer mSelectedIndex;
    public Boolean mIsItemVisible;
    public Boolean mIsLoading;
    public Boolean mIsZoomEnabled;
    public Boolean mIsMenuVisible;
    public Boolean mIsSubmenuVisible;
    public Boolean mIsAllButtonVisible;
    public AvatarMyRoomFragment.ZoomMode mZoomMode;
    /**
     * Arguments arrive under their layout names: layoutControl is kept as clControl, and
     * rvColorGrid is kept as rvColor.
     */
    public FragmentCostumeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView costumeDivider
        , ImageView costumeFilter
        , LinearLayout layoutColorList
        , ConstraintLayout layoutControl
        , LinearLayout layoutCostumeEmpty
        , ImageView marketingAllBtn
        , LinearLayout menuLayout
        , RecyclerView rvColorGrid
        , RecyclerView rvColorList
        , RecyclerView rvItemList
        , RecyclerView rvMenuList
        , RecyclerView rvSubmenuList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clControl = layoutControl;
        this.costumeDivider = costumeDivider;
        this.costumeFilter = costumeFilter;
        this.layoutColorList = layoutColorList;
        this.layoutCostumeEmpty = layoutCostumeEmpty;
        this.rvColor = rvColorGrid;
        this.rvColorList = rvColorList;
        this.rvItemList = rvItemList;
        this.rvMenuList = rvMenuList;
        this.rvSubmenuList = rvSubmenuList;
    }
    public abstract void setColorMode(Boolean colorMode);

    public abstract void setCostumeEmpty(Boolean costumeEmpty);

    public abstract void setCallback(AvatarMyRoomFragment.MyRoomEventListener callback);

    public abstract void setSubItemMenuList(AvatarItemMenu.SubItemMenuList subItemMenuList);

    public abstract void setIsEmpty(Boolean isEmpty);

    public abstract void setSelectedIndex(Integer selectedIndex);

    /** The costume list's mode: 2 is the NFT list, read by the item adapter and the click handler. */
    public Integer mNftType;

    public Integer getNftType() {
        return mNftType;
    }

    /**
     * Only stores the value. Unlike the abstract setters, it sends no property-change notice and
     * requests no rebind, so readers see the new value the next time they call getNftType.
     */
    public void setNftType(Integer nftType) {
        mNftType = nftType;
    }

    /**
     * Returns the field directly, so it stays null until something assigns mIsItemVisible.
     */
    public Boolean getIsItemVisible() {
        return mIsItemVisible;
    }

    public abstract void setIsItemVisible(Boolean isItemVisible);

    public abstract void setIsLoading(Boolean isLoading);

    public abstract void setIsZoomEnabled(Boolean isZoomEnabled);

    public abstract void setIsMenuVisible(Boolean isMenuVisible);

    public abstract void setIsSubmenuVisible(Boolean isSubmenuVisible);

    public abstract void setIsAllButtonVisible(Boolean isAllButtonVisible);

    public abstract void setZoomMode(AvatarMyRoomFragment.ZoomMode zoomMode);
}
