/*
 * Shows a list of props, each with an on/off switch, backed by an AsyncListDiffer whose current
 * list is the source for binding, counting and the item count. The item type given at construction
 * decides which PropData flag the switch drives: created for DYNAMIC, active for STATIC, and
 * neither for NONE. One shared actionListener is attached to every row at creation. It finds the
 * row's PropData through the switch tag set in onBindViewHolder, flips the flag in place and
 * notifies the selection listener. countActiveItems later tallies the same flag. In this class the
 * user type is only handed to each row's binding.
 */
package com.skt.jumpvr.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.PropListFragment;
import com.skt.jumpvr.repository.PropRepository.PropData;

import app.databinding.PropListItemBinding;
import app.text.UnityEventHandler;

public class PropListAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int DEFAULT_POSITION = 0;

    public Context context;
    /**
     * Optional; after each switch change it is notified if set, and skipped while null.
     */
    public PropListFragment.PropChangeCallback selectionListener;

    /**
     * Lists are submitted to this differ from outside. getCurrentList returns the last list
     * applied, and binding and counting both read it.
     */
    public AsyncListDiffer<PropData> differ =
            new AsyncListDiffer<>(this, new ItemDiffCallback());

    public final ItemActionListener actionListener = new ItemActionListener() {
        @Override
        public void onCheckedChanged(CompoundButton view, boolean isChecked) {
            // The switch's tag is its row's PropData (onBindViewHolder sets it); the flag set is the one
            // countActiveItems reads for this list's item type.
            PropData item = (PropData) view.getTag();
            if (itemType == ITEM_TYPE.DYNAMIC) {
                // The PropData changed here is the object held in the differ's current list, so
                // countActiveItems sees the change at once without any notify.
                item.created = isChecked;
            } else if (itemType == ITEM_TYPE.STATIC) {
                item.active = isChecked;
            }
            if (selectionListener != null) {
                selectionListener.onPropChanged();
            }
        }
    };

    public USER_TYPE userType;

    /**
     * Fixed at construction and read by the switch handler and by countActiveItems, which keeps
     * the two in agreement.
     */
    public ITEM_TYPE itemType;

    public PropListAdapter(USER_TYPE userType, ITEM_TYPE itemType) {
        this.userType = userType;
        this.itemType = itemType;
    }

    public enum USER_TYPE {
        HOST,
        IFME,
        AUDIO,
    }

    public enum ITEM_TYPE {
        NONE,
        STATIC,
        DYNAMIC,
    }

    /**
     * For example, STATIC with three props of which two are active returns 2. NONE matches neither
     * condition and returns 0.
     */
    public int countActiveItems() {
        int cnt = 0;
        for (PropData prop : differ.getCurrentList()) {
            if ((itemType == ITEM_TYPE.DYNAMIC && prop.created) ||
                    (itemType == ITEM_TYPE.STATIC && prop.active)) {
                cnt++;
            }
        }
        return cnt;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final PropListItemBinding binding =
                (PropListItemBinding) UnityEventHandler.inflateBinding(
                        parent, R.layout.prop_list_item, parent, false);
        // All rows share one listener instance; each row is identified by the switch tag, not by
        // its holder.
        binding.setEventListener(actionListener);
        this.context = parent.getContext();
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PropData item = differ.getCurrentList().get(position);
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.binding.setUserType(userType);
        itemHolder.binding.setItemType(itemType);
        itemHolder.binding.setPropItem(item);
        itemHolder.binding.executePendingBindings();
        // The tag is reset on every bind, so a recycled switch points at its new item and not at
        // the one it showed before.
        itemHolder.binding.enableSwitch.setTag(item);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public final PropListItemBinding binding;

        public ItemViewHolder(PropListItemBinding propListItemBinding) {
            super(propListItemBinding.getRoot());
            this.binding = propListItemBinding;
        }
    }

    /**
     * Extends the raw ItemCallback, so both methods cast their arguments to PropData.
     */
    public static class ItemDiffCallback extends DiffUtil.ItemCallback {

        public ItemDiffCallback() {
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return ((PropData) oldItem).equals((PropData) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Items are matched by pid. TextUtils.equals treats two null pids as equal, and
            // contents are compared with PropData.equals.
            return TextUtils.equals(((PropData) oldItem).pid,
                    ((PropData) newItem).pid);
        }
    }

    public interface ItemActionListener {
        /** A row's on/off switch was flipped. */
        void onCheckedChanged(CompoundButton view, boolean isChecked);
    }
}
