/*
 * Concrete binding for a coupon mission row. Each setter stores its value, sets one dirty bit
 * under the object lock and requests a rebind. executeBindings then takes and clears those bits to
 * decide which views to refresh. The mission drives the rounded image and the title text, while
 * the position and listener are read only when the row's root layout is clicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;
import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.MissionCouponAdapter;
import com.skt.jumpvr.model.action.CouponMission;
import com.skt.jumpvr.util.ViewBindingUtils;
import resources.ContextDrawables;

public class CouponMissionItemBinding extends CouponMissionBinding implements SourcedClickListener.ClickHandler {

    /**
     * Maps the expire-date view id to slot 3 of the array that mapBindings fills, so that view is
     * found by its id.
     */
    public static final SparseIntArray viewIndices;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.tv_cpn_mission_expire_date, 3);
    }

    public final View.OnClickListener clickListener;
    public long dirtyFlags;

    public CouponMissionItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 4 slots, matching indices 0 to 3 cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndices));
    }

    // The views are looked up once and handed over here.
    private CouponMissionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]
        );
        // Whatever is set here is replaced by invalidateAll at the end of the constructor, which
        // leaves only bit 0x08.
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        ivCouponMission.setTag(null);
        tvCouponTittle.setTag(null);
        // Tagging the root with this binding lets data binding return this same instance for the
        // view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The source id 1 comes back in onSourcedClick, which does not check it.
        clickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setCouponMission(CouponMission couponMission) {
        mCouponMission = couponMission;
        synchronized (this) {
            // Bit 0x01 marks the mission; the other setters use 0x02 for position and 0x04 for the
            // listener.
            dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public void setPosition(int position) {
        mPosition = position;
        synchronized (this) {
            dirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(438);
        requestRebind();
    }

    @Override
    public void setListener(MissionCouponAdapter.MissionCallback viewCallback) {
        mListener = viewCallback;
        synchronized (this) {
            dirtyFlags |= 0x04L;
        }
        notifyPropertyChanged(648);
        requestRebind();
    }

    @Override
    public final void onSourcedClick(int source, View v) {
        CouponMission couponMission = mCouponMission;
        MissionCouponAdapter.MissionCallback callback = mListener;
        int position = mPosition;
        // With no listener the click is dropped. Mission and position are read at click time, so
        // the latest setter values are used without a rebind.
        boolean hasCallback = callback != null;
        if (hasCallback)
            callback.onMissionClick(v, couponMission, position);
    }

    @Override
    public void executeBindings() {
        long flags;
        String img;
        String title;
        synchronized (this) {
            flags = dirtyFlags;
            // Flags are copied and cleared inside the lock, so a setter that runs during the
            // rebind sets its bit for the next pass instead of losing it.
            dirtyFlags = 0;
        }

        CouponMission couponMission = mCouponMission;

        // Mask 9 is the mission bit 0x01 plus the full-refresh bit 0x08. A null mission leaves
        // image and title null, and both are still bound.
        long missionDirty = 9 & flags;
        if ((missionDirty != 0) && (couponMission != null)) {
            title = couponMission.getCpnMissionTitle();
            img = couponMission.getCpnImgUrl();
        } else {
            img = null;
            title = null;
        }
        // The click listener is attached only on a full refresh, such as the first pass after
        // construction, because it never changes.
        if ((flags & 8) != 0)
            rootLayout.setOnClickListener(clickListener);
        if (missionDirty != 0) {
            ViewBindingUtils.loadRoundedImage(ivCouponMission, img, ivCouponMission.getResources().getDimension(2131165363), null,
                    ContextDrawables.getDrawable(ivCouponMission.getContext(), R.drawable.img_error), false);
            TextBindingAdapter.bindText(this.tvCouponTittle, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x08 alone marks a full refresh, which executeBindings also treats as a mission
            // change.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

}
