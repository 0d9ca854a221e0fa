/*
 * Binds one description string to a text view inside a LinearLayout. setDescription stores the
 * text, sets dirty bit 0x1, reports the change and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock and writes the text when either bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import com.skt.jumpvr.R;

public class ProfileDescBinding extends DescriptionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title view is found by its id and placed at index 2. It has no binding expression,
        // so its tag is not cleared.
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;


    public ProfileDescBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the description view and 2 the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ProfileDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.descView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDescription(String Desc) {
        this.descText = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask in executeBindings. A full invalidate
                // therefore rewrites the text even if setDescription was never called.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed in one synchronized block, so a setter running meanwhile
        // sets its bit for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descText = this.descText;

        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.descView, descText);
        }
    }
}
