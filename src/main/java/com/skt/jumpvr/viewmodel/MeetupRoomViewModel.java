/*
 * Holds the meetup room screen's state: many LiveData values, which most setters post for
 * observers, plus plain fields the room flow reads and writes directly. Network calls go through
 * the advert and room-meetup repositories. They report success to a ResultCallback2 only on status
 * 200, and they also keep the raw response in LiveData. Chat messages and room events are kept as
 * lists framed by a header and a footer, with time watermarks that only move forward until
 * clearMeetupEvents resets them. Meetup editing needs initEditMeetupData before updateRoomMeetup,
 * and resetEditMeetup clears the edit data for the next edit.
 */
package com.skt.jumpvr.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.skt.jumpvr.model.chat.AdvertList;
import com.skt.jumpvr.model.chat.BlockedUser;
import com.skt.jumpvr.model.chat.ChatMessage;
import com.skt.jumpvr.model.chat.MeetupRoomEventData;
import com.skt.jumpvr.model.dataset.RoomMeetup;
import com.skt.jumpvr.model.dataset.RoomMeetupInfo;
import com.skt.jumpvr.model.dataset.request.RequestPutRoomMeetup;
import com.skt.jumpvr.model.specialland.PtrshEnpInfo;
import com.skt.jumpvr.model.unity.AvatarVideo;
import com.skt.jumpvr.model.unity.ChangeNotice;
import com.skt.jumpvr.model.unity.ChangeRoomInfo;
import com.skt.jumpvr.model.unity.CheckChangeLand;
import com.skt.jumpvr.model.unity.DeviceSetting;
import com.skt.jumpvr.model.unity.ObserverShow;
import com.skt.jumpvr.model.unity.RoomEnterRestrict;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.repository.AdvertRepository;
import com.skt.jumpvr.repository.MeetUpRoomRepository2;
import com.skt.jumpvr.repository.RoomMeetupRepository;
import com.skt.jumpvr.util.AppPreferences;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.SingleLiveEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

import io.reactivex.disposables.Disposable;
import observer.RequestObserver;

public class MeetupRoomViewModel extends BaseUnityViewModel {
    public static final int DEFAULT_INT = 0;
    public final MutableLiveData<ObserverShow> observerShowLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> meetupSendMessageStateLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> intStateLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> presentationTypeLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> currentPageLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> enableLiveData = new MutableLiveData<>();
    public MutableLiveData<String> filePathLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> meetupEndStateLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> pendingFlagLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> stateLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> supportedLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> flagLiveData2 = new MutableLiveData<>();
    public MutableLiveData<Boolean> changeRoomInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> roomStateLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> saveEnabledLiveData = new MutableLiveData<>();
    /** The room's auto-screen switch (SwitchCheckedListener kind 0 posts it). */
    public MutableLiveData<Boolean> isScreenAuto = new MutableLiveData<>();
    public MutableLiveData<RequestPutRoomMeetup> editMeetupLiveData = new MutableLiveData<>();   //모임수정을 위한 데이터
    public MutableLiveData<RetrofitResponse<RoomMeetup>> roomMeetupResultLiveData = new MutableLiveData<>();
    public MutableLiveData<RetrofitResponse<AdvertList>> advertListLiveData = new MutableLiveData<>();
    public MutableLiveData<ChangeNotice> changeNoticeLiveData = new MutableLiveData<>();
    public MutableLiveData<RoomEnterRestrict> roomEnterRestrictLiveData = new MutableLiveData<>();
    // send, receive chat messages
    public MutableLiveData<ArrayList<ChatMessage>> chatMessagesLiveData = new MutableLiveData<>();
    //meetup room events
    public MutableLiveData<ArrayList<MeetupRoomEventData>> meetupRoomEventsLiveData = new MutableLiveData<>();
    // blocked users
    public MutableLiveData<ArrayList<BlockedUser>> blockedUsersLiveData = new MutableLiveData<>();
    // device setting
    public MutableLiveData<DeviceSetting> deviceSettingLiveData = new MutableLiveData<>();
    // ptrshEnpInfo
    public MutableLiveData<PtrshEnpInfo> ptrshEnpInfoLiveData = new MutableLiveData<>();

