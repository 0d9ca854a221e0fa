/*
 * Binds a settings popup item layout and attaches one click listener to its right button layout.
 * The constructor maps six views, stores itself on the root and calls invalidateAll. That sets
 * dirty bit 2, so the first executeBindings attaches the listener. Clicks then reach
 * onSourcedClick with source id 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.R;

public class SettingItemBinding extends PopupDialogBinding implements SourcedClickListener.ClickHandler {
    public final View.OnClickListener callback;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 2 is ever tested; the constructor's invalidateAll overwrites the initial -1.
     */
    public long mDirtyFlags = -1L;

    public SettingItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for six slots; views whose ids appear in sViewsWithIds are placed at the indices
        // listed there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (TextView) bindings[5],
                (LinearLayout) bindings[2],
                (TextView) bindings[3],
                (LinearLayout) bindings[4]);
        this.buttonRightLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.callback = new SourcedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onSourcedClick(int sourceId, View view) {
        // The click is bound, but this layout has no handler to forward it to.
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means bits set during binding
            // wait for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if((dirtyFlags & 2L) != 0L) {
            this.buttonRightLayout.setOnClickListener(this.callback);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    static {
        // Maps layout ids to binding slots 2 to 5. The constructor casts from those slots and also
        // from slots 0 and 1, which are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_left_layout, 2);
        sViewsWithIds.put(R.id.setting_popup_item_title, 3);
        sViewsWithIds.put(R.id.setting_use_bubble_desc_layout, 4);
        sViewsWithIds.put(R.id.icon_img, 5);
    }
}
