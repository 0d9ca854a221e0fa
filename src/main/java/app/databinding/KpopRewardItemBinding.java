/*
 * Binds one reward row. setReward stores the reward, marks bit 0x2 and requests a rebind.
 * executeBindings then loads the reward image and name when 0x2 or the 0x8 full-invalidation bit
 * is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;

import com.skt.jumpvr.model.dataset.response.kpop.Reward;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.KpopHotelMissionDetailViewModel;

import resources.ContextDrawables;

public class KpopRewardItemBinding extends KpopRewardDetailBinding {

    /**
     * Bits: 0x2 reward, 0x8 full invalidation. The methods here touch the field only inside
     * synchronized(this).
     */
    public long dirtyFlags = -1L;

    public KpopRewardItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private KpopRewardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the thumbnail and slot 2 the name text. Clearing each view's tag removes the
        // marker mapBindings used to find it.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.thumbnail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.presentName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(KpopHotelMissionDetailViewModel viewModel) {
    }

    @Override
    public void setReward(Reward entity) {
        this.reward = entity;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set by a concurrent setter for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String rewardRewardImgUrl = null;
        String rewardRewardName = null;
        Reward reward = this.reward;
        if (((dirtyFlags & 0xaL)) != (0)) {
            // A null reward leaves both the URL and the name null, so the image loader gets a null
            // URL and the name text is set to null.
            if (reward != null) {
                rewardRewardImgUrl = reward.getRewardImgUrl();
                rewardRewardName = reward.getRewardName();
            }
        }
        if (((dirtyFlags & 0xaL)) != (0)) {
            // The same drawable resource is passed for both of the loader's drawable arguments.
            ViewBindingUtils.loadRoundedImage(this.thumbnail, rewardRewardImgUrl, this.thumbnail.getResources().getDimension(2131165306), ContextDrawables.getDrawable(this.thumbnail.getContext(), 2131233276), ContextDrawables.getDrawable(this.thumbnail.getContext(), 2131233276), false);
            TextBindingAdapter.setText(this.presentName, rewardRewardName);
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
                // Assigning 0x8 drops any pending 0x2. This does no harm because the 0xa mask also
                // matches 0x8.
                dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
