/*
 * Binds a profile popup to a ProfileViewModel. The view model's profile, editable, enabled and
 * zone-info LiveData are observed, and their changes arrive through onFieldChange as dirty bits.
 * executeBindings takes and clears those bits, derives image URLs, badges, card height and
 * visibilities from the current Profile, writes only the affected views, then runs the pending
 * bindings of the three included layouts in the same pass. Clicks on the more-menu image and the
 * space layout pass through two SourcedClickListener instances into onSourcedClick, while the main
 * layout uses a cached listener that calls the view model directly. Lifecycle owner, invalidation
 * and pending-state checks are forwarded to the included bindings.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.model.dataset.response.ZoneInfo;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.ProfileViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProfileInfoBinding extends DialogLandProfilePopupBinding implements
        SourcedClickListener.ClickHandler {

    /**
     * Records which layouts are included and where: the error layout fills slot 17 inside the view
     * at slot 1, and the user-info and tooltip layouts fill slots 15 and 16 inside the view at
     * slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views without binding expressions, mapped to slots 18 to 20.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Views at slots 14 and 6 that this class holds itself. The text view gets letter spacing, and
     * the image view shows only when there is no second profile image.
     */
    public final TextView mTextView;
    public final ImageView mImageView;
    /**
     * The two listeners carry source ids 1 and 2, so onSourcedClick can tell the more-menu image
     * from the space layout.
     */
    public final View.OnClickListener mClickListener1;
    public final View.OnClickListener mClickListener2;
    /**
     * Cached and repointed at the current view model, so one instance serves every rebind.
     */
    public ProfileInfoBinding.ViewModelClickListener mViewModelListener;
    /**
     * Pending-change bits: 1 profile, 2 editable, 4 enabled, 0x10 zone info, 8, 0x20 and 0x40 for
     * the included-binding field ids, 0x80 view model, 0x100 full invalidation. Bits from 0x200 up
     * appear only in the local copy inside executeBindings.
     */
    public long mDirtyFlags;

    public ProfileInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 21 slots (0 to 20) and inflates the included layouts as sIncludes
        // describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        String[] layouts = new String[]{"layout_profile_info_error"};
        int[] indexes = new int[]{17};
        int[] layoutIds = new int[]{R.layout.layout_profile_info_error};
        sIncludes.setIncludes(1, layouts, indexes, layoutIds);
        layouts = new String[]{"layout_land_profile_user_info", "layout_popup_land_profile_more_tooltip"};
        indexes = new int[]{15, 16};
        layoutIds = new int[]{R.layout.layout_land_profile_user_info, R.layout.layout_popup_land_profile_more_tooltip};
        sIncludes.setIncludes(2, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364249, 18);
        sViewsWithIds.put(2131365351, 19);
        sViewsWithIds.put(2131363331, 20);
    }

    private ProfileInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to super is the number of local observable field ids, matching cases 0 to 6
        // in onFieldChange.
        super(bindingComponent, root, 7, (CardView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[7], (ImageView) bindings[4],
                (ImageView) bindings[3], (ImageView) bindings[9], (ImageView) bindings[8], (LinearLayout) bindings[20], (ProfileFollowBinding) bindings[15], (PopupInfoMoreBinding) bindings[17],
                (ProfileMoreBinding) bindings[16], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0], (LinearLayoutCompat) bindings[13], (ScrollView) bindings[18], (View) bindings[19]);
        this.mDirtyFlags = -1L;
        this.profileCard.setTag((Object) null);
        this.anotherThumbnail.setTag((Object) null);
        this.fanBadge1.setTag((Object) null);
        this.fanBadge2.setTag((Object) null);
        this.fanBadge3.setTag((Object) null);
        this.ifmeThumbnail.setTag((Object) null);
        this.moreMenuImage.setTag((Object) null);
        this.profileSpaceBg.setTag((Object) null);
        this.vipBadge.setTag((Object) null);
        this.zoneBadge.setTag((Object) null);
        // Each included binding that exists is linked to this binding as its parent.
        if (this.profileDetailInfo != null) {
            setContainedBinding(this.profileDetailInfo);
        }

        if (this.profileErrorView != null) {
            setContainedBinding(this.profileErrorView);
        }

        if (this.profileMoreMenu != null) {
            setContainedBinding(this.profileMoreMenu);
        }

        this.profilePopupLayout.setTag((Object) null);
        this.profilePopupMainLayout.setTag((Object) null);
        this.profileSpaceLayout.setTag((Object) null);
        this.mTextView = (TextView) bindings[14];
        this.mTextView.setTag((Object) null);
        this.mImageView = (ImageView) bindings[6];
        this.mImageView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // The listeners are created after the views are captured and before invalidateAll, so the
        // first full bind can attach them.
        this.mClickListener1 = new SourcedClickListener(this, 1);
        this.mClickListener2 = new SourcedClickListener(this, 2);
        // Replaces the -1 above with 0x100 and schedules the first full bind.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 profile, 1 editable, 2
        // enabled, 4 zone info. Each handler sets bit 1 shifted left by its id.
        switch (localFieldId) {
            case 0:
                return this.onChangeProfileInfoLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return this.onChangeProfileInfoViewModelTokenError((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return this.onChangeProfileInfoViewModelEnabled((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return this.onChangeIncludeContent((ProfileMoreBinding) object, fieldId);
            case 4:
                return this.onChangeProfileInfoViewModelZoneInfo((androidx.lifecycle.LiveData) object, fieldId);
            case 5:
                return this.onChangeIncludePopup((PopupInfoMoreBinding) object, fieldId);
            case 6:
                return this.onChangeErrorLayout((ProfileFollowBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so that their own LiveData observation follows
        // this popup's lifecycle.
        this.profileDetailInfo.setLifecycleOwner(lifecycleOwner);
        this.profileMoreMenu.setLifecycleOwner(lifecycleOwner);
        this.profileErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ProfileViewModel viewModel) {
        // Setting a view model marks 0x80, which is part of every input mask below, so all
        // view-model-derived values and LiveData registrations are refreshed.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }

        this.notifyPropertyChanged(650);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits together means setters or LiveData changes that arrive
        // during the pass schedule a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProfileViewModel viewModel = this.mViewModel;
        boolean hasSecondImage = true;
        boolean hasFirstImage;
        int connZoneImageVisibility;
        int cardHeight;
        String myspaceImageUrl;
        String vipCode;
        boolean isGuest;
        ArrayList<String> profileImageList;
        String connZonImgUrl;
        List<String> fanCodeList;
        int placeholderVisibility;
        int rootVisibility;
        ProfileInfoBinding.ViewModelClickListener viewModelListener;
        // 0x197 covers profile, editable, enabled, zone info, view model and full invalidation;
        // without any of them, every derived value keeps its default.
        if ((dirtyFlags & 0x197L) != 0L) {
            // With a null view model, the listener stays null and the main layout's click listener
            // is cleared below.
            if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {
                viewModelListener = this.mViewModelListener;
                if (viewModelListener == null) {
                    viewModelListener = new ProfileInfoBinding.ViewModelClickListener();
                    this.mViewModelListener = viewModelListener;
                }

                viewModelListener.mViewModel = viewModel;
            } else {
                viewModelListener = null;
            }

            // 0x193 includes editable because the guest flag read from the profile decides whether
            // editable is read later.
            if ((dirtyFlags & 0x193L) != 0L) {
                LiveData profileData = null;
                if (viewModel != null) {
                    profileData = viewModel.getProfile();
                }

                // Registering under id 0 observes this LiveData, so a later change returns through
                // onFieldChange as bit 1 and triggers another pass; a null value drops the earlier
                // registration.
                this.updateLiveDataRegistration(0, profileData);
                Profile profile = null;
                if (profileData != null) {
                    profile = (Profile) profileData.getValue();
                }

                long profileFlags = dirtyFlags & 0x181L;
                if (profileFlags != 0L) {
                    if (profile != null) {
                        fanCodeList = profile.fanCodeList;
                        profileImageList = profile.profileImageList;
                        vipCode = profile.vipCode;
                        myspaceImageUrl = profile.myspaceImageUrl;
                    } else {
                        fanCodeList = null;
                        profileImageList = null;
                        vipCode = null;
                        myspaceImageUrl = null;
                    }

                    String listedSecondImage = null;
                    int imageCount = 0;
                    if (profileImageList != null) {
                        // getFromList returns null instead of throwing when the list has fewer
                        // than two entries, so a one-image profile yields an empty second image.
                        listedSecondImage = ViewDataBinding.getFromList(profileImageList, 1);
                        imageCount = profileImageList.size();
                    }

                    boolean secondImageEmpty = TextUtils.isEmpty(listedSecondImage);
                    // Example: a list with one URL gives imageCount 1, hasFirstImage true and
                    // hasSecondImage false, so the placeholder is visible; two URLs with a
                    // non-empty second hide it.
                    hasFirstImage = imageCount >= 1;
                    if (imageCount < 2) {
                        hasSecondImage = false;
                    }

                    if (profileFlags != 0L) {
                        if (secondImageEmpty) {
                            dirtyFlags |= 262144L;
                        } else {
                            dirtyFlags |= 131072L;
                        }
                    }

                    if ((dirtyFlags & 0x181L) != 0L) {
                        if (hasFirstImage) {
                            // The local bits 0x1000000 and 0x4000 record whether at least one and
                            // at least two images exist; the direct get calls further down read
                            // only under them.
                            dirtyFlags |= 16777216L;
                        } else {
                            dirtyFlags |= 8388608L;
                        }
                    }

                    if ((dirtyFlags & 0x181L) != 0L) {
                        if (hasSecondImage) {
                            dirtyFlags |= 16384L;
                        } else {
                            dirtyFlags |= 8192L;
                        }
                    }

                    // 0 and 8 are View.VISIBLE and View.GONE.
                    if (secondImageEmpty) {
                        placeholderVisibility = 0;
                    } else {
                        placeholderVisibility = 8;
                    }
                } else {
                    hasSecondImage = false;
                    placeholderVisibility = 0;
                    hasFirstImage = false;
                    fanCodeList = null;
                    profileImageList = null;
                    vipCode = null;
                    myspaceImageUrl = null;
                }

                if ((dirtyFlags & 0x183L) != 0L) {
                    if (profile != null) {
                        isGuest = profile.isGuest;
                    } else {
                        isGuest = false;
                    }

                    if ((dirtyFlags & 0x181L) != 0L) {
                        if (isGuest) {
                            dirtyFlags |= 4096L;
                        } else {
                            dirtyFlags |= 2048L;
                        }
                    }

                    if ((dirtyFlags & 0x183L) != 0L) {
                        if (isGuest) {
                            dirtyFlags |= 65536L;
                        } else {
                            dirtyFlags |= 32768L;
                        }
                    }

                    // A non-guest card gets height 248 when the profile or view model changed; a
                    // guest gets 0, which applies under the same 0x181 mask.
                    if ((dirtyFlags & 0x181L) != 0L && !isGuest) {
                        cardHeight = 248;
                    } else {
                        cardHeight = 0;
                    }
                } else {
                    isGuest = false;
                    cardHeight = 0;
                }

                // connZonImgUrl is also read when zone info changes, so the badge image reloads on
                // either input.
                if ((dirtyFlags & 0x191L) != 0L) {
                    if (profile != null) {
                        connZonImgUrl = profile.connZonImgUrl;
                    } else {
                        connZonImgUrl = null;
                    }

                    long zoneFlags = dirtyFlags & 0x181L;
                    if (zoneFlags != 0L) {
                        boolean connZoneEmpty = TextUtils.isEmpty(connZonImgUrl);
                        if (zoneFlags != 0L) {
                            if (connZoneEmpty) {
                                dirtyFlags |= 1048576L;
                            } else {
                                dirtyFlags |= 524288L;
                            }
                        }

                        // An empty or null URL hides the zone badge with GONE.
                        connZoneImageVisibility = connZoneEmpty ? 8 : 0;
                    } else {
                        connZoneImageVisibility = 0;
                    }
                } else {
                    connZonImgUrl = null;
                    connZoneImageVisibility = 0;
                }
            } else {
                hasSecondImage = false;
                placeholderVisibility = 0;
                hasFirstImage = false;
                isGuest = false;
                cardHeight = 0;
                fanCodeList = null;
                connZonImgUrl = null;
                profileImageList = null;
                vipCode = null;
                myspaceImageUrl = null;
                connZoneImageVisibility = 0;
            }

            // An enabled value of false or null makes the whole main layout INVISIBLE (4), which
            // keeps the space it takes.
            long enabledFlags = dirtyFlags & 0x184L;
            if (enabledFlags != 0L) {
                LiveData enabledData = null;
                if (viewModel != null) {
                    enabledData = viewModel.getEnabled();
                }

                this.updateLiveDataRegistration(2, enabledData);
                boolean enabled = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
                if (enabledFlags != 0L) {
                    if (enabled) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                if (!enabled) {
                    rootVisibility = 4;
                } else {
                    rootVisibility = 0;
                }
            } else {
                rootVisibility = 0;
            }

            if ((dirtyFlags & 0x191L) != 0L) {
                LiveData zoneInfoData = null;
                if (viewModel != null) {
                    zoneInfoData = viewModel.getZoneInfo();
                }

                // Observed under id 4, so a zone-info change sets 0x10 and reruns the zone badge
                // image binding.
                this.updateLiveDataRegistration(4, zoneInfoData);
                ZoneInfo zoneInfo = null;
                if (zoneInfoData != null) {
                    zoneInfo = (ZoneInfo) zoneInfoData.getValue();
                }

                if (zoneInfo != null) {
                    zoneInfo.getConnZonCd();
                }
            }
        } else {
            placeholderVisibility = 0;
            hasFirstImage = false;
            rootVisibility = 0;
            isGuest = false;
            connZoneImageVisibility = 0;
            cardHeight = 0;
            fanCodeList = null;
            viewModelListener = null;
            connZonImgUrl = null;
            vipCode = null;
            myspaceImageUrl = null;
            hasSecondImage = false;
            profileImageList = null;
        }

        boolean hideAction;
        // 0x8000 is set only for a non-guest profile, so editable is read and observed under id 1
        // only then. hideAction is its negation, and null counts as false, which hides the action.
        if ((dirtyFlags & 0x8000L) != 0L) {
            LiveData editableData = null;
            if (viewModel != null) {
                editableData = viewModel.getEditable();
            }

            this.updateLiveDataRegistration(1, editableData);
            hideAction = !ViewDataBinding.safeUnbox(editableData != null ? (Boolean) editableData.getValue() : null);
        } else {
            hideAction = false;
        }

        // Index 1 is read only with two or more images, and index 0 only with at least one,
        // because these reads are gated by the size-derived bits.
        String secondImageUrl = (dirtyFlags & 0x4000L) != 0L && profileImageList != null ? profileImageList.get(1) : null;
        int actionVisibility = 0;
        String listedFirstImage = null;
        if ((dirtyFlags & 0x1000000L) != 0L && profileImageList != null) {
            listedFirstImage = profileImageList.get(0);
        }

        String firstImageUrl;
        if ((dirtyFlags & 0x181L) != 0L) {
            // When the profile part did not change, both URLs stay null but are never applied,
            // because the image writes sit under the same 0x181 mask.
            if (!hasSecondImage) {
                secondImageUrl = null;
            }

            firstImageUrl = hasFirstImage ? listedFirstImage : null;
        } else {
            secondImageUrl = null;
            firstImageUrl = null;
        }

        long guestFlags = dirtyFlags & 0x183L;
        if (guestFlags != 0L) {
            // guests never see the action layout
            if (isGuest) {
                hideAction = true;
            }

            if (guestFlags != 0L) {
                if (hideAction) {
                    dirtyFlags |= 4194304L;
                } else {
                    dirtyFlags |= 2097152L;
                }
            }

            // Example: a non-guest with editable true gets actionVisibility 0, while a guest or
            // editable false gets 8.
            actionVisibility = hideAction ? 8 : 0;
        }

        if ((dirtyFlags & 0x181L) != 0L) {
            // All profile-derived views are rewritten together whenever the profile or view model
            // changed, even if only one field differs.
            adapters.DimensionBindingAdapter.setLayoutHeight(this.profileCard, cardHeight);
            ViewBindingUtils.loadRoundedImageNoPlaceholder(this.anotherThumbnail, secondImageUrl,
                    this.anotherThumbnail.getResources().getDimension(2131165306));
            // Fan badges 1 to 3 take successive positions from the same fanCodeList, and a null
            // list is passed to the helper as is.
            ViewBindingUtils.loadFanCodeImage(this.fanBadge1, fanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge2, fanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge3, fanCodeList, 3);
            ViewBindingUtils.loadRoundedImageNoPlaceholder(this.ifmeThumbnail, firstImageUrl, this.ifmeThumbnail.getResources()
                    .getDimension(2131165306));
            ViewBindingUtils.loadImageCrop(this.profileSpaceBg, myspaceImageUrl, Boolean.TRUE);
            ViewBindingUtils.loadVipBadge(this.vipBadge, vipCode);
            this.zoneBadge.setVisibility(connZoneImageVisibility);
            this.mImageView.setVisibility(placeholderVisibility);
        }

        // 0x100 is set only by invalidateAll, so these listeners and the letter spacing are
        // applied once per full invalidation, not on data changes.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.moreMenuImage.setOnClickListener(this.mClickListener1);
            this.profileSpaceLayout.setOnClickListener(this.mClickListener2);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mTextView, this.mTextView.getResources().getDimension(2131165457));
        }

        if ((dirtyFlags & 0x191L) != 0L) {
            ViewBindingUtils.loadConnZonImage(this.zoneBadge, connZonImgUrl);
        }

        if ((dirtyFlags & 0x180L) != 0L) {
            // The included bindings receive the view model directly and compute their own views in
            // their own pending bindings.
            this.profileDetailInfo.setProfileViewModel(viewModel);
            this.profileErrorView.setViewModel(viewModel);
            this.profileMoreMenu.setViewModel(viewModel);
            this.profilePopupMainLayout.setOnClickListener(viewModelListener);
        }

        if ((dirtyFlags & 0x184L) != 0L) {
            this.profilePopupMainLayout.setVisibility(rootVisibility);
        }

        if ((dirtyFlags & 0x183L) != 0L) {
            this.profileSpaceLayout.setVisibility(actionVisibility);
        }

        // The included bindings run here after this binding's own writes, so they stay in step
        // with the parent in one pass; this happens even when no bits were set.
        this.profileDetailInfo.executePendingBindings();
        this.profileMoreMenu.executePendingBindings();
        this.profileErrorView.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 alone satisfies every input mask, so this one bit forces a full pass; the
            // includes are invalidated separately because their flags live in their own bindings.
            this.mDirtyFlags = 256L;
        }

        this.profileDetailInfo.invalidateAll();
        this.profileMoreMenu.invalidateAll();
        this.profileErrorView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending own bits or pending work in any included binding counts as pending, so
            // callers that wait for bindings also wait for the includes.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.profileDetailInfo.hasPendingBindings()) {
            return true;
        } else if (this.profileMoreMenu.hasPendingBindings()) {
            return true;
        } else {
            return this.profileErrorView.hasPendingBindings();
        }
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        ProfileViewModel viewModel;
        boolean hasViewModel;
        // Source 1 is the more-menu image and toggles the menu; source 2 is the space layout and
        // passes the clicked view to onClick. Other ids, or a null view model, do nothing.
        if (sourceId != 2) {
            if (sourceId == 1) {
                viewModel = this.mViewModel;
                hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    viewModel.toggleMoreMenu();
                }
            }
        } else {
            viewModel = this.mViewModel;
            hasViewModel = false;
            if (viewModel != null) {
                hasViewModel = true;
            }

            if (hasViewModel) {
                viewModel.onClick(callbackArg_0);
            }
        }

    }

    private boolean onChangeProfileInfoLoading(androidx.lifecycle.LiveData Loading,
                                               int fieldId) {
        // Only field id 0, which data binding uses for a change to the whole observed value, marks
        // a bit; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeProfileInfoViewModelTokenError(androidx.lifecycle.LiveData TokenError,
                                                           int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeProfileInfoViewModelEnabled(androidx.lifecycle.LiveData Enabled,
                                                        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeIncludeContent(ProfileMoreBinding Content,
                                           int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeProfileInfoViewModelZoneInfo(androidx.lifecycle.LiveData ZoneInfo,
                                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeIncludePopup(PopupInfoMoreBinding Popup,
                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeErrorLayout(ProfileFollowBinding Layout,
                                        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }

            return true;
        } else {
            return false;
        }
    }

    // forwards clicks to the bound view model
    public static class ViewModelClickListener implements View.OnClickListener {
        /**
         * Repointed on each pass where the view model or everything changed and the view model is
         * non-null.
         */
        public ProfileViewModel mViewModel;

        @Override
        public void onClick(View arg0) {
            this.mViewModel.onClick(arg0);
        }
    }
}
