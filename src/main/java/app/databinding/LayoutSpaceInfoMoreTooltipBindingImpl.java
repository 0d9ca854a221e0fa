/*
 * Binds the "more" tooltip of a space profile, with its block and report entries, to a
 * MySpaceInfoViewModel. Two LiveData values are observed: progress visibility in slot 0 and the
 * profile in slot 1. Each of their changes, like setViewModel and invalidateAll, sets its own
 * dirty bit and requests a rebind. executeBindings clears the bits under the lock and updates only
 * views whose mask matches. Popup visibility follows progress, and the block entry is disabled for
 * an ignored profile. Block clicks go through onSourcedClick and its invite check; the popup and
 * report clicks go straight to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback2.SourcedClickListener;
import com.skt.jumpvr.custom.ZplShadowLinearLayout;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.viewmodel.MySpaceInfoViewModel;

public class LayoutSpaceInfoMoreTooltipBindingImpl extends MySpaceInfoPopupBinding implements SourcedClickListener.ClickHandler {
    /**
     * Three untagged view ids mapped to binding slots 5, 6 and 7.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Attached only to the block entry; it routes clicks through onSourcedClick.
     */
    public final View.OnClickListener onClickListener;
    /**
     * Created lazily in executeBindings and reused, with its view model replaced on each matching
     * rebind.
     */
    public MySpaceClickListener clickListener;
    /**
     * Bits: 1 progress LiveData changed, 2 profile LiveData changed, 4 view model set, 8 full
     * invalidation.
     */
    public long dirtyFlags;

    static {
        idMap.put(2131363549, 5);
        idMap.put(2131365354, 6);
        idMap.put(2131362885, 7);
    }

    public LayoutSpaceInfoMoreTooltipBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, idMap));
    }

    private LayoutSpaceInfoMoreTooltipBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Declares two local fields for the LiveData slots; eight views come from the tag and id
        // mapping, with the root at slot 0.
        super(bindingComponent, view, 2, (TextView) bindings[4], (TextView) bindings[2], (ImageView) bindings[7], (ConstraintLayout) bindings[0], (LinearLayoutCompat) bindings[3], (LinearLayoutCompat) bindings[1], (ZplShadowLinearLayout) bindings[5], (View) bindings[6]);
        this.dirtyFlags = -1;
        this.btnProfileBlock.setTag(null);
        this.btnProfileReport.setTag(null);
        this.layoutPopupInfoMore.setTag(null);
        this.llProfileBlock.setTag(null);
        this.llProfileReport.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // onSourcedClick does not look at the source id, so the value 1 only satisfies the
        // constructor.
        this.onClickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.databinding.MySpaceInfoPopupBinding
    public void setViewModel(MySpaceInfoViewModel mySpaceInfoViewModel) {
        this.mViewModel = mySpaceInfoViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Bit 4 matches masks 12, 13 and 14, so a new view model refreshes the click listener, the
        // popup visibility and the block entry's enabled state.
        notifyPropertyChanged(650);
        requestRebind();
    }

    @Override // app.callback2.SourcedClickListener.ClickHandler
    public final void onSourcedClick(int sourceId, View view) {
        MySpaceInfoViewModel mySpaceInfoViewModel = this.mViewModel;
        if (mySpaceInfoViewModel != null) {
            boolean hasInviteState = false;
            // While this holds true the click only clears the toast event; otherwise it goes to
            // onViewClick. A null view model or a null LiveData drops the click.
            LiveData liveData = mySpaceInfoViewModel.isInviteVisible();
            if (liveData != null) {
                hasInviteState = true;
            }
            if (hasInviteState) {
                if (((Boolean) liveData.getValue()).booleanValue()) {
                    mySpaceInfoViewModel.clearToastEvent();
                } else {
                    mySpaceInfoViewModel.onViewClick(view);
                }
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flag;
        boolean enabled;
        MySpaceClickListener mySpaceClickListener;
        int visibility;
        LiveData progressData;
        LiveData profileData;
        Profile profile;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean ownIgnore = false;
        MySpaceInfoViewModel mySpaceInfoViewModel = this.mViewModel;
        // Mask 15 covers every bit; when none are set, nothing is applied, because each view
        // update below has its own narrower mask.
        if ((flag & 15) != 0) {
            // Mask 12 is a view model change or a full invalidation. With no view model the
            // listener stays null, so the popup and report views lose their click listener.
            if ((flag & 12) == 0 || mySpaceInfoViewModel == null) {
                mySpaceClickListener = null;
            } else {
                mySpaceClickListener = this.clickListener;
                if (mySpaceClickListener == null) {
                    mySpaceClickListener = new MySpaceClickListener();
                    this.clickListener = mySpaceClickListener;
                }
                mySpaceClickListener.viewModel = mySpaceInfoViewModel;
            }
            if ((flag & 13) != 0) {
                if (mySpaceInfoViewModel != null) {
                    progressData = mySpaceInfoViewModel.isProgressVisible();
                } else {
                    progressData = null;
                }
                // Re-registering slot 0 on each pass keeps the observer on the current view
                // model's LiveData.
                updateLiveDataRegistration(0, progressData);
                // safeUnbox turns a null value into false. For example, progress true gives
                // visibility 0 (VISIBLE), while false or null gives 8 (GONE).
                boolean visible = ViewDataBinding.safeUnbox(progressData != null ? (Boolean) progressData.getValue() : null);
                if ((flag & 13) != 0) {
                    flag = visible ? flag | 32 : flag | 16;
                }
                if (visible) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
            } else {
                visibility = 0;
            }
            if ((flag & 14) != 0) {
                if (mySpaceInfoViewModel != null) {
                    profileData = mySpaceInfoViewModel.getProfile();
                } else {
                    profileData = null;
                }
                updateLiveDataRegistration(1, profileData);
                if (profileData != null) {
                    profile = (Profile) profileData.getValue();
                } else {
                    profile = null;
                }
                if (profile != null) {
                    // A missing profile leaves ownIgnore false, so the block entry stays enabled;
                    // isOwnIgnore true disables it.
                    ownIgnore = profile.isOwnIgnore;
                }
                enabled = !ownIgnore;
            } else {
                enabled = false;
            }
        } else {
            mySpaceClickListener = null;
            visibility = 0;
            enabled = false;
        }
        if ((flag & 14) != 0) {
            this.btnProfileBlock.setEnabled(enabled);
            DataBindingAdapter2Kt.bindEnabled(this.llProfileBlock, enabled);
        }
        // Only invalidateAll sets bit 8, so the letter spacing and the block entry's sourced
        // listener are applied only on a full rebind.
        if ((flag & 8) != 0) {
            TextView textView = this.btnProfileBlock;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(textView, textView.getResources().getDimension(2131165457));
            TextView textView2 = this.btnProfileReport;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(textView2, textView2.getResources().getDimension(2131165457));
            this.llProfileBlock.setOnClickListener(this.onClickListener);
        }
        if ((flag & 12) != 0) {
            // These two views skip the invite check in onSourcedClick and call onViewClick
            // directly.
            this.layoutPopupInfoMore.setOnClickListener(mySpaceClickListener);
            this.llProfileReport.setOnClickListener(mySpaceClickListener);
        }
        if ((flag & 13) != 0) {
            this.layoutPopupInfoMore.setVisibility(visibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 8, which every mask in executeBindings includes, so the
            // whole layout refreshes.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                LiveData liveData = (LiveData) object;
                // Field id 0 is the LiveData value change; returning true makes the base class
                // schedule a rebind.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                androidx.lifecycle.MutableLiveData profileData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    public static class MySpaceClickListener implements View.OnClickListener {
        public MySpaceInfoViewModel viewModel;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // viewModel is set in executeBindings before this listener is attached to any view.
            this.viewModel.onViewClick(view);
        }
    }
}
