/*
 * Binds a list row that shows an item's index and title and reports clicks on the row to a
 * listener. The item and the listener are held in the superclass fields mContainerLayoutProgress
 * and mGuestBannerIcon, which are cast here to ListItemData and ListItemClickListener.
 * executeBindings writes both texts when either bit of mask 0x5 is set, and attaches the click
 * listener only on the init pass. Clicks arrive in onSourcedClick through a SourcedClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.adapter.ListItemClickListener;
import com.skt.jumpvr.model.ListItemData;
import com.skt.jumpvr.util.ViewBindingUtils;

public class ItemBinding extends DualTextBinding implements SourcedClickListener.ClickHandler {

    // views
    @NonNull
    public final ConstraintLayout itemLayout;
    // listeners
    public final View.OnClickListener clickListener;

    public ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three slots with no id map: slot 0 is read as the row's ConstraintLayout, and slots
        // 1 and 2 as the two texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // the bindings have to be mapped before the super constructor runs
    private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the init bit 0x4, which is included both in the text mask 0x5 and in the
                // listener check 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

        @Override
        public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            return false;
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListItemData containerListItemData = (ListItemData) this.mContainerLayoutProgress;
        // Defaults used when the item is null: the index text gets 0 and the title text gets null.
        int containerIndexInt = 0;
        String containerTitle = null;

        // With the init bit 0x4 alone, 0x5 still matches, so the first pass fills both texts from
        // whatever item is set at that moment.
        if ((dirtyFlags & 0x5L) != 0) {



                if (containerListItemData != null) {
                    // read container.index
                    containerIndexInt = containerListItemData.getIndex();
                    // read container.title
                    containerTitle = containerListItemData.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            int num = containerIndexInt;
                    ViewBindingUtils.setIntText(this.firstText, num);
            TextViewBindingAdapter.setText(this.secondText, containerTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemLayout.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void onSourcedClick(int sourceId, View arg0) {
        // containerLayout
        ListItemData containerData = (ListItemData) this.mContainerLayoutProgress;
        // listenerLayout
        ListItemClickListener listenerLayout = (ListItemClickListener) this.mGuestBannerIcon;
        // listenerLayout != null
        boolean containerLayoutListenerLayoutListItemClickListenerNull = false;


        // The item is passed on even when it is null; only a missing listener stops the callback.
        containerLayoutListenerLayoutListItemClickListenerNull = ((listenerLayout) != (null));
        if (containerLayoutListenerLayoutListItemClickListenerNull) {

            listenerLayout.onItemClick(containerData);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
