/*
 * Binds a moment list-item layout that has no binding expressions. The constructor maps nine
 * views: eight by id into slots 1 to 8, and the root ConstraintLayout into slot 0. It passes them
 * to InviteMessageBinding and sets the one dirty bit. executeBindings only clears that bit, so the
 * views keep whatever the layout or other code gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.sktbslib.R;

public class MomentItemBinding extends InviteMessageBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only bit 0x1 is used; the -1 start value is replaced by the invalidateAll call in the
     * constructor.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.iv_moment_avatar, 1);
        sViewsWithIds.put(R.id.txt_moment_guest, 2);
        sViewsWithIds.put(R.id.txt_moment_guest_number, 3);
        sViewsWithIds.put(R.id.txt_moment_watch, 4);
        sViewsWithIds.put(R.id.txt_moment_watch_number, 5);
        sViewsWithIds.put(R.id.txt_moment_time, 6);
        sViewsWithIds.put(R.id.txt_moment_time_number, 7);
        sViewsWithIds.put(R.id.ll_moment_user_counts, 8);
    }

    public MomentItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MomentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        this.rootLayout.setTag(null);

        // Tagging the root with the binding lets the binding be found again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction, or from any invalidateAll, until executeBindings
            // clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here starts a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound in this layout; only the dirty flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
