/*
 * Holds the state of a room meetup editor and drives its network calls. loadMeetupInfo fills an
 * original and an editing request, updateSubmitEnabled compares them to enable saving, and
 * createMeetup or saveMeetup send the edited request. After a send, fetchHasMoments checks whether
 * the current user has moments before it publishes meetupResult, and deleteMeetup removes the
 * meetup whose number loadMeetupInfo stored. Results reach the UI only through MutableLiveData
 * fields set from RxJava callbacks, and server status codes map to submitState values.
 */
package com.skt.jumpvr.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.skt.jumpvr.model.dataset.LandLang;
import com.skt.jumpvr.model.dataset.ProfileMy;
import com.skt.jumpvr.model.dataset.RoomMeetup;
import com.skt.jumpvr.model.dataset.RoomMeetupInfo;
import com.skt.jumpvr.model.dataset.RoomMetaList;
import com.skt.jumpvr.model.dataset.request.RequestPutRoomMeetup;
import com.skt.jumpvr.model.dataset.response.moment.MomentList;
import com.skt.jumpvr.network.RetrofitClient;
import com.skt.jumpvr.network.RetrofitMomentService;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.network.RetrofitService;
import com.skt.jumpvr.repository.MomentRepository;
import com.skt.jumpvr.repository.ProfileRepository;
import com.skt.jumpvr.repository.RoomMeetupRepository;
import com.skt.jumpvr.util.JsonHelper;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.TimeUtil;

import io.reactivex.disposables.Disposable;

import app.text.UnityEventHandler;
import app.text.NetworkEventListenerFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;
import java.util.Objects;

import okhttp3.RequestBody;

public class RoomMeetupViewModel extends AndroidViewModel {
    /**
     * Always 0; passed as the second argument of the moment list request and the first of
     * buildMeetupBody.
     */
    public static final int ZERO;

  /**
   * Latest room meta list response of any status, or null after a request error.
   */
  public MutableLiveData<RetrofitResponse<RoomMetaList>> roomMetaList;

  /**
   * The request the user edits; createMeetup and saveMeetup trim its title in place before
   * sending.
   */
  public MutableLiveData<RequestPutRoomMeetup> editingMeetup;

  /**
   * Baseline for change detection; set only by a successful loadMeetupInfo, so it stays null for a
   * new meetup.
   */
  public final MutableLiveData<RequestPutRoomMeetup> originalMeetup;

  /**
   * Mirrors the last result of updateSubmitEnabled and starts false.
   */
  public final MutableLiveData<Boolean> canSubmit = new MutableLiveData<>(Boolean.FALSE);

  /**
   * Final create or save response, published after fetchHasMoments succeeds or, for start-now
   * saves, straight from saveMeetup.
   */
  public MutableLiveData<RetrofitResponse<RoomMeetup>> meetupResult;

  /**
   * Raw meetup info response of any status; set to null when the request ends in an error.
   */
  public MutableLiveData<RetrofitResponse<RoomMeetupInfo>> meetupInfo;

  /**
   * Outcome code: 2 deleted, 4 delete answered with status 709, 3 any other delete status, 5
   * create or save error.
   */
  public MutableLiveData<Integer> submitState;

  /**
   * Set false on subscribe and true on complete or error, so true means the request has finished.
   */
  public MutableLiveData<Boolean> loading;

  /**
   * Whether the user's moment list came back non-empty; false until checked.
   */
  public MutableLiveData<Boolean> hasMoments;

  /**
   * Meetup number stored by loadMeetupInfo and used by deleteMeetup; 0 until a load.
   */
  public long meetupNo;

  static {
    ZERO = 0;
  }


  public RoomMeetupViewModel(Application app) {
    super(app);
    roomMetaList = new MutableLiveData<>();
    editingMeetup = new MutableLiveData<>();
    originalMeetup = new MutableLiveData<>();
    meetupResult = new MutableLiveData<>();
    meetupInfo = new MutableLiveData<>();
    submitState = new MutableLiveData<>();
    loading = new MutableLiveData<>();
    hasMoments = new MutableLiveData<>(Boolean.FALSE);
    new MutableLiveData<>(LandLang.getAllLang());
    new MutableLiveData<>();


  }

