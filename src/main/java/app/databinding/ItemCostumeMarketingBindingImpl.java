/*
 * Binds one store avatar item to a row: a setter stores the item, marks a dirty bit and requests a
 * rebind, and executeBindings later takes those bits and writes the marketing text and the
 * visibility of the spacer and divider views. The constructor maps four views, clears their tags,
 * attaches the binding to the root and invalidates everything, so the first pass also applies
 * letter spacing. The dirty flags are the only state shared between setters and binding, and every
 * access to them synchronizes on the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;

import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList;

/**
 * Binds one avatar store item; the first item hides its left spacer and divider.
 */
public class ItemCostumeMarketingBindingImpl extends SimpleCostumeItemBinding {
    /**
     * Bit 1 = item, 2 = full invalidate; 4 and 8 record the first-item branch.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observable fields, so no field change can ever arrive
        // here.
        return false;
    }

    public ItemCostumeMarketingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots with no include layouts and no id map: slot 0 is the root, then line, spacer
        // and text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private ItemCostumeMarketingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[3], (View)bindings[2], (View)bindings[1]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.marketingTextView.setTag(null);
        this.emptyView.setTag(null);
        this.lineView.setTag(null);
        // Tagging the root lets the binding be found again from the inflated view.
        root.setTag(R.id.dataBinding, this);
        // The first pass therefore also runs the letter-spacing step guarded by bit 2.
        this.invalidateAll();
    }

    @Override
    public void setAvatarItem(AvatarStoreAvatarItemList.AvatarItemList itemInfo) {
        this.avatarItem = itemInfo;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(334);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        synchronized(this) {
            // Reading and clearing under the lock means a setter call that lands mid-bind marks a
            // new pass instead of being lost.
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String text = null;
        AvatarStoreAvatarItemList.AvatarItemList avatarItem = this.avatarItem;
        // 3 = item bit plus invalidate bit.
        long markingCondition = 3L & dirtyFlag;
        int emptyCondition = 0;
        boolean isFirstItem = false;
        if(markingCondition != 0L) {
            String markingText = null;
            // A null item counts as position 0 and so is treated as the first item.
            int position = 0;
            if(avatarItem != null) {
                markingText = avatarItem.marketingText;
                position = avatarItem.position;
            }

            isFirstItem = position == 0;
            if(markingCondition != 0L) {
                if(isFirstItem) {
                    dirtyFlag |= 8L;
                } else {
                    dirtyFlag |= 4L;
                }
            }

            // 8 is View.GONE: position 0 hides the spacer and line, later items show them.
            emptyCondition = isFirstItem?8:0;
            text = markingText;
        }

        if((3L & dirtyFlag) != 0L) {
            TextBindingAdapter.setText(this.marketingTextView, text);
            // For example, position 3 gives 0, so both views are visible; position 0 gives 8, so
            // both are gone.
            this.emptyView.setVisibility(emptyCondition);
            this.lineView.setVisibility(emptyCondition);
        }

        // Runs only on full invalidate.
        if((dirtyFlag & 2L) != 0L) {
            // getDimension returns the resource value in pixels as a float.
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.marketingTextView, this.marketingTextView.getResources().getDimension(2131165457));
        }

    }
}
