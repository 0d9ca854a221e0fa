/*
 * Implements the surprise mission reward item, which shows a mission description, a reward amount
 * with digit grouping and an image chosen by amount type. setTarget and setAmtType store a value,
 * set a dirty bit and request a rebind. executeBindings then takes and clears the bits and updates
 * only the views whose inputs changed, with bit 8 standing for a full refresh. No observable
 * fields are registered, so only the two setters and invalidateAll start a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.ItemClickAdapter;
import com.skt.jumpvr.adapter.SurpriseRewardAmtType;
import com.skt.jumpvr.model.action.RewardAmtInfo;
import com.skt.jumpvr.model.action.RewardTarget;
import com.skt.jumpvr.util.StringUtil;
import com.skt.jumpvr.util.ViewBindingUtils;

import java.util.regex.Pattern;

public class ItemMyActionSurpriseMissionRewardBindingImpl extends ItemMyActionSurpriseMissionRewardBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final ImageView mboundView2;

    static {
        viewIdMap = new SparseIntArray();
        // Views that have ids but no binding fields of their own get fixed slots here: 4 for the
        // first entry, whose id is given as a number, and 5 for the reward button.
        viewIdMap.put(2131363560, 4);
        viewIdMap.put(R.id.btn_get_surprise_reward, 5);
    }
    public ItemMyActionSurpriseMissionRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots are mapped: 0 is the root layout, 1 the amount image, 2 and 3 the two text
        // views, and 4 and 5 come from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // The layout's views are mapped once and handed on to the superclass.
    private ItemMyActionSurpriseMissionRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[5], (LinearLayoutCompat) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        // The flags start with every bit set, and invalidateAll below narrows them to bit 8, which
        // every mask in executeBindings includes.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ImageView) bindings[1];
        this.mboundView2.setTag(null);
        this.tvMissionDesc.setTag(null);
        this.tvMissionRewardAmt.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setAmtType(SurpriseRewardAmtType amtType) {
        this.mAmtType = amtType;
        synchronized (this) {
            // Bit 4 marks the amount type, and only the image branch (mask 12, bit 4 or 8) reads
            // it.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void setTarget(RewardTarget data) {
        this.mTarget = data;
        synchronized (this) {
            // Bit 2 marks the target, and the text branches test mask 10, which is bit 2 or the
            // full-refresh bit 8.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter that runs during a pass
            // leaves its bit for the next pass instead of having it lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String targetMissionDesc = null;
        int amtTypeAmtImg = 0;
        RewardAmtInfo targetRewardAmtInfo = null;
        String preTargetRewardAmtInfoRewardAmtInt = null;

        RewardTarget target = this.mTarget;
        SurpriseRewardAmtType amtType = this.mAmtType;
        if ((dirtyFlags & 10) != 0) {
            if (target != null) {
                // read target.missionDesc
                targetMissionDesc = target.getMissionDesc();
                // read target.rewardAmtInfo
                targetRewardAmtInfo = target.getRewardAmtInfo();
            }


            // read target.rewardAmtInfo.rewardAmt
            int targetRewardAmtInfoRewardAmt = safeUnbox(targetRewardAmtInfo != null ? targetRewardAmtInfo.getRewardAmt() : null);
            // StringUtil's static pattern is read but its value is not used
            Pattern pattern = StringUtil.URL_PATTERN;
            try {
                // %,d groups thousands with the default locale's separator, so a reward of 12500
                // shows as 12,500 in an English locale. A null target or null amount unboxes to 0
                // and shows as 0.
                preTargetRewardAmtInfoRewardAmtInt = String.format("%,d", Integer.valueOf(targetRewardAmtInfoRewardAmt));
            } catch (Exception e) {
                e.printStackTrace();
                // If formatting throws, the amount view gets an empty string rather than keeping
                // an older value.
                preTargetRewardAmtInfoRewardAmtInt = "";
            }
        }
        // A null amount type leaves the resource id at 0 before it is set on the image.
        if ((dirtyFlags & 12) != 0) {
            // read amtType != null ? amtType.amtImg : 0
            amtTypeAmtImg = amtType != null ? amtType.getAmtImg() : 0;
        }
        if ((dirtyFlags & 12) != 0) {
            // ViewBindingUtils' static field is read but its value is not used
            int classInitMarker = ViewBindingUtils.defaultValue;
            this.mboundView2.setImageResource(amtTypeAmtImg);
        }
        if ((dirtyFlags & 10) != 0) {

            // Both texts are written together, so any target change refreshes the description and
            // the amount at once.
            TextBindingAdapter.bindText(this.tvMissionDesc, targetMissionDesc);
            TextBindingAdapter.bindText(this.tvMissionRewardAmt, preTargetRewardAmtInfoRewardAmtInt);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them, using the bit that both masks
            // contain, so the next pass rebinds the image and both texts.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setAdapter(ItemClickAdapter surpriseListAdapter) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
