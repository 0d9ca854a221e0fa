/*
 * Binds a space recommendation dialog: one flag chooses the enter button's label, and a fragment
 * callback receives clicks on the close and enter views. Setters store a value, set a dirty bit
 * under a lock and request a rebind. executeBindings snapshots and clears those bits, then updates
 * only the views affected. A listener wrapper is kept between passes so that a new callback only
 * changes where clicks go.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import com.skt.jumpvr.fragment.RecommendSpaceDialogFragment;

public class RecommendSpaceBinding extends SpaceRecommendDialogBinding {
    /**
     * Maps the ids of three views that have no expressions to slots 3 to 5 of the mapped bindings
     * array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Pending-work bits: 0x1 show-empty flag, 0x2 callback, 0x4 full invalidation; the
     * constructor's invalidateAll replaces the -1 start value with 0x4.
     */
    public long dirtyFlags = -1L;

    public RecommendCallbackListener clickListener;

    static {
        VIEW_IDS.put(2131362414, 3);
        VIEW_IDS.put(2131365067, 4);
        VIEW_IDS.put(2131364217, 5);
    }

    public RecommendSpaceBinding(DataBindingComponent bindingComponent, View root) {
        // Fills a 6-slot array: slots 0 to 2 come from layout tags and slots 3 to 5 from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private RecommendSpaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 0, (ConstraintLayout) bindings[3], (ImageView) bindings[1],
                (RecyclerView) bindings[5], (TextView) bindings[2], (TextView) bindings[4]
        );
        this.closeButton.setTag(null);

        // The root layout at slot 0 is not kept in a field; only its mapping tag is cleared.
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        this.enterText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setShowEmpty(boolean isGuestUser) {
        // The argument is stored as mShowEmpty, and its bit makes the next pass pick the enter
        // label again.
        this.mShowEmpty = isGuestUser;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(227);
        this.requestRebind();
    }

    @Override
    public void setCallback(RecommendSpaceDialogFragment.ClickListener callback) {
        this.mCallback = callback;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String enterText = null;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean isGuestUser = this.mShowEmpty;
        RecommendSpaceDialogFragment.ClickListener clickCallback = this.mCallback;
        RecommendCallbackListener listener = null;

        // Mask 0x5 is the flag bit or the invalidation bit; true loads create_myspace_button and
        // false loads recommend_space_enter, both from the enter view's resources.
        if ((dirtyFlags & 0x05) != 0) {
            if ((dirtyFlags & 0x05) != 0) {
                if (isGuestUser) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x08L;
                }
            }
            if (isGuestUser) {
                enterText = this.enterText.getResources().getString(R.string.create_myspace_button);
            } else {
                enterText = this.enterText.getResources().getString(R.string.recommend_space_enter);
            }
        }

        // Mask 0x6 is the callback bit or the invalidation bit; a null callback leaves the
        // listener null.
        if ((dirtyFlags & 0x06) != 0) {
            if (clickCallback != null) {
                listener = this.clickListener;
                if (listener == null) {
                    listener = new RecommendCallbackListener();
                    this.clickListener = listener;
                }
                listener.callback = clickCallback;
            }
        }

        if ((dirtyFlags & 0x06) != 0) {
            // One listener serves both views; a null listener removes their click handlers.
            this.closeButton.setOnClickListener(listener);
            this.enterText.setOnClickListener(listener);
        }

        if ((dirtyFlags & 0x05) != 0) {
            TextBindingAdapter.setText(this.enterText, enterText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 so that both masks match and the next pass refreshes the text and the
            // listeners.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    public static class RecommendCallbackListener implements View.OnClickListener {
        public RecommendSpaceDialogFragment.ClickListener callback;

        @Override
        public void onClick(View view) {
            // Passes the clicked view to the current fragment callback, which can tell close from
            // enter by the view.
            this.callback.onClick(view);
        }
    }
}