    public SingleLiveEvent<Pair<String, Serializable>> serializablePairEvent = new SingleLiveEvent<>();
    /** Requests for Unity (message name, payload) that MainActivity sends on. */
    public MutableLiveData<Pair<String, Serializable>> unityRequest = new MutableLiveData<>();
    // 유니티 구동 여부 상태 값
    public boolean unityLoaded;
    // 내 카메라영상 ON/OFF 설정 값
    public boolean localVideoPaused;
    // 카메라 ON/OFF 데이터를 저장
    public AvatarVideo avatarVideo;
    public int state;
    public String sceneStatus;
    public int launchType = 0;

    // 채팅 새메시지 수신을 위한 최고 time token 값
    public long maxTimeToken = 0;

    // 이벤트 메시지 수신을 위한 최고 시간 값
    public long maxEventTime = 0;
    public CheckChangeLand checkChangeLand;

    public int pendingIndex = -1;
    public Object pendingObject = null;
    public String pendingLabel;
    public String pendingScreenName;
    public boolean pendingFlag;
    /** Land type and room set before leaving my space, for the exit flow (SpecialFriendConsumer). */
    public int landType = 0;
    public com.skt.jumpvr.model.unity.JoinMeetupRoom roomInfo;
    /** The user index of the space being visited (Unity's spaceID); 0 until a space is entered. */
    public long spaceUserIdx;
    /** Set to 0 when the story tab is opened from the bottom bar (HomeCallbacks). */
    public int isVerticalSwipe = 0;
    public boolean pendingFlag2;
    public int pendingState;

    public MutableLiveData<Boolean> showPresentationLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> showFrameModeLiveData = new MutableLiveData<>();
    public boolean frameModeFlag;

    public String specialLandId;
    public Serializable savedData;
    /** Set when the presenter starts screen sharing from the start view; nothing reads it yet. */
    public boolean secondAlertDialog;
    public ChangeRoomInfo currentRoomInfo;

    public MutableLiveData<Boolean> pendingFlagLiveData2 = new MutableLiveData<>();
    public Serializable roomEnterRestrictPayload;
    public int maxPdfPage;
    public boolean showScreenSharePopupOpen;
    /** Whether the meetup option dialog is open; nothing sets it true yet. */
    public final MutableLiveData<Boolean> isOptionDialogShown = new MutableLiveData<>(false);

    /** Where to go after leaving the room (the exit popup's type), -1 for nowhere; used once. */
    public int moveToNext = -1;
    /** The payload handed to the next screen with moveToNext. */
    public Object moveToNextData;
    /** Set while the room waits for Unity's state answer. */
    public boolean isStateRequested;
    /** The full-screen type Unity last asked for, 0 outside full screen. */
    public int fullScreenType;
    public boolean screenShareVisible;
    public boolean isFileSharing;
    public MutableLiveData<Object> exitEvent = new MutableLiveData<>();
    public MutableLiveData<Object> pendingEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> chatOpenState = new MutableLiveData<>();
    public MutableLiveData<Boolean> mrLisFullScreen = new MutableLiveData<>();

    public MutableLiveData<Boolean> menuVisibleLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> settingVisibleLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> fullScreenWithMenuLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> mrLisStateLiveData = new MutableLiveData<>();
    /** Whether the host has locked the room's mics (mic changes are then ignored); nothing sets it yet. */
    public MutableLiveData<Boolean> micLockedLiveData = new MutableLiveData<>();
    /** The screen's left inset in dp, as the meetup room last measured it from the device setting. */
    public MutableLiveData<Float> screenLeftInsetLiveData = new MutableLiveData<>();

    /**
     * Posted rather than set, so it may be called from any thread; getValue returns the new value
     * only once the main thread has applied the post. The other post-based setters below behave
     * the same way.
     */
    public void setMenuVisible(boolean menuVisible) {
        this.menuVisibleLiveData.postValue(menuVisible);
    }

    public void setSettingVisible(boolean settingVisible) {
        this.settingVisibleLiveData.postValue(settingVisible);
    }

