/*
 * Binds one meetup room participant's profile card to the views inherited from
 * MeetupUserProfileBinding. It holds five inputs (room user, enter restriction, kick flag, mute
 * flag and a MeetupRoomFragment2.ViewCallback), and each has a setter that records a dirty bit and
 * requests a rebind. executeBindings later takes all the pending bits at once, works out texts,
 * colors and visibility from the current inputs, and writes only the views whose inputs changed.
 * Clicks on the report, mode, mute and kick views arrive through SourcedClickListener with ids 1
 * to 4 and go to onSourcedClick, which forwards them to the current callback with the current
 * user. Background clicks go through a reused CallbackClickListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.MeetupRoomFragment2;
import com.skt.jumpvr.model.unity.MeetupRoomUser;
import com.skt.jumpvr.model.unity.RoomEnterRestrict;
import com.skt.jumpvr.util.ViewBindingUtils;

import app.callback2.SourcedClickListener;

import java.util.List;

public class MeetupUserInfoBinding extends MeetupUserProfileBinding implements SourcedClickListener.ClickHandler {

    // Views that have an id but no binding expression, mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 18 to 23 sit after the 18 bound views (0 to 17), so mapBindings can also find
        // these id-only views and fill the same array that the constructor casts from.
        sViewsWithIds.put(R.id.cl_user_status, 18);
        sViewsWithIds.put(R.id.cl_user_off_filter, 19);
        sViewsWithIds.put(R.id.iv_double_line_header, 20);
        sViewsWithIds.put(R.id.ll_mode_button_a, 21);
        sViewsWithIds.put(R.id.img_button_case, 22);
        sViewsWithIds.put(R.id.container_profile, 23);
    }

    // Reused listener for the background click, bound to the current view callback
    public CallbackClickListener mCallbackListener;
    /**
     * Bit layout: 0x1 enter restriction, 0x2 kick flag, 0x4 view callback, 0x8 room user, 0x10
     * mute flag, 0x20 full rebind. Higher bits are added only inside executeBindings to record
     * which branch each derived value took. The starting value -1 is replaced by invalidateAll at
     * the end of construction.
     */
    public long mDirtyFlags = -1L;
    /**
     * One listener per clickable child, each tagged with the source id that onSourcedClick
     * switches on: 1 report icon, 4 kick button, 3 mute button, 2 mode button.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback2;

    /**
     * Finds 24 views under root (indices 0 to 23) and passes them on. Indices 0 to 17 are views
     * the layout binds, and the rest come from sViewsWithIds.
     */
    public MeetupUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    /**
     * The casts must follow the superclass constructor's parameter order exactly. Each index has
     * to match the view type stored at it, or construction fails with a ClassCastException.
     */
    private MeetupUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.Button) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.view.View) bindings[20]
        );
        // Clears the tags on the bound views once they have been found, so the views no longer
        // carry the tags used to locate them.
        this.btnKick.setTag(null);
        this.btnMute.setTag(null);
        this.clUserInfoBg.setTag(null);
        this.imgFanBadge1.setTag(null);
        this.imgFanBadge2.setTag(null);
        this.imgFanBadge3.setTag(null);
        this.imgVipBadge.setTag(null);
        this.imgZoneBadge.setTag(null);
        this.ivFirstRankingProfile.setTag(null);
        this.ivSeparator.setTag(null);
        this.ivUserReport.setTag(null);
        this.tvMe.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserOffFilter.setTag(null);
        this.tvUserStatus.setTag(null);
        this.tvUserType.setTag(null);
        this.userModeButton.setTag(null);
        this.userModeView.setTag(null);
        // Stores this binding on the root view under the data binding id, so it can be recovered
        // later from the inflated layout.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listeners pass this binding as handler, so all four clicks come back to
        // onSourcedClick.
        mCallback1 = new SourcedClickListener(this, 1);
        mCallback4 = new SourcedClickListener(this, 4);
        mCallback3 = new SourcedClickListener(this, 3);
        mCallback2 = new SourcedClickListener(this, 2);
        // Must run last, after the listeners exist, because the first pass of executeBindings
        // attaches them to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setKickEnabled(boolean IsChangeModeEnabled) {
        mKickEnabled = IsChangeModeEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(191);
        requestRebind();
    }

    @Override
    public void setMuteEnabled(boolean IsMuteAll) {
        mMuteEnabled = IsMuteAll;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(252);
        requestRebind();
    }

    @Override
    public void setRoomUser(MeetupRoomUser MeetupRoomUser) {
        mRoomUser = MeetupRoomUser;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(367);
        requestRebind();
    }

    @Override
    public void setEnterRestrict(RoomEnterRestrict RoomEnterRestrict) {
        mEnterRestrict = RoomEnterRestrict;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(469);
        requestRebind();
    }

    @Override
    public void setUserProfile(MeetupRoomFragment2.ViewCallback ViewCallback) {
        mUserProfile = ViewCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(648);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass sets a fresh bit and causes another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The inputs are copied to locals once, so one pass uses a consistent set of values even
        // if a setter changes a field during the pass.
        RoomEnterRestrict enterRestrict = mEnterRestrict;
        boolean kickEnabled = mKickEnabled;
        MeetupRoomFragment2.ViewCallback userProfile = mUserProfile;
        MeetupRoomUser roomUser = mRoomUser;
        boolean muteEnabled = mMuteEnabled;

        boolean kickDisabled;
        // Mask 0x2b covers enter restriction, kick, room user and full rebind, which are all
        // inputs of the mode view logic. When kick is enabled, bits 0x80 and 0x8000 are set, plus
        // 0x100 through kickDisabled. These later cause the presenter flag and the enter
        // restriction panel flag to be read. When kick is disabled, bits 0x40, 0x4000 and 0x200
        // are set instead.
        if ((dirtyFlags & 0x2bL) != 0L) {
            if ((dirtyFlags & 0x2aL) != 0L) {
                if (kickEnabled) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x2bL) != 0L) {
                if (kickEnabled) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            kickDisabled = !kickEnabled;
            if ((dirtyFlags & 0x2bL) != 0L) {
                if (kickDisabled) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            kickDisabled = false;
        }

        CallbackClickListener clickHandler;
        // One CallbackClickListener is created on first need and then reused, and only its
        // callback is updated. When the view callback is null, the background gets a null
        // listener, so its clicks are dropped.
        if ((dirtyFlags & 0x24L) != 0L && userProfile != null) {
            clickHandler = mCallbackListener;
            if (clickHandler == null) {
                clickHandler = new CallbackClickListener();
                mCallbackListener = clickHandler;
            }
            clickHandler.callback = userProfile;
        } else {
            clickHandler = null;
        }

        long roomUserDirty = dirtyFlags & 0x28L;
        String roomUserThumbnailURL;
        boolean roomUserIsMaster;
        boolean userTypeIfme;
        boolean userTypeA;
        String roomUserConnZonCd;
        boolean roomUserLocal;
        int tvUserTypeTextColor;
        String userModeButtonText;
        int roomUserVipCodeEnum;
        List<String> roomUserFanCodeList;
        String roomUserUserNickname;
        boolean roomUserIsPresenter;
        // Runs when the room user (0x8) or the full rebind bit changed. Every field of the user is
        // read in one place and reused below.
        if (roomUserDirty != 0L) {
            int roomUserMeetupUserType;
            if (roomUser != null) {
                roomUserThumbnailURL = roomUser.getThumbnailURL();
                roomUserConnZonCd = roomUser.getConnZonCd();
                roomUserLocal = roomUser.isLocal();
                roomUserIsMaster = roomUser.isMaster();
                roomUserVipCodeEnum = roomUser.getVipCodeEnum();
                roomUserFanCodeList = roomUser.getFanCodeList();
                roomUserUserNickname = roomUser.getUserNickname();
                roomUserMeetupUserType = roomUser.getMeetupUserType();
                roomUserIsPresenter = roomUser.isPresentor();
            } else {
                // A null user reads as user type 0: not local, not master, not presenter, and with
                // no nickname, image, zone or fan codes. The badge and text views are then given
                // these empty values.
                roomUserMeetupUserType = 0;
                roomUserIsPresenter = false;
                roomUserLocal = false;
                roomUserIsMaster = false;
                roomUserVipCodeEnum = 0;
                roomUserThumbnailURL = null;
                roomUserConnZonCd = null;
                roomUserFanCodeList = null;
                roomUserUserNickname = null;
            }
            // A master sets 0x800000, and a non-master sets 0x400000. Only 0x400000 leads to the
            // user type string below, because a master's label is replaced with the host string
            // later.
            if (roomUserIsMaster) {
                dirtyFlags |= 0x800000L;
                dirtyFlags |= 0x80000000L;
            } else {
                dirtyFlags |= 0x400000L;
                dirtyFlags |= 0x40000000L;
            }
            // The text color is one of two color resources, chosen by whether the user is master.
            tvUserTypeTextColor = ViewDataBinding.getColorFromResource(this.tvUserType, roomUserIsMaster ? 2131099763 : 2131099789);
            userTypeIfme = roomUserMeetupUserType == 1;
            userTypeA = roomUserMeetupUserType == 2;
            if ((dirtyFlags & 0x400000L) != 0L) {
                dirtyFlags |= userTypeIfme ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                dirtyFlags |= userTypeIfme ? 0x8000000L : 0x4000000L;
            }
            // The mode button label depends only on userTypeIfme. For example, type 1 gives
            // participant_avartar, and any other type, including a null user's 0, gives
            // participant_voice.
            userModeButtonText = this.userModeButton.getResources().getString(userTypeIfme ? R.string.participant_avartar : R.string.participant_voice);
        } else {
            userTypeIfme = false;
            roomUserVipCodeEnum = 0;
            roomUserLocal = false;
            roomUserIsPresenter = false;
            tvUserTypeTextColor = 0;
            roomUserIsMaster = false;
            userTypeA = false;
            roomUserFanCodeList = null;
            roomUserUserNickname = null;
            roomUserThumbnailURL = null;
            roomUserConnZonCd = null;
            userModeButtonText = null;
        }

        // The mute flag picks which label feeds the mute button. Bit 0x2000000 selects the
        // mute-all label and 0x1000000 selects the single-user label.
        if ((dirtyFlags & 0x38L) != 0L) {
            if (muteEnabled) {
                dirtyFlags |= 0x2000000L;
            } else {
                dirtyFlags |= 0x1000000L;
            }
        }

        boolean enterRestrictEnablePanel;
        boolean panelDisabled;
        // The panel flag is read only when kick is enabled (0x8000 or 0x100). A null restriction
        // counts as panel disabled.
        if ((dirtyFlags & 0x8100L) != 0L) {
            if (enterRestrict != null) {
                enterRestrictEnablePanel = enterRestrict.isEnablePanel();
            } else {
                enterRestrictEnablePanel = false;
            }
            if ((dirtyFlags & 0x8000L) != 0L) {
                dirtyFlags |= enterRestrictEnablePanel ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                panelDisabled = !enterRestrictEnablePanel;
                if (panelDisabled) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            } else {
                panelDisabled = false;
            }
        } else {
            panelDisabled = false;
            enterRestrictEnablePanel = false;
        }

        String tvUserTypeText;
        // For a non-master, the user type label uses the same rule as the mode button label.
        if ((dirtyFlags & 0x400000L) != 0L) {
            tvUserTypeText = this.tvUserType.getResources().getString(userTypeIfme ? R.string.participant_avartar : R.string.participant_voice);
        } else {
            tvUserTypeText = null;
        }

        String muteAllButtonText;
        String muteButtonText;
        // The mute label comes from the user's mic auth value. With the mute flag on, 2 shows
        // mic_lock and any other value shows mic_release. With the mute flag off, 1 shows
        // mic_release and any other value shows mic_lock. A null user counts as 0.
        if ((dirtyFlags & 0x3000080L) != 0L) {
            if ((dirtyFlags & 0x80L) != 0L && roomUser != null) {
                // The presenter flag is read again here for the case where only the kick flag
                // changed. In that case the room user block above left it false.
                roomUserIsPresenter = roomUser.isPresentor();
            }
            if ((dirtyFlags & 0x3000000L) != 0L) {
                int roomUserMicAuth;
                if (roomUser != null) {
                    roomUserMicAuth = roomUser.getMicAuth();
                } else {
                    roomUserMicAuth = 0;
                }
                if ((dirtyFlags & 0x2000000L) != 0L) {
                    boolean micAuthIsTwo = roomUserMicAuth == 2;
                    dirtyFlags |= micAuthIsTwo ? 0x20000L : 0x10000L;
                    muteAllButtonText = this.btnMute.getResources().getString(micAuthIsTwo ? R.string.mic_lock : R.string.mic_release);
                } else {
                    muteAllButtonText = null;
                }
                if ((dirtyFlags & 0x1000000L) != 0L) {
                    boolean micAuthIsOne = roomUserMicAuth == 1;
                    dirtyFlags |= micAuthIsOne ? 0x2000L : 0x1000L;
                    muteButtonText = this.btnMute.getResources().getString(micAuthIsOne ? R.string.mic_release : R.string.mic_lock);
                } else {
                    muteButtonText = null;
                }
            } else {
                muteButtonText = null;
                muteAllButtonText = null;
            }
        } else {
            muteButtonText = null;
            muteAllButtonText = null;
        }

        boolean separatorVisible;
        if ((dirtyFlags & 0x2aL) != 0L) {
            // The separator shows only when kick is enabled and the user is the presenter.
            separatorVisible = kickEnabled ? roomUserIsPresenter : false;
        } else {
            separatorVisible = false;
        }

        if ((dirtyFlags & 0x28L) != 0L) {
            if (roomUserIsMaster) {
                // A master's label becomes the host string, replacing the user type string. A
                // non-master keeps the value from above.
                tvUserTypeText = this.tvUserType.getResources().getString(R.string.host);
            }
        } else {
            tvUserTypeText = null;
        }

        // The mute flag picks between the two labels worked out above. The value is null when
        // neither the mute flag, the user nor a full rebind is dirty, and the mute button is then
        // not written.
        String btnMuteText = (dirtyFlags & 0x38L) != 0L ? (muteEnabled ? muteAllButtonText : muteButtonText) : null;

        boolean enterRestrictEnableAudnc;
        boolean userModeViewForced;
        // The audience flag matters only when the panel is enabled (0x200000000 or 0x10000000).
        // When the audience flag is false, the mode view is forced visible.
        if ((dirtyFlags & 0x210000000L) != 0L) {
            if (enterRestrict != null) {
                enterRestrictEnableAudnc = enterRestrict.isEnableAudnc();
            } else {
                enterRestrictEnableAudnc = false;
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                userModeViewForced = !enterRestrictEnableAudnc;
            } else {
                userModeViewForced = false;
            }
        } else {
            enterRestrictEnableAudnc = false;
            userModeViewForced = false;
        }
        // When kick is enabled and the panel is disabled, the mode view is also forced visible.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (panelDisabled) {
                userModeViewForced = true;
            }
        } else {
            userModeViewForced = false;
        }
        // The audience flag counts only when the panel branch ran with the panel enabled.
        // Otherwise it is false, which hides the mode button.
        if ((dirtyFlags & 0x8000L) == 0L || !enterRestrictEnablePanel) {
            enterRestrictEnableAudnc = false;
        }
        // When kick is disabled, the mode view is forced visible and the button is hidden,
        // whatever the restriction says. Bit 0x100000 (not forced) or 0x80000 (audience allowed)
        // then asks for the presenter flag below.
        if ((dirtyFlags & 0x2bL) != 0L) {
            if (kickDisabled) {
                userModeViewForced = true;
            }
            if (!kickEnabled) {
                enterRestrictEnableAudnc = false;
            }
            dirtyFlags |= userModeViewForced ? 0x200000L : 0x100000L;
            if ((dirtyFlags & 0x2bL) != 0L) {
                if (enterRestrictEnableAudnc) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            enterRestrictEnableAudnc = false;
            userModeViewForced = false;
        }

        boolean roomUserIsPresenterForMode;
        boolean roomUserNotPresenter;
        // The presenter flag is read only when it can change the result, that is, when the view is
        // not forced or the audience is allowed. When both are false, the visibility does not
        // depend on it.
        if ((dirtyFlags & 0x180000L) != 0L) {
            if (roomUser != null) {
                roomUserIsPresenterForMode = roomUser.isPresentor();
            } else {
                roomUserIsPresenterForMode = false;
            }
            roomUserNotPresenter = (dirtyFlags & 0x80000L) != 0L ? !roomUserIsPresenterForMode : false;
        } else {
            roomUserIsPresenterForMode = false;
            roomUserNotPresenter = false;
        }

        long modeDirty = dirtyFlags & 0x2bL;
        boolean userModeViewVisible;
        boolean userModeButtonVisible;
        if (modeDirty != 0L) {
            // Example: with kick enabled, panel enabled and audience allowed, a presenter sees the
            // mode view and not the button, and a non-presenter sees the button and not the view.
            // In any other mix, the view shows and the button hides.
            userModeViewVisible = userModeViewForced ? true : roomUserIsPresenterForMode;
            userModeButtonVisible = enterRestrictEnableAudnc ? roomUserNotPresenter : false;
        } else {
            userModeButtonVisible = false;
            userModeViewVisible = false;
        }

        // These listeners and the zero left padding depend on no input, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.btnKick.setOnClickListener(mCallback4);
            this.btnMute.setOnClickListener(mCallback3);
            ViewBindingUtils.setLeftPadding(this.clUserInfoBg, 0.0f);
            this.ivUserReport.setOnClickListener(mCallback1);
            this.userModeButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.btnMute, btnMuteText);
        }
        // Runs when the callback changes, so the background gets the updated listener or null.
        if ((dirtyFlags & 0x24L) != 0L) {
            this.clUserInfoBg.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            // Each fan badge view gets the same code list with its own slot number, 1 to 3. The
            // dimension resource sets the rounding for the profile image.
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge1, roomUserFanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge2, roomUserFanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge3, roomUserFanCodeList, 3);
            ViewBindingUtils.loadVipCodeBadge(this.imgVipBadge, roomUserVipCodeEnum);
            ViewBindingUtils.loadZoneBadge(this.imgZoneBadge, roomUserConnZonCd);
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(this.ivFirstRankingProfile, roomUserThumbnailURL, this.ivFirstRankingProfile.getResources().getDimension(2131165316));
            // The "me" marker follows isLocal, the off filter label follows userTypeA, and the
            // status label follows the presenter flag.
            ViewBindingUtils.setVisible(this.tvMe, roomUserLocal);
            TextViewBindingAdapter.setText(this.tvUserName, roomUserUserNickname);
            ViewBindingUtils.setVisible(this.tvUserOffFilter, userTypeA);
            ViewBindingUtils.setVisible(this.tvUserStatus, roomUserIsPresenter);
            TextViewBindingAdapter.setText(this.tvUserType, tvUserTypeText);
            this.tvUserType.setTextColor(tvUserTypeTextColor);
            TextViewBindingAdapter.setText(this.userModeButton, userModeButtonText);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            // Written whenever kick or the user changes, because the separator depends on both.
            ViewBindingUtils.setVisible(this.ivSeparator, separatorVisible);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            // The user type label is shown only while kick is enabled.
            ViewBindingUtils.setVisible(this.tvUserType, kickEnabled);
        }
        if (modeDirty != 0L) {
            ViewBindingUtils.setVisible(this.userModeButton, userModeButtonVisible);
            ViewBindingUtils.setVisible(this.userModeView, userModeViewVisible);
        }
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
                case 1: {
                    MeetupRoomFragment2.ViewCallback viewCallback = mUserProfile;
                    MeetupRoomUser currentUser = mRoomUser;

                    if (viewCallback != null) {
                        viewCallback.openReportMenu(currentUser);
                    }
                    break;
                }
                case 2: {
                    MeetupRoomFragment2.ViewCallback viewCallback = mUserProfile;
                    MeetupRoomUser currentUser = mRoomUser;

                    if (viewCallback != null) {
                        viewCallback.setMeetupUserType(currentUser);
                    }
                    break;
                }
                case 3: {
                    MeetupRoomFragment2.ViewCallback viewCallback = mUserProfile;
                    MeetupRoomUser currentUser = mRoomUser;

                    // The next mic state depends on whether everyone is muted
                    if (mMuteEnabled) {
                        // Example: with the mute flag on, mic auth 2 sends 1 and any other value
                        // sends 2. Nothing is sent without both a callback and a user.
                        if (viewCallback != null && currentUser != null) {
                            if (currentUser.getMicAuth() == 2) {
                                viewCallback.onMuteClick(currentUser, 1);
                            } else {
                                viewCallback.onMuteClick(currentUser, 2);
                            }
                        }
                    } else if (viewCallback != null && currentUser != null) {
                        // With the mute flag off, mic auth 1 sends 0 and any other value sends 1.
                        // These pairs match the labels shown on the mute button.
                        if (currentUser.getMicAuth() == 1) {
                            viewCallback.onMuteClick(currentUser, 0);
                        } else {
                            viewCallback.onMuteClick(currentUser, 1);
                        }
                    }
                    break;
                }
                case 4: {
                    MeetupRoomFragment2.ViewCallback viewCallback = mUserProfile;
                    MeetupRoomUser currentUser = mRoomUser;

                    if (viewCallback != null) {
                        viewCallback.setUserKick(currentUser);
                    }
                    break;
                }
        }
    }

    /**
     * A holder with a settable callback, so executeBindings can point the same background listener
     * at a new view callback without creating another object.
     */
    public static class CallbackClickListener implements View.OnClickListener {
        public MeetupRoomFragment2.ViewCallback callback;

        @Override
        public void onClick(View arg0) {
            // The clicked view is passed through to the callback's onHeaderClick. The callback
            // field must already be set when a click arrives.
            callback.onHeaderClick(arg0);
        }
    }
}
