/*
 * Turns vote item actions from the meetup room's vote list into calls on the fragment's
 * MeetupRoomVoteViewModel and its VoteController. User taps pass a double-click guard and record
 * analytics; cancelling and voting are also refused with a toast in observer mode. Calls with
 * userClick false skip all of that. Cancel and close fetch the vote messages before acting, and
 * each path reports its outcome to a consumer built for that action.
 */
package com.skt.jumpvr.fragment;

import android.util.Log;

import app.prefs.SessionManager;
import app.text.ChunkedLogger;
import app.text.NetworkEventListenerFactory;
import app.text.UnityEventHandler;
import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.MeetupRoomVoteAdapter;
import com.skt.jumpvr.repository.VoteRepository;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.viewmodel.MeetupRoomVoteViewModel;
import com.skt.jumpvr.viewmodel.ResultCallbackAdapter;
import com.skt.jumpvr.viewmodel.VoteExistenceCallback;

import java.util.List;
import java.util.function.Consumer;

import vote.VoteCloseHandler;
import vote.VoteController;
import vote.VoteExistCheck;

public class MeetupVoteCallbacks implements MeetupRoomVoteAdapter.VoteItemListener {

    public final MeetupRoomFragment fragment;

    public MeetupVoteCallbacks(final MeetupRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void cancelVote(long voteId, boolean userClick) {
        // The guard applies only to user taps, so calls with userClick false are never dropped by
        // it.
        if (userClick && DeviceUtil.isDoubleClickDefault()) {
            return;
        }

        if (userClick) {
            SessionManager sessionManager = SessionManager.getInstance(this.fragment.getContext());
            if (sessionManager.menuData.getObserverMode()) {
                ChunkedLogger.showManagedToast(this.fragment, R.string.already_participate_vote_observemode);
                return;
            }

            // The event name depends on whether the view model reports a connected user:
            // TAP_CANCEL_VOTE when it does, TAP_PARTICIPATE_REVOTE when not.
            if (this.fragment.voteViewModel.isConnectedUser()) {
                AnalyticsTracker.getInstance(this.fragment.requireContext()).trackEvent("TAP_CANCEL_VOTE", null);
            }
            else {
                AnalyticsTracker.getInstance(this.fragment.requireContext()).trackEvent("TAP_PARTICIPATE_REVOTE", null);
            }
        }

        MeetupRoomVoteViewModel voteViewModel = this.fragment.voteViewModel;
        Number boxedId = voteId;
        // This consumer receives the cancel result, including the FALSE sent below when the ids
        // are out of range.
        Consumer consumer = new FailureRetryConsumer(this, voteId);
        if (boxedId != null) {
            long id = boxedId.longValue();
            VoteRepository repository = voteViewModel.getVoteRepository();
            long uid = voteViewModel.getUserId();
            ResultCallbackAdapter callback = new ResultCallbackAdapter(consumer);
            VoteController controller = repository.getVoteController();
            // With no controller the request is dropped and the consumer is not called.
            if (controller != null) {
                NetworkEventListenerFactory.appendLongAndLog(UnityEventHandler.builderOfLong("[cancelVote] id : ", id, ", uid : "), uid, "[VoteController]");
                // 투표 ID와 UID가 유효할 때만 취소를 요청하고, 아니면 실패로 알린다
                if (id >= 0L && uid >= 0L) {
                    // The vote's messages are fetched first; VoteExistCheck receives them together
                    // with the controller, callback and uid.
                    controller.getMessages(id, new VoteExistCheck(controller, callback, uid));
                } else {
                    Log.e("[VoteController]",
                            UnityEventHandler.builderOfLong("[cancelVote] error. id : ", id, ", uid : ").append(uid).toString());
                    // Example: a uid of -1 logs the error and reports FALSE without contacting the
                    // controller.
                    consumer.accept(Boolean.FALSE);
                }
            }
        }
    }

    @Override
    public void closeVote(long voteId, boolean userClick) {
        if (userClick && DeviceUtil.isDoubleClickDefault()) {
            return;
        }

        // Closing has no observer-mode check, unlike cancel and participate.
        if (userClick) {
            AnalyticsTracker.getInstance(this.fragment.requireContext()).trackEvent("TAP_CLOSE_VOTE", null);
        }

        MeetupRoomVoteViewModel voteViewModel = this.fragment.voteViewModel;
        Long boxedId = voteId;
        PostOnFailureConsumer consumer = new PostOnFailureConsumer(this, voteId);
        if (boxedId != null) {
            long id = boxedId.longValue();
            VoteRepository repository = voteViewModel.getVoteRepository();
            VoteExistenceCallback callback = new VoteExistenceCallback(voteViewModel, consumer, boxedId);
            VoteController controller = repository.getVoteController();
            if (controller != null) {
                com.skt.jumpvr.util.LogUtil.logDebug("[VoteController]", "[closeVote] id : " + id);
                // Unlike cancel, close passes any id straight to getMessages, with a
                // VoteCloseHandler that receives the same id.
                controller.getMessages(id, new VoteCloseHandler(controller, callback, id));
            }
        }
    }

    @Override
    public void participateVote(Long voteId, List<Integer> selectOptionIndexList, boolean userClick) {
        // The log runs before the guard, so dropped double taps are still logged.
        LogUtil.logDebug("MeetupRoomFragment", "Call requestDoVote voteId : " + voteId + ", selectIndex size : " + selectOptionIndexList.size());

        if (userClick && DeviceUtil.isDoubleClickDefault()) {
            return;
        }

        // An empty selection does nothing, with no toast or analytics.
        if (selectOptionIndexList.size() > 0) {
            if (userClick) {
                SessionManager sessionManager = SessionManager.getInstance(this.fragment.getContext());
                if (sessionManager.menuData.getObserverMode()) {
                    ChunkedLogger.showManagedToast(this.fragment, R.string.already_participate_vote_observemode);
                    return;
                }

                AnalyticsTracker.getInstance(this.fragment.requireContext()).trackEvent("TAP_PARTICIPATE_VOTE", null);
            }

            // The result goes to a MeetupRoomConsumer built from these callbacks, the vote id and
            // the selection.
            this.fragment.voteViewModel.requestDoVote(
                    voteId, selectOptionIndexList, new MeetupRoomConsumer(this, voteId, selectOptionIndexList));
        }
    }
}
