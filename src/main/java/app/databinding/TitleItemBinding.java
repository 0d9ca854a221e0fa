/*
 * Binds a title item. setNoEndedVote stores a string, marks bit 0x1 and requests a rebind.
 * executeBindings then writes the string into the title text view when 0x1 or the 0x2
 * full-invalidation bit is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;

public class TitleItemBinding extends NoEndedVoteBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // One view is found by id into slot 2. It is the first view handed to the superclass, and
        // its tag is not cleared.
        sViewsWithIds.put(2131364707, 2);
    }

    public long dirtyFlags = -1L;

    public TitleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(TextView) bindings[2]
                ,(TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvNoEndedVoteTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setNoEndedVote(String title) {
        this.noEndedVote = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(600);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String noEndedVote = this.noEndedVote;
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, setNoEndedVote(null) sets 0x1, and the next pass sets the text to null.
            TextBindingAdapter.setText(this.tvNoEndedVoteTitle, noEndedVote);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1. This does no harm because the 0x3 mask
                // matches either bit.
                dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
