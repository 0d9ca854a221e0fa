/*
 * Binds one row of the prop list: a thumbnail, pin icon, name, description and an enable switch,
 * driven by four variables (event listener, prop data, user type, item type). Each setter stores
 * its value, sets one bit in dirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the same lock, then updates only the views whose inputs changed. Bit
 * 0x10 marks a full refresh and is included in every mask, so invalidateAll redraws everything.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.skt.jumpvr.adapter.PropListAdapter;
import com.skt.jumpvr.adapter.PropListAdapter.ItemActionListener;
import com.skt.jumpvr.repository.PropRepository;
import com.skt.jumpvr.util.ViewBindingUtils;

public class PropItemBinding extends PropListItemBinding{

    /**
     * Adapter that forwards switch changes to the row's ItemActionListener; executeBindings reuses
     * one instance per row and only swaps its callback.
     */
    public static class PropCheckListener implements CompoundButton.OnCheckedChangeListener {

        /**
         * Assigned by executeBindings before the wrapper is handed to the switch.
         */
        public ItemActionListener callback;

        @Override
        public void onCheckedChanged(CompoundButton view, boolean isChecked) {

            callback.onCheckedChanged(view, isChecked);
        }
    }

    /**
     * Cached wrapper, kept so a new event listener replaces the callback instead of creating
     * another wrapper.
     */
    public PropItemBinding.PropCheckListener listener;
    /**
     * Bits 0x1 to 0x8 mark the four variables and 0x10 a full refresh; executeBindings also sets
     * bits from 0x20 up while it runs.
     */
    public long dirtyFlags = -1L;

    /**
     * Sets bit 0x1, so the next bind reinstalls the switch listener; the value is stored before
     * the bit is set so the bind reads the new listener.
     */
    @Override
    public void setEventListener(PropListAdapter.ItemActionListener value) {

        this.eventListener = value;

        synchronized(this) {
            dirtyFlags |= (long) 0x1;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }




    /**
     * Sets bit 0x2, which refreshes the thumbnail, texts and the switch's checked state.
     */
    @Override
    public void setPropItem(PropRepository.PropData value) {

        this.propItem = value;

        synchronized(this) {
            dirtyFlags |= (long) 0x2;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }



    /**
     * Sets bit 0x8, which changes the pin visibility and which prop flag drives the switch.
     */
    @Override
    public void setItemType(PropListAdapter.ITEM_TYPE value) {

        this.itemType = value;

        synchronized(this) {
            dirtyFlags |= (long) 0x8;
        }
        notifyPropertyChanged(336);
        requestRebind();
    }

    /**
     * Sets bit 0x4, which changes only the switch visibility.
     */
    @Override
    public void setUserType(PropListAdapter.USER_TYPE value) {

        this.userType = value;

        synchronized(this) {
            dirtyFlags |= (long) 0x4;
        }
        notifyPropertyChanged(639);
        requestRebind();
    }

    /**
     * mapBindings collects the six tagged views of the row layout into an array that the private
     * constructor unpacks.
     */
    public PropItemBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root,
              ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    /**
     * Index 0 is the root ConstraintLayout; indexes 1 to 5 are the views kept by the superclass.
     * Tags are cleared so they are not treated as binding tags again, and the root is tagged with
     * this binding so it can be looked up from the view. invalidateAll runs last so the first bind
     * fills every view.
     */
    private PropItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (Switch) bindings[5],
              (TextView) bindings[4], (TextView) bindings[3]);
        this.thumbnailView.setTag(null);
        this.thumbnailPinView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.enableSwitch.setTag(null);
        this.descriptionView.setTag(null);
        this.nameView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    /**
     * Replaces all bits with 0x10 instead of OR-ing, since the full-refresh bit already matches
     * every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {

        synchronized(this) {
            dirtyFlags = 0x10;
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


    /**
     * Always false because the row observes no fields; it is created with a local field count of
     * 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {

        return false;
    }

    /**
     * Blocks run in a set order: the item-type block sets bit 0x20 or 0x40 that the next block
     * reads to choose between the created and active flags. Example: itemType STATIC and
     * propItem.active true set 0x40, so prop_active is true and the switch is checked. With any
     * other item type, 0x20 is set and created decides.
     */
    @Override
    public void executeBindings() {

        long dirtyFlags;

        ItemActionListener callback_height;
        PropRepository.PropData item_height;
        PropListAdapter.USER_TYPE userType_1_width = null;
        PropListAdapter.ITEM_TYPE itemType_2_width = null;
        PropCheckListener callback_2 = null;
        String prop_thumbnail = null;
        String prop_description = null;
        String prop_name = null;
        int userType_1_visibility = 0;
        boolean userType_0_width = false;
        boolean prop_isActive_width = false;
        int userType_1_height = 0;
        boolean prop_created = false;
        boolean prop_active = false;
        boolean itemType_2_visibility2 = false;

        // Copying and clearing under the lock means a setter called during the bind marks its bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        callback_height = this.eventListener;
        item_height = this.propItem;
        userType_1_width = this.userType;
        itemType_2_width = this.itemType;

        // With a null listener, callback_2 stays null, and the last block passes null to
        // setListeners, which removes the switch listener.
        if ((dirtyFlags & 0x11) != 0L && callback_height != null) {

            callback_2 = this.listener;
            if(callback_2 == null)
                callback_2 = new PropCheckListener();
            callback_2.callback = callback_height;
            this.listener = callback_2;
        }

        // A null propItem leaves the three strings null, so the thumbnail and both texts are bound
        // with null.
        if ((dirtyFlags & 0x12) != 0 && item_height != null) {

            prop_thumbnail = item_height.thumbnailUrl;
            prop_description = item_height.description;
            prop_name = item_height.name;
        }

        // Only a HOST user sees the switch; any other value, null included, hides it with GONE.
        if ((dirtyFlags & 0x14) != 0) {


            userType_0_width = userType_1_width == PropListAdapter.USER_TYPE.HOST;

            if ((dirtyFlags & 0x14) != 0) {
                if (userType_0_width) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            userType_1_visibility = userType_0_width ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x1a) != 0) {

            itemType_2_visibility2 = itemType_2_width == PropListAdapter.ITEM_TYPE.STATIC;

            if ((dirtyFlags & 0x1a) != 0) {
                if (itemType_2_visibility2) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            if ((dirtyFlags & 0x18) != 0) {
                if (itemType_2_visibility2) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // The pin is shown only for STATIC items. When only propItem changed (0x2 without
            // 0x18) the value falls back to VISIBLE but is not applied, since the pin is set only
            // under mask 0x18.
            userType_1_height = (dirtyFlags & 0x18) != 0
                ? itemType_2_visibility2
                    ? View.VISIBLE
                    : View.GONE
                : View.VISIBLE;
        }

        if ((dirtyFlags & 0x60) != 0) {

            // Only one of the two flags is read, chosen by the bit set above; the other stays
            // false.
            prop_created = (dirtyFlags & 0x20) != 0 && item_height != null ? item_height.created : false;
            prop_active = (dirtyFlags & 0x40) != 0 && item_height != null ? item_height.active : false;
        }

        if ((dirtyFlags & 0x1a) != 0) {

            prop_isActive_width = itemType_2_visibility2
                ? prop_active : prop_created;
        }

        if ((dirtyFlags & 0x12) != 0) {

            ViewBindingUtils.loadImageUrl(this.thumbnailView, prop_thumbnail);

            TextViewBindingAdapter.setText(this.descriptionView, prop_description);

            TextViewBindingAdapter.setText(this.nameView, prop_name);
        }

        if ((dirtyFlags & 0x18) != 0) {

            this.thumbnailPinView.setVisibility(userType_1_height);
        }

        if ((dirtyFlags & 0x1a) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.enableSwitch, prop_isActive_width);
        }

        if ((dirtyFlags & 0x14) != 0) {

            this.enableSwitch.setVisibility(userType_1_visibility);
        }

        if ((dirtyFlags & 0x11) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.enableSwitch, callback_2, null);
        }
    }

}