  /**
   * Saving is allowed only when there is something new or changed and the title is non-blank with
   * a positive topic number. With no original, any non-null editing request qualifies; with one,
   * the editing request must differ by equals. E.g. editing title "  " gives false, title "B" with
   * topic 3 gives true. The result is also pushed to canSubmit.
   */
  public boolean updateSubmitEnabled() {
    RequestPutRoomMeetup original = this.originalMeetup.getValue();
    RequestPutRoomMeetup editing = this.editingMeetup.getValue();
    boolean canSave = false;
    int ZERO = 0x0;
    if (original == null) {
      if (editing != null) {
        canSave = true;
        // trim makes a title of only spaces count as empty; meetupTit must be non-null here.
        if (TextUtils.isEmpty(editing.meetupTit.trim()) || editing.meetupTopicNo <= ZERO) {
          canSave = false;
        }
      }
    } else if (!original.equals(editing)) {
      canSave = true;
      if (TextUtils.isEmpty(editing.meetupTit.trim()) || editing.meetupTopicNo <= ZERO)
        canSave = false;
    }
    this.canSubmit.setValue(canSave);
    return canSave;
  }


  /**
   * Returns now plus add, pushed to the next ten-minute boundary and then ten minutes further;
   * seconds and milliseconds are kept. E.g. at 14:07 with add 0, mod is 7 and 13 minutes are
   * added, giving 14:20; at 14:10, mod 0 adds 20 minutes, giving 14:30.
   */
  public long getNextTenMinuteTime(Context context, long add) {
    long h = System.currentTimeMillis() + add;
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(h);
    // Calendar field 12 is Calendar.MINUTE, so the value is 0 to 59.
    int minute = calendar.get(12);
    LogUtil.logDebug("h4", "jdoe minute1: " + minute);
    // For minutes 0 to 59 floorMod gives the same result as %.
    int mod = (Math.floorMod(minute, 10));
    LogUtil.logDebug("h4", "jdoe mod: " + mod);
    // (10 - mod) reaches the next boundary, a full step even when already on one, and the extra 10
    // adds one more slot.
    minute = (10 - mod) + 10;
    UnityEventHandler.logInt("jdoe minute2: ", minute, "h4");
    h += minute * 60000L;
    LogUtil.logDebug("h4", NetworkEventListenerFactory.newBuilderString("jdoe date: ").append(TimeUtil.formatDateSafe(context, h)).toString());
    return h;
  }


