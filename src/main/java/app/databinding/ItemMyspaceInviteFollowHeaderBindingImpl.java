/*
 * Binds the header of the invite follow list. From the view model it shows or hides the empty-list
 * layout, the follow button, the invite message, the reserve-time checkbox and the nickname-clear
 * icon, and it forwards clicks on eight views to the fragment's listener. setListener and
 * setViewModel store a value and set a dirty bit. executeBindings reads and clears those bits,
 * recomputes only the groups whose masks match, and registers the view model's time LiveData so
 * that its changes come back through onFieldChange as bit 0x1. One ClickForwarder is reused across
 * passes and is given the newest listener each time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import adapters.CheckedBindingAdapter;
import adapters.TextBindingAdapter;
import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.MySpaceInviteFragment;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.util.TimeUtil;
import com.skt.jumpvr.viewmodel.MySpaceInviteViewModel;

public class ItemMyspaceInviteFollowHeaderBindingImpl extends ItemMyspaceInviteFollowHeaderBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no binding expressions. Their slots, 10 to 12, go to the
        // superclass along with the bound views in slots 1 to 9, while slot 0 is the root.
        sViewsWithIds.put(R.id.recycler_flyable, 10);
        sViewsWithIds.put(R.id.iv_nickname_back, 11);
        sViewsWithIds.put(R.id.tv_nickname_search, 12);
    }

    /**
     * Created on first need, then kept; each pass that sees a listener swaps its callback in place
     * rather than making a new forwarder.
     */
    public ClickForwarder clickHandler;
    public long dirtyFlags;

    public ItemMyspaceInviteFollowHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // The views are looked up once and handed over here.
    private ItemMyspaceInviteFollowHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, which holds the follow-list time
        // LiveData.
        super(bindingComponent, root, 1, (CheckBox) bindings[4], (ImageView) bindings[8], (ImageView) bindings[11],
                (LinearLayout) bindings[3], (LinearLayout) bindings[9], (LinearLayout) bindings[10],
                (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[12], (TextView) bindings[7],
                (TextView) bindings[2], (TextView) bindings[6]);
        this.dirtyFlags = -1L;

        this.cbReserveTime.setTag(null);
        this.ivNicknameClear.setTag(null);
        this.ivNoFollowList.setTag(null);
        this.llNoFollowList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.llNoSearchResult.setTag(null);
        this.tvFollowBtn.setTag(null);
        this.tvInviteMessage.setTag(null);
        this.tvNoFollowList.setTag(null);
        this.tvRandomBtn.setTag(null);
        this.tvReserveTime.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setListener(MySpaceInviteFragment.ButtonClickListener callback) {
        mListener = callback;
        synchronized (this) {
            // Bit 0x2 is tested only by mask 0xa, which also contains the full-refresh bit 0x8.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setViewModel(MySpaceInviteViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 falls in masks 0xc and 0xd, so a new view model refreshes visibility, texts
            // and the reserve time together.
            dirtyFlags |= (0x0004L);
        }
        notifyPropertyChanged(650);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean followListEmpty = false;
        boolean nicknameClearVisible = false;
        boolean reserveChecked = false;
        boolean showEmptyLayout = false;
        boolean notFollowListEmpty = false;
        String inviteMessage = null;
        String reserveTimeText = null;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter that runs mid-pass leaves
            // its bit for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        MySpaceInviteFragment.ButtonClickListener listner0 = mListener;
        MySpaceInviteViewModel vm = mViewModel;
        ClickForwarder listener = null;
        if ((flags & 0xaL) != 0L) {
            // With a null listener, listener stays null, and the click listeners set further down
            // are cleared on all eight views.
            if (listner0 != null) {
                if (this.clickHandler == null) {
                    this.clickHandler = new ClickForwarder();
                }
                listener = this.clickHandler;
                listener.callback = listner0;
            }
        }

        long viewModelOrTimeDirty = 0xdL & flags;
        if (viewModelOrTimeDirty != 0L) {
            // View-model values are read only for mask 0xc. A change in the time LiveData alone
            // (bit 0x1) skips them and updates just the reserve time text.
            long viewModelDirty = 0xcL & flags;
            if (viewModelDirty != 0L) {
                if (vm != null) {
                    // A null or empty follow list counts as empty.
                    followListEmpty = vm.getFollowItems().getValue() == null || vm.getFollowItems().getValue().isEmpty();
                    nicknameClearVisible = !vm.getSearchWord().isEmpty();
                    reserveChecked = vm.isSearching();
                    inviteMessage = vm.inviteMessage;
                    showEmptyLayout = vm.showEmptyLayout;
                }
                if (viewModelDirty != 0L) {
                    flags |= (showEmptyLayout ? 0x20L : 0x10L);
                }
                notFollowListEmpty = !followListEmpty;
                if (viewModelDirty != 0L) {
                    flags |= (notFollowListEmpty ? 0x80L : 0x40L);
                }
            }
            LiveData<Long> livData = null;
            if (vm != null) {
                livData = vm.getFollowListTimeLiveData();
            }
            // Registering in slot 0 observes the current view model's time LiveData and drops any
            // earlier one. A null view model passes null here.
            updateLiveDataRegistration(0, livData);

            Long time = null;
            if (livData != null) {
                time = livData.getValue();
            }
            // A missing time unboxes to 0, and 0 is still passed to the formatter.
            long timeValue = safeUnbox(time);
            reserveTimeText = TimeUtil.formatDateSafe(this.mRoot.getContext(), timeValue);
        }
        boolean noFollowListVisible = false;
        boolean reserveTimeVisible = false;
        if ((flags & 0xcL) != 0L) {
            // The no-follow-list layout shows only when the empty layout is on and the follow list
            // is empty.
            noFollowListVisible = showEmptyLayout ? followListEmpty : false;
            // For example, a non-empty list with isSearching true shows the reserve time, while an
            // empty list hides it whatever isSearching returns.
            if (notFollowListEmpty) {
                reserveTimeVisible = reserveChecked;
            }
        }
        if ((flags & 0xcL) != 0L) {
            CheckedBindingAdapter.setChecked(this.cbReserveTime, reserveChecked);
            // The checkbox, follow button and invite message show only with a non-empty list, and
            // the no-follow image shows only with an empty one.
            ViewBindingUtils.setVisible(this.cbReserveTime, notFollowListEmpty);
            ViewBindingUtils.setVisible(this.ivNicknameClear, nicknameClearVisible);
            ViewBindingUtils.setVisible(this.ivNoFollowList, followListEmpty);
            ViewBindingUtils.setVisible(this.llNoFollowList, noFollowListVisible);
            ViewBindingUtils.setVisible(this.tvFollowBtn, notFollowListEmpty);
            TextBindingAdapter.bindText(this.tvInviteMessage, inviteMessage);
            ViewBindingUtils.setVisible(this.tvInviteMessage, notFollowListEmpty);
            ViewBindingUtils.setVisible(this.tvReserveTime, reserveTimeVisible);
        }
        if ((flags & 0xaL) != 0L) {
            // Passing a null listener here removes click handling from these views until a
            // listener is set again.
            this.cbReserveTime.setOnClickListener(listener);
            this.ivNicknameClear.setOnClickListener(listener);
            this.llNoSearchResult.setOnClickListener(listener);
            this.tvFollowBtn.setOnClickListener(listener);
            this.tvInviteMessage.setOnClickListener(listener);
            this.tvNoFollowList.setOnClickListener(listener);
            this.tvRandomBtn.setOnClickListener(listener);
            this.tvReserveTime.setOnClickListener(listener);
        }
        if ((flags & 0xdL) != 0L) {
            // Mask 0xd also covers the time bit, so this text updates on LiveData changes that
            // leave the other views untouched.
            TextBindingAdapter.bindText(this.tvReserveTime, reserveTimeText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the time LiveData, is observed. A value change (field id 0) sets bit 0x1,
        // and returning true asks the binding to rebind.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Forwards view clicks to the fragment's listener.
    public static class ClickForwarder implements View.OnClickListener {

        public MySpaceInviteFragment.ButtonClickListener callback;

        @Override
        public void onClick(View p1) {
            // executeBindings hands this forwarder to views only after giving it a non-null
            // callback.
            this.callback.onClick(p1);
        }
    }
}