    public void setFullScreenWithMenu(boolean fullScreenWithMenu) {
        this.fullScreenWithMenuLiveData.postValue(fullScreenWithMenu);
    }

    public void setMrLisState(int mrLisState) {
        this.mrLisStateLiveData.postValue(mrLisState);
    }

    /** The current presentation type, as the analytics events report it. */
    public String getPresentationTypeName() {
        // Converts the int from getCurrentPresentationType, so an unset type reads as "-1" and the
        // special-room default reads as "5".
        return String.valueOf(getCurrentPresentationType());
    }

    /** Whether the bottom navigation ignores taps; nothing sets it yet. */
    public boolean navigationLocked;

    public boolean isNavigationLocked() {
        return navigationLocked;
    }

    /**
     * True only when the room state holds exactly 2; null or any other value gives false. Because
     * setRoomState posts, a call made right after setRoomState(2) can still see the old state.
     */
    public boolean isSpecialRoomState() {
        return roomStateLiveData.getValue() != null && (2 == roomStateLiveData.getValue());
    }

    /**
     * False both when no type has been set (null) and when the type has been set to -1.
     */
    public boolean hasPresentationType() {
        return !(presentationTypeLiveData.getValue() == null) && !(-1 == presentationTypeLiveData.getValue());
    }

    /**
     * Opens the meetup room the way the home screen's meetup lists do (a land link) and returns the
     * time of the request, which the caller keeps as its last request time.
     */
    public long enterMeetupRoom(android.app.Activity activity, long meetupNo) {
        // The time is taken before the null check, so the caller gets a request time even when
        // there is no activity and nothing is opened.
        long requestTime = System.currentTimeMillis();
        if (activity == null) return requestTime;
        com.skt.jumpvr.model.link.LandLinkData linkData = new com.skt.jumpvr.model.link.LandLinkData();
        // The link data takes an int, so the meetup number is narrowed with a cast and must lie
        // within int range.
        linkData.setMeetNo((int) meetupNo);
        com.skt.jumpvr.util.LinkUtils.startLand(activity, linkData);
        return requestTime;
    }

    public boolean isLaunchFromSpecialLand() {
        // True for launch type 2 or for any non-empty specialLandId; TextUtils.isEmpty treats null
        // as empty, so a null id on its own gives false.
        boolean launchFromSpecialLand
                = (launchType == 2
                || !TextUtils.isEmpty(specialLandId));
        LogUtil.logDebug("o1", "launchFromSpecialLand " + launchFromSpecialLand);
        return launchFromSpecialLand;
    }

    /**
     * Gets true only when the server answered with status 200. It gets false for any other status,
     * for a stream error, or for an exception thrown while starting the request.
     */
    public interface ResultCallback2 {
        void onResult(boolean result);
    }

