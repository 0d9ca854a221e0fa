/*
 * Binds the follow, unfollow and message buttons of a space profile to a MySpaceInfoViewModel.
 * setViewModel and changes to the view model's profile LiveData each set a dirty bit and request a
 * rebind. executeBindings then re-reads the profile, keeps observing it, and shows exactly one of
 * the follow and cancel-follow buttons. All three buttons lead to onSourcedClick, which forwards
 * the click to the view model or, while the invite state is true, posts a toast event instead.
 * Letter spacing and click listeners are applied only on a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback2.SourcedClickListener;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.viewmodel.MySpaceInfoViewModel;

public class LayoutSpaceInfoFollowMessageButtonsBindingImpl extends app.databinding.MySpaceFollowBinding implements SourcedClickListener.ClickHandler {

    // views
    @NonNull
    public final TextView followerCountView;
    @NonNull
    public final TextView postCountView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final View.OnClickListener profileClickListener;
    @NonNull
    public final View.OnClickListener followClickListener;
    @NonNull
    public final View.OnClickListener unfollowClickListener;

    public LayoutSpaceInfoFollowMessageButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are collected by their layout tags; no untagged views are looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private LayoutSpaceInfoFollowMessageButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, slot 0, which holds the profile LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (CircularRevealFrameLayout) bindings[3], (LinearLayoutCompat) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[0]);
        this.cancelFollowButton.setTag(null);
        this.profileDmButton.setTag(null);
        this.requestFollowButton.setTag(null);
        this.followButtonLayout.setTag(null);
        this.followerCountView = (TextView) bindings[2];
        this.followerCountView.setTag(null);
        this.postCountView = (TextView) bindings[4];
        this.postCountView.setTag(null);
        this.nameView = (TextView) bindings[6];
        this.nameView.setTag(null);
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(root);
        // listeners
        profileClickListener = new SourcedClickListener(this, 3);
        // These listeners report to onSourcedClick with source ids 3, 1 and 2; all three ids take
        // the same path there.
        followClickListener = new SourcedClickListener(this, 1);
        unfollowClickListener = new SourcedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which both the listener setup and, through
                // mask 0x7, the visibility update test.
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
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable MySpaceInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 makes the next executeBindings fetch the new view model's profile and move the
        // LiveData observation to it.
        notifyPropertyChanged(650);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the profile LiveData registered in executeBindings.
                return onChangeViewModelProfile((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.MutableLiveData ViewModelProfile, int fieldId) {
        // A LiveData value change arrives with field id 0; returning true lets the base class
        // schedule a rebind, and bit 0x1 makes that pass refresh the buttons.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // all three buttons share the same handling
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                MySpaceInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // While this LiveData holds true, clicks are swallowed and only a toast event
                    // is posted; a null view model or a null LiveData ignores the click.
                    LiveData clickBlocked = viewModel.isInviteVisible();
                    if (clickBlocked != null) {
                        if ((Boolean) clickBlocked.getValue()) {
                            viewModel.getToastEvent().setValue(kotlin.Unit.INSTANCE);
                        } else {
                            viewModel.onViewClick(callbackArg_0);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MySpaceInfoViewModel viewModel = this.viewModel;
        // Bits 0x1 (profile value), 0x2 (view model) and 0x4 (invalidateAll) all require the
        // profile to be re-read.
        long modelFlags = dirtyFlags & 0x7L;
        int cancelFollowVisibility = 0;
        int requestFollowVisibility;

        if (modelFlags != 0) {
            Profile viewModelProfileValue = null;
            LiveData viewModelProfile;
            if (viewModel != null) {
                viewModelProfile = viewModel.getProfile();
            } else {
                viewModelProfile = null;
            }
            // Registering on each pass moves the observer to the current view model's profile, or
            // removes it when there is none.
            updateLiveDataRegistration(0, viewModelProfile);
            if (viewModelProfile != null) {
                viewModelProfileValue = (Profile) viewModelProfile.getValue();
            }
            boolean viewModelProfileFollowing;
            // A missing profile counts as not following.
            if (viewModelProfileValue != null) {
                viewModelProfileFollowing = viewModelProfileValue.isFollowing;
            } else {
                viewModelProfileFollowing = false;
            }
            boolean notFollowing = !viewModelProfileFollowing;
            if (modelFlags != 0) {
                dirtyFlags |= notFollowing ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelProfileFollowing ? 0x40L : 0x20L;
            }
            // Visibility values 0 and 8 are View.VISIBLE and View.GONE. For example, isFollowing
            // true gives request 8 and cancel 0, so only the cancel-follow button shows; false
            // reverses that.
            requestFollowVisibility = notFollowing ? 0 : 8;
            if (!viewModelProfileFollowing) {
                cancelFollowVisibility = 8;
            }
        } else {
            requestFollowVisibility = 0;
        }
        // Only a full invalidation sets 0x4, so the listeners and the letter spacing are not
        // reapplied on profile changes. All three text views use the same dimension resource.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cancelFollowButton.setOnClickListener(this.unfollowClickListener);
            this.profileDmButton.setOnClickListener(this.profileClickListener);
            this.requestFollowButton.setOnClickListener(this.followClickListener);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.followerCountView, this.followerCountView.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.postCountView, this.postCountView.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.nameView, this.nameView.getResources().getDimension(2131165457));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.cancelFollowButton.setVisibility(cancelFollowVisibility);
            this.requestFollowButton.setVisibility(requestFollowVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