  /**
   * Deletes the meetup numbered meetupNo, retrying up to three times on error, and reports the
   * outcome through submitState: 2 on status 200, 4 on 709, otherwise 3 plus the standard response
   * handling.
   */
  public void deleteMeetup(Context context) {
    try {
        RoomMeetupRepository repository = RoomMeetupRepository.getInstance();
        long meetupNo = this.meetupNo;
        // Only checks that the singleton exists; the request itself goes straight through
        // RetrofitClient.
        Objects.requireNonNull(repository);
        RetrofitClient
              .getClientWithToken(context)
              .create(RetrofitService.class)
              .requestDeleteRoomMeetup(meetupNo)
              .retry(3L)
              .subscribeOn(io.reactivex.schedulers.Schedulers.io())
              .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(new io.reactivex.Observer() {

                        @Override
                        public void onError(Throwable error) {
                            // An error after the retries leaves submitState unchanged.
                            RetrofitResponse.handleError(context, error);
                        }

                        @Override
                        public void onNext(Object response) {
                          RetrofitResponse response1 = (RetrofitResponse) response;
                          if (response1.status == 200) {
                              RoomMeetupViewModel.this.submitState.setValue(Integer.valueOf(2));
                          } else if (response1.status == 709) {
                              RoomMeetupViewModel.this.submitState.setValue(Integer.valueOf(4));
                          } else {
                              RoomMeetupViewModel.this.submitState.setValue(Integer.valueOf(3));
                              RetrofitResponse.handleResponse(context, response1);
                          }
                      }

                  @Override
                  public void onSubscribe(Disposable disposable) {}

                        @Override
                        public void onComplete() {}
                    });

    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }


  /**
   * Calls requestMomentListWithRx with the user's index, ZERO and 1. On status 200 it sets
   * hasMoments from whether the returned list is non-empty, then publishes the given roomMeetup to
   * meetupResult; other statuses get the standard handling and leave meetupResult unset.
   */
  public void fetchHasMoments(Context context, final RetrofitResponse<RoomMeetup> roomMeetup) {
    try {
        ProfileMy profile1 = ProfileRepository.getInstance().profileMyData.getValue();
        // With no loaded profile this throws, the catch only prints it, and nothing is published.
        Objects.requireNonNull(profile1);

        int userIdx = profile1.profile.userIdx;

         MomentRepository.Companion.getInstance(context);
         RetrofitClient
              .getClientWithTokenForUpload(context)
              .create(RetrofitMomentService.class)
              .requestMomentListWithRx(userIdx, ZERO, 1)
              .retry(3L)
              .subscribeOn(io.reactivex.schedulers.Schedulers.io())
              .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer() {

                    @Override
                    public void onNext( Object response) {
                        RetrofitResponse response1 = (RetrofitResponse) response;
                        if (response1.status == 200) {
                            // A null body or null list counts as no moments.
                            if (response1.data != null  && ((MomentList)response1.data).getMomentList() != null) {
                              RoomMeetupViewModel.this.hasMoments.setValue(Boolean.valueOf((((MomentList)response1.data).getMomentList().size() > 0)));
                            } else {
                                RoomMeetupViewModel.this.hasMoments.setValue(Boolean.FALSE);
                            }
                            // Set after hasMoments, so observers of meetupResult read an already
                            // updated hasMoments.
                            RoomMeetupViewModel.this.meetupResult.setValue(roomMeetup);
                            return;
                        }
                      RetrofitResponse.handleResponse(context, response1);
                    }

                    // An error leaves loading at false, since only onComplete sets it true in this
                    // request.
                    @Override
                    public void onError(Throwable error) {
                        RetrofitResponse.handleError(context, error);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                      RoomMeetupViewModel.this.loading.setValue(Boolean.FALSE);
                    }

                    @Override
                    public void onComplete() {
                      RoomMeetupViewModel.this.loading.setValue(Boolean.TRUE);
                    }
                });
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }


  /**
   * Trims the editing title in place, sends the request through
   * RoomMeetupRepository.putRoomMeetup, and passes every response on to fetchHasMoments.
   */
  public void createMeetup(Context context) {
    try {
      RequestPutRoomMeetup editing = this.editingMeetup.getValue();
      // A null editing request throws here and is only printed by the catch.
      Objects.requireNonNull(editing);
      // With a null title nothing is sent and no state changes.
      if (editing.meetupTit != null) {
        editing = this.editingMeetup.getValue();
        editing.meetupTit = editing.meetupTit.trim();

          RoomMeetupRepository
                .getInstance()
                .putRoomMeetup(context, editing)
                .subscribe(new io.reactivex.Observer() {

                    @Override
                    public void onComplete() {
                        RoomMeetupViewModel.this.loading.setValue(Boolean.TRUE);
                    }

                      @Override
                      public void onError(Throwable error) {
                          int zero = RoomMeetupViewModel.ZERO;
                          LogUtil.logDebug("h4", error.toString());
                          RoomMeetupViewModel.this.loading.setValue(Boolean.TRUE);
                          // A failed create marks loading done and reports 5 through submitState.
                          RoomMeetupViewModel.this.submitState.setValue(Integer.valueOf(5));
                          RetrofitResponse.handleError(context, error);
                      }

                    @Override
                    public void onNext(Object resp) {
                      RetrofitResponse<RoomMeetup> roomMeetup = (RetrofitResponse<RoomMeetup>)resp;
                        if (roomMeetup.status != 200)
                            RetrofitResponse.handleResponse(context, roomMeetup);
                        // Runs for any status, after the standard handling of a non-200 one, so
                        // meetupResult can still receive a failed create if the moments lookup
                        // succeeds.
                        RoomMeetupViewModel.this.fetchHasMoments(context, roomMeetup);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                      RoomMeetupViewModel.this.loading.setValue(Boolean.FALSE);
                    }
                });
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }


  /**
   * Like createMeetup, but stores ptrshEnpNo in the request, turns its JSON into a multipart body
   * with buildMeetupBody and sends it with requestRoomMeetup, retrying up to three times.
   */
  public void saveMeetup(final Context context, String ptrshEnpNo) {
      try {
          RequestPutRoomMeetup editing = this.editingMeetup.getValue();
          // A null editing request throws here and only reaches the catch's printStackTrace.
          Objects.requireNonNull(editing);
          if (editing.meetupTit != null) {
              editing = this.editingMeetup.getValue();
              editing.meetupTit = editing.meetupTit.trim();
              editing.ptrshEnpNo = ptrshEnpNo;

              RoomMeetupRepository repository = RoomMeetupRepository.getInstance();
              Objects.requireNonNull(repository);
              // The map is built from the request as it stands after trimming and setting
              // ptrshEnpNo.
              Map<String, RequestBody> map = repository.buildMeetupBody(ZERO, JsonHelper.toJson(editing));

              RetrofitClient
                      .getClientWithTokenForUpload(context)
                      .create(RetrofitService.class)
                      .requestRoomMeetup(null, map)
                      .retry(3L)
                      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                      .subscribe(new io.reactivex.Observer() {

                        @Override
                        public void onComplete() {
                          RoomMeetupViewModel.this.loading.setValue(Boolean.TRUE);
                        }

                          @Override
                          public void onError(Throwable error) {
                              int zero = RoomMeetupViewModel.ZERO;
                              LogUtil.logDebug("h4", error.toString());
                              RoomMeetupViewModel.this.loading.setValue(Boolean.TRUE);
                              RoomMeetupViewModel.this.submitState.setValue(Integer.valueOf(5));
                              RetrofitResponse.handleError(context, error);
                          }

                        @Override
                        public void onNext(final Object resp) {
                          RetrofitResponse<RoomMeetup> roomMeetup = (RetrofitResponse<RoomMeetup>)resp;
                          RequestPutRoomMeetup current = RoomMeetupViewModel.this.editingMeetup.getValue();
                          Objects.requireNonNull(current);
                          // Start-now meetups skip the moments check and publish meetupResult at
                          // once; others go through fetchHasMoments. editingMeetup is read when
                          // the response arrives, so it decides the branch at that moment.
                          if ("Y".equals(current.meetupStartNowYn)) {
                            RoomMeetupViewModel.this.meetupResult.setValue(roomMeetup);
                          } else {
                            RoomMeetupViewModel.this.fetchHasMoments(context, roomMeetup);
                          }
                          // Standard handling of a non-200 status runs after either branch has
                          // published.
                          if (roomMeetup.status != 200)
                            RetrofitResponse.handleResponse(context, roomMeetup);
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                          RoomMeetupViewModel.this.loading.setValue(Boolean.FALSE);
                        }
                      });
          }
      } catch (Exception ex) {
          ex.printStackTrace();
      }
  }


  /**
   * Stores meetupNo, fetches the meetup's info, and on status 200 copies it into a new
   * RequestPutRoomMeetup that feeds both originalMeetup and editingMeetup.
   */
  public void loadMeetupInfo(Context context, final long meetupNo) {
    this.meetupNo = meetupNo;
    Objects.requireNonNull(RoomMeetupRepository.getInstance());
    RetrofitClient
          .getClientWithToken(context)
          .create(RetrofitService.class)
          .requestRoomMeetupInfo(meetupNo)
          .retry(3L)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new io.reactivex.Observer() {

              @Override
              public void onNext(Object  response) {
                  RetrofitResponse<RoomMeetupInfo> roomMeetupInfo = (RetrofitResponse<RoomMeetupInfo>) response;
                  if (roomMeetupInfo.status == 200) {
                    RoomMeetupInfo.MeetupInfo meetupInfo1 = roomMeetupInfo.data.meetupInfo;

                    // meetupNo comes from the argument, not the response.
                    RequestPutRoomMeetup request = new RequestPutRoomMeetup();
                      request.meetupNo = meetupNo;
                      request.filePath = meetupInfo1.fileurl;
                      request.meetupTit = meetupInfo1.meetupTit;
                      request.meetupDescr = meetupInfo1.meetupDescr;

                      // A loaded meetup is always marked not to start now, so saveMeetup sends it
                      // through the moments check.
                      request.meetupStartNowYn = "N";
                      request.meetupStartUtc = meetupInfo1.meetupStartUtc;
                      request.meetupEndUtc = meetupInfo1.meetupEndUtc;
                      request.meetupOpubYn = meetupInfo1.meetupOpubYn;
                      request.meetupAudncYn = meetupInfo1.meetupAudncYn;
                      request.movieUrl = meetupInfo1.movieUrl;
                      request.roomId = meetupInfo1.roomId;
                      // A new list is always set, so the request never has null tags; a null
                      // source list leaves it empty.
                      request.interestTagList = new ArrayList<>();
                    if (meetupInfo1.interestTagList != null) {
                        request.interestTagList.addAll(meetupInfo1.interestTagList);
                        Objects.requireNonNull(RoomMeetupViewModel.this);
                    }
                      request.themeNo = meetupInfo1.themeNo;
                      request.isMeetupChoRendering = meetupInfo1.isMeetupChoRendering;
                      request.zonCd = meetupInfo1.zonCd;
                      request.useLangCd = meetupInfo1.useLangCdList;
                      request.sponsorMode = meetupInfo1.sponsorMode;
                      // Donation flags come from sponsorMode: main is on unless SETTING_OFF, while
                      // host and all each match only their own setting. E.g. SETTING_ALL gives
                      // main true, host false, all true.
                      request.meetupDonationMainOnOff = (meetupInfo1.sponsorMode != RoomMeetupInfo.SETTING_OFF);
                      request.meetupDonationHostOnOff = (meetupInfo1.sponsorMode == RoomMeetupInfo.SETTING_HOST_ONLY);
                      request.meetupDonationAllOnOff = (meetupInfo1.sponsorMode == RoomMeetupInfo.SETTING_ALL);
                      request.meetupTopicNo = meetupInfo1.meetupTopicNo;
                      // originalMeetup receives request.dupe() while editingMeetup receives
                      // request itself; updateSubmitEnabled compares the two with equals.
                      RoomMeetupViewModel.this.originalMeetup.setValue(request.dupe());
                      RoomMeetupViewModel.this.editingMeetup.setValue(request);
                      RoomMeetupViewModel.this.meetupInfo.setValue(roomMeetupInfo);
                  } else {
                      RoomMeetupViewModel.this.meetupInfo.setValue(roomMeetupInfo);
                      RetrofitResponse.handleResponse(context, roomMeetupInfo);
                  }
                   // Re-evaluates canSubmit after each response, whatever its status.
                   RoomMeetupViewModel.this.updateSubmitEnabled();
              }

              @Override
              public void onError(Throwable error) {
                  int zero = RoomMeetupViewModel.ZERO;
                  LogUtil.logDebug("h4", error.toString());
                  // An error clears meetupInfo to null and leaves both requests and canSubmit
                  // unchanged.
                  RoomMeetupViewModel.this.meetupInfo.setValue(null);
                  RetrofitResponse.handleError(context, error);
              }

               @Override
               public void onSubscribe(Disposable disposable) {}

               @Override
               public void onComplete() {}
          });
  }


  /**
   * Fetches room meta data for ptrshEnpNo and zonCd through the repository and publishes each
   * response to roomMetaList, even with a non-200 status; an error publishes null instead.
   */
  public void loadRoomMetaList(final Context context, String ptrshEnpNo, final String zonCd) {
    try {
        RoomMeetupRepository
              .getInstance()
              .getRoomMetaList(context, ptrshEnpNo, zonCd)
              .subscribe(new io.reactivex.Observer() {

                  @Override
                  public void onError(Throwable error) {
                      int zero = RoomMeetupViewModel.ZERO;
                      LogUtil.logDebug("h4", error.toString());
                      RoomMeetupViewModel.this.roomMetaList.setValue(null);
                      RetrofitResponse.handleError(context, error);
                  }

                   @Override
                   public void onSubscribe(Disposable disposable) {}

                  @Override
                  public void onNext(Object resp) {
                      RetrofitResponse<RoomMetaList> roomMetaList = (RetrofitResponse<RoomMetaList>) resp;
                    // Published before the status check, so observers must look at status
                    // themselves.
                    RoomMeetupViewModel.this.roomMetaList.setValue(roomMetaList);
                    if (roomMetaList.status != 200)
                      RetrofitResponse.handleResponse(context, roomMetaList);
                  }

                   @Override
                   public void onComplete() {}
              });
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

    /** Whether a meeting would start and end at the same moment (epoch milliseconds). */
    public boolean isSameStartEndTime(long startMillis, long endMillis) {
        // Exact equality: times one millisecond apart already count as different.
        return startMillis == endMillis;
    }

    /** The meeting's length in whole minutes, from its start and end in epoch milliseconds. */
    public long getMeetingDurationMinutes(long startMillis, long endMillis) {
        // Integer division truncates toward zero: 90000 ms gives 1, 59999 ms gives 0, and an end
        // 90000 ms before the start gives -1.
        return (endMillis - startMillis) / 60000L;
    }
}
