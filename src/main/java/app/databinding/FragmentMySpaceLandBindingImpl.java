/*
 * Binds the landscape moment-list screen. It shows the profile's notice description and sets which
 * notice and register views are visible from a Boolean LiveData of the MomentFragmentViewModel. It
 * hosts two included sheet bindings that receive the same view model, and these are invalidated,
 * queried, given the lifecycle owner and executed together with this binding. mDirtyFlags bits
 * are: 1 guide sheet, 2 and 4 the two LiveData registrations, 8 reserved sheet, 0x10 profile, 0x20
 * view model, 0x40 full rebind. Bits 0x80 and 0x100 are set only inside executeBindings. Clicks on
 * four views reach onSourcedClick through numbered SourcedClickListener instances.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.callback2.SourcedClickListener;
import com.skt.sktbslib.R;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.EventKt;
import com.skt.jumpvr.viewmodel.MomentFragmentViewModel;

public class FragmentMySpaceLandBindingImpl extends MomentListBindingBase implements SourcedClickListener.ClickHandler {

    /**
     * Describes the two layouts included in the root (slot 0), placed at slots 9 and 10 of a
     * fourteen-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * This text view lives in slot 4 and is kept only by this class. It shows the same text as
     * userNoticeText.
     */
    public final TextView mNotiDescrView;

    /**
     * Source ids: primary is 2 for registerNoticeText, secondary 4 for addMomentButton, tertiary 3
     * for userNoticeLayout and toggle 1 for closeLayout. All four are attached only on a full
     * rebind.
     */
    public final android.view.View.OnClickListener mPrimaryListener;

    public final android.view.View.OnClickListener mSecondaryListener;

    public final android.view.View.OnClickListener mTertiaryListener;

    public final android.view.View.OnClickListener mToggleListener;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"dialog_moment_reserved_meetup_bottom", "dialog_moment_bottom"}, new int[]{9, 10}, new int[]{2131558551, R.layout.dialog_moment_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.motion_layout, 11);
        sViewsWithIds.put(R.id.move_fab, 12);
        sViewsWithIds.put(R.id.move_lottie, 13);
    }

    public FragmentMySpaceLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentMySpaceLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots. onFieldChange treats slot 0 as the guide
        // sheet, slots 1 and 2 as LiveData values and slot 3 as the reserved sheet. Slot 9 becomes
        // reservedSheet and slot 10 infoSheet.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
                , (app.databinding.GuideMomentBinding) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.airbnb.lottie.LottieAnimationView) bindings[13]
                , (app.databinding.MomentDialogBinding) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
        );
        this.registerNoticeText.setTag(null);
        this.closeLayout.setTag(null);
        this.addMomentButton.setTag(null);
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.infoSheet);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mNotiDescrView = (android.widget.TextView) bindings[4];
        this.mNotiDescrView.setTag(null);
        setContainedBinding(this.reservedSheet);
        this.titleLayout.setTag(null);
        this.userNoticeText.setTag(null);
        this.userNoticeLayout.setTag(null);
        this.ownNoticeLayout.setTag(null);
        // Stores this binding on the root view. The four listeners are created before
        // invalidateAll requests the first rebind, which attaches them.
        setRootTag(root);
        // listeners
        mPrimaryListener = new app.callback2.SourcedClickListener(this, 2);
        mSecondaryListener = new app.callback2.SourcedClickListener(this, 4);
        mTertiaryListener = new app.callback2.SourcedClickListener(this, 3);
        mToggleListener = new app.callback2.SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 matches every mask. The included bindings keep their own flags, so they are
            // invalidated separately.
            mDirtyFlags = 0x40L;
        }
        reservedSheet.invalidateAll();
        infoSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included binding also counts, because executeBindings runs
        // both of them at the end of this pass.
        if (reservedSheet.hasPendingBindings()) {
            return true;
        }
        if (infoSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets its slot's bit only for field id 0. Returning true tells the base
        // binding that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeGuideOwner((app.databinding.GuideMomentBinding) object, fieldId);
            case 1:
                return onChangeViewModelIsMine((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelIsOwner((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeReservedSheet((app.databinding.MomentDialogBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGuideOwner(app.databinding.GuideMomentBinding GuideOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsMine(androidx.lifecycle.MutableLiveData ViewModelIsMine, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsOwner(androidx.lifecycle.MutableLiveData ViewModelIsOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReservedSheet(app.databinding.MomentDialogBinding ReservedSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included bindings observe their own LiveData under the
        // same lifecycle.
        this.reservedSheet.setLifecycleOwner(lifecycleOwner);
        this.infoSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setProfile(com.skt.jumpvr.model.dataset.Profile profile) {
        this.profile = profile;
        synchronized (this) {
            // Bit 0x10 re-runs the text step under mask 0x50 and the user notice visibility under
            // 0x72.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(442);
        requestRebind();
    }

    @Override
    public void setViewModel(com.skt.jumpvr.viewmodel.MomentFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 matches every LiveData mask and 0x60. Both registrations are redone and
            // both sheets receive the new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(650);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Profile profile = this.profile;
        MomentFragmentViewModel viewModel = this.viewModel;
        String profileNotiDescr;
        // 0x50 is the profile bit or a full rebind. Otherwise the text stays null and the text
        // step is skipped.
        if ((flags & 0x50L) != 0L && profile != null) {
            profileNotiDescr = profile.notiDescr;
        } else {
            profileNotiDescr = null;
        }
        boolean viewModelIsMineGet;
        boolean notMine;
        boolean ownNoticeLayoutVisible;
        // 0x76 covers both LiveData bits, the profile, the view model and a full rebind.
        if ((flags & 0x76L) != 0L) {
            long mineFlags = flags & 0x72L;
            if (mineFlags != 0L) {
                LiveData viewModelIsMine;
                if (viewModel != null) {
                    // Slot 1 registers the view model's isOwner LiveData. Its value drives
                    // registerNoticeText and chooses between 0x100 and 0x80.
                    viewModelIsMine = viewModel.isOwner();
                } else {
                    viewModelIsMine = null;
                }
                updateLiveDataRegistration(1, viewModelIsMine);
                viewModelIsMineGet = safeUnbox(viewModelIsMine != null ? (Boolean) viewModelIsMine.getValue() : null);
                notMine = !viewModelIsMineGet;
                if (mineFlags != 0L) {
                    // 0x100 marks that the notice text has to be checked
                    if (notMine) {
                        flags |= 0x100L;
                    } else {
                        flags |= 0x80L;
                    }
                }
            } else {
                viewModelIsMineGet = false;
                notMine = false;
            }
            if ((flags & 0x64L) != 0L) {
                LiveData viewModelIsMine;
                if (viewModel != null) {
                    // Slot 2 registers the result of another isOwner call, which decides
                    // ownNoticeLayout. A null view model or value gives false.
                    viewModelIsMine = viewModel.isOwner();
                } else {
                    viewModelIsMine = null;
                }
                updateLiveDataRegistration(2, viewModelIsMine);
                ownNoticeLayoutVisible = safeUnbox(viewModelIsMine != null ? (Boolean) viewModelIsMine.getValue() : null);
            } else {
                ownNoticeLayoutVisible = false;
            }
        } else {
            ownNoticeLayoutVisible = false;
            viewModelIsMineGet = false;
            notMine = false;
        }
        boolean userNoticeLayoutVisible;
        // Example: notiDescr is non-empty and the owner value is false. setProfile gives flags
        // 0x10, so mineFlags matches, notMine is true and 0x100 is added. This branch then finds
        // non-empty text and the user notice layout is shown. If the owner value is true, 0x80 is
        // set instead and the layout is hidden.
        if ((flags & 0x100L) != 0L) {
            if (profile != null) {
                profileNotiDescr = profile.notiDescr;
            }
            userNoticeLayoutVisible = !TextUtils.isEmpty(profileNotiDescr);
        } else {
            userNoticeLayoutVisible = false;
        }
        long userNoticeFlags = flags & 0x72L;
        // The user notice layout is shown only when its inputs changed, the owner value is false
        // and the text is non-empty.
        if (userNoticeFlags == 0L || !notMine) {
            userNoticeLayoutVisible = false;
        }

        if ((flags & 0x62L) != 0L) {
            // registerNoticeText is shown only while the owner value is true. Mask 0x62 leaves out
            // the profile bit because this view does not depend on the profile.
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.registerNoticeText, viewModelIsMineGet);
        }
        // Listeners and letter spacing use no variable, so only a full rebind sets them. All three
        // text views take their spacing from one dimension resource.
        if ((flags & 0x40L) != 0L) {
            this.registerNoticeText.setOnClickListener(mPrimaryListener);
            this.closeLayout.setOnClickListener(mToggleListener);
            this.addMomentButton.setOnClickListener(mSecondaryListener);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mNotiDescrView, this.mNotiDescrView.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.titleLayout, this.titleLayout.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.userNoticeText, this.userNoticeText.getResources().getDimension(2131165457));
            this.userNoticeLayout.setOnClickListener(mTertiaryListener);
        }
        if ((flags & 0x64L) != 0L) {
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.ownNoticeLayout, ownNoticeLayoutVisible);
        }
        if (userNoticeFlags != 0L) {
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.userNoticeLayout, userNoticeLayoutVisible);
        }
        // Both sheets receive the current view model, including null, whenever it changes or on a
        // full rebind.
        if ((flags & 0x60L) != 0L) {
            this.infoSheet.setViewModel(viewModel);
            this.reservedSheet.setViewModel(viewModel);
        }
        if ((flags & 0x50L) != 0L) {
            // The same description goes to both text views; a null profile gives null text.
            adapters.TextBindingAdapter.setText(this.mNotiDescrView, profileNotiDescr);
            adapters.TextBindingAdapter.setText(this.userNoticeText, profileNotiDescr);
        }
        // The included bindings run their pending bindings last, after receiving the view model
        // above.
        executeBindingsOn(reservedSheet);
        executeBindingsOn(infoSheet);
    }

    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        com.skt.jumpvr.viewmodel.MomentFragmentViewModel viewModel = this.viewModel;
        // A null view model makes every click do nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        switch (sourceId) {
            // Source 1, closeLayout, sends TRUE on closeEvent unless
            // DeviceUtil.isDoubleClickDefault returns true.
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        EventKt.sendEvent(viewModel.closeEvent, Boolean.TRUE);
                    }
                }
                break;
            }
            // Sources 2 and 3, registerNoticeText and userNoticeLayout, both open the register
            // help dialog with no double-click check.
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.showRegisterHelpDialog();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.showRegisterHelpDialog();
                }
                break;
            }
            // Source 4, addMomentButton, sends FALSE on addMomentEvent, with the same double-click
            // check as source 1.
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        EventKt.sendEvent(viewModel.addMomentEvent, Boolean.FALSE);
                    }
                }
                break;
            }
        }
    }
}