    /**
     * Subscribes without choosing schedulers, and onNext uses setValue, which LiveData allows only
     * on the main thread, so the stream from fetchAdvert must deliver there.
     */
    public void loadAdvertList(final Context context, int userIdx, ResultCallback2 callback) {
        try {
            AdvertRepository.getInstance()
                    .fetchAdvert(context, userIdx)
                    .subscribe(new RequestObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            LogUtil.logDebug("o1", "onSubscribe");
                        }

                        @Override
                        public void onNext(Object resp) {
                            RetrofitResponse response = (RetrofitResponse) resp;
                            LogUtil.logDebug("o1", "advertList onNext : " + response);
                            // The response is stored before the status check, so observers receive
                            // failed responses as well as successful ones.
                            advertListLiveData.setValue(response);
                            if (response.status == 200) {
                                callback.onResult(true);
                            } else {
                                RetrofitResponse.handleResponse(context, response);
                                callback.onResult(false);
                            }
                        }

                        @Override
                        public void onError(final Throwable e) {
                            LogUtil.logDebug("o1", e.toString());
                            RetrofitResponse.handleError(context, e);
                            callback.onResult(false);
                        }

                        @Override
                        public void onComplete() {
                            LogUtil.logDebug("o1", "onComplete");
                        }
                    });
        } catch (Exception e) {
            // Covers exceptions thrown synchronously while building or subscribing to the request,
            // so the caller still gets a false result.
            e.printStackTrace();
            callback.onResult(false);
        }
    }

    public void updateRoomMeetup(Context context, ResultCallback2 callback) {
        try {
            // Needs initEditMeetupData first: with no edit data, room is null, the next line
            // throws, and the catch below reports false.
            RequestPutRoomMeetup room = editMeetupLiveData.getValue();
            // The start time is zeroed on the same object that editMeetupLiveData holds, so later
            // reads of the edit data also see 0.
            room.meetupStartUtc = 0L;
            RoomMeetupRepository.getInstance()
                    .putRoomMeetup(context, room)
                    .subscribe(new RequestObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            LogUtil.logDebug("o1", "onSubscribe");
                        }

                        @Override
                        public void onNext(Object resp) {
                            RetrofitResponse response = (RetrofitResponse) resp;
                            LogUtil.logDebug("o1", "onNext");
                            // Stored before the status check, so roomMeetupResultLiveData also
                            // receives failed responses.
                            roomMeetupResultLiveData.setValue(response);
                            if (response.status == 200) {
                                callback.onResult(true);
                            } else {
                                RetrofitResponse.handleResponse(context, response);
                                callback.onResult(false);
                            }
                        }

                        @Override
                        public void onError(final Throwable e) {
                            LogUtil.logDebug("o1", e.toString());
                            RetrofitResponse.handleError(context, e);
                            callback.onResult(false);
                        }

                        @Override
                        public void onComplete() {
                            LogUtil.logDebug("o1", "onComplete");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(false);
        }
    }

    public MeetupRoomViewModel() {
        new MutableLiveData<>();
    }

    /**
     * Posted, so the lists become null only when the main thread applies the posts. The watermarks
     * reset at once, which lets updateMaxTimeToken and updateMaxEventTime accept any positive
     * value again. An appendMeetupRoomEvent made before the post lands still sees the old list,
     * and the pending null then replaces it.
     */
    public void clearMeetupEvents() {
        this.meetupRoomEventsLiveData.postValue(null);
        this.chatMessagesLiveData.postValue(null);
        this.maxTimeToken = 0;
        this.maxEventTime = 0;
    }

    public long meetupNo;

    /**
     * The % applies before the additions. Offset is added to now; then ten minutes are added, the
     * minute's distance past the last ten-minute mark is subtracted, and ten more minutes are
     * added. Example at 12:23:45 local time with offset 0: 23 minutes is 1,380,000 ms, and modulo
     * 600,000 that is 180,000. The result is now + 600,000 − 180,000 + 600,000 = now + 17 minutes,
     * which is 12:40:45. Seconds and milliseconds are not cleared, and a start at 12:20 also gives
     * 12:40.
     */
    public long getNextTenMinuteMillis(long offset) {
        long nowMillis = System.currentTimeMillis() + offset;
        // Calendar.getInstance uses the default time zone, so the minute read here is in local
        // time.
        Calendar tenMinutesCalendar = Calendar.getInstance();
        tenMinutesCalendar.setTimeInMillis(nowMillis);
        int tenMinutes = 10 * 60 * 1000;
        return (nowMillis + tenMinutes - (tenMinutesCalendar.get(Calendar.MINUTE) * 60 * 1000) % tenMinutes + tenMinutes);
    }

    public void setAvatarVideo(AvatarVideo avatarVideo) {
        this.avatarVideo = avatarVideo;
    }

    public void setChangeRoomInfoLiveData(boolean changeRoomInfo) {
        this.changeRoomInfoLiveData.postValue(changeRoomInfo);
    }

    public void setCurrentPage(int currentPage) {
        this.currentPageLiveData.postValue(currentPage);
    }

    public void setCurrentRoomInfo(ChangeRoomInfo currentUcfRoomInfo) {
        this.currentRoomInfo = currentUcfRoomInfo;
    }

    public void setSupported(boolean supported) {
        this.supportedLiveData.postValue(supported);
    }

    public void setState(int state) {
        this.stateLiveData.postValue(state);
    }

    public void setEnabled(boolean enable) {
        this.enabledLiveData.postValue(enable);
    }

    public void setRoomState(Integer state) {
        this.roomStateLiveData.postValue(state);
    }

    public boolean isLocalVideoPaused() {
        return localVideoPaused;
    }

    public void setLocalVideoPaused(boolean localVideoPausedByUser) {
        this.localVideoPaused = localVideoPausedByUser;
    }

    public void setMaxPdfPage(int maxPdfPage) {
        this.maxPdfPage = maxPdfPage;
    }

    public void setFilePath(String filePath) {
        // A null is applied at once with setValue, which requires the main thread; any other path
        // is posted and arrives later.
        if (filePath == null) {
            this.filePathLiveData.setValue(filePath);
        } else {
            this.filePathLiveData.postValue(filePath);
        }
    }

    public void setMeetupEndState(int meetupEndState) {
        this.meetupEndStateLiveData.postValue(meetupEndState);
    }

    /**
     * Besides the field, the number goes to the static AppPreferences.currentMeetupNo and to
     * shared preferences under current_meetup_no; apply writes it to disk in the background.
     * AppPreferences.preferences must be initialised before this is called.
     */
    public void setMeetupNo(long meetupNo) {
        this.meetupNo = meetupNo;
        LogUtil.logInfo("a", ":smn:" + meetupNo);
        AppPreferences.currentMeetupNo = meetupNo;
        SharedPreferences.Editor editor = AppPreferences.preferences.edit();
        editor.putLong("current_meetup_no", meetupNo);
        editor.apply();
    }

    @Deprecated
    public void setMeetupSendMessageState(int meetupSendMessageState) {
        this.meetupSendMessageStateLiveData.postValue(meetupSendMessageState);
    }

    public void setObserverShow(ObserverShow observerShow) {
        this.observerShowLiveData.postValue(observerShow);
    }

    public void setEnable(boolean enable) {
        this.enableLiveData.postValue(enable);
    }

    public void setPresentationType(int presentationType) {
        this.presentationTypeLiveData.postValue(presentationType);
    }

    public AvatarVideo getAvatarVideo() {
        return avatarVideo;
    }

    public ChangeRoomInfo getCurrentRoomInfo() {
        return currentRoomInfo;
    }

    public long getMeetupNo() {
        return meetupNo;
    }

    public MutableLiveData<Integer> getPresentationTypeLiveData() {
        return presentationTypeLiveData;
    }

    /**
     * With no type set, this gives 5 in the special room state (2) and -1 otherwise. With a type
     * set, outside the special state the type is returned as is, even -1; inside it, -1 becomes 5
     * and any other value is returned. Example: room state 2 with type -1 gives 5, while room
     * state 1 with type -1 gives -1.
     */
    public int getCurrentPresentationType() {
        if (presentationTypeLiveData.getValue() == null) {
            return isSpecialRoomState() ? 5 : -1;
        }
        return isSpecialRoomState() ? hasPresentationType() ?
                presentationTypeLiveData.getValue() : 5 : presentationTypeLiveData.getValue();
    }

    /**
     * Sorts and frames the caller's list in place, so the list must be mutable and the caller's
     * list ends up holding the header and footer too. An empty list becomes the header followed by
     * the footer.
     */
    public void setChatMessages(ArrayList<ChatMessage> list) {
        list.sort(ChatMessageTokenComparator.INSTANCE);

        // insert header, footer
        list.add(0, ChatMessage.Companion.createHeader());
        list.add(ChatMessage.Companion.createFooter());
        chatMessagesLiveData.postValue(list);
    }

    public void setRoomEnterRestrict(RoomEnterRestrict roomEnterRestrict) {
        this.roomEnterRestrictLiveData.postValue(roomEnterRestrict);
    }

    public void clearRoomEnterRestrictPayload(Serializable roomEnterRestrictData) {
        this.roomEnterRestrictPayload = null;
    }

    public void setSaveEnabled(boolean saveEnabled) {
        this.saveEnabledLiveData.postValue(saveEnabled);
    }

    /**
     * The field never holds null: a null status is stored as an empty string.
     */
    public void updateSceneStatus(String sceneStatus) {
        if (sceneStatus == null) {
            this.sceneStatus = "";
        } else {
            this.sceneStatus = sceneStatus;
        }

        // The parameter, not the field, is checked. isEmpty catches null here before the switch,
        // which would throw on a null string. The request name and the acknowledgement name of
        // each scene map to the same type (1, 2 or 3), and anything else maps to 0.
        if (TextUtils.isEmpty(sceneStatus)) {
            AppPreferences.setMainUnityType(0);
        } else {
            switch (sceneStatus) {
                case "U2N_ACK_MyRoom_EnterRoom":
                case "N2U_REQ_ApplicationController_EnterRoom":
                    AppPreferences.setMainUnityType(1);
                    break;
                case "N2U_REQ_ApplicationController_JoinMeetupRoom":
                case "U2N_ACK_MeetupRoomController_JoinMeetupRoom":
                    AppPreferences.setMainUnityType(2);
                    break;
                case "N2U_REQ_ApplicationController_JoinMySpace":
                case "U2N_ACK_MySpace_JoinMySpace":
                    AppPreferences.setMainUnityType(3);
                    break;
                default:
                    AppPreferences.setMainUnityType(0);
                    break;
            }
        }
    }

    public void setChangeFrameMode(boolean showFrameMode) {
        this.showFrameModeLiveData.postValue(showFrameMode);
    }

    public void setShowPresentation(boolean showPresentation) {
        this.showPresentationLiveData.postValue(showPresentation);
    }

    /** The meetup option dialog was dismissed (DismissListener kind 1): it is no longer shown. */
    public void onDialogDismissed() {
        isOptionDialogShown.setValue(false);
    }

    public void setShowScreenSharePopupOpen(boolean showScreenSharePopupOpen) {
        this.showScreenSharePopupOpen = showScreenSharePopupOpen;
    }

    public void setUnityLoaded(boolean unityLoaded) {
        this.unityLoaded = unityLoaded;
    }

    /**
     * Keeps a running maximum: equal or smaller tokens are ignored, so the value only rises until
     * clearMeetupEvents sets it back to 0.
     */
    public void updateMaxTimeToken(long timeToken) {
        if (maxTimeToken < timeToken) {
            maxTimeToken = timeToken;
        }
    }

    /**
     * Same rule as updateMaxTimeToken, applied to event times.
     */
    public void updateMaxEventTime(long eventTime) {
        if (maxEventTime < eventTime) {
            maxEventTime = eventTime;
        }
    }

    /**
     * For the five state-change kinds, the new event is compared with the latest event of the same
     * class already in the list and dropped when the two are equal; other kinds are always
     * appended. Example: mic on, mic on, mic off appends only the first and third. An event of a
     * different kind in between does not matter, since only the same class is searched.
     */
    public void addMeetupRoomEvent(MeetupRoomEventData eventData) {
        if (eventData instanceof MeetupRoomEventData.ChangeMic
                || eventData instanceof MeetupRoomEventData.ChangePresenter
                || eventData instanceof MeetupRoomEventData.ChangeHost
                || eventData instanceof MeetupRoomEventData.ChangeChat
                || eventData instanceof MeetupRoomEventData.ChangeVote) {
            ArrayList<MeetupRoomEventData> eventList = meetupRoomEventsLiveData.getValue();
            MeetupRoomEventData foundPreviousItem = null;
            if (eventList != null) {
                // index 0 holds the header and is skipped
                for (int i = eventList.size(); --i > 0; ) {
                    // Visits indices from size−1 down to 1, newest first, so the break keeps the
                    // latest match.
                    MeetupRoomEventData e = eventList.get(i);
                    // 이전 모델의 class가 현재 모델의 class와 동일할 경우
                    if (e.getClass().equals(eventData.getClass())) {
                        foundPreviousItem = e;
                        break;
                    }
                }
            }
            // equals로 검사하면 변경되지 않고 같은 상태값은 추가되지 않음
            if (!eventData.equals(foundPreviousItem)) {
                // When nothing of the class was found, foundPreviousItem is null and equals
                // returns false for null, so the first event of each kind is always appended.
                appendMeetupRoomEvent(eventData);
            }
        } else {
            appendMeetupRoomEvent(eventData);
        }
    }

    /**
     * Keeps the list framed: the first call creates the header and footer, and each event is
     * inserted just before the last element so the footer stays last. Example: [header, a, footer]
     * plus b gives [header, a, b, footer]. The list is changed in place and set again to notify
     * observers, and setValue needs the main thread.
     */
    public final void appendMeetupRoomEvent(MeetupRoomEventData eventData) {
        ArrayList<MeetupRoomEventData> eventList = meetupRoomEventsLiveData.getValue();
        if (eventList == null) {
            eventList = new ArrayList<>();
            eventList.add(MeetupRoomEventData.Companion.createHeader());
            eventList.add(MeetupRoomEventData.Companion.createFooter());
            // On a first call observers are notified twice, first with only the header and footer.
            meetupRoomEventsLiveData.setValue(eventList);
        }
        eventList.add(eventList.size() - 1, eventData);
        meetupRoomEventsLiveData.setValue(eventList);
    }

    /** The donation (sponsor) settings being edited, as saved by updateRoomMeetup. */
    public RequestPutRoomMeetup getDonationInfo() {
        // Returns the same object the edit LiveData holds, so changes made to it are what
        // updateRoomMeetup sends; it is null before initEditMeetupData.
        return editMeetupLiveData.getValue();
    }

    /**
     * Runs only when no edit data exists, so a second call keeps the edits already in progress. It
     * copies the current meetup info from MeetUpRoomRepository2; when that info is absent, only
     * meetupNo is set.
     */
    public void initEditMeetupData() {
        if (editMeetupLiveData.getValue() == null) {
            RequestPutRoomMeetup itemData = new RequestPutRoomMeetup();
            itemData.meetupNo = getMeetupNo();
            RoomMeetupInfo meetupInfo = MeetUpRoomRepository2.getInstance().roomMeetupInfo.getValue();
            if (meetupInfo != null && meetupInfo.meetupInfo != null) {
                itemData.meetupStartUtc = meetupInfo.meetupInfo.meetupStartUtc;
                itemData.meetupEndUtc = meetupInfo.meetupInfo.meetupEndUtc;

                // A new list is filled from the repository's tags, so adding or removing tags in
                // the edit does not change the repository's list.
                itemData.interestTagList = new ArrayList<>();
                if (meetupInfo.meetupInfo.interestTagList != null) {
                    itemData.interestTagList.addAll(meetupInfo.meetupInfo.interestTagList);
                }
                // Set to "N" whatever the stored meetup holds.
                itemData.meetupStartNowYn = "N";
                itemData.meetupOpubYn = meetupInfo.meetupInfo.meetupOpubYn;
                itemData.isMeetupChoRendering = meetupInfo.meetupInfo.isMeetupChoRendering;
                itemData.sponsorMode = meetupInfo.meetupInfo.sponsorMode;
                itemData.sponsorAnim = meetupInfo.meetupInfo.sponsorAnim;
                itemData.sponsorAlert = meetupInfo.meetupInfo.sponsorAlert;
                itemData.sponsorAlertScrSh = meetupInfo.meetupInfo.sponsorAlertScrSh;
                itemData.sponsorAlertFullScr = meetupInfo.meetupInfo.sponsorAlertFullScr;
                itemData.sponsorSound = meetupInfo.meetupInfo.sponsorSound;
            }
            // A new LiveData instance replaces the old one, so observers must attach after this
            // call; those still on the old instance never see this value.
            editMeetupLiveData = new MutableLiveData<>();
            editMeetupLiveData.setValue(itemData);

            LogUtil.logDebug("o1", "initEditMeetupData[" + itemData + "]");
        }
    }

    /**
     * roomMeetupResultLiveData is replaced, so the next update reports only to observers attached
     * afterwards. The edit data is cleared so that the next initEditMeetupData rebuilds it from
     * the repository. setValue needs the main thread.
     */
    public void resetEditMeetup() {
        roomMeetupResultLiveData = new MutableLiveData<>();
        editMeetupLiveData.setValue(null);
    }
}
