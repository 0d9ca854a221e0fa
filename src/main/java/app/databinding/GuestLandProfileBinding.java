/*
 * Connects a profile layout to a LoginViewModel's two login LiveData values and to the profile,
 * owner, VIP, follow and listener variables, tracking what changed in one long of dirty bits. Each
 * setter ORs its own bit under the object lock and asks for a rebind. executeBindings then takes
 * and clears those bits, works out visibilities, alphas, texts and margins, and writes only the
 * view groups whose masks overlap the bits it took. onFieldChange turns LiveData notifications for
 * local slots 0, 1 and 2 into bits 1, 2 and 4. invalidateAll sets bit 0x4000, which most group
 * masks contain, so it forces a near-complete rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.skt.jumpvr.custom.CustomToolTip;
import com.skt.jumpvr.fragment.ProfileFragmentV2;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.util.SingleLiveEvent;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.LoginViewModel;

import adapters.TextBindingAdapter;
import resources.ContextDrawables;

import java.util.ArrayList;
import java.util.List;

public class GuestLandProfileBinding extends ProfileBinding4 {

    /**
     * Maps view ids to slots in the bindings array for views that are picked up by id rather than
     * by a binding tag; these fill slots 34 to 40.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public ProfileClickListener clickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4000
     * (16384) before any bind runs.
     */
    public long dirtyFlags = -1L;

    // views
    public final ImageView avatarImage;
    public final ImageView avatarBadge;
    public final TextView nameText;
    public final TextView followText;
    public final ImageView followIcon;
    public final TextView countText;
    public final TextView summaryText;

    static {
        viewIndexMap.put(2131363442, 34);
        viewIndexMap.put(2131362788, 35);
        viewIndexMap.put(R.id.profileImg, 36);
        viewIndexMap.put(R.id.addProfileImg, 37);
        viewIndexMap.put(R.id.profileImg_avatar, 38);
        viewIndexMap.put(2131363331, 39);
        viewIndexMap.put(R.id.recycler_profile_tag, 40);
    }

    public GuestLandProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 41 is the length of the bindings array, covering slot 0 (the root LinearLayout) through
        // slot 40 (the tag RecyclerView).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, null, viewIndexMap));
    }

    /**
     * The 3 passed to super is the number of observable local fields, matching the three slots
     * that onFieldChange handles. The order of the casts must match the superclass constructor's
     * parameter order, because each slot becomes the field in that position.
     */
    private GuestLandProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // initialize views by binding index
        super(bindingComponent, root, 3, (ImageView) bindings[37], (CircularRevealFrameLayout) bindings[12],
                (TextView) bindings[33], (TextView) bindings[29], (LinearLayout) bindings[20],
                (LinearLayout) bindings[3], (LinearLayout) bindings[6], (FrameLayout) bindings[14],
                (FrameLayout) bindings[35], (ImageView) bindings[16], (ImageView) bindings[17],
                (ImageView) bindings[18], (ImageView) bindings[15], (LinearLayout) bindings[25],
                (LinearLayout) bindings[39], (LinearLayoutCompat) bindings[9], (LinearLayout) bindings[30],
                (LinearLayout) bindings[34], (LinearLayout) bindings[21], (CircularRevealFrameLayout) bindings[22],
                (LinearLayoutCompat) bindings[23], (ImageView) bindings[36], (ImageView) bindings[38],
                (RecyclerView) bindings[40], (TextView) bindings[27], (TextView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[28], (CustomToolTip) bindings[19],
                (TextView) bindings[11], (TextView) bindings[26], (ImageView) bindings[1],
                (EmojiTextView) bindings[2]);

        // configure view properties
        this.frameAvatarProfile.setTag(null);
        // Clearing the layout tags that mapBindings used to find these views leaves each view's
        // tag free for other code once the binding is built.
        this.btnProfileLink.setTag(null);
        this.explainDescription.setTag(null);
        this.tvGuideDefaultTitle.setTag(null);
        this.followBtn.setTag(null);
        this.followerCount.setTag(null);
        this.followingCount.setTag(null);
        this.imgFanBadge1.setTag(null);
        this.imgFanBadge2.setTag(null);
        this.imgFanBadge3.setTag(null);
        this.imgVipBadge.setTag(null);
        this.layoutAddId.setTag(null);
        this.layoutProfileExplainToggle.setTag(null);
        this.tvDmButtonTitle.setTag(null);

        ((LinearLayout) bindings[0]).setTag(null);
        this.avatarImage = (ImageView) bindings[10];
        this.avatarImage.setTag(null);
        this.avatarBadge = (ImageView) bindings[13];
        this.avatarBadge.setTag(null);
        this.nameText = (TextView) bindings[24];
        this.nameText.setTag(null);
        this.followText = (TextView) bindings[31];
        this.followText.setTag(null);
        this.followIcon = (ImageView) bindings[32];
        this.followIcon.setTag(null);
        this.countText = (TextView) bindings[5];
        this.countText.setTag(null);
        this.summaryText = (TextView) bindings[8];
        this.summaryText.setTag(null);
        this.addProfileView.setTag(null);
        this.layoutMoveDmPage.setTag(null);
        this.textProfileAddIdInfo.setTag(null);
        this.otherBtnFollowCancel.setTag(null);
        this.textProfileFollowerCount.setTag(null);
        this.textProfileFollowingCount.setTag(null);
        this.otherBtnMoveDMChatting.setTag(null);
        this.tooltipProfileCreate.setTag(null);
        this.textProfileNotice.setTag(null);
        this.otherBtnFollow.setTag(null);
        this.tvUserIfmeIcon.setTag(null);
        this.userNicknameTextView.setTag(null);

        // Registers this binding on the root so it can be found again through the dataBinding tag.
        // invalidateAll comes last so that every field is already set when the first bind is
        // scheduled.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(LoginViewModel guestLandViewModel) {
        // Bit 0x10 is in the masks for both LiveData blocks in executeBindings, so a new view
        // model makes the next bind re-register and re-read both its event and its logged-in
        // value.
        this.viewModel = guestLandViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(130);
        requestRebind();
    }

    @Override
    public void setIsOwner(boolean isExpanded) {
        // Bit 0x2000 only feeds the follow text and icon block (mask 0x6000).
        this.isOwner = isExpanded;
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(214);
        requestRebind();
    }

    @Override
    public void setIsVip(Boolean isOther) {
        // Bit 0x40 drives the guide title and toggle visibilities and, together with the profile
        // bit, the badge and margin block.
        this.isVip = isOther;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(272);
        requestRebind();
    }

    @Override
    public void setIsMine(Boolean isShowProfileTrigger) {
        // Bit 0x20 is in mask 0x4032, which controls the add-id layout and the follow-cancel
        // button.
        this.isMine = isShowProfileTrigger;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(308);
        requestRebind();
    }

    @Override
    public void setListener(ProfileFragmentV2.Listener mainCallback) {
        // Bit 0x200 (mask 0x4200) makes the next bind re-wire every click listener.
        this.listener = mainCallback;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(354);
        requestRebind();
    }

    @Override
    public void setProfile(Profile profile) {
        // Bit 0x100 reaches the profile block and also the logged-in block (mask 0x4112).
        this.profile = profile;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(442);
        requestRebind();
    }

    @Override
    public void setIsFollowed(boolean tooltipShow) {
        // Bit 0x800 only controls the tooltip's visibility.
        this.isFollowed = tooltipShow;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(612);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter that runs during the bind
            // re-marks its bit and triggers another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Local copies of the variables keep one pass consistent even if a setter replaces a field
        // on another thread during the bind.
        LoginViewModel viewModel = this.viewModel;
        Boolean isMine = this.isMine;
        Boolean isVip = this.isVip;
        Profile profile = this.profile;
        ProfileFragmentV2.Listener listener = this.listener;
        boolean isFollowed = this.isFollowed;
        boolean isOwner = this.isOwner;
        float frameMargin = 0.0F;
        String explain = null;
        Boolean loggedInValue;
        boolean isLoggedIn;
        LiveData loggedInData;
        float avatarAlpha;
        float nameAlpha;
        float countTextAlpha;

        // ViewModel live data
        if ((0x4113L & dirtyFlags) != 0L) {
            // 0x4011 covers the event LiveData bit (1), the view-model bit (0x10) and the
            // full-bind bit (0x4000).
            long eventDirty = dirtyFlags & 0x4011L;
            if (eventDirty != 0L) {
                LiveData loggedInEvent;
                if (viewModel != null) {
                    loggedInEvent = viewModel.getLoggedInEvent();
                } else {
                    loggedInEvent = null;
                }
                // Slot 0 observes the event, so its later changes come back through onFieldChange
                // with localFieldId 0. A null view model unregisters the slot, and safeUnbox turns
                // the missing value into false.
                updateLiveDataRegistration(0, loggedInEvent);
                boolean eventActive = ViewDataBinding.safeUnbox(
                        loggedInEvent != null ? (Boolean) loggedInEvent.getValue() : null);
                if (eventDirty != 0L) {
                    long branchFlags;
                    long extraFlag;
                    if (eventActive) {
                        branchFlags = dirtyFlags | 0x4000000L | 0x1000000000000L;
                        extraFlag = 4503599627370496L;
                    } else {
                        branchFlags = dirtyFlags | 0x2000000L | 0x800000000000L;
                        extraFlag = 2251799813685248L;
                    }
                    dirtyFlags = branchFlags | extraFlag;
                }
                // Worked values: with the event active, avatar and notice alpha are 0.3, the
                // follower and following counts 0.3, and countText and summaryText 0.1. With it
                // inactive they are 1.0, 1.0 and 0.3.
                countTextAlpha = 1.0F;
                nameAlpha = 0.3F;
                if (eventActive) {
                    avatarAlpha = 0.3F;
                } else {
                    avatarAlpha = 1.0F;
                }
                if (eventActive) {
                    countTextAlpha = 0.3F;
                }
                if (eventActive) {
                    nameAlpha = 0.1F;
                }
            } else {
                // These zero alphas are never written, because the alpha block at the end tests
                // the same 0x4011 bits.
                countTextAlpha = 0.0F;
                nameAlpha = 0.0F;
                avatarAlpha = 0.0F;
            }
            // Mask 0x4112 adds the loggedIn LiveData bit (2) and the profile bit (0x100). When the
            // value is false, bit 0x200000000000 is set, and that is what later enables the
            // explain-text check.
            long loggedInDirty = dirtyFlags & 0x4112L;
            if (loggedInDirty != 0L) {
                if (viewModel != null) {
                    loggedInData = viewModel.getLoggedIn();
                } else {
                    loggedInData = null;
                }
                // Slot 1 observes loggedIn. Its changes arrive as localFieldId 1 and set dirty bit
                // 2.
                updateLiveDataRegistration(1, loggedInData);
                if (loggedInData != null) {
                    loggedInValue = (Boolean) loggedInData.getValue();
                } else {
                    loggedInValue = null;
                }
                isLoggedIn = ViewDataBinding.safeUnbox(loggedInValue);
                if (loggedInDirty != 0L) {
                    if (isLoggedIn) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
            } else {
                isLoggedIn = false;
                loggedInData = null;
                loggedInValue = null;
            }
        } else {
            countTextAlpha = 0.0F;
            nameAlpha = 0.0F;
            avatarAlpha = 0.0F;
            isLoggedIn = false;
            loggedInData = null;
            loggedInValue = null;
        }

        // Mask 0x4032 covers the loggedIn, view-model and isMine bits. When isMine is true, bit
        // 0x400000000 is set, and that makes the logged-in value be read again further down.
        long triggerDirty = dirtyFlags & 0x4032L;
        boolean isMineValue;
        if (triggerDirty != 0L) {
            isMineValue = ViewDataBinding.safeUnbox(isMine);
            if (triggerDirty != 0L) {
                if (isMineValue) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        } else {
            isMineValue = false;
        }

        long vipDirty = dirtyFlags & 0x4040L;
        // 8 and 0 are the values of View.GONE and View.VISIBLE. The explain text starts as GONE
        // and becomes visible only if a non-empty explain string is found.
        int explainVisibility = 8;
        boolean isVipValue;
        int explainLayoutVisibility;
        int explainToggleVisibility;
        if (vipDirty != 0L) {
            isVipValue = ViewDataBinding.safeUnbox(isVip);
            boolean notVip = !isVipValue;
            if (vipDirty != 0L) {
                long branchFlags;
                long extraFlag;
                if (notVip) {
                    branchFlags = dirtyFlags | 0x10000L;
                    extraFlag = 268435456L;
                } else {
                    branchFlags = dirtyFlags | 0x8000L;
                    extraFlag = 134217728L;
                }
                dirtyFlags = branchFlags | extraFlag;
            }
            // The two visibilities are always opposite: a VIP shows tvGuideDefaultTitle and hides
            // the explain toggle, and a non-VIP hides the title and shows the toggle.
            if (notVip) {
                explainLayoutVisibility = 8;
            } else {
                explainLayoutVisibility = 0;
            }
            if (!notVip) {
                explainToggleVisibility = 8;
            } else {
                explainToggleVisibility = 0;
            }
        } else {
            // When the VIP bit is clear, isVipValue stays false here, but it may be re-read below
            // once the image test has run.
            isVipValue = false;
            explainLayoutVisibility = 0;
            explainToggleVisibility = 0;
        }

        // Profile data extraction
        int noSecondImage;
        int addProfileVrVisibility;
        List<String> fanCodeList;
        String vipCode;
        int hasDeepLink;
        int replyImgVisibility;
        String userNickname;
        // This block runs on a profile or VIP change, but the profile's fields are re-read only
        // when the profile bit (0x100) or the full-bind bit is set. In the other case the defaults
        // in the else branch are never written, because the profile output block needs 0x4100.
        if ((dirtyFlags & 0x4140L) != 0L) {
            long profileDirty = dirtyFlags & 0x4100L;
            if (profileDirty != 0L) {
                String userIdDeepLink;
                boolean isFollowing;
                if (profile != null) {
                    vipCode = profile.vipCode;
                    fanCodeList = profile.fanCodeList;
                    userNickname = profile.userNickname;
                    userIdDeepLink = profile.userIdDeepLink;
                    isFollowing = profile.isFollowing;
                } else {
                    isFollowing = false;
                    vipCode = null;
                    fanCodeList = null;
                    userNickname = null;
                    userIdDeepLink = null;
                }
                int following;
                if (isFollowing) {
                    following = 1;
                } else {
                    following = 0;
                }
                boolean notFollowing = !isFollowing;
                if (profileDirty != 0L) {
                    dirtyFlags |= following != 0 ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x4100L) != 0L) {
                    dirtyFlags |= notFollowing ? 274877906944L : 137438953472L;
                }
                // A null or empty userIdDeepLink both count as having no deep link.
                int deepLinkLength = userIdDeepLink != null ? userIdDeepLink.length() : 0;
                // The follow state picks exactly one of two views: a followed profile shows
                // layoutMoveDmPage, and an unfollowed one shows addProfileView.
                replyImgVisibility = following != 0 ? 0 : 8;
                if (notFollowing) {
                    addProfileVrVisibility = 0;
                } else {
                    addProfileVrVisibility = 8;
                }
                if (deepLinkLength > 0) {
                    hasDeepLink = 1;
                } else {
                    hasDeepLink = 0;
                }
                // Bit 0x80000 is set only when there is no deep link. That bit is what makes the
                // SNS URL list get checked further down.
                if ((dirtyFlags & 0x4100L) != 0L) {
                    if (hasDeepLink != 0) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                addProfileVrVisibility = 0;
                hasDeepLink = 0;
                replyImgVisibility = 0;
                vipCode = null;
                fanCodeList = null;
                userNickname = null;
            }
            ArrayList<String> profileImageList;
            if (profile != null) {
                profileImageList = profile.profileImageList;
            } else {
                profileImageList = null;
            }
            String secondImage;
            if (profileImageList != null && profileImageList.size() > 1) {
                // A null list, or one with fewer than two entries, has no second image.
                secondImage = profileImageList.get(1);
            } else {
                secondImage = null;
            }
            if (secondImage == null) {
                noSecondImage = 1;
            } else {
                noSecondImage = 0;
            }
            if ((dirtyFlags & 0x4140L) != 0L) {
                long branchFlags;
                long extraFlag;
                // Whichever way this test goes, it sets one bit of mask 0x80000040000 (0x40000 or
                // 0x80000000000), so isVip is unboxed again below even when its own bit was clear.
                if (noSecondImage != 0) {
                    branchFlags = dirtyFlags | 0x40000L;
                    extraFlag = 17592186044416L;
                } else {
                    branchFlags = dirtyFlags | 0x20000L;
                    extraFlag = 8796093022208L;
                }
                dirtyFlags = branchFlags | extraFlag;
            }
        } else {
            noSecondImage = 0;
            addProfileVrVisibility = 0;
            replyImgVisibility = 0;
            hasDeepLink = 0;
            fanCodeList = null;
            userNickname = null;
            vipCode = null;
        }

        // Click listener binding
        ProfileClickListener clickListener;
        // One ProfileClickListener is created lazily and reused, and only its callback is swapped.
        // If the listener variable is null, clickListener is null and the wiring block below sets
        // null listeners on every view.
        if ((dirtyFlags & 0x4200L) != 0L && listener != null) {
            clickListener = this.clickListener;
            if (clickListener == null) {
                clickListener = new ProfileClickListener();
                this.clickListener = clickListener;
            }
            clickListener.callback = listener;
        } else {
            clickListener = null;
        }

        // isFollowed tooltip visibility
        long tooltipDirty = dirtyFlags & 0x4800L;
        // A followed profile shows tooltipProfileCreate (0) and any other profile hides it (8).
        int tooltipVisibility;
        if (tooltipDirty != 0L) {
            if (tooltipDirty != 0L) {
                dirtyFlags |= isFollowed ? 16777216L : 8388608L;
            }
            if (!isFollowed) {
                tooltipVisibility = 8;
            } else {
                tooltipVisibility = 0;
            }
        } else {
            tooltipVisibility = 0;
        }

        // followText calculation
        long expandedDirty = dirtyFlags & 0x6000L;
        // When isOwner is false the text is profile_explain_more with the first drawable, and when
        // it is true the text is profile_explain_fold with the second drawable.
        String followTextValue;
        Drawable followIconDrawable;
        if (expandedDirty != 0L) {
            boolean collapsed = !isOwner;
            if (expandedDirty != 0L) {
                long branchFlags;
                long extraFlag;
                if (collapsed) {
                    branchFlags = dirtyFlags | 0x400000L;
                    extraFlag = 68719476736L;
                } else {
                    branchFlags = dirtyFlags | 0x200000L;
                    extraFlag = 34359738368L;
                }
                dirtyFlags = branchFlags | extraFlag;
            }
            if (collapsed) {
                followTextValue = this.followText.getResources().getString(R.string.profile_explain_more);
            } else {
                followTextValue = this.followText.getResources().getString(R.string.profile_explain_fold);
            }
            followIconDrawable = ContextDrawables.getDrawable(this.followIcon.getContext(),
                    collapsed ? 2131232194 : 2131232220);
        } else {
            followTextValue = null;
            followIconDrawable = null;
        }

        boolean notLoggedIn;
        // The logged-in value is read again only when isMine was true. If loggedIn is null, the
        // value read earlier is used as the fallback.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            if (viewModel != null) {
                loggedInData = viewModel.getLoggedIn();
            }
            updateLiveDataRegistration(1, loggedInData);
            isLoggedIn = ViewDataBinding.safeUnbox(
                    loggedInData != null ? (Boolean) loggedInData.getValue() : loggedInValue);
            if ((dirtyFlags & 0x4112L) != 0L) {
                if (isLoggedIn) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            notLoggedIn = !isLoggedIn;
        } else {
            notLoggedIn = false;
        }

        // Re-reads isVip so the badge and margin block below sees its current value even when only
        // the profile changed.
        if ((dirtyFlags & 0x80000040000L) != 0L) {
            isVipValue = ViewDataBinding.safeUnbox(isVip);
        }

        int hasSnsUrls;
        // SNS URLs matter only when there is no deep link: a null or empty list gives hasSnsUrls
        // 0.
        if ((dirtyFlags & 0x80000L) != 0L) {
            ArrayList<String> snsUrlList;
            if (profile != null) {
                snsUrlList = profile.snsUrlList;
            } else {
                snsUrlList = null;
            }
            if ((snsUrlList != null ? snsUrlList.size() : 0) > 0) {
                hasSnsUrls = 1;
            } else {
                hasSnsUrls = 0;
            }
        } else {
            hasSnsUrls = 0;
        }

        // Visibility calculations
        long imageDirty = dirtyFlags & 0x4140L;
        int avatarBadgeVisibility;
        // Example: with no second image and isVip true, the first margin dimension is used and the
        // badge is hidden. With a second image and isVip false, the second margin is used and the
        // badge is shown. With no second image, isVipValue is forced to true, so the badge is
        // always hidden.
        if (imageDirty != 0L) {
            boolean useLargeMargin;
            if (noSecondImage != 0) {
                useLargeMargin = isVipValue;
            } else {
                useLargeMargin = false;
            }
            if (noSecondImage != 0) {
                isVipValue = true;
            }
            if (imageDirty != 0L) {
                dirtyFlags |= useLargeMargin ? 1099511627776L : 549755813888L;
            }
            if ((dirtyFlags & 0x4140L) != 0L) {
                dirtyFlags |= isVipValue ? 4398046511104L : 2199023255552L;
            }
            frameMargin = this.followingCount.getResources().getDimension(useLargeMargin ? 2131165292 : 2131165342);
            if (isVipValue) {
                avatarBadgeVisibility = 8;
            } else {
                avatarBadgeVisibility = 0;
            }
        } else {
            avatarBadgeVisibility = 0;
        }

        long deepLinkDirty = dirtyFlags & 0x4100L;
        int btnProfileLinkVisibility;
        // The link button is visible if a deep link exists or else the SNS list is non-empty. For
        // example, an empty deep link with two SNS URLs shows it, and an empty deep link with no
        // URLs hides it.
        if (deepLinkDirty != 0L) {
            if (hasDeepLink != 0) {
                hasSnsUrls = 1;
            }
            if (deepLinkDirty != 0L) {
                dirtyFlags |= hasSnsUrls != 0 ? 4294967296L : 2147483648L;
            }
            if (hasSnsUrls == 0) {
                btnProfileLinkVisibility = 8;
            } else {
                btnProfileLinkVisibility = 0;
            }
        } else {
            btnProfileLinkVisibility = 0;
        }

        long triggerVisibilityDirty = dirtyFlags & 0x4032L;
        int triggerVisibility;
        // The add-id layout and the follow-cancel button are visible only when isMine is true and
        // the user is not logged in. Any other combination gives GONE.
        if (triggerVisibilityDirty != 0L) {
            if (!isMineValue) {
                notLoggedIn = false;
            }
            if (triggerVisibilityDirty != 0L) {
                dirtyFlags |= notLoggedIn ? 1125899906842624L : 562949953421312L;
            }
            if (!notLoggedIn) {
                triggerVisibility = 8;
            } else {
                triggerVisibility = 0;
            }
        } else {
            triggerVisibility = 0;
        }

        // This bit is set only when the logged-in block found the user logged out, so the explain
        // string is read only in that state.
        long explainDirty = dirtyFlags & 0x200000000000L;
        if (explainDirty != 0L) {
            if (profile != null) {
                explain = profile.explain;
            }
            int hasExplain;
            if ((explain != null ? explain.length() : 0) > 0) {
                hasExplain = 1;
            } else {
                hasExplain = 0;
            }
            if (explainDirty != 0L) {
                dirtyFlags |= hasExplain != 0 ? 18014398509481984L : 9007199254740992L;
            }
            if (hasExplain != 0) {
                explainVisibility = 0;
            }
        } else {
            explainVisibility = 0;
        }

        long loggedInVisibilityDirty = dirtyFlags & 0x4112L;
        // A logged-in user always gets VISIBLE. A logged-out user gets VISIBLE only if explain is
        // non-empty, so for example an empty explain gives GONE.
        int explainDescriptionVisibility = loggedInVisibilityDirty == 0L || isLoggedIn ? 0 : explainVisibility;

        // View click listeners
        if ((dirtyFlags & 0x4200L) != 0L) {
            this.frameAvatarProfile.setOnClickListener(clickListener);
            this.btnProfileLink.setOnClickListener(clickListener);
            this.explainDescription.setOnClickListener(clickListener);
            this.followBtn.setOnClickListener(clickListener);
            this.followerCount.setOnClickListener(clickListener);
            this.followingCount.setOnClickListener(clickListener);
            this.layoutAddId.setOnClickListener(clickListener);
            this.layoutProfileExplainToggle.setOnClickListener(clickListener);
            this.tvDmButtonTitle.setOnClickListener(clickListener);
            this.addProfileView.setOnClickListener(clickListener);
            this.layoutMoveDmPage.setOnClickListener(clickListener);
            this.textProfileAddIdInfo.setOnClickListener(clickListener);
            this.tooltipProfileCreate.setOnClickListener(clickListener);
            // These two views are not fields of this binding, so they are looked up by id from the
            // root on every bind that re-wires listeners.
            getRoot().findViewById(com.skt.jumpvr.R.id.image_avatar).setOnClickListener(clickListener);
            getRoot().findViewById(com.skt.jumpvr.R.id.btnIfMe).setOnClickListener(clickListener);
            this.layoutCenter.setOnClickListener(clickListener);
        }

        // Profile binding
        if ((dirtyFlags & 0x4100L) != 0L) {
            // fanCodeList is passed to three badge views with positions 1, 2 and 3, and vipCode is
            // applied to two views.
            this.btnProfileLink.setVisibility(btnProfileLinkVisibility);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge1, fanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge2, fanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge3, fanCodeList, 3);
            ViewBindingUtils.loadVipBadge(this.imgVipBadge, vipCode);
            this.addProfileView.setVisibility(addProfileVrVisibility);
            this.layoutMoveDmPage.setVisibility(replyImgVisibility);
            ViewBindingUtils.loadVipBadge(this.tvUserIfmeIcon, vipCode);
            TextBindingAdapter.setText(this.userNicknameTextView, userNickname);
        }

        // Initial binding of text views
        if ((0x4000L & dirtyFlags) != 0L) {
            // Letter spacing depends on no variable, so it is applied only on a full bind (bit
            // 0x4000). The three button containers go through bindLetterSpacingToLabels, which
            // applies it to their labels.
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.btnProfileLink, this.btnProfileLink.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.explainDescription, this.explainDescription.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.nameText, this.nameText.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.followText, this.followText.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.countText, this.countText.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.summaryText, this.summaryText.getResources().getDimension(2131165457));
            bindLetterSpacingToLabels(this.otherBtnFollowCancel, this.otherBtnFollowCancel.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.textProfileFollowerCount, this.textProfileFollowerCount.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.textProfileFollowingCount, this.textProfileFollowingCount.getResources().getDimension(2131165457));
            bindLetterSpacingToLabels(this.otherBtnMoveDMChatting, this.otherBtnMoveDMChatting.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.textProfileNotice, this.textProfileNotice.getResources().getDimension(2131165457));
            bindLetterSpacingToLabels(this.otherBtnFollow, this.otherBtnFollow.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.userNicknameTextView, this.userNicknameTextView.getResources().getDimension(2131165457));
        }

        // Login state layout binding
        if (loggedInVisibilityDirty != 0L) {
            this.explainDescription.setVisibility(explainDescriptionVisibility);
        }

        if ((dirtyFlags & 0x4040L) != 0L) {
            this.tvGuideDefaultTitle.setVisibility(explainLayoutVisibility);
            this.layoutProfileExplainToggle.setVisibility(explainToggleVisibility);
        }

        if ((dirtyFlags & 0x4140L) != 0L) {
            ViewBindingUtils.setTopMargin(this.followingCount, frameMargin);
            this.avatarBadge.setVisibility(avatarBadgeVisibility);
        }

        if ((dirtyFlags & 0x4032L) != 0L) {
            this.layoutAddId.setVisibility(triggerVisibility);
            this.otherBtnFollowCancel.setVisibility(triggerVisibility);
        }

        // Alpha binding
        if ((0x4011L & dirtyFlags) != 0L && ViewDataBinding.SDK_INT >= 11) {
            // The SDK_INT check guards setAlpha, which needs API level 11. countText and
            // summaryText share nameAlpha.
            this.avatarImage.setAlpha(avatarAlpha);
            this.countText.setAlpha(nameAlpha);
            this.summaryText.setAlpha(nameAlpha);
            this.textProfileFollowerCount.setAlpha(countTextAlpha);
            this.textProfileFollowingCount.setAlpha(countTextAlpha);
            this.textProfileNotice.setAlpha(avatarAlpha);
        }

        if ((dirtyFlags & 0x6000L) != 0L) {
            TextBindingAdapter.setText(this.followText, followTextValue);
            this.followIcon.setImageDrawable(followIconDrawable);
        }

        // Tooltip binding
        if ((dirtyFlags & 0x4800L) != 0L) {
            this.tooltipProfileCreate.setVisibility(tooltipVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or any setter until executeBindings clears the bits.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with the single full-bind bit 0x4000.
            dirtyFlags = 16384L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the SingleLiveEvent (bit 1), slot 1 the loggedIn MutableLiveData (bit 2) and
        // slot 2 another LiveData (bit 4). Only fieldId 0 (a whole-value change) marks a bit; any
        // other id or slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            androidx.lifecycle.MutableLiveData loggedIn = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        SingleLiveEvent event = (SingleLiveEvent) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Stays attached to the views while only its callback is swapped, and each click is forwarded
     * to that callback. The callback is set before the listener is attached.
     */
    public static class ProfileClickListener implements View.OnClickListener {
        public ProfileFragmentV2.Listener callback;

        @Override
        public void onClick(View v) {
            callback.onClick(v);
        }
    }

    /**
     * Applies the letter spacing to a button container's text labels (its direct TextView
     * children), since the follow and DM buttons are layouts around a label.
     */
    private static void bindLetterSpacingToLabels(android.view.ViewGroup container, float letterSpacingPx) {
        // Only direct children are examined, so a TextView nested deeper inside the container
        // keeps its spacing.
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof TextView) {
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing((TextView) child, letterSpacingPx);
            }
        }
    }
}
