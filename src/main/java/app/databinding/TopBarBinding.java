/*
 * Binds a top bar made of a back button, a title text and a spacer view. setCategoryTitle and
 * setClickListener each store their value, mark a dirty bit and request a rebind. executeBindings
 * then writes only what changed. The title's letter spacing depends on no variable, so it is
 * applied only on the full pass that invalidateAll triggers from the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;

public class TopBarBinding extends AbstractCategoryDetailBinding {

    /**
     * Lets mapBindings place the view with the spacer id at index 3 of its result array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 title, 0x2 click listener, 0x4 full rebind. The field starts with every bit set
     * until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.skt.jumpvr.R.id.spacer, 3);
    }

    public TopBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 back button, 2 title, 3 spacer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TopBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
        );
        this.buttonBack.setTag(null);
        this.categoryDetailTitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both variable masks in executeBindings include 0x4, so a full pass refreshes the
            // listener, the title and the letter spacing.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener OnBackClick) {
        // A null listener is stored as is and, on the next pass, removes the back button's
        // listener.
        this.buttonClickListener = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(414);
        requestRebind();
    }

    @Override
    public void setCategoryTitle(@Nullable String TopTitle) {
        this.categoryTitleText = TopTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(616);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass was given zero local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setter calls during the pass set new bits
            // rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mPropTopBarTitle = categoryTitleText;
        View.OnClickListener mPropOnBackClick = buttonClickListener;

        // Example: after setCategoryTitle alone the snapshot is 0x1, so only the 0x5 test passes
        // and just the title text is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            this.buttonBack.setOnClickListener(mPropOnBackClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.categoryDetailTitle, mPropTopBarTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The spacing value is a dimension resource read from the title's resources.
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.categoryDetailTitle, this.categoryDetailTitle.getResources().getDimension(2131165457));
        }
    }
}
