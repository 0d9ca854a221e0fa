/*
 * Binds the add-moment guide item of the profile moment list. The add graphics are faded when
 * there are no moments, and either the add button or a no-moments guide is shown depending on the
 * view model's isOwner value. Variables arrive through setVariable, which sets dirty bits and
 * requests a rebind. The owner flag comes from a LiveData of MomentFragmentViewModel that
 * executeBindings registers in local field 0, so onFieldChange can mark it dirty. A tap on the add
 * layout reaches onSourcedClick, which raises the view model's loading event.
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
import androidx.lifecycle.LiveData;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.EventKt;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.MomentFragmentViewModel;

public class ProfileMomentAddGuideItemBindingImpl extends MomentGuideBinding implements SourcedClickListener.ClickHandler {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Views found by id rather than by binding tag land in slots 6, 7 and 8.
        viewIds.put(R.id.tv_no_moments_comment, 6);
        viewIds.put(R.id.tv_no_moments_description, 7);
        viewIds.put(R.id.iv_add_moment_empty, 8);
    }
    
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;

    public ProfileMomentAddGuideItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, null, viewIds));
    }

    private ProfileMomentAddGuideItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 holds the isOwner LiveData
        // registered in executeBindings.
        super(_bindingComponent, _root, 1, (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[1], (ImageView) bindings[8], (ConstraintLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        addBgImg.setTag(null);
        addMomentDescription.setTag(null);
        addMomentTitle.setTag(null);
        addPlusItemLayout.setTag(null);
        layoutGuideNoMoments.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created once, with this binding as its handler and source id 1, and attached to the add
        // layout only on a full bind (bit 0x10).
        clickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Returns true without marking any bit dirty, so no rebind follows.
            case 438:
                // the value is only unboxed, not stored
                ((Integer) variable).intValue();
                return true;
            // 227 stores the no-moments flag under bit 0x4 and 650 stores the view model under bit
            // 0x8; any other id returns false.
            case 227:
                mNoMoments = (Boolean) variable;
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(227);
                requestRebind();
                return true;
            case 650:
                mMomentFragmentViewModel = (MomentFragmentViewModel) variable;
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(650);
                requestRebind();
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int bindingField, Object object, int fieldId) {
        switch (bindingField) {
            case 0:
                androidx.lifecycle.MutableLiveData isOwner = (androidx.lifecycle.MutableLiveData) object;
                // Only local field 0, the isOwner LiveData, is observed. A change with field id 0
                // marks bit 0x1, and returning true makes ViewDataBinding schedule a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean noMoments = mNoMoments;
        float noMomentsViewAlphaViewAlphaValue = 0.0f;
        com.skt.jumpvr.viewmodel.MomentFragmentViewModel momentFragmentViewModel = mMomentFragmentViewModel;

        // Mask 0x14 means the no-moments bit or a full bind. A null flag unboxes to false, so null
        // or false gives alpha 1.0, and true gives 0.3, for the background, title and description.
        if ((dirtyFlags & 0x14L) != 0) {
            boolean androidxDatabindingViewDataBindingSafeUnboxNoMoments = ViewDataBinding.safeUnbox(noMoments);
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxNoMoments ? 0x40L : 0x20L;
            }

            if(androidxDatabindingViewDataBindingSafeUnboxNoMoments) {
                noMomentsViewAlphaViewAlphaValue = 0.3f;
            }
            else {
                noMomentsViewAlphaViewAlphaValue = 1.0f;
            }
        }
        boolean momentFragmentViewModelIsOwner = false;
        boolean notMomentFragmentViewModelIsOwner;
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<Boolean> momentFragmentViewModelIsOwnerLiveData = null;
            if (momentFragmentViewModel != null) {
                momentFragmentViewModelIsOwnerLiveData = momentFragmentViewModel.isOwner();
            }
            // Re-registering slot 0 whenever the view model changes moves the observation to the
            // new LiveData. A null view model passes null, which stops the observation and leaves
            // isOwner false.
            updateLiveDataRegistration(0, momentFragmentViewModelIsOwnerLiveData);
            momentFragmentViewModelIsOwner = ViewDataBinding.safeUnbox(momentFragmentViewModelIsOwnerLiveData != null ? momentFragmentViewModelIsOwnerLiveData.getValue() : null);
            // A null view model or LiveData value gives isOwner false, which hides the add layout
            // and shows the no-moments guide. When mask 0x19 is clear, neither view is touched.
            notMomentFragmentViewModelIsOwner = ViewDataBinding.safeUnbox(!momentFragmentViewModelIsOwner);
        } else {
            notMomentFragmentViewModelIsOwner = false;
        }
        // setAlpha needs API 11, so the alpha is applied only when getBuildSdkInt reports 11 or
        // higher.
        if ((dirtyFlags & 0x14L) != 0 && getBuildSdkInt() >= 11) {
            this.addBgImg.setAlpha(noMomentsViewAlphaViewAlphaValue);
            this.addMomentDescription.setAlpha(noMomentsViewAlphaViewAlphaValue);
            this.addMomentTitle.setAlpha(noMomentsViewAlphaViewAlphaValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.addPlusItemLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingUtils.setVisible(this.addPlusItemLayout, momentFragmentViewModelIsOwner);
            ViewBindingUtils.setVisible(this.layoutGuideNoMoments, notMomentFragmentViewModelIsOwner);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is included in masks 0x14, 0x19 and 0x10, so a full invalidation reapplies
            // alpha, listener and visibility.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackView) {
        com.skt.jumpvr.viewmodel.MomentFragmentViewModel momentFragmentViewModel = mMomentFragmentViewModel;

        if (momentFragmentViewModel != null) {
            // The loading event is set only when a view model is bound and
            // DeviceUtil.isDoubleClickDefault() returns false. sourceId is not consulted, because
            // this binding creates only one click listener.
            if (!DeviceUtil.isDoubleClickDefault()) {
                EventKt.setEvent(momentFragmentViewModel.getLoadingEvent(), true);
            }
        }
    }
}
