/*
 * Binds a more-menu pop-up of up to three text items, which are the parent's firstMenu, secondMenu
 * and thirdMenu. setMenuVisible sets bit 1, setMenuItems sets bit 2 and invalidateAll sets bit 4.
 * executeBindings counts the items and from that count chooses the backgrounds, the texts and the
 * visibility of two groups. It also enables the first item from the visible flag and applies
 * letter spacing on full rebinds. Bits 8 through 1024 record which side of each count test was
 * taken.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.ZplShadowLinearLayout;
import com.skt.jumpvr.util.ViewBindingUtils;
import resources.ContextDrawables;

import java.util.List;

public class WalletLinkBinding extends LayoutNftInventoryMoreMenuBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Groups at slots 4 and 5 that carry expressions. The group at 4 is shown only when there is a
     * third item, and the group at 5 only when there is a second.
     */
    @NonNull
    public final Group mboundView4;
    @NonNull
    public final Group mboundView5;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_category_more_line, 6);
        sparseIntArray.put(R.id.tv_category_more1, 7);
        sparseIntArray.put(R.id.tv_category_more2, 8);
        sparseIntArray.put(R.id.tv_category_more3, 9);
        sparseIntArray.put(R.id.vw_my_space_more_ddang, 10);
    }

    public WalletLinkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // The views are looked up once and handed to this constructor.
    private WalletLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[7], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[0], (ZplShadowLinearLayout) bindings[6], (View) bindings[9], (View) bindings[10]);
        // Overwritten by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1;
        Group group = (Group) bindings[4];
        this.mboundView4 = group;
        // Clears the tags on the bound views, since they were only needed to find those views
        // during mapping.
        group.setTag(null);
        Group group2 = (Group) bindings[5];
        this.mboundView5 = group2;
        group2.setTag(null);
        this.firstMenu.setTag(null);
        this.secondMenu.setTag(null);
        this.thirdMenu.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the library's data binding tag, so it can be
        // looked up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setMenuVisible(boolean IsWalletConnected) {
        // Writes the flag the parent declares and sets bit 1; requestRebind schedules
        // executeBindings rather than running it at once.
        this.menuVisible = IsWalletConnected;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }

    @Override
    public void setMenuItems(@Nullable List<String> List) {
        // Sets bit 2. The list is kept by reference, so changes made to it later show only after
        // another rebind.
        this.menuItems = List;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean MenuVisible = this.menuVisible;
        List<String> MenuItems = this.menuItems;
        // Mask 6 is bit 2 (items changed) plus bit 4 (full rebind).
        long dirtyFlags2 = dirtyFlags & 6;
        int MenuItemsCount = 0;
        Drawable tvCategoryMore1Android;
        Drawable tvCategoryMore2Android;
        String textMore1;
        boolean hasItem1;
        boolean hasItem2;
        if (dirtyFlags2 != 0) {
            // A null list leaves the count at 0, so every count test below is false and the first
            // text is null.
            if (MenuItems != null) {
                textMore1 = MenuItems.get(0);
                MenuItemsCount = MenuItems.size();
            } else {
                textMore1 = null;
            }
            // For example, three items give twoItems false, hasItem1 true, hasItem2 true and
            // oneItem false.
            boolean twoItems = MenuItemsCount == 2;
            hasItem1 = MenuItemsCount > 1;
            hasItem2 = MenuItemsCount > 2;
            boolean oneItem = MenuItemsCount == 1;
            if (dirtyFlags2 != 0) {
                dirtyFlags = twoItems ? dirtyFlags | 16 : dirtyFlags | 8;
            }
            if ((dirtyFlags & 6) != 0) {
                // Bits 64 and 256, set when there are at least two and three items, later gate
                // reading the second and third texts.
                dirtyFlags = hasItem1 ? dirtyFlags | 64 : dirtyFlags | 32;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags = hasItem2 ? dirtyFlags | 256 : dirtyFlags | 128;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags = oneItem ? dirtyFlags | 1024 : dirtyFlags | 512;
            }
            // The second menu's background depends on whether there are exactly two items, and the
            // first menu's on whether there is exactly one.
            tvCategoryMore2Android = ContextDrawables.getDrawable(this.secondMenu.getContext(), twoItems ? 2131233363 : 2131233365);
            tvCategoryMore1Android = ContextDrawables.getDrawable(this.firstMenu.getContext(), oneItem ? 2131233361 : 2131233366);
        } else {
            hasItem1 = false;
            hasItem2 = false;
            tvCategoryMore2Android = null;
            tvCategoryMore1Android = null;
            textMore1 = null;
        }
        // Indexes 1 and 2 are read only when bits 64 and 256 say the list is long enough, so these
        // get calls stay in range.
        String textMore2 = (dirtyFlags & 64) != 0 && MenuItems != null ? MenuItems.get(1) : null;
        String textMore3 = (dirtyFlags & 256) != 0 && MenuItems != null ? MenuItems.get(2) : null;
        long dirtyFlags3 = 6 & dirtyFlags;
        if (dirtyFlags3 != 0) {
            // The second and third texts are set to empty when there are no such items, so a
            // shorter list replaces any earlier text.
            if (!hasItem1) {
                textMore2 = "";
            }
            if (!hasItem2) {
                textMore3 = "";
            }
        } else {
            textMore3 = null;
            textMore2 = null;
        }
        if (dirtyFlags3 != 0) {
            // With two items, hasItem1 is true and hasItem2 is false, so the group at slot 5 shows
            // and the group at slot 4 hides.
            ViewBindingUtils.setVisible(this.mboundView4, hasItem2);
            ViewBindingUtils.setVisible(this.mboundView5, hasItem1);
            this.firstMenu.setBackground(tvCategoryMore1Android);
            TextBindingAdapter.setText(this.firstMenu, textMore1);
            this.secondMenu.setBackground(tvCategoryMore2Android);
            TextBindingAdapter.setText(this.secondMenu, textMore2);
            TextBindingAdapter.setText(this.thirdMenu, textMore3);
        }
        // Mask 5 is bit 1 plus bit 4, so the first item's enabled state follows the visible flag
        // when that flag changes and on a full rebind.
        if ((5 & dirtyFlags) != 0) {
            this.firstMenu.setEnabled(MenuVisible);
        }
        // Bit 4 alone: the spacing comes from a fixed dimension resource, so it is applied only on
        // a full rebind.
        if ((4 & dirtyFlags) != 0) {
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.firstMenu, this.firstMenu.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.secondMenu, this.secondMenu.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.thirdMenu, this.thirdMenu.getResources().getDimension(2131165457));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to bit 4 only. Masks 4, 5 and 6 all contain it, so each guarded
            // block runs on the next pass.
            this.mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change is handled.
        return false;
    }
}
