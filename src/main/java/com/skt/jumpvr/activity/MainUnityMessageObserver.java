/*
 * Passes MainActivity's LiveData events on to the Unity engine, choosing the behaviour by the type
 * number given at construction. Type 0 takes a request name with an optional Serializable payload
 * and starts Unity with them. Unless that request opens the main home, it also refreshes home
 * state and pulses the Unity-visible flag. Type 1 takes an integer meetup-send state from
 * MeetupRoomViewModel and, once Unity is loaded, maps it to one outgoing Unity message or a local
 * MRLisController media call. Several payloads are read from view-model fields that must be filled
 * before the state is set.
 */
package com.skt.jumpvr.activity;

import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.Observer;

import com.skt.jumpvr.model.dataset.RoomMeetupInfo;
import com.skt.jumpvr.model.unity.ChangeNotice;
import com.skt.jumpvr.model.unity.ChangePresenter;
import com.skt.jumpvr.model.unity.EndMeetupRoom;
import com.skt.jumpvr.model.unity.RegisterPresentation;
import com.skt.jumpvr.model.unity.RoomEnterRestrict;
import com.skt.jumpvr.model.unity.ShowPresentation;
import com.skt.jumpvr.repository.MeetUpRoomRepository2;
import com.skt.jumpvr.repository.UserRepository;
import com.skt.jumpvr.util.JsonHelper;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.UnityManager;
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel;
import com.skt.mr.mrlis.core.MRLisCore;

import app.player.MRLisController;
import app.player.MRLisControllerServices;
import player.PlayerServiceImpl;
import screenshare.EventHandler;
import analytics.AnalyticsParams;

import java.io.Serializable;
import java.util.Objects;

public final class MainUnityMessageObserver implements Observer {
    /**
     * 0 selects Unity start requests and 1 selects meetup send states; fixed per instance.
     */
    private final int type;
    private final MainActivity activity;

