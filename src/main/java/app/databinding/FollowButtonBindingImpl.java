/*
 * Binds a profile view model to a row of follow buttons and three text views. Dirty bit 0x2 comes
 * from setViewModel, bit 0x1 comes from onFieldChange when the profile LiveData registered in slot
 * 0 changes, and 0x4 comes from invalidateAll. executeBindings uses these bits to choose its work:
 * isFollowing decides whether the cancel or the request button shows, the cancel button gets a
 * reused click handler, and a full invalidation also attaches source-numbered listeners and letter
 * spacing. Those listeners call back into onSourcedClick, which checks the model's access value
 * before acting.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.viewmodel.ProfileViewModel;

public class FollowButtonBindingImpl extends FollowButtonsBinding implements app.callback2.SourcedClickListener.ClickHandler {

    /**
     * Created once and reused across rebinds; only its viewModel field is replaced.
     */
    public FollowClickHandler mFollowClickHandler;
    /**
     * Bits: 0x1 means the profile value changed, 0x2 means the view model changed, and 0x4 means
     * everything. The initial -1 marks all pending until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final TextView nicknameText;
    public final TextView mbtiText;
    public final TextView introText;
    public FollowButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the private constructor keeps slots 2, 4 and 6 as the three text views and
        // passes slots 0, 1, 3 and 5 to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private FollowButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, index 0, used for the
        // profile LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.circularreveal.CircularRevealFrameLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
        );
        this.btnCancelFollow.setTag(null);
        this.btnProfileDm.setTag(null);
        this.btnRequestFollow.setTag(null);
        this.llFollowBtn.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.mbtiText = (android.widget.TextView) bindings[4];
        this.mbtiText.setTag(null);
        this.introText = (android.widget.TextView) bindings[6];
        this.introText.setTag(null);
        setRootTag(root);
        // listeners
        profileFollowListener = new app.callback2.SourcedClickListener(this, 2);
        followToggleListener = new app.callback2.SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 650 is the view model's variable id; for any other id the method returns false so the
        // caller knows the variable belongs elsewhere.
        if (650 == variableId) {
            setViewModel((com.skt.jumpvr.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.skt.jumpvr.viewmodel.ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the profile and reattach the cancel handler.
            // notifyPropertyChanged(650) tells observers of this binding that the variable
            // changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(650);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the profile LiveData, is observed; changes reported for any other
                // slot are ignored.
                return eProfile((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean eProfile(androidx.lifecycle.MutableLiveData viewModelEProfile, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a new LiveData value. Setting 0x1 and returning true asks the
            // library to rebind just the visibility part.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Same copy-then-clear under the lock as in the other bindings, so concurrent flag changes
        // wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.skt.jumpvr.viewmodel.ProfileViewModel viewModel = this.viewModel;
        int viewModelEProfileIsFollowingBtnVisitorViewBoolean8Viewandroi = 0;
        int viewModelEProfileIsFollowingBtnVisitorViewBoolean0Viewandroi = 0;
        boolean viewModelEProfileIsFollowing = false;
        FollowClickHandler viewModelFollowClickHandler = null;
        LiveData<Profile> viewModelEProfile = null;
        Profile viewModelEProfileGetValue = null;
        boolean viewModelEProfileIsFollowingNot = false;

        // Any of the three stored bits forces the profile to be re-read, because visibility
        // depends on it in every case.
        if ((dirtyFlags & 0x7L) != 0) {


            // The handler is refreshed only when the model changed or everything is invalid, not
            // on a plain profile update.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null model the handler local stays null, and the cancel button's
                    // click listener is then cleared.
                    if (viewModel != null) {
                        // reuse one click handler and point it at the current view model
                        if (mFollowClickHandler == null) {
                            mFollowClickHandler = new FollowClickHandler();
                        }
                        viewModelFollowClickHandler = mFollowClickHandler;
                        viewModelFollowClickHandler.viewModel = viewModel;
                    }
            }
            if (viewModel != null) {
                // read viewModel.eProfile
                viewModelEProfile = viewModel.getProfile();
            }
            // Moves the observer in slot 0 to the current LiveData, or drops it when null, so
            // later value changes return through onFieldChange(0, ..., 0).
            updateLiveDataRegistration(0, viewModelEProfile);


            if (viewModelEProfile != null) {
                // read viewModel.eProfile.value
                viewModelEProfileGetValue = viewModelEProfile.getValue();
            }


            // A missing model, LiveData or value leaves isFollowing false, which shows the request
            // button and hides the cancel button.
            if (viewModelEProfileGetValue != null) {
                // read viewModel.eProfile.value.isFollowing
                viewModelEProfileIsFollowing = viewModelEProfileGetValue.isFollowing;
            }
            // Bits 0x8 to 0x40 are set only on the local copy and are not read again in this
            // method.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEProfileIsFollowing) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(!viewModelEProfileIsFollowing) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            viewModelEProfileIsFollowingNot = !viewModelEProfileIsFollowing;
                    // Example: isFollowing true gives cancel VISIBLE and request GONE; false gives
                    // the reverse. Exactly one of the two buttons is shown.
                    viewModelEProfileIsFollowingBtnVisitorViewBoolean8Viewandroi = ((viewModelEProfileIsFollowing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    viewModelEProfileIsFollowingBtnVisitorViewBoolean0Viewandroi = ((viewModelEProfileIsFollowingNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        }
        // Bits 0x2 or 0x4 mean the handler may have changed, so the cancel button's listener is
        // reattached.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnCancelFollow.setOnClickListener(viewModelFollowClickHandler);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnCancelFollow.setVisibility(viewModelEProfileIsFollowingBtnVisitorViewBoolean8Viewandroi);
            this.btnRequestFollow.setVisibility(viewModelEProfileIsFollowingBtnVisitorViewBoolean0Viewandroi);
        }
        // Bit 0x4 is set only by invalidateAll, so the DM and request listeners and the letter
        // spacing are applied once per full invalidation, such as at construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnProfileDm.setOnClickListener(profileFollowListener);
            this.btnRequestFollow.setOnClickListener(followToggleListener);
            // passes each text view and resource 2131165457 to the shared helper
            TextView view = this.nicknameText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view, view.getResources().getDimension(2131165457));
            TextView view1 = this.mbtiText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view1, view1.getResources().getDimension(2131165457));
            TextView view2 = this.introText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view2, view2.getResources().getDimension(2131165457));
        }
    }
    /**
     * Both listeners are final and assigned in the constructor; the one numbered 2 goes to the DM
     * button and the one numbered 1 goes to the request button.
     */
    public final View.OnClickListener profileFollowListener;
    public final View.OnClickListener followToggleListener;
    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
            switch(sourceId) {
            case 1 : {
            // viewModel
            com.skt.jumpvr.viewmodel.ProfileViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.eHasAccess
            LiveData<java.lang.Boolean> viewModelEHasAccess = null;
            // viewModel.eHasAccess.value
            java.lang.Boolean viewModelEHasAccessValue = null;
            // viewModel.eHasAccess != null
            boolean viewModelEHasAccessValueJavaLangObjectNull = false;



            // If the model or its access LiveData is null, the click is silently dropped.
            viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {


                    // read viewModel.eHasAccess
                    viewModelEHasAccess = viewModel.getHasAccess();

                viewModelEHasAccessValueJavaLangObjectNull = (viewModelEHasAccess) != (null);
                if (viewModelEHasAccessValueJavaLangObjectNull) {


                        // read viewModel.eHasAccess.value
                        viewModelEHasAccessValue = viewModelEHasAccess.getValue();

                    boolean viewModelEHasAccessValueBooleanFalse = false;
                    viewModelEHasAccessValueBooleanFalse = (viewModelEHasAccessValue) == (false);
                    if (viewModelEHasAccessValueBooleanFalse) {




                            viewModel.onClick(callbackArg_0);
                    }
                    else {

                            viewModel.dismiss();
                    }
                }
            }
            break;
            }
            case 2 : {
            // viewModel
            com.skt.jumpvr.viewmodel.ProfileViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.eHasAccess
            LiveData<java.lang.Boolean> viewModelEHasAccess = null;
            // viewModel.eHasAccess.value
            java.lang.Boolean viewModelEHasAccessValue = null;
            // viewModel.eHasAccess != null
            boolean viewModelEHasAccessValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {


                    // read viewModel.eHasAccess
                    viewModelEHasAccess = viewModel.getHasAccess();

                viewModelEHasAccessValueJavaLangObjectNull = (viewModelEHasAccess) != (null);
                if (viewModelEHasAccessValueJavaLangObjectNull) {


                        // read viewModel.eHasAccess.value
                        viewModelEHasAccessValue = viewModelEHasAccess.getValue();

                    boolean viewModelEHasAccessValueBooleanFalse = false;
                    viewModelEHasAccessValueBooleanFalse = (viewModelEHasAccessValue) == (false);
                    if (viewModelEHasAccessValueBooleanFalse) {




                            viewModel.onClick(callbackArg_0);
                    }
                    else {

                            viewModel.dismiss();
                    }
                }
            }
            break;
            }
            }
    }
    /**
     * Forwards the click to the view model that executeBindings assigned before attaching this
     * handler to the cancel button.
     */
    public static class FollowClickHandler implements android.view.View.OnClickListener {
        public ProfileViewModel viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onClick(arg0);
        }
    }
}
