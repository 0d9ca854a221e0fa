/*
 * Routes LiveData updates into the meetup room fragment's binding and view models, with kind
 * fixing which handler an instance runs and therefore which value type onChanged casts to. Kind 0
 * sets a count flag, 1 formats elapsed and total time or syncs page state, 2 lays views out around
 * the device's screen insets, 3 flips the toggle view, 4 hands errors to RetrofitResponse and the
 * default records chat-change events. Kinds 0 to 3 write through binding2, so they assume it is
 * set when the LiveData fires.
 */
package com.skt.jumpvr.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.chat.MeetupRoomEventData;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.repository.UserRepository;
import com.skt.jumpvr.util.DisplayUtil;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class MeetupRoomFragmentObserver implements Observer {
    public final int kind;
    public final MeetupRoomFragment fragment;

    public MeetupRoomFragmentObserver(MeetupRoomFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                MeetupRoomFragment fragment = this.fragment;
                Integer num = (Integer) obj;
                // Any non-zero count, positive or negative, marks the binding as having a count; a
                // null value throws on unboxing.
                fragment.binding2.setHasCount(num.intValue() != 0);
                return;
            case 1:
                MeetupRoomFragment fragment2 = this.fragment;
                Long l = (Long) obj;
                int i = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
                // Presentation type 3 takes the page-sync path in the else branch; a missing
                // LiveData, a missing value or any other type takes the time display path.
                if (fragment2.getMeetupRoomViewModel().presentationTypeLiveData == null || fragment2.getMeetupRoomViewModel().presentationTypeLiveData.getValue() == null || fragment2.getMeetupRoomViewModel().presentationTypeLiveData.getValue().intValue() != 3) {
                    // Zero elapsed seconds resets both labels to 00:00 and clears the live flag
                    // without touching the repository.
                    if (l.longValue() == 0) {
                        fragment2.binding2.setElapsedTime("00:00");
                        fragment2.binding2.setTotalTime("00:00");
                        fragment2.binding2.setDataLive(false);
                        return;
                    } else {
                        com.skt.jumpvr.repository.UserRepository repo = UserRepository.getInstance(fragment2.getContext());
                        LiveData liveData = repo.getStateFlagLiveData();
                        // The live flag defaults to false when the repository LiveData or its
                        // value is absent.
                        boolean boolValue = false;
                        if (liveData != null) {
                            Boolean value = (Boolean) liveData.getValue();
                            if (value != null) {
                                boolValue = value.booleanValue();
                            }
                        }
                        fragment2.binding2.setDataLive(boolValue);
                        // While the flag is set the elapsed label shows a fixed string instead of
                        // a time, and the total time label is left unchanged.
                        if (boolValue) {
                            fragment2.binding2.setElapsedTime(fragment2.getString(R.string.meetup_presentation_data_live));
                        } else {
                            // Total time is recomputed only in the special room state: type 1
                            // reads the repository timestamp, other types read the stream's
                            // duration, and it stays 0 when no stream details come back.
                            if (fragment2.getMeetupRoomViewModel().isSpecialRoomState()) {
                                long timeStamp = 0;
                                if (fragment2.getMeetupRoomViewModel().presentationTypeLiveData != null && fragment2.getMeetupRoomViewModel().presentationTypeLiveData.getValue() != null && fragment2.getMeetupRoomViewModel().presentationTypeLiveData.getValue().intValue() == 1) {
                                    timeStamp = com.skt.jumpvr.repository.UserRepository.getInstance(fragment2.getContext()).getTimestampLiveData().getValue().longValue();
                                } else {
                                    player.MediaStreamDetails mediaDetails = app.player.MRLisControllerServices.getStreamInfo(app.player.MRLisController.getInstance(fragment2.getContext()), 591);
                                    if (mediaDetails != null) {
                                        timeStamp = mediaDetails.duration;
                                    }
                                }

                                // Seconds are split into hours, minutes and seconds. For example,
                                // 3725 gives 1, 2 and 5 and prints 01:02:05, while 125 has hour 0
                                // and prints 02:05.
                                long hour2 = timeStamp / 3600;
                                long min2 = (timeStamp % 3600) / 60;
                                long sec2 = timeStamp % 60;
                                if (hour2 == 0) {
                                    fragment2.binding2.setTotalTime(String.format("%02d:%02d", min2, sec2));
                                } else {
                                    fragment2.binding2.setTotalTime(String.format("%02d:%02d:%02d", hour2, min2, sec2));
                                }

                            }
                            // Elapsed time uses the same split: 59 prints 00:59 and 7200 prints
                            // 02:00:00.
                            long hour = l / 3600;
                            long min = (l % 3600) / 60;
                            long sec = l % 60;
                            if (hour == 0) {
                                fragment2.binding2.setElapsedTime(String.format("%02d:%02d", min, sec));
                            } else {
                                fragment2.binding2.setElapsedTime(String.format("%02d:%02d:%02d", hour, min, sec));
                            }
                        }
                    }
                } else {
                    // For type 3 the controller's extra info drives paging. Its zero-based
                    // positions become one-based, so curPos 0 and maxPos 9 give page 1 of 10, and
                    // the loop flag goes to setEnable. Null info changes nothing.
                    player.ExtraPublishInfo info = app.player.MRLisController.getInstance(fragment2.getContext()).extraInfo;
                    LogUtil.logDebug("MeetupRoomFragment", "ExtraPublishInfo : " + info);
                    if (info != null) {
                        LogUtil.logDebug("MeetupRoomFragment", "ExtraPublishInfo curPos: " + info.curPos + ", maxPos: " + info.maxPos + ", loop: " + info.loop + ", list: " + (info.list == null ? "nulL" : "" + info.list.size()));
                        fragment2.getMeetupRoomViewModel().setCurrentPage(info.curPos + 1);
                        fragment2.getMeetupRoomViewModel().maxPdfPage = info.maxPos + 1;
                        fragment2.getMeetupRoomViewModel().setEnable(info.loop);
                    }
                }
                return;
            case 2:
                MeetupRoomFragment fragment3 = this.fragment;
                com.skt.jumpvr.model.unity.DeviceSetting deviceSetting = (com.skt.jumpvr.model.unity.DeviceSetting) obj;
                int i2 = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
                Objects.requireNonNull(fragment3);
                LogUtil.logDebug("MeetupRoomFragment", "getDeviceSetting observer\u0020deviceSetting[" + deviceSetting + "]");
                // The decor view height is 0 before the first layout pass, and that value sends
                // the guideline into the fallback branch below.
                int windowHeight = fragment3.requireActivity().getWindow().getDecorView().getHeight();
                int FACE_FILTER_VIEW_HEIGHT = DisplayUtil.dpToPx(fragment3.requireContext(), 144);
                int MIN_BOTTOM_MARGIN = DisplayUtil.dpToPx(fragment3.requireContext(), 56);
                int BASE_BOTTOM_MARGIN = DisplayUtil.dpToPx(fragment3.requireContext(), 108);
                int margin = BASE_BOTTOM_MARGIN + DisplayUtil.dpToPx(fragment3.requireContext(), 10);
                // The bottom margin is 108 dp plus 10 dp, converted to pixels, plus the device's
                // bottom inset.
                int bottomMargin = margin + deviceSetting.getScreenBottom();
                androidx.constraintlayout.widget.ConstraintLayout.LayoutParams param = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) fragment3.binding2.faceFilterLayout.getLayoutParams();
                // When the height left after the bottom margin and the 56 dp minimum cannot hold
                // the 144 dp face filter view, the guideline is anchored 200 dp from the top
                // instead. guideEnd -1 clears the end anchor so guideBegin takes effect.
                if (windowHeight - bottomMargin - MIN_BOTTOM_MARGIN < FACE_FILTER_VIEW_HEIGHT) {
                    param.guideEnd = -1;
                    param.guideBegin = MIN_BOTTOM_MARGIN + FACE_FILTER_VIEW_HEIGHT;
                } else {
                    param.guideEnd = bottomMargin;
                }

                fragment3.binding2.faceFilterLayout.setLayoutParams(param);

                // The left inset is applied as padding on the content container rather than as a
                // margin.
                fragment3.binding2.contentContainer.setPadding(deviceSetting.getScreenLeft(), 0, 0, 0);
                fragment3.binding2.contentContainer.setPadding(deviceSetting.getScreenLeft(), 0, 0, 0);
                android.view.ViewGroup.MarginLayoutParams pdfContentLayoutParams =
                        (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) fragment3.binding2.pdfContentLayout.getLayoutParams();
                int dp = DisplayUtil.dpToPx(fragment3.requireContext(), 56);
                // The PDF content starts below the top inset plus a 56 dp bar.
                pdfContentLayoutParams.setMargins(0, deviceSetting.getScreenTop() + dp, 0, 0);
                fragment3.binding2.pdfContentLayout.setLayoutParams(pdfContentLayoutParams);

                // Cloning the root layout's current constraints first keeps every other constraint
                // intact when applyTo writes the set back; only the one view's four margins
                // change, two of them from the top and right insets.
                androidx.constraintlayout.widget.ConstraintSet set = new androidx.constraintlayout.widget.ConstraintSet();
                set.clone(fragment3.binding2.rootLayout);
                set.setMargin(2131364673, 3, deviceSetting.getScreenTop());
                set.setMargin(2131364673, 4, 0);
                set.setMargin(2131364673, 6, 0);
                int stRightMargin = DisplayUtil.dpToPx(fragment3.requireContext(), 16);
                set.setMargin(2131364673, 7, deviceSetting.getScreenRight() + stRightMargin);
                set.applyTo(fragment3.binding2.rootLayout);

                android.view.ViewGroup.MarginLayoutParams nicknameParam = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) fragment3.binding2.nicknameLayout.getLayoutParams();
                dp = DisplayUtil.dpToPx(fragment3.requireContext(), 56);
                // The nickname bar's height grows with the top inset so that its 56 dp of content
                // stays below it.
                nicknameParam.height = deviceSetting.getScreenTop() + dp;
                fragment3.binding2.nicknameLayout.setLayoutParams(nicknameParam);

                android.view.ViewGroup.MarginLayoutParams infoParam = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) fragment3.binding2.infoLayout.getLayoutParams();
                int px = DisplayUtil.dpToPx(fragment3.requireContext(), 16);
                dp = DisplayUtil.dpToPx(fragment3.requireContext(), 10);
                // The info panel gets 16 dp side and bottom margins and a top margin equal to the
                // inset plus 10 dp.
                infoParam.setMargins(px, deviceSetting.getScreenTop() + dp, DisplayUtil.dpToPx(fragment3.requireContext(), 16), DisplayUtil.dpToPx(fragment3.requireContext(), 16));
                fragment3.binding2.infoLayout.setLayoutParams(infoParam);

                // The same params variable is reused for the top and overlay layouts, and each is
                // pushed down by exactly the top inset.
                infoParam = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) fragment3.binding2.topLayout.getLayoutParams();
                infoParam.setMargins(0, deviceSetting.getScreenTop(), 0, 0);
                fragment3.binding2.topLayout.setLayoutParams(infoParam);

                infoParam = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) fragment3.binding2.topOverlayLayout.getLayoutParams();
                infoParam.setMargins(0, deviceSetting.getScreenTop(), 0, 0);
                fragment3.binding2.topOverlayLayout.setLayoutParams(infoParam);
                // The switch layout's end margin follows the right inset only outside the special
                // room state.
                if (fragment3.getMeetupRoomViewModel().isSpecialRoomState() == false) {
                    android.view.ViewGroup.MarginLayoutParams switchLayoutParams = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) fragment3.binding2.switchLayout.getLayoutParams();
                    dp = DisplayUtil.dpToPx(fragment3.requireContext(), 27);
                    switchLayoutParams.setMarginEnd(deviceSetting.getScreenRight() + dp);
                    fragment3.binding2.switchLayout.setLayoutParams(switchLayoutParams);
                }

                // The left inset is converted from pixels back to dp and published on the main
                // view model for other observers to read.
                float fontScale = DisplayUtil.pxToDp(fragment3.requireContext(), deviceSetting.getScreenLeft());
                fragment3.getMainViewModel().screenLeftInsetLiveData.setValue(fontScale);

                android.view.ViewGroup.MarginLayoutParams switchCameraParams = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) fragment3.binding2.switchCameraLayout.getLayoutParams();
                px = DisplayUtil.dpToPx(fragment3.requireContext(), 16);
                switchCameraParams.setMarginStart(deviceSetting.getScreenLeft() + px);
                fragment3.binding2.switchCameraLayout.setLayoutParams(switchCameraParams);

                // All three input layouts take their base left margin from the same dimension
                // resource, each shifted by the left inset.
                int inputMarginStart = fragment3.getResources().getDimensionPixelSize(2131165273);
                DisplayUtil.setLeftMargin(fragment3.binding2.inputLayout, deviceSetting.getScreenLeft() + inputMarginStart);
                inputMarginStart = fragment3.getResources().getDimensionPixelSize(2131165273);
                DisplayUtil.setLeftMargin(fragment3.binding2.inputExpandedLayout, deviceSetting.getScreenLeft() + inputMarginStart);
                inputMarginStart = fragment3.getResources().getDimensionPixelSize(2131165273);
                DisplayUtil.setLeftMargin(fragment3.binding2.inputCollapsedLayout, deviceSetting.getScreenLeft() + inputMarginStart);
                return;
            case 3:
                MeetupRoomFragment fragment5 = this.fragment;
                Boolean it2 = (Boolean) obj;
                // The toggle view is selected when the value is false; a null Boolean throws on
                // unboxing.
                fragment5.binding2.toggleView.setSelected(!it2);
                return;
            case 4:
                Fragment fragment7 = this.fragment;
                Throwable it4 = (Throwable) obj;
                int i4 = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
                // requireContext throws if the fragment is no longer attached when the error
                // arrives.
                RetrofitResponse.handleError(fragment7.requireContext(), it4);
                return;
            default:
                MeetupRoomFragment fragment4 = this.fragment;
                Boolean it3 = (Boolean) obj;
                int i3 = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
                Objects.requireNonNull(fragment4);
                // A null value adds no event and posts nothing.
                if (it3 != null) {
                    MeetupRoomViewModel vm = fragment4.getMeetupRoomViewModel();
                    if (vm.meetupRoomEventsLiveData.getValue() != null) {
                        ArrayList<MeetupRoomEventData> list = vm.meetupRoomEventsLiveData.getValue();
                        Iterator<MeetupRoomEventData> iterator = list.iterator();
                        // walks up to the first ChangeChat event; the position is not used afterwards
                        while (iterator.hasNext() && !(iterator.next() instanceof MeetupRoomEventData.ChangeChat)) {
                        }
                    }

                    // Each non-null value appends a chat-change event carrying it, then runs a
                    // FragmentActionRunnable of kind 1 on the UI thread with the same value.
                    fragment4.getMeetupRoomViewModel().addMeetupRoomEvent(MeetupRoomEventData.Companion.createChangeChatEvent(it3));
                    fragment4.getActivity().runOnUiThread(new FragmentActionRunnable(fragment4, it3, 1));
                }
                return;
        }
    }
}
