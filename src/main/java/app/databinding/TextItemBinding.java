/*
 * Concrete binding for a single label row that clears tvLabel's text and applies a letter-spacing
 * dimension to it. invalidateAll sets the full-refresh bit and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock and runs only the steps their masks select. The
 * static inflate method builds it from its item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextItemBinding extends SingleTextBinding {

    /**
     * Bit 0x4 marks a full refresh and is the only bit this class sets.
     */
    public long mDirtyFlags = -1L;

    public TextItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvLabel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
        // On a full refresh 0x4 & 0x5 is non-zero, so the label text is reset to null on every
        // full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel, (String) null);
        }
        // Letter spacing is applied only on a full refresh, since it comes from a resource
        // dimension, not from bound data.
        if ((dirtyFlags & 0x4L) != 0) {
            final TextView tvLabel = this.tvLabel;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(tvLabel, tvLabel.getResources().getDimension(2131165458));
        }
    }

    public static TextItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_karaoke_hall_text_date_title, root, attachToRoot, null);
    }
}