    public MainUnityMessageObserver(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        if (type == 0) {
            MainActivity activity = this.activity;
            Pair<String, Serializable> pair = (Pair<String, Serializable>) obj;
            boolean checkDialogShowing = MainActivity.isCheckDialogShowing;
            Objects.requireNonNull(activity);
            // A missing pair or request name is logged and ignored, so startUnity is never called
            // with a null name.
            if (pair == null || pair.first == null) {
                LogUtil.info("MainActivity", "subscribeUnity pair is null");
                return;
            }
            LogUtil.info("MainActivity", "subscribeUnity : " + pair.first);
            // Unity is started for every non-null name, including the main-home request, before
            // the state updates below.
            activity.startUnity(pair.first, pair.second);
            // 메인 공간으로 이동할 경우는 상태 갱신을 하지 않도록 한다.
            if (!TextUtils.isEmpty(pair.first)
                    && !"N2U_REQ_ApplicationController_OpenMainHome".equals(pair.first)) {
                activity.homeViewModel.getRefreshSubject().onNext(true);
                // setValue delivers true at once to active observers on the main thread, and
                // postValue schedules false for a later main-loop pass, so observers see a brief
                // true pulse and the flag ends false; posting both would let LiveData merge them
                // into only the last value.
                activity.isUnityVisible.setValue(true);
                activity.isUnityVisible.postValue(false);
                // Asks the activity to dismiss its app-finish dialog once Unity has been started
                // for this request.
                activity.dismissAppFinishDialog();
            }
        } else if (type == 1) {
            MainActivity activity2 = this.activity;
            // Unboxed immediately, so the state LiveData must not emit null here.
            int intValue = (Integer) obj;
            boolean checkDialogShowing2 = MainActivity.isCheckDialogShowing;
            Objects.requireNonNull(activity2);
            LogUtil.info("MainActivity", "sendMeetupRoomUnityMessage - isUnityLoaded : " + activity2.mainViewModel.unityLoaded + " : meetupSendMessageState : " + intValue);
            MeetupRoomViewModel meetupRoomViewModel = activity2.mainViewModel;
            // States that arrive before Unity has loaded are dropped, and nothing in this method
            // replays them later.
            if (meetupRoomViewModel.unityLoaded) {
                // The nested checks form a dispatch: 1 asks for the user list (final else), 2
                // checks meetup timing, 3 and 106 end the room with true, 4 ends it with false, 21
                // sends the volume, 24 and 25 send stored payloads, 202 sends CheckEndLand, 203
                // exits MySpace, and the rest go to the switch.
                if (intValue != 1) {
                    if (intValue != 2) {
                        if (intValue != 3) {
                            if (intValue != 4) {
                                if (intValue == 21) {
                                    // Builds a one-field JSON object from the stored video volume,
                                    // so a volume of 70 becomes { "volume": 70 }.
                                    UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_PresentationNativeBridge_ChangeVideoVolume", String.format("{ \"volume\": %d }", UserRepository.getInstance(activity2).getVideoVolumeLiveData().getValue()));
                                } else if (intValue != 106) {
                                    if (intValue != 24) {
                                        if (intValue != 25) {
                                            if (intValue == 202) {
                                                UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_iflandService_CheckEndLand", "");
                                            } else if (intValue != 203) {
                                                switch (intValue) {
                                                    case 7:
                                                        UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_iflandService_ShowPresentation", JsonHelper.toJson(new ShowPresentation(false, (byte) 1)));
                                                        break;
                                                    case 8:
                                                        // Cases 8 and 9 differ only in the first
                                                        // ChangePresenter argument, 0 or 2; both need the
                                                        // stored user info to be non-null to read its
                                                        // connect UID.
                                                        UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_iflandService_ChangePresenter", JsonHelper.toJson(new ChangePresenter(0, UserRepository.getInstance(activity2).getMyInfoLiveData().getValue().getConnectUid())));
                                                        break;
                                                    case 9:
                                                        UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_iflandService_ChangePresenter", JsonHelper.toJson(new ChangePresenter(2, UserRepository.getInstance(activity2).getMyInfoLiveData().getValue().getConnectUid())));
                                                        break;
                                                    case 10:
                                                        // Case 10 sends whatever the view model put in
                                                        // savedData before setting the state; it must be a
                                                        // RegisterPresentation or the cast throws.
                                                        RegisterPresentation registerPresentation = (RegisterPresentation) meetupRoomViewModel.savedData;
                                                        UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_PresentationNativeBridge_RegisterPresentation", JsonHelper.toJson(registerPresentation));
                                                        break;
                                                    case 11:
                                                        UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_PresentationNativeBridge_UnregisterPresentation", "");
                                                        break;
                                                    case 12:
                                                        // Cases 12 to 15 share one pattern: a presentation
                                                        // type other than 3 sends the matching page move to
                                                        // Unity, while type 3 disables looping and seeks
                                                        // open MRLis media with a fixed code (first -1,
                                                        // previous -2, next -3, last -4). With no media
                                                        // open, type 3 does nothing. The presentation type
                                                        // LiveData must hold a value or intValue throws.
                                                        if (meetupRoomViewModel.presentationTypeLiveData.getValue().intValue() != 3) {
                                                            UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_PresentationNativeBridge_MoveFirstPage", "");
                                                            break;
                                                        } else {
                                                            MRLisController mRLisController = MRLisController.getInstance(activity2);
                                                            if (mRLisController.isMediaOpened()) {
                                                                MRLisControllerServices.setLoop(mRLisController, false);
                                                                MRLisControllerServices.seekMedia(mRLisController, -1);
                                                                break;
                                                            } else {
                                                                break;
                                                            }
                                                        }
                                                    case 13:
                                                        if (meetupRoomViewModel.presentationTypeLiveData.getValue().intValue() != 3) {
                                                            UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_PresentationNativeBridge_MoveNextPage", "");
                                                            break;
                                                        } else {
                                                            MRLisController mRLisController2 = MRLisController.getInstance(activity2);
                                                            if (mRLisController2.isMediaOpened()) {
                                                                MRLisControllerServices.setLoop(mRLisController2, false);
                                                                MRLisControllerServices.seekMedia(mRLisController2, -3);
                                                                break;
                                                            } else {
                                                                break;
                                                            }
                                                        }
                                                    case 14:
                                                        if (meetupRoomViewModel.presentationTypeLiveData.getValue().intValue() != 3) {
                                                            UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_PresentationNativeBridge_MoveLastPage", "");
                                                            break;
                                                        } else {
                                                            MRLisController mRLisController3 = MRLisController.getInstance(activity2);
                                                            if (mRLisController3.isMediaOpened()) {
                                                                MRLisControllerServices.setLoop(mRLisController3, false);
                                                                MRLisControllerServices.seekMedia(mRLisController3, -4);
                                                                break;
                                                            } else {
                                                                break;
                                                            }
                                                        }
                                                    case 15:
                                                        if (meetupRoomViewModel.presentationTypeLiveData.getValue().intValue() != 3) {
                                                            UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_PresentationNativeBridge_MovePrevPage", "");
                                                            break;
                                                        } else {
                                                            MRLisController mRLisController4 = MRLisController.getInstance(activity2);
                                                            if (mRLisController4.isMediaOpened()) {
                                                                MRLisControllerServices.setLoop(mRLisController4, false);
                                                                MRLisControllerServices.seekMedia(mRLisController4, -2);
                                                                break;
                                                            } else {
                                                                break;
                                                            }
                                                        }
                                                    case 16:
                                                        UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_iflandService_CaptureScreen", "");
                                                        break;
                                                    case 17:
                                                        // Play: type 1 goes to Unity, type 2 plays MRLis
                                                        // media only if it is open, and any other type does
                                                        // nothing.
                                                        int intValue2 = meetupRoomViewModel.presentationTypeLiveData.getValue().intValue();
                                                        if (intValue2 != 1) {
                                                            if (intValue2 == 2 && MRLisController.getInstance(activity2).isMediaOpened()) {
                                                                MRLisController.getInstance(activity2).playMedia();
                                                                break;
                                                            }
                                                        } else {
                                                            UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_PresentationNativeBridge_PlayVideo", "");
                                                            break;
                                                        }
                                                        break;
                                                    case 18:
                                                        // Pause mirrors play, but for type 2 it picks the
                                                        // player or screen-share service by the MRLis media
                                                        // type.
                                                        int intValue3 = meetupRoomViewModel.presentationTypeLiveData.getValue().intValue();
                                                        if (intValue3 != 1) {
                                                            if (intValue3 == 2 && MRLisController.getInstance(activity2).isMediaOpened()) {
                                                                MRLisController mRLisController5 = MRLisController.getInstance(activity2);
                                                                Objects.requireNonNull(mRLisController5);
                                                                LogUtil.debug("MRLisController", "pauseMedia");
                                                                // Media type 3 is a shared screen, everything else goes through the player
                                                                if (3 != mRLisController5.mrLis.getMediaType()) {
                                                                    // checkInitialized runs on the chosen service before
                                                                    // its core is cast to MRLisCore and paused.
                                                                    PlayerServiceImpl playerService = MRLisControllerServices.getPlayerService(mRLisController5);
                                                                    playerService.checkInitialized();
                                                                    com.skt.jumpvr.util.LogUtil.logDebug("[PlayerServiceImpl]", "[pause]");
                                                                    ((MRLisCore) playerService.core).pauseMedia();
                                                                    break;
                                                                } else {
                                                                    EventHandler eventHandler = MRLisControllerServices.getScreenShareService(mRLisController5);
                                                                    eventHandler.checkInitialized();
                                                                    com.skt.jumpvr.util.LogUtil.logDebug("[ScreenShareServiceImpl]", "[pause]");
                                                                    ((MRLisCore) eventHandler.core).pauseMedia();
                                                                    break;
                                                                }
                                                            }
                                                        } else {
                                                            UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_PresentationNativeBridge_PauseVideo", "");
                                                            break;
                                                        }
                                                        break;
                                                    default:
                                                        // Holds states 27 to 30; any other value, such as 0,
                                                        // falls through both switches and sends nothing.
                                                        switch (intValue) {
                                                            case 27:
                                                                LogUtil.debug("MEETUPSEND", "MEETUP_SEND_MESSAGE_STATE_INVITE");
                                                                // hasUnityStarted is set before the async share call
                                                                // and is not cleared here, so any later 27, even
                                                                // while that call runs, only logs.
                                                                if (!activity2.hasUnityStarted) {
                                                                    activity2.hasUnityStarted = true;
                                                                    // Shares meetup info for the view model's meetupNo
                                                                    // with false as the third argument; the result goes
                                                                    // to MeetupSendListener.
                                                                    MeetUpRoomRepository2.getInstance().shareRoomMeetupInfoAsync(activity2, activity2.mainViewModel.meetupNo, false, new MeetupSendListener(activity2));
                                                                    break;
                                                                } else {
                                                                    LogUtil.debug("MEETUPSEND", "ONRUNNING");
                                                                    break;
                                                                }
                                                            case 28:
                                                                // isStateRequested is set even when no meetup info
                                                                // exists and the state is simply reset to 0.
                                                                meetupRoomViewModel.isStateRequested = true;
                                                                // Reads the same stored meetup info that state 2
                                                                // uses.
                                                                RoomMeetupInfo pendingMeetupInfo = MeetUpRoomRepository2.getInstance().getRoomMeetupInfo();
                                                                if (pendingMeetupInfo != null) {
                                                                    // The start time is in seconds and is scaled by 1000
                                                                    // to compare with currentTimeMillis; a start of
                                                                    // 1,000 s at a clock of 999,000 ms leaves 1,000 ms,
                                                                    // so the state is reset to 0 instead of checking the
                                                                    // end.
                                                                    long remainingTime = pendingMeetupInfo.meetupInfo.meetupStartUtc * 1000L - System.currentTimeMillis();
                                                                    LogUtil.debug("MEETUPSEND", "meetupStartUtc = " + pendingMeetupInfo.meetupInfo.meetupStartUtc + " , current = " + System.currentTimeMillis() + " , waitTime = " + remainingTime);
                                                                    if (remainingTime > 0L) {
                                                                        // If this 0 reaches the observer again, it matches
                                                                        // no case and sends nothing.
                                                                        activity2.mainViewModel.setMeetupSendMessageState(0);
                                                                        break;
                                                                    }
                                                                    // A wait of zero or less means the start time has
                                                                    // passed, so Unity is asked to check the end.
                                                                    UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_iflandService_CheckEndLand", "");
                                                                    break;
                                                                }
                                                                activity2.mainViewModel.setMeetupSendMessageState(0);
                                                                break;
                                                            case 29:
                                                                // Cases 29 and 30 act only for presentation type 1;
                                                                // other types break out with nothing sent.
                                                                if (meetupRoomViewModel.presentationTypeLiveData.getValue().intValue() != 1) {
                                                                    break;
                                                                } else {
                                                                    UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_PresentationNativeBridge_PlayLocalVideo", "");
                                                                    break;
                                                                }
                                                            case 30:
                                                                if (meetupRoomViewModel.presentationTypeLiveData.getValue().intValue() != 1) {
                                                                    break;
                                                                } else {
                                                                    UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_PresentationNativeBridge_PauseLocalVideo", "");
                                                                    break;
                                                                }
                                                        }
                                                }
                                            } else {
                                                // State 203 leaves MySpace and reuses the
                                                // EndMeetupRoom(true) payload.
                                                UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_MySpace_ExitMySpace", JsonHelper.toJson(new EndMeetupRoom(true)));
                                            }
                                        } else {
                                            // State 25 sends the payload stored in
                                            // roomEnterRestrictPayload, which must be a
                                            // RoomEnterRestrict for the cast.
                                            RoomEnterRestrict roomEnterRestrict = (RoomEnterRestrict) meetupRoomViewModel.roomEnterRestrictPayload;
                                            UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_iflandService_LandEnterRestrict", JsonHelper.toJson(roomEnterRestrict));
                                        }
                                    } else {
                                        // State 24 reads the same savedData field as case 10, this
                                        // time as a ChangeNotice, so savedData must match the
                                        // state being sent.
                                        ChangeNotice changeNotice = (ChangeNotice) meetupRoomViewModel.savedData;
                                        UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_iflandService_ChangeNotice", JsonHelper.toJson(changeNotice));
                                    }
                                } else {
                                    UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_MeetupRoomController_EndMeetupRoom", JsonHelper.toJson(new EndMeetupRoom(true)));
                                }
                            } else {
                                UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_MeetupRoomController_EndMeetupRoom", JsonHelper.toJson(new EndMeetupRoom(false)));
                            }
                        } else {
                            UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_MeetupRoomController_EndMeetupRoom", JsonHelper.toJson(new EndMeetupRoom(true)));
                        }
                    } else {
                        // State 2: with no stored meetup info, the room is ended outright with
                        // true.
                        RoomMeetupInfo roomMeetupInfo = MeetUpRoomRepository2.getInstance().getRoomMeetupInfo();
                        LogUtil.info("MainActivity", "[SOCIALVR-9131] meetupInfo[" + roomMeetupInfo + "]");
                        if (roomMeetupInfo != null) {
                            // Uses the same seconds-to-milliseconds wait as state 28; a start of
                            // 1,000 s at 1,000,500 ms gives -500, which sends CheckEndLand.
                            long waitTime = (roomMeetupInfo.meetupInfo.meetupStartUtc * 1000) - System.currentTimeMillis();
                            LogUtil.info("MainActivity", "[SOCIALVR-9131] waitTime[" + waitTime + "]");
                            if (waitTime <= 0) {
                                LogUtil.info("MainActivity", "[SOCIALVR-9131] call N2U_REQ_MeetupRoomController_CheckEndMeetupRoom");
                                UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_iflandService_CheckEndLand", "");
                            } else {
                                // Before the start time, the leave goes back through
                                // productUnityCallbackMessage as a leave-state message carrying
                                // roomEndState 0 from AnalyticsParams; any exception is swallowed,
                                // and then nothing is sent.
                                try {
                                    AnalyticsParams analyticsParams = new AnalyticsParams();
                                    analyticsParams.put("roomEndState", 0);
                                    activity2.mainViewModel.productUnityCallbackMessage(new Pair<>("MEETUP_SEND_MESSAGE_MEETUP_LEAVE_STATE", analyticsParams.toString()));
                                } catch (Exception ignored) {
                                }
                            }
                        } else {
                            LogUtil.info("MainActivity", "[SOCIALVR-9131] call N2U_REQ_MeetupRoomController_EndMeetupRoom");
                            UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_MeetupRoomController_EndMeetupRoom", JsonHelper.toJson(new EndMeetupRoom(true)));
                        }
                    }
                } else {
                    // State 1 requests the user list with an empty payload.
                    UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_iflandService_LandUserList", "");
                }
            }
        } else {
            MainActivity activity3 = this.activity;
            Integer value = (Integer) obj;
            boolean checkDialogShowing3 = MainActivity.isCheckDialogShowing;
            Objects.requireNonNull(activity3);
        }
    }
}
