/*
 * Binds the space info header to a MySpaceInfoViewModel. The view model's loading-state LiveData
 * decides which buttons and the error popup show, and a click handler wrapping the view model
 * serves the error close button. setViewModel sets bit 0x2, a change in the observed LiveData sets
 * 0x1, and invalidateAll sets 0x4. executeBindings turns these bits into visibility, listener and
 * resource updates, registering the LiveData again on each pass that touches it so observation
 * follows the current view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;

import com.skt.jumpvr.R;
import com.skt.jumpvr.viewmodel.MySpaceInfoViewModel;
import com.skt.jumpvr.viewmodel.SpaceUserType;

public class MySpaceInfoBinding extends SpaceInfoBinding  {

    /**
     * Two views without expressions are found by id and put at slots 6 and 7 of the 8-slot array;
     * slots 0 to 5 hold the views this binding updates.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365325, 6);
        sViewsWithIds.put(2131362947, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView nameText;
    /**
     * Created on the first pass with a view model and reused; later passes only swap its
     * viewModel.
     */
    @Nullable
    public MySpaceInfoBinding.MySpaceClickHandler clickHandler;
    /**
     * 0x1 is the observed loading state, 0x2 the view model and 0x4 a full pass; -1 lasts only
     * until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public MySpaceInfoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MySpaceInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single LiveData id handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Declared here rather than in the superclass; only the full-pass letter spacing touches
        // it.
        this.nameText = (android.widget.TextView) bindings[5];
        nameText.setTag(null);
        this.spaceInfoEditButton.setTag(null);
        this.spaceInfoErrorCloseButton.setTag(null);
        this.spaceInfoMoreButton.setTag(null);
        this.spaceInfoTitleText.setTag(null);
        this.popupInfoMoreLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside every mask tested in executeBindings, so a full pass also sets
                // the title text and letter spacing, which nothing else triggers.
                mDirtyFlags = 0x4L;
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
    public void setViewModel(@Nullable com.skt.jumpvr.viewmodel.MySpaceInfoViewModel ViewModel) {
        // Only stores and marks the bit; the next pass fetches the LiveData from the new view
        // model.
        this.spaceInfoViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(650);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the loading state, is observed; its changes set 0x1 and return true to
        // schedule a rebind, and other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((androidx.lifecycle.LiveData<com.skt.jumpvr.viewmodel.SpaceInfo2>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.lifecycle.LiveData<com.skt.jumpvr.viewmodel.SpaceInfo2> LoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made during the pass start a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.skt.jumpvr.viewmodel.SpaceInfo2> loadingState = null;
        com.skt.jumpvr.viewmodel.SpaceInfo2 spaceInfoGetValueLoadingState = null;
        MySpaceInfoBinding.MySpaceClickHandler clickHandlerViewModel = null;
        SpaceUserType loadingStateUserType = null;
        com.skt.jumpvr.viewmodel.MySpaceInfoViewModel viewModel = this.spaceInfoViewModel;
        boolean spaceInfoGetValueLoadingStateIsError = false;
        boolean spaceInfoGetValueLoadingStateUserTypeOTHER_SPACE = false;
        boolean spaceInfoGetValueLoadingStateUserTypeMY_SPACE = false;
        int spaceInfoGetValueLoadingStateIsErrorViewVISIBLEViewGONE = 0;
        int spaceInfoGetValueLoadingStateUserTypeOTHER_SPACEViewVISIBLEViewGONE = 0;
        int spaceInfoGetValueLoadingStateUserTypeMY_SPACEViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // With no view model, loadingState stays null and the registration below drops any
                // earlier LiveData.
                if (viewModel != null) {
                    // read viewModel.loadingState
                    loadingState = viewModel.getLoadingState();
                }
            // Registering here rather than in setViewModel keeps the observed LiveData in step
            // with the current view model after each rebind.
            updateLiveDataRegistration(0, loadingState);


            if (loadingState != null) {
                spaceInfoGetValueLoadingState = loadingState.getValue();
            }


                // A null value leaves userType null and isError false, so all three views end up
                // GONE.
                if (spaceInfoGetValueLoadingState != null) {
                    // read spaceInfo2.userType
                    loadingStateUserType = spaceInfoGetValueLoadingState.userType;
                    // read spaceInfo2.isError
                    spaceInfoGetValueLoadingStateIsError = spaceInfoGetValueLoadingState.isError;
                }


            // The bits added here only record branch choices in the local copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(spaceInfoGetValueLoadingStateIsError) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read spaceInfo2.userType == SpaceUserType.OTHER_SPACE
                spaceInfoGetValueLoadingStateUserTypeOTHER_SPACE = (loadingStateUserType) == (SpaceUserType.OTHER_SPACE);
                // read spaceInfo2.userType == SpaceUserType.MY_SPACE
                spaceInfoGetValueLoadingStateUserTypeMY_SPACE = (loadingStateUserType) == (SpaceUserType.MY_SPACE);
                // read spaceInfo2.isError ? View.VISIBLE : View.GONE
                spaceInfoGetValueLoadingStateIsErrorViewVISIBLEViewGONE = ((spaceInfoGetValueLoadingStateIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            if((dirtyFlags & 0x7L) != 0) {
                if(spaceInfoGetValueLoadingStateUserTypeOTHER_SPACE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            if((dirtyFlags & 0x7L) != 0) {
                if(spaceInfoGetValueLoadingStateUserTypeMY_SPACE) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read spaceInfo2.userType == SpaceUserType.OTHER_SPACE ? View.VISIBLE : View.GONE
                spaceInfoGetValueLoadingStateUserTypeOTHER_SPACEViewVISIBLEViewGONE = ((spaceInfoGetValueLoadingStateUserTypeOTHER_SPACE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read spaceInfo2.userType == SpaceUserType.MY_SPACE ? View.VISIBLE : View.GONE
                spaceInfoGetValueLoadingStateUserTypeMY_SPACEViewVISIBLEViewGONE = ((spaceInfoGetValueLoadingStateUserTypeMY_SPACE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // Runs only for the view model bit or a full pass, so a LiveData change alone leaves
            // the close button's listener as it is; with a null view model the listener is
            // removed.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                if (clickHandler == null) {
                    clickHandler = new MySpaceClickHandler();
                }
                clickHandlerViewModel = clickHandler;
                clickHandlerViewModel.viewModel = viewModel;
            }
        }
        // Example: userType MY_SPACE with isError false shows the edit button and hides the more
        // button and the popup; OTHER_SPACE with isError true shows the more button and the popup.
        if ((dirtyFlags & 0x7L) != 0) {
            this.spaceInfoEditButton.setVisibility(spaceInfoGetValueLoadingStateUserTypeMY_SPACEViewVISIBLEViewGONE);
            this.spaceInfoMoreButton.setVisibility(spaceInfoGetValueLoadingStateUserTypeOTHER_SPACEViewVISIBLEViewGONE);
            this.popupInfoMoreLayout.setVisibility(spaceInfoGetValueLoadingStateIsErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.spaceInfoErrorCloseButton.setOnClickListener(clickHandlerViewModel);
        }
        // Full pass only: the title comes from a string resource, and both texts get letter
        // spacing from a dimension resource.
        if ((dirtyFlags & 0x4L) != 0) {
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.nameText, this.nameText.getResources().getDimension(2131165457));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spaceInfoTitleText, this.spaceInfoTitleText.getResources().getString(R.string.space_info_title));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.spaceInfoTitleText, this.spaceInfoTitleText.getResources().getDimension(2131165457));
        }
    }
    // Listener Stub Implementations
    public static class MySpaceClickHandler implements android.view.View.OnClickListener{
        public MySpaceInfoViewModel viewModel;

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the view model; the close button gets this handler only
            // when viewModel is non-null.
            viewModel.onViewClick(arg0);
        }

    }
}
