/*
 * Binds a profile view model to a popup menu with block and report actions. Each change source
 * owns a dirty bit: 1 for the observed menu-open LiveData, 2 for the observed profile LiveData, 4
 * for a new view model and 8 for a full refresh. onFieldChange and setViewModel set these bits,
 * and executeBindings takes and clears them under the lock, then updates only the views they
 * affect. Clicks on the block layout go through a SourcedClickListener to onSourcedClick, while
 * the popup and report layouts share a cached listener that forwards to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.ZplShadowLinearLayout;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.viewmodel.ProfileViewModel;

public class ProfileActionBinding extends ProfileMoreBinding implements SourcedClickListener.ClickHandler {
    /**
     * Maps view ids that carry no binding tag to their index in the views array, here the popup
     * background and back views at indices 5 to 7. The static block fills it before any
     * constructor reads it.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, which marks everything dirty until invalidateAll narrows it to bit 8.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public ViewModelClickListener viewModelClickListener;

    @NonNull
    public final View.OnClickListener clickListener;

    public ProfileActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
        ProfileActionBinding.this.invalidateAll();
    }

    private ProfileActionBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 2 is the count of locally observed fields, matching the two LiveData slots
        // registered in executeBindings.
        super(bindingComponent, root, 2, (TextView) views[4], (TextView) views[2], (ImageView) views[7], (ConstraintLayout) views[0], (LinearLayoutCompat) views[3], (LinearLayoutCompat) views[1], (ZplShadowLinearLayout) views[5], (View) views[6]);
        this.profileBlockButton.setTag(null);
        this.profileReportButton.setTag(null);
        this.popupInfoMoreLayout.setTag(null);
        this.profileBlockLayout.setTag(null);
        this.profileReportLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Created here, before the public constructor calls invalidateAll, so the first full
        // refresh has a listener to attach. Its id 1 is the source id later passed to
        // onSourcedClick.
        this.clickListener = (new SourcedClickListener(this, 1));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the menu-open LiveData and field 1 is the profile LiveData, as
        // registered in executeBindings. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return this.onFieldChangeViewModelMoreMenuOpen((LiveData) object, fieldId);
            case 1:
                return this.onFieldChangeViewModelProfile((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onFieldChangeViewModelMoreMenuOpen(LiveData<Boolean> ViewModelMoreMenuOpen, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit. Returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onFieldChangeViewModelProfile(androidx.lifecycle.MutableLiveData ViewModelProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(ProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(650);
        super.requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg) {
        ProfileViewModel viewModel = this.mViewModel;
        // With no view model or no access LiveData, the click does nothing. Otherwise a true
        // access value dismisses, and a false value forwards the clicked view to the view model.
        if ((viewModel != null ? 1 : 0) != 0) {
            LiveData shouldDismiss = viewModel.getHasAccess();
            if (shouldDismiss != null) {
                if ((Boolean) shouldDismiss.getValue()) {
                    viewModel.dismiss();
                } else {
                    viewModel.onClick(callbackArg);
                }
            }
        }

    }

    @Override
    public void executeBindings() {
        ViewModelClickListener listener = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProfileViewModel viewModel = this.mViewModel;
        boolean blockEnable = false;
        int visibility = 0;

        LiveData<Profile> viewModelProfile = null;
        // Mask 0xF means any of the four bits. Inside, mask 12 means a view model change or a full
        // refresh, mask 13 adds the menu bit and mask 14 adds the profile bit.
        boolean canShow = (0xFL & dirtyFlags) != 0L;
        if (canShow) {
            if ((dirtyFlags & 12L) != 0L && viewModel != null) {
                // The listener stays null when there is no view model, so the later
                // setOnClickListener calls clear the click handlers on the popup and report
                // layouts.
                listener = this.viewModelClickListener;
                if (listener == null) {
                    listener = new ViewModelClickListener();
                    this.viewModelClickListener = listener;
                }
                listener.viewModel = viewModel;
            }

            long menuFlags = dirtyFlags & 13L;
            if (menuFlags != 0L) {
                LiveData viewModelMoreMenuOpens = null;
                if (viewModel != null) {
                    viewModelMoreMenuOpens = viewModel.getMoreMenuOpen();
                }

                // Re-registers slot 0 to the current LiveData so later emissions reach
                // onFieldChange. A null view model passes null, which stops the observation.
                this.updateLiveDataRegistration(0, viewModelMoreMenuOpens);
                boolean moreMenuOpen = ViewDataBinding.safeUnbox(viewModelMoreMenuOpens != null ? (Boolean) viewModelMoreMenuOpens.getValue() : null);

                if (menuFlags != 0L) {
                    if (moreMenuOpen) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // An open menu gives 0 (VISIBLE), and a closed or null value gives 8 (GONE). For
                // example, the LiveData emitting false sets only bit 1, so only the visibility is
                // rebound, to 8.
                visibility = moreMenuOpen ? 0 : 8;
            }

            if ((dirtyFlags & 14L) != 0L) {
                if (viewModel != null) {
                    viewModelProfile = viewModel.getProfile();
                }

                this.updateLiveDataRegistration(1, viewModelProfile);
                // A missing profile counts as not ignored, so blocking stays enabled. An
                // isOwnIgnore value of true disables both the block button and its layout.
                Profile profile = viewModelProfile != null ? viewModelProfile.getValue() : null;
                boolean ownIgnore = false;
                if (profile != null) {
                    ownIgnore = profile.isOwnIgnore;
                }

                blockEnable = !ownIgnore;
            }
        }
        if ((dirtyFlags & 14L) != 0L) {
            this.profileBlockButton.setEnabled(blockEnable);
            DataBindingAdapter2Kt.bindEnabled(this.profileBlockLayout, blockEnable);
        }
        // Only invalidateAll sets bit 8, so the letter spacing and the block click listener are
        // applied once per full refresh, not on every data change.
        if ((dirtyFlags & 8L) != 0L) {
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.profileBlockButton, this.profileBlockButton.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.profileReportButton, this.profileReportButton.getResources().getDimension(2131165457));
            this.profileBlockLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 12L) != 0L) {
            this.popupInfoMoreLayout.setOnClickListener(listener);
            this.profileReportLayout.setOnClickListener(listener);
        }
        if ((dirtyFlags & 13L) != 0L) {
            this.popupInfoMoreLayout.setVisibility(visibility);
        }
    }

    static {
        viewIdMap.put(R.id.popup_info_more_bg_view, 5);
        viewIdMap.put(R.id.popup_info_bg_view, 6);
        viewIdMap.put(R.id.popup_info_back_btn, 7);
    }

    public static class ViewModelClickListener implements View.OnClickListener {
        public ProfileViewModel viewModel;

        @Override
        public void onClick(View view) {
            this.viewModel.onClick(view);
        }
    }
}
