/*
 * Binds a ranking row view model to five text views: a nickname, a reward amount and three value
 * texts whose visibility depends on whether a reward description is present. setViewModel stores
 * the item, sets dirty bit 0x1, notifies observers and schedules a rebind; invalidateAll sets bit
 * 0x2. executeBindings snapshots and clears the flags under the lock and derives texts and
 * visibilities from the item when either bit is set. It applies letter spacing only on a full
 * invalidate.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;
import com.skt.jumpvr.viewmodel.PlayItemUIRankingInfo;

public class ItemInfoBinding extends ItemInfoBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps one untagged view by its id to slot 6, the ConstraintLayout passed first to the
        // base constructor.
        sViewsWithIds.put(2131363408, 6);
    }

    public ItemInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills seven slots: 0 to 5 from the layout's tags and 6 from the id table
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvRankingNickName.setTag(null);
        this.tvRankingParam1Value.setTag(null);
        this.tvRankingParam2Value1.setTag(null);
        this.tvRankingParam2Value2.setTag(null);
        this.tvRewardAmount.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask used in executeBindings, so a full invalidate
                // also refreshes every item text and visibility.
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
    public void setViewModel(PlayItemUIRankingInfo Item) {
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(331);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses the same item even if setViewModel is called
        // meanwhile.
        PlayItemUIRankingInfo item = this.viewModel;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        int itemTextPointBlankVisibility = 0;
        int itemTextNormalVisibility = 0;
        java.lang.String itemUserId = null;
        java.lang.String itemNplayRewardDesc = null;
        java.lang.String itemPointMaxFloorPrice = null;
        java.lang.String itemSymbol = null;

        if (itemDirtyFlags != 0) {
            // With a null item all strings stay null, and TextUtils.isEmpty(null) is true, so the
            // row then shows the plain value view and hides both reward views.
            if (item != null) {
                itemPointMaxFloorPrice = item.getDisplayName2();
                itemNplayRewardDesc = item.getDisplayName1();
                itemUserId = item.getUserNickName();
                itemSymbol = item.getRewardAmount();
            }
            boolean rewardDescEmpty = TextUtils.isEmpty(itemNplayRewardDesc);
            // The bits ORed here only record which branch was taken; every later test masks with
            // 0x3 or 0x2, so they change nothing.
            if (itemDirtyFlags != 0) {
                if (rewardDescEmpty) {
                    dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // the reward views show only with a reward description, the plain price view only without one
            itemTextNormalVisibility = rewardDescEmpty ? View.GONE : View.VISIBLE;
            // Example: getDisplayName1 returns a non-empty text, so both reward views become
            // VISIBLE and tvRankingParam1Value GONE; with an empty or null text the reward views
            // are GONE and tvRankingParam1Value keeps its VISIBLE default of 0.
            if (!rewardDescEmpty) {
                itemTextPointBlankVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.tvRankingNickName, itemUserId);
            // getDisplayName2 feeds both tvRankingParam1Value and tvRankingParam2Value2, and
            // exactly one of those two is visible for any item.
            TextBindingAdapter.setText(this.tvRankingParam1Value, itemPointMaxFloorPrice);
            this.tvRankingParam1Value.setVisibility(itemTextPointBlankVisibility);
            TextBindingAdapter.setText(this.tvRankingParam2Value1, itemNplayRewardDesc);
            this.tvRankingParam2Value1.setVisibility(itemTextNormalVisibility);
            TextBindingAdapter.setText(this.tvRankingParam2Value2, itemPointMaxFloorPrice);
            this.tvRankingParam2Value2.setVisibility(itemTextNormalVisibility);
            TextBindingAdapter.setText(this.tvRewardAmount, itemSymbol);
        }
        // Letter spacing comes from one dimension resource and is applied only on a full
        // invalidate, since setViewModel never sets bit 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvRankingNickName, this.tvRankingNickName.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvRankingParam1Value, this.tvRankingParam1Value.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvRankingParam2Value1, this.tvRankingParam2Value1.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvRankingParam2Value2, this.tvRankingParam2Value2.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvRewardAmount, this.tvRewardAmount.getResources().getDimension(2131165457));
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
