/*
 * Binds the follow and message buttons of a landscape profile to a ProfileViewModel. The view
 * model's profile LiveData is observed in slot 0, and its isFollowing flag decides which of the
 * request and cancel buttons is visible. Three SourcedClickListener instances route button clicks
 * back into onSourcedClick with source ids 1, 2 and 3, where the access state chooses between the
 * view model's onClick and dismiss. Listener wiring and letter spacing run only on a full
 * invalidation, while profile and view-model changes only recompute button visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.viewmodel.ProfileViewModel;

import app.callback2.SourcedClickListener;

public class LayoutLandProfileFollowMessageButtonsBindingImpl extends FollowButtonsBinding implements SourcedClickListener.ClickHandler {

    /**
     * Each listener calls back onSourcedClick with its own source id: this one with 3,
     * profileClickListener with 1 and itemClickListener with 2, as set in the constructor.
     */
    public final View.OnClickListener followClickListener;
    public final View.OnClickListener itemClickListener;
    public final View.OnClickListener profileClickListener;
    public long mDirtyFlags = -1L;
    public final TextView tvFollowLabel;
    public final TextView tvFollowerCount;
    public final TextView tvFollowingCount;

    public LayoutLandProfileFollowMessageButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Passes no id table, so all 7 slots are filled from the views' binding tags.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, null));
    }

    private LayoutLandProfileFollowMessageButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single profile LiveData slot.
        super(bindingComponent, view, 1, (CircularRevealFrameLayout) bindings[3], (LinearLayoutCompat) bindings[5],
                (LinearLayout) bindings[1], (LinearLayout) bindings[0]);
        btnCancelFollow.setTag(null);
        btnProfileDm.setTag(null);
        btnRequestFollow.setTag(null);
        llFollowBtn.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.tvFollowerCount = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[4];
        this.tvFollowingCount = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[6];
        this.tvFollowLabel = textView3;
        textView3.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, where the data
        // binding library looks up an existing binding for a view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Listeners are created once here and reused; executeBindings attaches them only when bit
        // 4 is set.
        this.followClickListener = new SourcedClickListener(this, 3);
        this.profileClickListener = new SourcedClickListener(this, 1);
        this.itemClickListener = new SourcedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 4 instead of ORing; since 4 & 7 is nonzero, this single bit
            // also forces the visibility block, so one pass sets everything.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the profile LiveData registered in executeBindings, is observed; fieldId 0
        // means the whole value changed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeProfile(fieldId);
    }

    private boolean onChangeProfile(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setViewModel(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
        synchronized (this) {
            // Bit 2 lies in mask 7 but not in 4, so a new view model re-reads the profile and
            // visibility without reattaching listeners.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(650);
        requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    ProfileViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        LiveData hasAccess = viewModel.getHasAccess();
                        if (hasAccess != null) {
                            boolean booleanValue = (Boolean) hasAccess.getValue();
                            if (!booleanValue) {
                                viewModel.onClick(view);
                            } else {
                                viewModel.dismiss();
                            }
                        }
                    }
                }
            } else {
                ProfileViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    LiveData hasAccess2 = viewModel2.getHasAccess();
                    if (hasAccess2 != null) {
                        boolean booleanValue2 = (Boolean) hasAccess2.getValue();
                        if (!booleanValue2) {
                            viewModel2.onClick(view);
                        } else {
                            viewModel2.dismiss();
                        }
                    }
                }
            }
        } else {
            ProfileViewModel viewModel3 = this.viewModel;
            if (viewModel3 != null) {
                LiveData hasAccess3 = viewModel3.getHasAccess();
                if (hasAccess3 != null) {
                    boolean booleanValue3 = (Boolean) hasAccess3.getValue();
                    if (!booleanValue3) {
                        viewModel3.onClick(view);
                    } else {
                        viewModel3.dismiss();
                    }
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long j;
        int followingVisibility = 0;
        int followVisibility;
        // Snapshot and clear under the lock, so changes made during this pass set fresh bits and
        // trigger another rebind.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProfileViewModel viewModel = this.viewModel;
        // Bits 1 and 2 track the profile data and the view model, bit 4 the one-time setup
        if ((7 & j) != 0) {
            LiveData liveData = null;
            if (viewModel != null) {
                liveData = viewModel.getProfile();
            }
            // Registering the current LiveData, or null when there is no view model, moves the
            // slot-0 observer so only the active profile reaches onFieldChange.
            updateLiveDataRegistration(0, liveData);
            Profile value = liveData != null ? (Profile) liveData.getValue() : null;
            boolean isFollowing = false;
            if (value != null) {
                isFollowing = value.isFollowing;
            }
            boolean z = !isFollowing;
            if ((j & 7) != 0) {
                j |= z ? 16 : 8;
            }
            if ((7 & j) != 0) {
                j |= isFollowing ? 64 : 32;
            }
            // Exactly one follow button is shown: isFollowing true gives request GONE (8) and
            // cancel VISIBLE (0); false, including a missing profile, gives the reverse.
            followVisibility = z ? 0 : 8;
            if (!isFollowing) {
                followingVisibility = 8;
            }
        } else {
            followVisibility = 0;
        }
        // Bit 4 comes from invalidateAll, so listeners and letter spacing are applied on the first
        // pass and after full invalidations, not on profile or view-model changes.
        if ((4 & j) != 0) {
            btnCancelFollow.setOnClickListener(this.itemClickListener);
            btnProfileDm.setOnClickListener(this.followClickListener);
            btnRequestFollow.setOnClickListener(this.profileClickListener);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFollowerCount, this.tvFollowerCount.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFollowingCount, this.tvFollowingCount.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFollowLabel, this.tvFollowLabel.getResources().getDimension(2131165457));
        }
        if ((7 & j) != 0) {
            btnCancelFollow.setVisibility(followingVisibility);
            btnRequestFollow.setVisibility(followVisibility);
        }
    }
}
