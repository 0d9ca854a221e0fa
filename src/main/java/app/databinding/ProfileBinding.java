/*
 * Binds a profile popup layout to a ProfileViewModel, turning its LiveData values into view
 * visibility, a card width, image loads and click listeners. Changes arrive as bits in dirtyFlags:
 * onFieldChange sets one bit per observed field, setViewModel sets 0x200 and invalidateAll sets
 * 0x400, and each of these then asks for a rebind. executeBindings takes and clears the bits under
 * the lock, recomputes only the values whose masks are hit, writes them to views and then runs the
 * three included bindings. Clicks on the more-menu image and the space layout come back through
 * onSourcedClick, while the close images and the main layout share one reusable
 * ViewModelClickListener.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.model.dataset.response.ZoneInfo;
import com.skt.jumpvr.util.DisplayUtil;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.ProfileViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProfileBinding extends ProfilePopupFragmentBinding implements SourcedClickListener.ClickHandler {

    /**
     * Tells mapBindings which slots of the 26-slot bindings array are filled by included layouts,
     * keyed by the slot of the view that hosts them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 21–25, so mapBindings also places those views in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final android.view.View.OnClickListener followClickListener;
    @NonNull
    public final android.view.View.OnClickListener retryClickListener;
    /**
     * Created on first need and then reused by executeBindings; its viewModel is replaced on each
     * pass that hits 0x600.
     */
    public ProfileBinding.ViewModelClickListener clickListener;
    /**
     * Pending-change bits: 0x1–0x20 for the agreed, blocked, muted, profile, enabled and zoneInfo
     * LiveData, 0x40–0x100 for the three included-binding cases, 0x200 for a new view model and
     * 0x400 for a full invalidate. Higher bits appear only in executeBindings' local copy, where
     * they record which branch was taken.
     */
    public long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Slot 1 hosts the error layout in slot 20; slot 2 hosts the user-info and tooltip layouts
        // in slots 18 and 19.
        sIncludes.setIncludes(1, new String[]{"layout_profile_info_error"}, new int[]{20}, new int[]{R.layout.layout_profile_info_error});
        sIncludes.setIncludes(2, new String[]{"layout_profile_user_info", "layout_popup_profile_more_tooltip"}, new int[]{18, 19}, new int[]{R.layout.layout_profile_user_info, R.layout.layout_popup_profile_more_tooltip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileSwipeRefresh, 21);
        sViewsWithIds.put(R.id.profileTabLayout, 22);
        sViewsWithIds.put(R.id.moreBtn, 23);
        sViewsWithIds.put(R.id.mediaFragment, 24);
        sViewsWithIds.put(R.id.vodFragment, 25);
    }

    public ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 26 slots holding the views and the
        // binding objects of the included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 9 is the number of local observable fields, matching onFieldChange cases 0–8.
        super(bindingComponent, root, 9, (CardView) bindings[1], (FragmentContainerView) bindings[24], (FragmentContainerView) bindings[25], (ImageView) bindings[5], (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[23], (ImageView) bindings[7], (ImageView) bindings[4], (ImageView) bindings[16], (ImageView) bindings[3], (ImageView) bindings[17], (ImageView) bindings[9], (ImageView) bindings[8], (LinearLayout) bindings[22], (LayoutProfileUserInfoBinding) bindings[18], (PopupInfoMoreBinding) bindings[20], (ProfileMenuBinding) bindings[19], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[13], (ScrollView) bindings[21], (TextView) bindings[14]);
        // Every bit is set here until invalidateAll at the end of the constructor replaces them
        // with 0x400.
        this.dirtyFlags = -1L;
        this.profileCard.setTag((Object) null);
        this.anotherThumbnail.setTag((Object) null);
        this.fanBadge1.setTag((Object) null);
        this.fanBadge2.setTag((Object) null);
        this.fanBadge3.setTag((Object) null);
        this.ifmeThumbnail.setTag((Object) null);
        this.moreMenuImage.setTag((Object) null);
        this.profilePopupCloseImage.setTag((Object) null);
        this.profileSpaceBg.setTag((Object) null);
        this.profileSubPopupCloseImage.setTag((Object) null);
        this.vipBadge.setTag((Object) null);
        this.zoneBadge.setTag((Object) null);
        // Linking each included binding back to this one makes their rebind requests go through
        // this binding's rebind schedule.
        ViewDataBinding binding = this.profileDetailInfo;
        if (binding != null) {
            binding.mContainingBinding = this;
        }

        binding = this.profileErrorView;
        if (binding != null) {
            binding.mContainingBinding = this;
        }

        binding = this.profileMoreMenu;
        if (binding != null) {
            binding.mContainingBinding = this;
        }

        this.profilePopupLayout.setTag((Object) null);
        this.profilePopupMainLayout.setTag((Object) null);
        this.profileSpaceLayout.setTag((Object) null);
        this.containerLayout = (LinearLayout) bindings[15];
        this.containerLayout.setTag((Object) null);
        this.divider = (View) bindings[6];
        this.divider.setTag((Object) null);
        this.titleText.setTag((Object) null);
        // Storing this binding on the root view under the library's tag lets it be looked up from
        // that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids 2 and 1 are what onSourcedClick switches on: 2 forwards to viewModel.onClick
        // and 1 calls toggleMoreMenu.
        this.followClickListener = new SourcedClickListener(this, 2);
        this.retryClickListener = new SourcedClickListener(this, 1);
        // Sets the 0x400 bit and schedules the first full pass.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData agreed = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData blocked = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData muted = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                androidx.lifecycle.MutableLiveData profile = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                androidx.lifecycle.MutableLiveData enabled = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                androidx.lifecycle.MutableLiveData zoneInfo = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                PopupInfoMoreBinding errorBinding = (PopupInfoMoreBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                LayoutProfileUserInfoBinding infoBinding = (LayoutProfileUserInfoBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8: {
                ProfileMenuBinding menuBinding = (ProfileMenuBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that lands mid-pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // A null view model leaves every LiveData null, and safeUnbox then turns each flag into
        // false.
        ProfileViewModel viewModel = this.mViewModel;
        int containerVisibility = 0;
        boolean hasSecondImage;
        int mainLayoutVisibility;
        boolean hasFirstImage;
        int spaceLayoutVisibility;
        String myspaceImageUrl;
        ArrayList<String> profileImageList;
        String vipCode;
        float cardWidthDp;
        String connZonImgUrl;
        int zoneBadgeVisibility;
        List<String> fanCodeList;
        int subCloseVisibility;
        int closeVisibility;
        ProfileBinding.ViewModelClickListener clickListener;
        // 0x63f covers bits 0–5 plus 0x200 and 0x400; if none of them is set, every derived value
        // keeps its default, no view is written and only the included bindings run.
        if ((0x63fL & dirtyFlags) != 0L) {
            long agreedDirty = dirtyFlags & 0x601L;
            if (agreedDirty != 0L) {
                LiveData agreed;
                if (viewModel != null) {
                    agreed = viewModel.getAgreed();
                } else {
                    agreed = null;
                }

                // Re-registers slot 0 on the current agreed LiveData, so later changes to it come
                // back through onFieldChange case 0.
                this.updateLiveDataRegistration(0, agreed);
                boolean agreedValue = ViewDataBinding.safeUnbox(agreed != null ? (Boolean) agreed.getValue() : null);
                if (agreedDirty != 0L) {
                    dirtyFlags |= agreedValue ? 4096L : 2048L;
                }

                // Example: agreed true gives a 360 dp maximum card width; false or null gives 407
                // dp.
                if (agreedValue) {
                    cardWidthDp = 360.0F;
                } else {
                    cardWidthDp = 407.0F;
                }
            } else {
                cardWidthDp = 0.0F;
            }

            long blockedDirty = dirtyFlags & 0x602L;
            if (blockedDirty != 0L) {
                LiveData blocked;
                if (viewModel != null) {
                    blocked = viewModel.getBlocked();
                } else {
                    blocked = null;
                }

                this.updateLiveDataRegistration(1, blocked);
                boolean blockedValue = ViewDataBinding.safeUnbox(blocked != null ? (Boolean) blocked.getValue() : null);
                if (blockedDirty != 0L) {
                    dirtyFlags |= blockedValue ? 16384L : 8192L;
                }

                // containerLayout is GONE (8) unless blocked is true; containerVisibility starts
                // at 0 (VISIBLE).
                if (!blockedValue) {
                    containerVisibility = 8;
                }
            }

            long mutedDirty = dirtyFlags & 0x604L;
            if (mutedDirty != 0L) {
                LiveData muted;
                if (viewModel != null) {
                    muted = viewModel.getMuted();
                } else {
                    muted = null;
                }

                this.updateLiveDataRegistration(2, muted);
                boolean mutedValue = ViewDataBinding.safeUnbox(muted != null ? (Boolean) muted.getValue() : null);
                if (mutedDirty != 0L) {
                    dirtyFlags |= mutedValue ? 67108864L : 33554432L;
                }

                boolean notMuted = !mutedValue;
                // Muted shows the sub close image and hides the main one, and not muted does the
                // reverse, so exactly one close image is visible.
                subCloseVisibility = mutedValue ? 0 : 8;
                if ((dirtyFlags & 0x604L) != 0L) {
                    dirtyFlags |= notMuted ? 262144L : 131072L;
                }

                if (!notMuted) {
                    closeVisibility = 8;
                } else {
                    closeVisibility = 0;
                }
            } else {
                subCloseVisibility = 0;
                closeVisibility = 0;
            }

            // The shared listener gets a view model only when one exists; otherwise null is passed
            // on, which clears the click listeners set further down.
            if ((0x600L & dirtyFlags) != 0L && viewModel != null) {
                clickListener = this.clickListener;
                if (clickListener == null) {
                    clickListener = new ProfileBinding.ViewModelClickListener();
                    this.clickListener = clickListener;
                }

                clickListener.viewModel = viewModel;
            } else {
                clickListener = null;
            }

            // Profile and zoneInfo are re-registered together because 0x628 fires for either one;
            // the profile-derived values below still need 0x608.
            if ((0x628L & dirtyFlags) != 0L) {
                LiveData profileData;
                LiveData zoneInfoData;
                if (viewModel != null) {
                    profileData = viewModel.getProfile();
                    zoneInfoData = viewModel.getZoneInfo();
                } else {
                    zoneInfoData = null;
                    profileData = null;
                }

                this.updateLiveDataRegistration(3, profileData);
                this.updateLiveDataRegistration(5, zoneInfoData);
                Profile profile;
                if (profileData != null) {
                    profile = (Profile) profileData.getValue();
                } else {
                    profile = null;
                }

                ZoneInfo info;
                if (zoneInfoData != null) {
                    info = (ZoneInfo) zoneInfoData.getValue();
                } else {
                    info = null;
                }

                long profileDirty = dirtyFlags & 0x608L;
                if (profileDirty != 0L) {
                    boolean isGuest;
                    if (profile != null) {
                        vipCode = profile.vipCode;
                        myspaceImageUrl = profile.myspaceImageUrl;
                        fanCodeList = profile.fanCodeList;
                        profileImageList = profile.profileImageList;
                        isGuest = profile.isGuest;
                    } else {
                        isGuest = false;
                        myspaceImageUrl = null;
                        fanCodeList = null;
                        profileImageList = null;
                        vipCode = null;
                    }

                    if (profileDirty != 0L) {
                        dirtyFlags |= isGuest ? 1073741824L : 536870912L;
                    }

                    // Guests (isGuest true) get the space layout GONE.
                    spaceLayoutVisibility = isGuest ? 8 : 0;
                    int size;
                    if (profileImageList != null) {
                        size = profileImageList.size();
                    } else {
                        size = 0;
                    }

                    // Example: a list with one URL gives hasFirstImage true and hasSecondImage
                    // false; an empty or null list gives both false.
                    hasSecondImage = size >= 2;
                    hasFirstImage = size >= 1;
                    // These branch bits steer the image reads further down: 0x10000 and 0x100000
                    // are set only with at least two images and 0x400000 only with at least one,
                    // so get(1) and get(0) are never reached on a list that is too short.
                    if ((dirtyFlags & 0x608L) != 0L) {
                        long withImageFlag;
                        long withUrlFlag;
                        if (hasSecondImage) {
                            withImageFlag = dirtyFlags | 0x10000L;
                            withUrlFlag = 1048576L;
                        } else {
                            withImageFlag = dirtyFlags | 0x8000L;
                            withUrlFlag = 524288L;
                        }

                        dirtyFlags = withImageFlag | withUrlFlag;
                    }

                    if ((dirtyFlags & 0x608L) != 0L) {
                        if (hasFirstImage) {
                            dirtyFlags |= 0x400000L;
                        } else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                } else {
                    hasSecondImage = false;
                    myspaceImageUrl = null;
                    hasFirstImage = false;
                    fanCodeList = null;
                    profileImageList = null;
                    vipCode = null;
                    spaceLayoutVisibility = 0;
                }

                if (profile != null) {
                    connZonImgUrl = profile.connZonImgUrl;
                } else {
                    connZonImgUrl = null;
                }

                if (info != null) {
                    info.getConnZonCd();
                }

                long zoneDirty = dirtyFlags & 0x608L;
                if (zoneDirty != 0L) {
                    // A null or empty zone image URL hides the zone badge (GONE).
                    boolean empty = TextUtils.isEmpty(connZonImgUrl);
                    if (zoneDirty != 0L) {
                        dirtyFlags |= empty ? 4294967296L : 2147483648L;
                    }

                    if (empty) {
                        zoneBadgeVisibility = 8;
                    } else {
                        zoneBadgeVisibility = 0;
                    }
                } else {
                    zoneBadgeVisibility = 0;
                }
            } else {
                hasSecondImage = false;
                myspaceImageUrl = null;
                hasFirstImage = false;
                fanCodeList = null;
                profileImageList = null;
                zoneBadgeVisibility = 0;
                connZonImgUrl = null;
                vipCode = null;
                spaceLayoutVisibility = 0;
            }

            long enabledDirty = dirtyFlags & 0x610L;
            if (enabledDirty != 0L) {
                LiveData enabled;
                if (viewModel != null) {
                    enabled = viewModel.getEnabled();
                } else {
                    enabled = null;
                }

                this.updateLiveDataRegistration(4, enabled);
                boolean enabledValue = ViewDataBinding.safeUnbox(enabled != null ? (Boolean) enabled.getValue() : null);
                if (enabledDirty != 0L) {
                    dirtyFlags |= enabledValue ? 16777216L : 8388608L;
                }

                // When disabled the main layout is INVISIBLE (4) rather than GONE, so it keeps its
                // space.
                mainLayoutVisibility = enabledValue ? 0 : 4;
            } else {
                mainLayoutVisibility = 0;
            }
        } else {
            hasSecondImage = false;
            hasFirstImage = false;
            mainLayoutVisibility = 0;
            connZonImgUrl = null;
            cardWidthDp = 0.0F;
            myspaceImageUrl = null;
            profileImageList = null;
            vipCode = null;
            containerVisibility = 0;
            zoneBadgeVisibility = 0;
            fanCodeList = null;
            clickListener = null;
            subCloseVisibility = 0;
            closeVisibility = 0;
            spaceLayoutVisibility = 0;
        }

        boolean hasSecondImageUrl;
        String secondImageUrl;
        // True only when this pass found at least two images, since only that branch sets 0x10000
        // and 0x100000.
        if ((dirtyFlags & 0x110000L) != 0L) {
            if (profileImageList != null) {
                secondImageUrl = profileImageList.get(1);
            } else {
                secondImageUrl = null;
            }

            hasSecondImageUrl = (dirtyFlags & 0x100000L) != 0L && secondImageUrl != null;
        } else {
            hasSecondImageUrl = false;
            secondImageUrl = null;
        }

        int secondImageVisibility;
        String firstImageUrl;
        if ((dirtyFlags & 0x400000L) != 0L && profileImageList != null) {
            secondImageVisibility = 0;
            firstImageUrl = profileImageList.get(0);
        } else {
            secondImageVisibility = 0;
            firstImageUrl = null;
        }

        // When the images are dirty, values are reset for short lists, and the second thumbnail
        // and the divider share one visibility: VISIBLE only with a non-null second URL. Example:
        // a list of two URLs whose second entry is null gives GONE for both.
        long imagesDirty = dirtyFlags & 0x608L;
        if (imagesDirty != 0L) {
            if (!hasSecondImage) {
                secondImageUrl = null;
            }

            if (!hasSecondImage) {
                hasSecondImageUrl = false;
            }

            if (!hasFirstImage) {
                firstImageUrl = null;
            }

            if (imagesDirty != 0L) {
                dirtyFlags |= hasSecondImageUrl ? 268435456L : 134217728L;
            }

            secondImageVisibility = hasSecondImageUrl ? 0 : 8;
        } else {
            firstImageUrl = null;
            secondImageUrl = null;
        }

        // The width is applied only if the card's layout params are ConstraintLayout params; any
        // other params leave the width untouched.
        if ((dirtyFlags & 0x601L) != 0L) {
            FrameLayout layout = this.profileCard;
            if (layout != null) {
                ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    // card width is given in dp and converted to pixels
                    ((ConstraintLayout.LayoutParams) layoutParams).matchConstraintMaxWidth = DisplayUtil.dpToPx(layout.getContext(), cardWidthDp);
                    layout.setLayoutParams(layoutParams);
                }
            }
        }

        if ((dirtyFlags & 0x608L) != 0L) {
            this.anotherThumbnail.setVisibility(secondImageVisibility);
            ImageView anotherThumbnail = this.anotherThumbnail;
            // Both thumbnails are loaded with the same dimension resource value.
            ViewBindingUtils.loadRoundedImageNoPlaceholder(anotherThumbnail, secondImageUrl, anotherThumbnail.getResources().getDimension(2131165320));
            // The three fan badges read positions 1, 2 and 3 of the same fanCodeList.
            ViewBindingUtils.loadFanCodeImage(this.fanBadge1, fanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge2, fanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.fanBadge3, fanCodeList, 3);
            ImageView ifmeThumbnail = this.ifmeThumbnail;
            ViewBindingUtils.loadRoundedImageNoPlaceholder(ifmeThumbnail, firstImageUrl, ifmeThumbnail.getResources().getDimension(2131165320));
            ViewBindingUtils.loadImageCrop(this.profileSpaceBg, myspaceImageUrl, Boolean.TRUE);
            ViewBindingUtils.loadVipBadge(this.vipBadge, vipCode);
            this.zoneBadge.setVisibility(zoneBadgeVisibility);
            this.profileSpaceLayout.setVisibility(spaceLayoutVisibility);
            this.divider.setVisibility(secondImageVisibility);
        }

        // 0x400 is set only by invalidateAll, so these listeners and the letter spacing, which
        // depend on no data, are applied once per full invalidate.
        if ((0x400L & dirtyFlags) != 0L) {
            this.moreMenuImage.setOnClickListener(this.retryClickListener);
            this.profileSpaceLayout.setOnClickListener(this.followClickListener);
            TextView titleText = this.titleText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(titleText, titleText.getResources().getDimension(2131165457));
        }

        // Runs when the view model changes or on a full invalidate, pushing the view model into
        // the three included bindings and the shared listener onto the close images and the main
        // layout.
        if ((0x600L & dirtyFlags) != 0L) {
            this.profilePopupCloseImage.setOnClickListener(clickListener);
            this.profileSubPopupCloseImage.setOnClickListener(clickListener);
            this.profileDetailInfo.setViewModel(viewModel);
            this.profileErrorView.setViewModel(viewModel);
            this.profileMoreMenu.setViewModel(viewModel);
            this.profilePopupMainLayout.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x604L) != 0L) {
            this.profilePopupCloseImage.setVisibility(closeVisibility);
            this.profileSubPopupCloseImage.setVisibility(subCloseVisibility);
        }

        if ((0x628L & dirtyFlags) != 0L) {
            // Reloads the zone badge image whenever the profile or the zone info changes,
            // separately from the badge visibility set under 0x608.
            ViewBindingUtils.loadConnZonImage(this.zoneBadge, connZonImgUrl);
        }

        if ((0x610L & dirtyFlags) != 0L) {
            this.profilePopupMainLayout.setVisibility(mainLayoutVisibility);
        }

        if ((dirtyFlags & 0x602L) != 0L) {
            this.containerLayout.setVisibility(containerVisibility);
        }

        // The included bindings run on every pass, after this binding's own views, whatever bits
        // were set.
        executeBindingsOn(this.profileDetailInfo);
        executeBindingsOn(this.profileMoreMenu);
        executeBindingsOn(this.profileErrorView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits rather than adding to them; 0x400 is in every 0x6xx mask
            // in executeBindings, so the next pass recomputes everything.
            this.dirtyFlags = 1024L;
        }

        this.profileDetailInfo.invalidateAll();
        this.profileMoreMenu.invalidateAll();
        this.profileErrorView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding still has bits set or any included binding still has work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included bindings, so their LiveData is observed with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.profileDetailInfo.setLifecycleOwner(lifecycleOwner);
        this.profileMoreMenu.setLifecycleOwner(lifecycleOwner);
        this.profileErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x200 is in every 0x6xx mask, so a new view model recomputes each group and
            // re-registers each LiveData slot on the new model's data.
            this.dirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(650);
        this.requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                ProfileViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
            }
        } else {
            ProfileViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.toggleMoreMenu();
            }
        }
    }

    /**
     * Views receive this listener only on passes where the view model is non-null, so onClick uses
     * viewModel without a check.
     */
    public static class ViewModelClickListener implements View.OnClickListener {
        public ProfileViewModel viewModel;

        @Override
        public void onClick(View view) {
            this.viewModel.onClick(view);
        }
    }
}
