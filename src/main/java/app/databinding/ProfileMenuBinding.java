/*
 * Binds a profile view model into a more-menu popup. The popup's visibility tracks the model's
 * moreMenuOpen LiveData, the block entry's enabled state tracks whether the shown profile is
 * already ignored, and clicks go back to the model. Setting the model or a LiveData change marks
 * dirty bits and requests a rebind. executeBindings then reapplies only the affected views and
 * re-registers both LiveData observers. Bit 1 means moreMenuOpen changed, bit 2 means profile
 * changed, bit 4 means the model was replaced, and bit 8 means a full rebind.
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
import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.ZplShadowLinearLayout;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.viewmodel.ProfileViewModel;

public class ProfileMenuBinding extends LayoutPopupProfileMoreTooltipBinding implements SourcedClickListener.ClickHandler  {
    /**
     * Views with no binding expression take fixed slots after the bound ones: the tooltip
     * container is slot 5, the divider slot 6 and the tail image slot 7.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.llProfileTooltip, 5);
        viewIndexMap.put(R.id.viewProfileLine, 6);
        viewIndexMap.put(R.id.imgReportTail, 7);
    }

    /**
     * Cached listener. It is created once and then repointed at each new view model, so rebinding
     * does not allocate a new one.
     */
    public ProfileClickListener mViewModelMoreMenuOpenViewModel2;

    public long dirtyFlags = -1;

    public final View.OnClickListener mCallback4;

    public ProfileMenuBinding(DataBindingComponent _bindingComponent, View _root) {
        // Builds an eight-slot array: slot 0 is the popup root, 1 the report row, 2 the report
        // text, 3 the block row, 4 the block text, and 5 to 7 the unbound views.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, viewIndexMap));
    }

    private ProfileMenuBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The 2 tells the base binding that this layout observes two fields. These match the
        // LiveData slots 0 and 1 used by updateLiveDataRegistration.
        super(_bindingComponent, _root, 2, (TextView) bindings[4], (TextView) bindings[2], (ImageView) bindings[7], (ConstraintLayout) bindings[0], (LinearLayoutCompat) bindings[3], (LinearLayoutCompat) bindings[1], (ZplShadowLinearLayout) bindings[5], (View) bindings[6]);
        this.btnProfileBlock.setTag(null);
        this.btnProfileReport.setTag(null);
        this.layoutPopupInfoMore.setTag(null);
        this.llProfileBlock.setTag(null);
        this.llProfileReport.setTag(null);

        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Listener for the block row only. Its clicks arrive in onSourcedClick with source id 1.
        mCallback4 = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone drives a full pass, because every mask tested in executeBindings (0xc,
            // 0xd, 0xe and 0x8) includes it.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 4 falls inside masks 0xc, 0xd and 0xe. A new model therefore refreshes the
            // listeners, the popup visibility and the block enabled state, but not the letter
            // spacing, which is set only on a full rebind.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(650);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration: 0 is moreMenuOpen
        // and 1 is profile. Returning true asks the base binding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoreMenuOpen((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProfile((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoreMenuOpen(LiveData<Boolean> ViewModelMoreMenuOpen, int fieldId) {
        // Field id 0 means the whole value changed, which is how a LiveData update is reported.
        // Any other id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.MutableLiveData ViewModelProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelMoreMenuOpenBoolean = false;
        Boolean viewModelMoreMenuOpenValue = null;
        int viewModelMoreMenuOpenViewModelMenuVisibilityViewVISIBLEViewVISIBLEViewGONE = 0;
        ProfileClickListener viewModelMoreMenuOpenViewModelClickHandlerCom = null;
        LiveData<Boolean> viewModelMoreMenuOpen = null;
        ProfileViewModel viewModel = this.viewModel;
        LiveData<Profile> viewModelProfile = null;
        boolean viewModelProfileSourceIsOwnIgnoreBooleanFalse = false;
        boolean viewModelProfileValueIsOwnIgnore = false;
        Profile viewModelProfileValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xc means the model was replaced or a full rebind is due. With a null model the
            // handler stays null, so the later setOnClickListener calls clear the listeners on the
            // popup and the report row.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelMoreMenuOpenViewModelClickHandlerCom = mViewModelMoreMenuOpenViewModel2;
                    if (viewModelMoreMenuOpenViewModelClickHandlerCom == null) {
                        viewModelMoreMenuOpenViewModelClickHandlerCom = new ProfileClickListener();
                        mViewModelMoreMenuOpenViewModel2 = viewModelMoreMenuOpenViewModelClickHandlerCom;
                    }
                    viewModelMoreMenuOpenViewModelClickHandlerCom.value = viewModel;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // Mask 0xd means moreMenuOpen changed, the model was replaced, or a full rebind is
                // due. Re-registering slot 0 moves observation to the current model's LiveData, or
                // stops it when that LiveData is null.
                if (viewModel != null) {
                    // read viewModel.moreMenuOpen
                    viewModelMoreMenuOpen = viewModel.getMoreMenuOpen();
                }
                updateLiveDataRegistration(0, viewModelMoreMenuOpen);


                if (viewModelMoreMenuOpen != null) {
                    // read viewModel.moreMenuOpen.getValue()
                    viewModelMoreMenuOpenValue = viewModelMoreMenuOpen.getValue();
                }
                // A null model, a null LiveData or a null value all unbox to false, which makes
                // the popup GONE. For example, when moreMenuOpen posts true, bit 1 is set, this
                // branch yields VISIBLE, and of the later view updates only the visibility line
                // runs.
                viewModelMoreMenuOpenBoolean = ViewDataBinding.safeUnbox(viewModelMoreMenuOpenValue);
                if ((dirtyFlags & 0xdL) != 0) {
                    if(viewModelMoreMenuOpenBoolean) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                viewModelMoreMenuOpenViewModelMenuVisibilityViewVISIBLEViewVISIBLEViewGONE = viewModelMoreMenuOpenBoolean ? View.VISIBLE : View.GONE;
            }
            // Mask 0xe means the profile changed, the model was replaced, or a full rebind is due.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.profile
                    viewModelProfile = viewModel.getProfile();
                }
                updateLiveDataRegistration(1, viewModelProfile);


                if (viewModelProfile != null) {
                    // read viewModel.profile.getValue()
                    viewModelProfileValue = viewModelProfile.getValue();
                }


                // With no profile loaded, isOwnIgnore stays false, so the block entry is enabled.
                // A profile whose isOwnIgnore is true disables both the block text and its row.
                if (viewModelProfileValue != null) {
                    // read viewModel.profile.getValue().isOwnIgnore
                    viewModelProfileValueIsOwnIgnore = viewModelProfileValue.isOwnIgnore;
                }


                // read !viewModel.profile.getValue().isOwnIgnore
                viewModelProfileSourceIsOwnIgnoreBooleanFalse = !viewModelProfileValueIsOwnIgnore;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.btnProfileBlock.setEnabled(viewModelProfileSourceIsOwnIgnoreBooleanFalse);
            DataBindingAdapter2Kt.bindEnabled(this.llProfileBlock, viewModelProfileSourceIsOwnIgnoreBooleanFalse);
        }
        // Only bit 8 reaches this branch. Letter spacing and the block row listener depend on no
        // bound value, so they are set once per full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.btnProfileBlock, this.btnProfileBlock.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.btnProfileReport, this.btnProfileReport.getResources().getDimension(2131165457));
            this.llProfileBlock.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutPopupInfoMore.setOnClickListener(viewModelMoreMenuOpenViewModelClickHandlerCom);
            this.llProfileReport.setOnClickListener(viewModelMoreMenuOpenViewModelClickHandlerCom);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.layoutPopupInfoMore.setVisibility(viewModelMoreMenuOpenViewModelMenuVisibilityViewVISIBLEViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // viewModel
        ProfileViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.hasAccess
        LiveData<Boolean> viewModelHasAccess = null;
        // viewModel.hasAccess != null
        boolean viewModelHasAccessJavaLangObjectNull = false;
        // viewModel.hasAccess.getValue()
        Boolean viewModelHasAccessValue = null;

        // The model is read at click time. If the model or its hasAccess LiveData is null, nothing
        // happens. When hasAccess holds true the model is dismissed; otherwise the click is passed
        // to the model's onClick.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.hasAccess
            viewModelHasAccess = viewModel.getHasAccess();

            // read viewModel.hasAccess != null
            viewModelHasAccessJavaLangObjectNull = (viewModelHasAccess) != (null);
            if(viewModelHasAccessJavaLangObjectNull) {
                if(viewModelHasAccess != null) {
                    // read viewModel.hasAccess.getValue()
                    viewModelHasAccessValue = viewModelHasAccess.getValue();
                }
                if(viewModelHasAccessValue) {
                    viewModel.dismiss();
                }
                else {
                    viewModel.onClick(callbackArg_0);
                }
            }
        }
    }

    /**
     * Forwards a click to the stored view model. executeBindings assigns value before attaching
     * the listener to any view.
     */
    public static class ProfileClickListener implements View.OnClickListener {
        public ProfileViewModel value;
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
