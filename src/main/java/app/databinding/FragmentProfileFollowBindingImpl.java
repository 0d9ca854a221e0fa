/*
 * Binds a friend list layout with a close button, tabs and a pager. The constructor finds six
 * views, passes four to FriendListBinding, keeps the title text view and marks everything dirty
 * with 0x2. setFriendCallback, also reached through setVariable with id 22, stores the callback,
 * ORs bit 0x1 and requests a rebind. executeBindings then wraps the callback in a
 * ButtonClickListener on btnClose. A full invalidate also rebinds that button and sets the title's
 * letter spacing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.MySpaceFriendListFragment;

public class FragmentProfileFollowBindingImpl extends FriendListBinding {

    /**
     * Indices 3 to 5 hold views that are looked up by id only.
     */
    public static final SparseIntArray sViewsWithIds;

    // views
    public final TextView mTitleView;
    // cached listener
    public ButtonClickListener mButtonClickListener;

    // values
    public long mDirtyFlags = ~0L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.friend_tabLayout, 4);
        sViewsWithIds.put(R.id.view_pager2, 5);
    }

    public FragmentProfileFollowBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 6 is the length of the bindings array; the private constructor reads indices 0 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private FragmentProfileFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[3], (TabLayout) bindings[4], (ViewPager2) bindings[5]);

        btnClose.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 is not given to the superclass, so this class holds the title view and applies
        // letter spacing to it.
        mTitleView = (TextView) bindings[2];
        mTitleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setFriendCallback(MySpaceFriendListFragment.OnViewClickListener buttonCallback) {
        this.friendCallback = buttonCallback;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll, so a full pass is not lost when the
            // callback is set early.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 22 is accepted; any other id returns false and the value is ignored. A value of
        // the wrong type throws ClassCastException in the cast.
        if (22 == variableId) {
            setFriendCallback((MySpaceFriendListFragment.OnViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MySpaceFriendListFragment.OnViewClickListener friendCallback = this.friendCallback;
        ButtonClickListener callbackButtonClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // The listener is created once, reused on later passes, and has its callback
            // overwritten each time. If friendCallback is null, the local stays null, so the close
            // button's listener is removed. For example, setFriendCallback(null) leads to flags
            // 0x1 and then setOnClickListener(null).
            if (friendCallback != null) {
                callbackButtonClickListener = mButtonClickListener;
                if (callbackButtonClickListener == null) {
                    callbackButtonClickListener = new ButtonClickListener();
                    mButtonClickListener = callbackButtonClickListener;
                }
                callbackButtonClickListener.callback = friendCallback;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            btnClose.setOnClickListener(callbackButtonClickListener);
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full invalidate (bit 0x2), since no setter sets that bit.
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(mTitleView, mTitleView.getResources().getDimension(2131165457));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending 0x1, but 0x3 still covers the close button on the
            // next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // listeners
    public static class ButtonClickListener implements View.OnClickListener {
        public MySpaceFriendListFragment.OnViewClickListener callback;

        @Override
        public void onClick(View view) {
            // Forwards the click to the callback that the last binding pass assigned. A listener
            // is only attached after that assignment.
            this.callback.onClick(view);
        }
    }
}
