/*
 * Binds a profile's notice-setting screen. It shows the profile's meetup notice text and drives
 * the save button and the notice text from two Boolean LiveData values of a PostStateViewModel. It
 * also turns clicks on three controls into view-model events. Setters and LiveData observers set
 * bits in mDirtyFlags, and executeBindings reads and clears them, touching only views whose inputs
 * changed. Bit 1 is refreshing, bit 2 loading, bit 4 the profile, bit 8 the view model and 0x10 a
 * full rebind. Clicks reach onSourcedClick through SourcedClickListener instances numbered 1 to 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.EventKt;
import com.skt.jumpvr.viewmodel.PostStateViewModel;

public class FragmentMomentNoticeSettingBindingImpl extends ProfileModifyBindingBase implements SourcedClickListener.ClickHandler {

    /**
     * Maps view ids to slots 12 to 21 for views found by id rather than by tag. Slots 0 to 11 hold
     * the root and the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364669, 12);
        sViewsWithIds.put(2131363400, 13);
        sViewsWithIds.put(R.id.app_push_notify_layout, 14);
        sViewsWithIds.put(2131364464, 15);
        sViewsWithIds.put(2131364100, 16);
        sViewsWithIds.put(2131363401, 17);
        sViewsWithIds.put(2131363402, 18);
        sViewsWithIds.put(2131364566, 19);
        sViewsWithIds.put(2131363082, 20);
        sViewsWithIds.put(2131362696, 21);
    }

    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.TextView tvBio;
    public final android.widget.TextView tvAge;
    public final android.widget.TextView tvNotiText;
    public final android.widget.TextView tvStatus;
    /**
     * Created once in the constructor with source ids 2, 1 and 3 and attached only on a full
     * rebind. onSourcedClick tells the three clicked views apart by these ids.
     */
    public final android.view.View.OnClickListener callback2;
    public final android.view.View.OnClickListener callback1;
    public final android.view.View.OnClickListener callback3;

    public FragmentMomentNoticeSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private FragmentMomentNoticeSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots. Slot 0 is the refreshing LiveData and
        // slot 1 the loading LiveData, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[11]
            , (androidx.emoji.widget.EmojiTextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.circularreveal.CircularRevealFrameLayout) bindings[18]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.Switch) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        this.backButton.setTag(null);
        this.saveButton.setTag(null);
        this.noticeEditText.setTag(null);
        RelativeLayout RootContentroot = (RelativeLayout) bindings[0];
        RootContentroot.setTag(null);
        this.tvBio = (android.widget.TextView) bindings[2];
        this.tvBio.setTag(null);
        this.tvAge = (android.widget.TextView) bindings[4];
        this.tvAge.setTag(null);
        this.tvNotiText = (android.widget.TextView) bindings[6];
        this.tvNotiText.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[7];
        this.tvStatus.setTag(null);
        this.directRadio.setTag(null);
        this.meetupRadio.setTag(null);
        this.noticeText.setTag(null);
        this.noticeTitleText.setTag(null);
        // The root view stores this binding under the data binding tag id. The three listeners are
        // created before invalidateAll requests the first rebind, which attaches them.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        callback2 = new SourcedClickListener(this, 2);
        callback1 = new SourcedClickListener(this, 1);
        callback3 = new SourcedClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 matches every mask in executeBindings. The first pass therefore reads all
            // inputs and sets the listeners and letter spacing.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base binding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData Refreshing, int fieldId) {
        // Only field id 0, the whole-value change a LiveData observer reports, marks bit 1. Any
        // other id is ignored and causes no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData Loading, int fieldId
    ) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProfile(Profile ProfileMe) {
        this.profile = ProfileMe;
        synchronized(this) {
            // Bit 4 re-runs only the steps under mask 0x14, which read meetupNotiText.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(445);
        requestRebind();
    }

    @Override
    public void setViewModel(PostStateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 8 matches masks 0x19 and 0x1a, so both LiveData values are fetched and
            // registered again from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(650);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets new bits
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Profile ProfileMe = this.profile;
        PostStateViewModel ViewModel = this.viewModel;
        boolean ViewModelRefreshinggetValue;
        boolean ViewModelLoadinggetValue = false;
        String ProfileMeMeetupNotiText2 = null;

        // 0x14 is the profile bit or a full rebind. A null profile leaves the text null, which
        // clears tvNotiText.
        if ((dirtyFlags & 0x14) != 0 && ProfileMe != null) {
            ProfileMeMeetupNotiText2 = ProfileMe.meetupNotiText;
        }

        // 0x1b groups refreshing, loading and the view model itself, plus a full rebind: the
        // inputs that can change a LiveData value.
        if ((dirtyFlags & 0x1b) != 0) {
            if ((dirtyFlags & 0x19) != 0) {
                LiveData Refreshing;
                if (ViewModel != null) {
                    Refreshing = ViewModel.getRefreshing();
                }
                else {
                    Refreshing = null;
                }
                // Registering slot 0 moves the observer to the current LiveData, or drops it when
                // that is null. Later value changes then arrive through onChangeRefreshing.
                // safeUnbox turns a null value into false.
                updateLiveDataRegistration(0, Refreshing);
                ViewModelRefreshinggetValue = ViewDataBinding.safeUnbox(Refreshing != null ? (Boolean) Refreshing.getValue() : null);
            }
            else {
                ViewModelRefreshinggetValue = false;
            }
            if ((dirtyFlags & 0x1a) != 0) {
                LiveData Loading;
                if (ViewModel != null) {
                    Loading = ViewModel.getLoading();
                }
                else {
                    Loading = null;
                }
                // Slot 1 works the same way for loading. Its value becomes the save button's
                // enabled state.
                updateLiveDataRegistration(1, Loading);
                ViewModelLoadinggetValue = ViewDataBinding.safeUnbox(Loading != null ? (Boolean) Loading.getValue() : null);
            }
        }
        else {
            ViewModelRefreshinggetValue = false;
        }

        // Listeners and letter spacing depend on no variable, so they are applied only on a full
        // rebind. All seven views take the same dimension resource.
        if ((dirtyFlags & 0x10) != 0) {
            this.backButton.setOnClickListener(callback1);
            this.saveButton.setOnClickListener(callback3);
            this.noticeEditText.setOnClickListener(callback2);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvBio, this.tvBio.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvAge, this.tvAge.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvNotiText, this.tvNotiText.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvStatus, this.tvStatus.getResources().getDimension(2131165457));
            DataBindingAdapter2Kt.bindLetterSpacing(this.directRadio, this.directRadio.getResources().getDimension(2131165457));
            DataBindingAdapter2Kt.bindLetterSpacing(this.meetupRadio, this.meetupRadio.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.noticeTitleText, this.noticeTitleText.getResources().getDimension(2131165457));
        }
        // Example: a save click sets loading to false. The observer sets bit 2, mask 0x1a matches,
        // and this disables the save button until loading turns true again.
        if ((dirtyFlags & 0x1a) != 0) {
            this.saveButton.setEnabled(ViewModelLoadinggetValue);
        }
        if ((dirtyFlags & 0x14) != 0) {
            // View Binding Adapter 
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotiText, ProfileMeMeetupNotiText2);
        }
        // The notice text is visible only while refreshing is true. With no view model or no value
        // it is hidden.
        if ((dirtyFlags & 0x19) != 0) {
            // View Binding Adapter 
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.noticeText, ViewModelRefreshinggetValue);
        }
    }
    // Listener Stub Implementation
    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0){
        // Each case ignores the click when there is no view model or when
        // DeviceUtil.isDoubleClickDefault returns true.
        PostStateViewModel viewModel = this.viewModel;
        switch(sourceId) {
            // Source 2 is the notice edit text; its click raises the finish event.
            case 2: {
                boolean viewModelJavaLangNull = (viewModel) != (null);
                if (viewModelJavaLangNull) {
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        EventKt.setEvent(viewModel.getFinishEvent());
                    }
                }
                break;
            }
            // Source 1 is the back button; its click raises the page event.
            case 1: {
                boolean viewModelJavaLangNull1 = (viewModel) != (null);
                if (viewModelJavaLangNull1) {
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        EventKt.setEvent(viewModel.getPageEvent());
                    }
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangNull2 = (viewModel) != (null);
                if (viewModelJavaLangNull2) {
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        // Source 3 is the save button. Loading is set to false before the refresh
                        // event is raised, which disables the save button on the next rebind.
                        viewModel.getLoading().setValue(Boolean.FALSE);
                        EventKt.setEvent(viewModel.getRefreshEvent());
                    }
                }
                break;
            }
        }
    }
}
