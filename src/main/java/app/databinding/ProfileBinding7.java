/*
 * Binds a profile screen layout. The constructor maps the inflated view tree into slots, and each
 * setter stores a value, sets a bit in dirtyFlags and requests a rebind. executeBindings takes and
 * clears the flags under the lock, recomputes only the parts whose mask bits are set, and pushes
 * click listeners, visibilities, a drawable and letter spacing to the views before running the
 * included profile-info binding. The view model's loggedIn LiveData is registered as local fields
 * 0 and 1, so its changes return through onFieldChange as dirty bits. Bit 0x4000, set by
 * invalidateAll, is part of every mask and forces a full pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.custom.CustomSwipeRefreshLayoutEx;
import com.skt.jumpvr.custom.CustomToolTip;
import com.skt.jumpvr.custom.ZplShadowLinearLayout;
import com.skt.jumpvr.fragment.ProfileFragmentV2;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.viewmodel.LoginViewModel;

import java.util.ArrayList;

public class ProfileBinding7 extends FragmentProfileV2Binding {

    /**
     * Slot table for mapBindings: 22 slots, with one included layout whose binding lands in slot
     * 12 inside the view held in slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndices;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        includedLayouts.setIncludes(6, new String[] { "profile_info" }, new int[] { 12 }, new int[] { R.layout.profile_info });
        // Maps the ids of views located by id to their slots, 13 to 21, in the bindings array.
        viewIndices = new SparseIntArray();
        viewIndices.put(2131364669, 13);
        viewIndices.put(2131364572, 14);
        viewIndices.put(2131364454, 15);
        viewIndices.put(2131363618, 16);
        viewIndices.put(R.id.appbar, 17);
        viewIndices.put(2131363621, 18);
        viewIndices.put(R.id.main_viewpager, 19);
        viewIndices.put(2131363389, 20);
        viewIndices.put(2131362885, 21);
    }

    /**
     * These two are created here from slots 11 and 9 rather than by the parent class, and they
     * only receive letter spacing, on a full pass.
     */
    public final TextView tvProfileName;
    public final TextView tvProfileId;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4000; it
     * is read and written only inside synchronized(this).
     */
    public long dirtyFlags = -1L;
    /**
     * Created on first use and reused across passes; later passes only replace its viewCallback.
     */
    public ProfileClickListener clickListener;

    public ProfileBinding7(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks root once and returns the 22 view or binding objects that the private
        // constructor casts into the parent's fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, viewIndices));
    }

    private ProfileBinding7(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes localFieldCount 4, matching the local field ids 0 to 3 that onFieldChange
        // handles.
        super(bindingComponent, root, 4, (AppBarLayout) bindings[17], (ConstraintLayout) bindings[6],
                (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[21], (CustomToolTip) bindings[5], (LinearLayoutCompat) bindings[10],
                (ZplShadowLinearLayout) bindings[20], (LinearLayoutCompat) bindings[8],
                (CoordinatorLayout) bindings[16], (TabLayout) bindings[18], (ViewPager2) bindings[19],
                (ImageView) bindings[4], (ConstraintLayout) bindings[7], (ProfileBinding4) bindings[12],
                (CustomSwipeRefreshLayoutEx) bindings[15], (TextView) bindings[14], (FrameLayout) bindings[13]);
        // Clears the layout tags that mapBindings used to locate these views.
        this.avatarLayout.setTag(null);
        this.backButton.setTag(null);
        this.modifyButton.setTag(null);
        this.settingButton.setTag(null);
        this.noticeTooltip.setTag(null);
        this.otherReportContainer.setTag(null);
        this.shareLinkContainer.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.tvProfileName = (TextView) bindings[11];
        this.tvProfileName.setTag(null);
        this.tvProfileId = (TextView) bindings[9];
        this.tvProfileId.setTag(null);
        this.otherReportButton.setTag(null);
        this.otherReportPanel.setTag(null);
        // Links the included profile-info binding to this one so its rebind requests are driven
        // from here.
        setContainedBinding(this.profileInfoView);
        // Tags root with this binding so a later lookup on the same view returns this instance.
        root.setTag(R.id.dataBinding, this);
        // Schedules a first full pass so every bound view is set at least once.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so the LiveData it binds is observed with this
        // binding's lifecycle.
        this.profileInfoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setShowOtherReport(final Boolean CreateId) {
        this.showTooltip = CreateId;
    }

    @Override
    public void setViewModel(final LoginViewModel GuestLandViewModel) {
        // Bit 0x200 feeds the modify-button drawable, the notice tooltip and the included
        // binding's view model.
        this.viewModel = GuestLandViewModel;

        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        notifyPropertyChanged(130);
        requestRebind();
    }

    @Override
    public void setShowShareLink(final Boolean IsOther) {
        // Stores into showOtherReport and sets 0x800, the bit that recomputes the modify, setting
        // and other-report button visibility.
        this.showOtherReport = IsOther;

        synchronized (this) {
            this.dirtyFlags |= 2048L;
        }
        notifyPropertyChanged(272);
        requestRebind();
    }

    @Override
    public void setListener(final ProfileFragmentV2.Listener MainCallback) {
        // Bit 0x40 reattaches the shared click listener to all eight clickable views.
        this.listener = MainCallback;

        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(354);
        requestRebind();
    }

    @Override
    public void setProfile(final Profile Profile) {
        // Bit 0x10 recomputes the share-link container visibility from the profile's deep link and
        // link list.
        this.profile = Profile;

        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(442);
        requestRebind();
    }

    @Override
    public void setShowTooltip(final Boolean ShowOtherReport) {
        // Stores into showShareLink and sets 0x80, which drives only the other-report panel
        // visibility.
        this.showShareLink = ShowOtherReport;

        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(527);
        requestRebind();
    }

    @Override
    public void setLoading(final boolean TooltipShow) {
        // Bit 0x400 recomputes the notice tooltip, which can appear only while loading is true.
        this.loading = TooltipShow;

        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }
        notifyPropertyChanged(612);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a setter called during this pass marks
        // a fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read once into locals so every block of the pass sees the same values.
        final Profile profile = this.profile;
        final ProfileFragmentV2.Listener callback = this.listener;
        final Boolean showShareLink = this.showShareLink;
        final LoginViewModel viewModel = this.viewModel;
        final boolean loading = this.loading;
        final Boolean showOtherReport = this.showOtherReport;
        // Runs on a profile change (0x10) or a full pass; a null profile or a null or empty deep
        // link counts as no deep link.
        final long dirtyFlags_16 = dirtyFlags & 0x4010L;
        boolean hasDeepLink;
        if (dirtyFlags_16 != 0) {
            String userIdDeepLink;
            if (profile != null) {
                userIdDeepLink = profile.userIdDeepLink;
            } else {
                userIdDeepLink = null;
            }
            hasDeepLink = (userIdDeepLink != null ? userIdDeepLink.length() : 0) > 0;
            if (dirtyFlags_16 != 0) {
                if (hasDeepLink) {
                    dirtyFlags |= 0x10000L;
                } else {
                    // Bit 0x8000 in the local copy marks "no deep link"; only then is the link
                    // list checked further down.
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            hasDeepLink = false;
        }
        ProfileClickListener BackgroundCallback__onClick;
        // With a null callback the listener stays null, so all eight views get their click
        // listeners cleared.
        if ((dirtyFlags & 0x4040L) != 0x0L && callback != null) {
            BackgroundCallback__onClick = this.clickListener;
            if (BackgroundCallback__onClick == null) {
                BackgroundCallback__onClick = new ProfileClickListener();
                this.clickListener = BackgroundCallback__onClick;
            }
            BackgroundCallback__onClick.viewCallback = callback;
        } else {
            BackgroundCallback__onClick = null;
        }
        final long dirtyFlags_18 = dirtyFlags & 0x4080L;
        // 8 and 0 are View.GONE and View.VISIBLE; the tooltip starts at GONE.
        int noticeTooltipVisibility = 8;
        int otherReportPanelVisibility;
        if (dirtyFlags_18 != 0) {
            // A null Boolean unboxes to false and hides the panel: null gives 8, TRUE gives 0.
            final boolean show = ViewDataBinding.safeUnbox(showShareLink);
            if (dirtyFlags_18 != 0) {
                dirtyFlags |= show ? 1048576L : 524288L;
            }
            otherReportPanelVisibility = !show ? 8 : 0;
        } else {
            otherReportPanelVisibility = 0;
        }
        // Mask 0x4201 covers the loggedIn LiveData in local field 0, setViewModel and a full pass.
        final long dirtyFlags_19 = dirtyFlags & 0x4201L;
        Drawable modifyDrawable;
        if (dirtyFlags_19 != 0) {
            LiveData loggedIn;
            if (viewModel != null) {
                loggedIn = viewModel.getLoggedIn();
            } else {
                loggedIn = null;
            }
            // Registers loggedIn as local field 0 so its later changes set bit 0x1 through
            // onFieldChange and rerun this block; a null LiveData removes the registration.
            updateLiveDataRegistration(0, loggedIn);
            // A missing view model or an unset value reads as logged out.
            final boolean isLoggedIn = ViewDataBinding.safeUnbox(loggedIn != null ? (Boolean) loggedIn.getValue() : null);
            if (dirtyFlags_19 != 0) {
                dirtyFlags |= isLoggedIn ? 16777216L : 8388608L;
            }
            // Picks one of two drawables by login state.
            modifyDrawable = resources.ContextDrawables.getDrawable(this.modifyButton.getContext(),
                    isLoggedIn ? 2131232152 : 2131232151);
        } else {
            modifyDrawable = null;
        }
        final long dirtyFlags_21 = dirtyFlags & 0x4602L;
        // The loading branch is recorded here; bit 0x400000 is what enables the second login
        // lookup for the tooltip below.
        if (dirtyFlags_21 != 0 && dirtyFlags_21 != 0) {
            if (loading) {
                dirtyFlags |= 0x400000L;
            } else {
                dirtyFlags |= 0x200000L;
            }
        }
        final long dirtyFlags_22 = dirtyFlags & 0x4800L;
        int otherReportButtonVisibility;
        int settingButtonVisibility;
        int modifyButtonVisibility;
        if (dirtyFlags_22 != 0) {
            final boolean isOther = ViewDataBinding.safeUnbox(showOtherReport);
            // isOtherTrue is a reference comparison with Boolean.TRUE, while isOther unboxes with
            // null as false.
            final boolean isOtherTrue = showOtherReport == Boolean.TRUE;
            if (dirtyFlags_22 != 0) {
                if (isOther) {
                    dirtyFlags = dirtyFlags | 0x40000L | 67108864L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20000L | 33554432L;
                }
            }
            if ((dirtyFlags & 0x4800L) != 0x0L) {
                dirtyFlags |= isOtherTrue ? 4294967296L : 2147483648L;
            }
            // For TRUE the other-report button is shown and the setting and modify buttons are
            // gone; for FALSE or null it is the reverse.
            otherReportButtonVisibility = isOther ? 0 : 8;
            settingButtonVisibility = isOther ? 8 : 0;
            modifyButtonVisibility = isOtherTrue ? 8 : 0;
        } else {
            modifyButtonVisibility = 0;
            otherReportButtonVisibility = 0;
            settingButtonVisibility = 0;
        }
        boolean hasShareLink;
        // Reached only when the deep link was empty, so the list size counts only as a fallback.
        if ((dirtyFlags & 0x8000L) != 0x0L) {
            ArrayList<String> snsUrlList;
            if (profile != null) {
                snsUrlList = profile.snsUrlList;
            } else {
                snsUrlList = null;
            }
            hasShareLink = (snsUrlList != null ? snsUrlList.size() : 0) > 0;
        } else {
            hasShareLink = false;
        }
        boolean notLoggedIn;
        // Reached only when loading is true; it registers the same loggedIn LiveData as local
        // field 1 so the tooltip follows login changes.
        if ((dirtyFlags & 0x400000L) != 0x0L) {
            LiveData loggedIn;
            if (viewModel != null) {
                loggedIn = viewModel.getLoggedIn();
            } else {
                loggedIn = null;
            }
            updateLiveDataRegistration(1, loggedIn);
            notLoggedIn = !ViewDataBinding.safeUnbox(loggedIn != null ? (Boolean) loggedIn.getValue() : null);
        } else {
            notLoggedIn = false;
        }
        final long dirtyFlags_24 = dirtyFlags & 0x4010L;
        int shareLinkContainerVisibility;
        if (dirtyFlags_24 != 0) {
            // The container shows when a deep link exists or the list is non-empty: an empty deep
            // link with two list entries gives hasShareLink true and visibility 0.
            if (hasDeepLink) {
                hasShareLink = true;
            }
            if (dirtyFlags_24 != 0) {
                dirtyFlags |= hasShareLink ? 268435456L : 134217728L;
            }
            shareLinkContainerVisibility = !hasShareLink ? 8 : 0;
        } else {
            shareLinkContainerVisibility = 0;
        }
        final long dirtyFlags_25 = dirtyFlags & 0x4602L;
        if (dirtyFlags_25 != 0) {
            // The tooltip is VISIBLE only while loading and logged out: loading true with loggedIn
            // false gives 0, and loading false gives 8.
            if (!loading) {
                notLoggedIn = false;
            }
            if (dirtyFlags_25 != 0) {
                dirtyFlags |= notLoggedIn ? 1073741824L : 536870912L;
            }
            if (notLoggedIn) {
                noticeTooltipVisibility = 0;
            }
        } else {
            noticeTooltipVisibility = 0;
        }
        // Each view update below runs only if its mask matched, so views whose inputs did not
        // change keep their state.
        if ((dirtyFlags & 0x4040L) != 0x0L) {
            this.avatarLayout.setOnClickListener(BackgroundCallback__onClick);
            this.backButton.setOnClickListener(BackgroundCallback__onClick);
            this.modifyButton.setOnClickListener(BackgroundCallback__onClick);
            this.settingButton.setOnClickListener(BackgroundCallback__onClick);
            this.noticeTooltip.setOnClickListener(BackgroundCallback__onClick);
            this.otherReportContainer.setOnClickListener(BackgroundCallback__onClick);
            this.shareLinkContainer.setOnClickListener(BackgroundCallback__onClick);
            this.otherReportButton.setOnClickListener(BackgroundCallback__onClick);
        }
        if ((dirtyFlags & 0x4201L) != 0x0L) {
            this.modifyButton.setImageDrawable(modifyDrawable);
        }
        if ((dirtyFlags & 0x4800L) != 0x0L) {
            this.modifyButton.setVisibility(modifyButtonVisibility);
            this.settingButton.setVisibility(settingButtonVisibility);
            this.otherReportButton.setVisibility(otherReportButtonVisibility);
        }
        if ((dirtyFlags & 0x4602L) != 0x0L) {
            this.noticeTooltip.setVisibility(noticeTooltipVisibility);
        }
        if ((dirtyFlags & 0x4010L) != 0x0L) {
            this.shareLinkContainer.setVisibility(shareLinkContainerVisibility);
        }
        if ((dirtyFlags & 0x4000L) != 0x0L) {
            final TextView tvProfileName = this.tvProfileName;
            // Letter spacing comes from one dimension resource and is applied only on a full pass.
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(tvProfileName, tvProfileName.getResources().getDimension(2131165457));
            final TextView tvProfileId = this.tvProfileId;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(tvProfileId, tvProfileId.getResources().getDimension(2131165457));
        }
        if ((dirtyFlags & 0x4080L) != 0x0L) {
            this.otherReportPanel.setVisibility(otherReportPanelVisibility);
        }
        if ((dirtyFlags & 0x4200L) != 0x0L) {
            // The included binding receives the view model only when setViewModel or a full pass
            // marked it.
            this.profileInfoView.setViewModel(viewModel);
        }
        // Runs the included binding's pending work on every pass, even when none of this binding's
        // masks matched.
        executeBindingsOn(this.profileInfoView);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any own bit is set or while the included binding still has
        // work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.profileInfoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4000 replaces any other pending bits, but that bit is in every mask, so
            // the next pass recomputes all views.
            this.dirtyFlags = 16384;
        }
        // The included binding is invalidated too, so it binds fully on its own pass.
        this.profileInfoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, marks a bit; other ids return
        // false, so no rebind is requested.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    // Local field 3 is the included profile-info binding; a change sets bit 0x8.
                    ProfileBinding4 binding = (ProfileBinding4) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                // Local field 2 is cast to LiveData and sets bit 0x4.
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            // Local field 1, the loggedIn registration made for the tooltip, sets bit 0x2, which
            // is in the tooltip mask 0x4602.
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        // Local field 0, the loggedIn registration made for the drawable, sets bit 0x1, which is
        // in mask 0x4201.
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * One instance is shared by all eight clickable views and passes each clicked view on, so the
     * receiver can tell which view was clicked.
     */
    public static class ProfileClickListener implements View.OnClickListener {
        public ProfileFragmentV2.Listener viewCallback;

        @Override
        public void onClick(final View arg0) {
            // executeBindings attaches this only after viewCallback has been set to a non-null
            // callback.
            this.viewCallback.onClick(arg0);
        }
    }
}
