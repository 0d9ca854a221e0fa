/*
 * Binds the kpop hotel home mission section. It observes the view model's loadState LiveData and
 * uses that value to decide which of the mission list, the coming-soon layout, the no-follow
 * layout and the filter tab are visible, and it sends clicks on mainLayout to the view model's
 * reload event. A new view model, a loadState change or a full invalidate each set a dirty bit and
 * request a rebind; executeBindings then clears the bits under the lock and updates only what they
 * cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.EventKt;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.KpopHotelHomeViewModel;

import java.util.Objects;

/**
 * An extended data binding for the kpop hotel home fragment
 */
public class ItemKpopHotelMissionSectionBindingImpl extends KpopHotelHomeBinding implements SourcedClickListener.ClickHandler {
    /**
     * Positions of the views that have ids but no binding expressions
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * The layout that reloads the view model on click
     */
    public final ConstraintLayout mainLayout;

    /**
     * Built with this class as handler and source id 1; it is attached to mainLayout on a full
     * rebind.
     */
    public final View.OnClickListener clickCallback;
    /**
     * Bit 1 is a loadState change, 2 a new view model and 4 a full rebind; the constructor's
     * invalidateAll replaces the initial -1 with 4.
     */
    public long mDirtyFlags = -1L;
    static {
        // Maps view ids to binding slots 6 through 13, the views with ids but no binding
        // expressions.
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(2131364922, 6);
        sViewsWithIds.put(R.id.artist_group_category,7);
        sViewsWithIds.put(2131363289,8);
        sViewsWithIds.put(2131364918,9);
        sViewsWithIds.put(2131363279,10);
        sViewsWithIds.put(2131364839,11);
        sViewsWithIds.put(2131363229,12);
        sViewsWithIds.put(R.id.btn_follow,13);

    }
    public ItemKpopHotelMissionSectionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ItemKpopHotelMissionSectionBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the observed loadState LiveData.
        super(bindingComponent, root, 1
                , (android.widget.RadioGroup) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]

                , (android.widget.HorizontalScrollView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]

        );
        this.layoutComingSoonMission.setTag(null);
        this.layoutFilterTab.setTag(null);
        this.layoutNoFollowArtistGroup.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mainLayout = (ConstraintLayout) bindings[4];
        this.mainLayout.setTag(null);

        this.missionList.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // The callback exists before invalidateAll runs, so the first rebind has a listener to
        // attach.
        this.clickCallback = new SourcedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Copying and then zeroing the flags under the lock means a change that arrives during
        // binding sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        KpopHotelHomeViewModel viewModel = this.viewModel;
        boolean showFilterTab = false;
        boolean showComingSoon = false;
        boolean showMissionList = false;
        boolean showNoFollow = false;
        // 7 covers bits 1, 2 and 4, so a loadState change, a new view model or a full rebind each
        // recompute the four visibilities.
        long loadStateDirty = 7L & dirtyFlags;
        if (loadStateDirty != 0L) {
            LiveData loadState = null;

            if(viewModel != null) {
                loadState = viewModel.getLoadState();
            }
            // Observes the current view model's loadState as local field 0, so its later changes
            // reach onFieldChange; with a null view model, nothing stays observed.
            this.updateLiveDataRegistration(0, loadState);

            // safeUnbox turns a null LiveData or null value into 0. Example: 2 hides the tab and
            // shows no-follow; 1 shows the tab and coming soon; 0 shows the tab and the list; any
            // other value shows only the tab.
            int value =ViewDataBinding.safeUnbox(loadState != null ? (Integer)loadState.getValue():null );
            showFilterTab = value != 2;
            showComingSoon = value == 1;
            showMissionList = value == 0;
            showNoFollow = value == 2;
        }

        if (loadStateDirty != 0L) {
            ViewBindingUtils.setVisible(this.layoutComingSoonMission, showComingSoon);
            ViewBindingUtils.setVisible(this.layoutFilterTab, showFilterTab);
            ViewBindingUtils.setVisible(this.layoutNoFollowArtistGroup, showNoFollow);
            ViewBindingUtils.setVisible(this.missionList, showMissionList);
        }

        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 4L) != 0L) {
            this.mainLayout.setOnClickListener(this.clickCallback);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setViewModel(@Nullable KpopHotelHomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(650);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;

        switch (localFieldId) {
            default: {
                return false;

            }
            // Local field 0 is the loadState LiveData; field id 0 means its value changed, which
            // sets bit 1 and returns true so that a rebind follows.
            case 0:
                androidx.lifecycle.MutableLiveData owner = (androidx.lifecycle.MutableLiveData) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
        }

    }
    /**
     * Reads the view model at click time. Nothing happens if the view model is null or if
     * DeviceUtil.isDoubleClickDefault returns true; otherwise its reload event is passed to
     * EventKt.setEvent. The position argument is unused.
     */
    @Override
    public final void onSourcedClick(int position, @NonNull View sender) {
        KpopHotelHomeViewModel viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {

            Objects.requireNonNull(viewModel);
            if (!DeviceUtil.isDoubleClickDefault()) {
                EventKt.setEvent(viewModel.getReloadEvent());
            }
        }
    }


}
