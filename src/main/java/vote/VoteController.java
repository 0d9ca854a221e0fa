/*
 * Runs the vote features of a chat on the PubNub channel named by the client's data key, mostly as
 * chains of callback objects. Reading one vote goes through getMessages, VoteOwner,
 * fetchServerTime, PubnubTimeCallback and fetchMessageActions, and then FetchResultCallback joins
 * messages and actions into VoteInfo. Listing votes goes through fetchServerTime and
 * VoteFetchCallback into fetchVoteList and VoteSnapshot. checkVoteStatus runs the closed, allowed
 * and already-voted checks that cancelling relies on, and handleChatMessage passes live vote
 * messages to the listener. parseVote is the one place where vote JSON becomes a VoteInfo.
 */
package vote;

import android.util.Log;
import app.vallanix.ApiResponse;
import app.vallanix.ChatClient;
import app.vallanix.VallanixManager;
import com.skt.jumpvr.util.LogUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pubnub.api.PubNub;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.endpoints.FetchMessages;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.history.PNFetchMessageItem;
import com.pubnub.api.models.consumer.history.PNFetchMessagesResult;
import com.skt.mr.vallanix.VallaNixData;
import com.skt.mr.vallanix.VallaNixData.GeneralKey;
import com.skt.mr.vallanix.VallaNixData.VoteKey;
import pubnub.messaging.PubNubManager;
import pubnub.messaging.ResultCallback2;
import navigation.ViewFinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Creates, reads, closes and cancels votes on the channel named by the chat client data key;
 * chatClient must be a VallanixManager.
 */
public class VoteController {

    public ChatClient chatClient;
    /**
     * Set by setOnVoteListener; while it is null, handleChatMessage drops vote messages and
     * returns -1.
     */
    public VoteListener listener;

    public VoteController(ChatClient chat) {
        this.chatClient = chat;
    }


    /**
     * Reports through callback exactly once: code 3 when the vote is closed, otherwise whatever
     * VoteEligibilityCheck decides. VoteExistCheck calls this with shouldAlreadyVote true, so a
     * cancel goes on only if uid has already voted.
     */
    public void checkVoteStatus(VoteInfo vote,
                                long uid,
                                boolean shouldAlreadyVote,
                                ApiResponse callback) {

        LogUtil.logInfo("[VoteController]", "[checkVoteStatus] vote : " + vote + ", uid : " + uid
                + ", shouldAlreadyVote : " + shouldAlreadyVote);

        LogUtil.logInfo("[VoteController]", "[checkVoteStatus] check vote is closed ...... ");
        if (vote.isClosed()) {
            ApiResponse.ApiResponseBody body = new ApiResponse.ApiResponseBody(false, -1);
            body.code = 3;
            callback.onResponse(body);
            Log.e("[VoteController]", "[checkVoteStatus] check vote is closed ...... failed");
        } else {
            LogUtil.logInfo("[VoteController]", "[checkVoteStatus] check vote is closed ...... ok");

            LogUtil.logInfo("[VoteController]", "[checkVoteStatus] check due date ...... ");
            // The eligibility check runs at once on the calling thread, with a TimeResult built
            // here rather than a time fetched from a server.
            new VoteEligibilityCheck(this, callback, vote, uid, shouldAlreadyVote)
                    .onResponse(new TimeResult(1));
        }

    }



    public void getMessages(long timeToken, ApiResponse<VoteInfo> callback) {

        // PubNub treats start as exclusive and end as inclusive, so start t+1 with end t asks only
        // for the message whose timetoken is t. For timeToken 100 the window runs from 101 down to
        // 100.
        long from = timeToken + 1;

        String channelName = ((VallanixManager) chatClient).getDataKey();

        PNCallback<PNFetchMessagesResult> limCallback = new VoteOwner(this, callback);

        PubNub pnInstance = PubNubManager.getInstance().pubnub;
        // Returns without ever calling callback, so a caller waiting on it gets no answer.
        if (pnInstance == null) {
            Log.e("VallaNix", "[getMessages] failed. pubnub is null");
            return;
        }

        FetchMessages fetchMessage = pnInstance.fetchMessages()
                .channels(Arrays.asList(channelName));
        // With timeToken 0 only start(1) is set; with a negative timeToken neither bound is set.
        if (timeToken > 0) fetchMessage = fetchMessage.end(timeToken);
        if (from > 0) fetchMessage = fetchMessage.start(from);

        // Actions are left out here and fetched separately through fetchServerTime, whose map
        // reaches FetchResultCallback.
        fetchMessage
                .includeMessageActions(false)
                .async(limCallback);

    }

    /**
     * Votes for answerOptions on the vote message at voteId, after the checks of VoteChecker.
     */
    public void onDoVote(long voteId, long uid, int[] answerOptions, ApiResponse callback) {
        LogUtil.logDebug("[VoteController]", "[doVote] voteId : " + voteId + ", uid : " + uid);
        // The message at voteId is fetched and handed, as a VoteInfo or null, to a VoteChecker
        // built with the answers, uid and voteId.
        getMessages(voteId, new VoteChecker(this, callback, answerOptions, uid, voteId));
    }

    /**
     * Hands the votes of the data channel, newest first, with their actions to callback.
     */
    public void onRequestVoteList(ApiResponse callback) {
        String channelName = ((VallanixManager) chatClient).getDataKey();
        // Server time is fetched first; VoteFetchCallback then asks the chat client for the vote
        // list on this channel.
        fetchServerTime(new VoteFetchCallback(this, channelName, callback));
    }

    /**
     * With answerCountExactly the answer must hold answerCount options, otherwise one up to
     * answerCount.
     */
    public boolean checkAcceptableVoteAnswerCount(VoteInfo vote, int[] answerOptions) {
        // A null or empty answer is refused before vote is read.
        if (answerOptions == null || answerOptions.length == 0) {
            return false;
        }
        if (vote.answerCountExactly) {
            return answerOptions.length == vote.answerCount;
        }
        // Example: answerCount 3 without the exact flag accepts 1 to 3 options and refuses 4; with
        // the flag only 3 pass.
        return answerOptions.length <= vote.answerCount;
    }

    /**
     * called when if new message has come
     */
    public int handleChatMessage(String channelName, String fromUid, String chatMessage, long timeToken) {

        // A message that is not a JSON object, or that has no type field, throws out of this
        // method to the caller.
        JsonObject jsonMessage = (JsonObject) JsonParser.parseString(chatMessage);
        int type = jsonMessage.get(VallaNixData.GeneralKey.TYPE.getValue()).getAsInt();
        // 3 is the vote message type
        if (3 == type) {
            LogUtil.logInfo("[VoteController]", "[handleChatMessage] "
                    + "channelName : " + channelName
                    + ", fromUid : " + fromUid
                    + ", timeToken : " + timeToken);
            if (listener != null) {
                // Live vote messages carry no actions yet, hence null; if parsing fails the
                // listener receives null.
                VoteInfo vote = parseVote(fromUid, chatMessage, null, timeToken);
                listener.onVoteCreated(vote);
                // 0 means a vote was passed to the listener; -1 covers both other message types
                // and an unset listener.
                return 0;
            } else {
                Log.e("[VoteController]", "[handleChatMessage] vote message is not registered");
            }
        }

        return -1;
    }

    /**
     * called when initial adding a listener
     */
    public void setOnVoteListener(VoteListener listener) {
        LogUtil.logDebug("[VoteController]", "[setOnVoteListener] listener : " + listener);
        this.listener = listener;
    }


    public final VoteInfo parseVote(String fromId, String chatMessage, List<JsonObject> actions, long timetoken) {
        VoteInfo ret = null;

        try {

            // Title, description, options, answer count and the exact flag are required; a missing
            // one throws, is caught below, and the method returns null.
            JsonObject jsonMessage = (JsonObject) JsonParser.parseString(chatMessage);

            String title = jsonMessage.get(VallaNixData.GeneralKey.CHAT.getValue()).getAsString();
            String description = jsonMessage.get(VallaNixData.GeneralKey.DESC.getValue()).getAsString();

            JsonArray options = jsonMessage.get(VallaNixData.VoteKey.VOTE_OPTIONS.getValue()).getAsJsonArray();
            String[] availableOptions = new String[options.size()];
            for (int i = 0; i < options.size(); i++) {
                availableOptions[i] = options.get(i).getAsString();
            }

            int answerCount = jsonMessage.get(VallaNixData.VoteKey.ANSWER_CNT.getValue()).getAsInt();
            boolean answerCountExactly = jsonMessage.get(VallaNixData.VoteKey.ANSWER_CNT_EXACTLY.getValue())
                    .getAsBoolean();

            // ret is created only after the required fields parse, so a failure from here on
            // returns a partly filled VoteInfo instead of null.
            ret = new VoteInfo();
            ret.title = title;
            ret.desc = description;
            ret.fromId = fromId;
            ret.options = availableOptions;
            ret.timeToken = timetoken;
            ret.answerCount = answerCount;
            ret.answerCountExactly = answerCountExactly;

            String metaString = VallanixManager.extractMetadata(jsonMessage);
            if (metaString != null)
                ret.metadata = metaString;

            if (actions != null)
                ret.voteValues = actions;

            JsonElement allowedUidElem = jsonMessage.get(VallaNixData.VoteKey.ALLOWED_UID.getValue());

            // A present key must hold an array of numbers; otherwise the exception ends parsing
            // with dueDate left unset.
            if (allowedUidElem != null) {
                JsonArray jsonArray = allowedUidElem.getAsJsonArray();
                long[] allowedUids = new long[jsonArray.size()];
                for (int i = 0; i < jsonArray.size(); i++) {
                    allowedUids[i] = jsonArray.get(i).getAsLong();
                }
                ret.allowedUids = allowedUids;
            }

            JsonElement dueDateElem = jsonMessage.get(VallaNixData.VoteKey.DUE_DATE.getValue());
            if (dueDateElem != null) {
                ret.dueDate = dueDateElem.getAsLong();
            }

        } catch (Exception err) {
            err.printStackTrace();
        }


        return ret;
    }

    public final List<VoteInfo> getVotesFromResult(PNFetchMessagesResult result, HashMap<Long, List<JsonObject>> map) {

        String channelName = ((VallanixManager) chatClient).getDataKey();
        ArrayList<VoteInfo> votes = new ArrayList<>();

        try {
            // Only the data channel's entry is read; messages for any other channel in the result
            // are ignored.
            List<PNFetchMessageItem> messages = result.getChannels().get(channelName);
            if (messages == null || messages.size() == 0) {
                Log.e("[VoteController]", "[getVotesFromFetchedResult] no message found");
                return votes;
            }
            // Reverses the list inside the fetched result in place, so the result object's own
            // order changes too.
            Collections.reverse(messages);

            LogUtil.logInfo("[VoteController]", "[getMessage] queried size " + messages.size() + ", messages found");
            for (PNFetchMessageItem item : messages) {
                // Actions are matched to a message by its exact timetoken; a message without any
                // gets null.
                List<JsonObject> voteActions = map.get(item.getTimetoken());
                // Null entries from non-vote or unparsable items are still added, so votes can
                // hold nulls.
                votes.add(getVoteFromItem(item, voteActions));
            }

        } catch (Exception err) {
            // An exception part way through returns the votes built so far; a null result ends
            // here with an empty list.
            Log.e("[VoteController]", "[getVotesFromFetchedResult] error occurred while get messages from fetched list");
            err.printStackTrace();
        }

        return votes;

    }

    public final VoteInfo getVoteFromItem(PNFetchMessageItem item, List<JsonObject> voteActions) {

        VoteInfo ret = null;

        try {

            // A message that is not a JSON object throws here and, like any error below, yields
            // null.
            JsonObject jsonMessage = item.getMessage().getAsJsonObject();
            int type = jsonMessage.get(VallaNixData.GeneralKey.TYPE.getValue()).getAsInt();

            if (3 != type) {
                Log.e("[VoteController]", "[getVoteFromFetchedItem] message is not vote type");
                return null;
            }

            String uid = item.getUuid();

            // Parsing reads the message text again from the item; uid here is only logged.
            ret = deserializeVoteInfo(item, voteActions);

            LogUtil.logInfo("[VoteController]", "[getMessagesFromFetchedList] , uid : " + uid
                    + ", getTimetoken : " + item.getTimetoken()
                    + ", time : " + ViewFinder.formatTimeToken(item.getTimetoken()));

        } catch (Exception err) {

            Log.e("[VoteController]", "[getMessagesFromFetchedList] error occurred while get messages from fetched list");
            err.printStackTrace();
        }

        return ret;
    }


    public final VoteInfo deserializeVoteInfo(PNFetchMessageItem item, List<JsonObject> actions) {

        // The message element is turned back into JSON text because parseVote takes a string; the
        // publisher uuid of the item becomes fromId.
        String message = item.getMessage().toString();
        String fromId = item.getUuid();
        long timetoken = item.getTimetoken();

        if (actions != null && actions.size() != 0) {
            LogUtil.logDebug("[VoteController]", "[deSerializeVoteInfo] action size : " + actions.size());
        } else {
            LogUtil.logDebug("[VoteController]", "[deSerializeVoteInfo] no action");
        }

        return parseVote(fromId, message, actions, timetoken);
    }

    public final void fetchServerTime(ApiResponse<HashMap<Long, List<JsonObject>>> callback) {

        long rightNow = System.currentTimeMillis();

        // fallback timetoken: one second from now, in PubNub's 100ns units
        rightNow += 1000;
        // Example: a clock of 5,000 ms becomes 6,000 and then 60,000,000.
        rightNow *= 10000;


        PubnubTimeCallback timeCallback = new PubnubTimeCallback(this, rightNow, callback);
        // Only the time request happens here; the actions fetch and the callback follow in
        // PubnubTimeCallback.
        PubNubManager.getInstance().getTime(timeCallback);

    }


    /**
     * Middle link of fetchServerTime: holds the fallback token and the final callback until the
     * PubNub time arrives.
     */
    public class PubnubTimeCallback implements ResultCallback2 {

        public final VoteController controller;
        public final long fallbackTime;
        public final ApiResponse<HashMap<Long, List<JsonObject>>> callback;

        public PubnubTimeCallback(VoteController voteController, long rightNow, ApiResponse<HashMap<Long, List<JsonObject>>> callback) {

            this.controller = voteController;
            this.fallbackTime = rightNow;
            this.callback = callback;
        }

        @Override
        public void onResult(boolean success, long result) {

            // A failed time request still goes on with the fallback token instead of stopping, so
            // the actions fetch runs either way.
            long timeToken = fallbackTime;
            if (!success) {
                Log.e("[VoteController]", "[getVoteResultByUser] get pubnub time failed");
            } else {
                timeToken = result;
            }

            // A fresh empty map is made for each request; VoteMapCallback gets it together with
            // this object as owner.
            HashMap<Long, List<JsonObject>> map = new HashMap<>();

            ChatClient cc = controller.chatClient;
            String ch = ((VallanixManager) cc).getDataKey();
            Long to = timeToken;
            VoteMapCallback mapCallback = new VoteMapCallback(this, map);
            ((VallanixManager) cc).fetchMessageActions(ch, to, mapCallback);
        }


        /**
         * Receives the actions result along with the map and this owner; through owner it can
         * reach the final callback.
         */
        public class VoteMapCallback implements VallanixManager.VoteResultCallback {

            public final PubnubTimeCallback owner;
            public final HashMap<Long, List<JsonObject>> voteMap;

            public VoteMapCallback(PubnubTimeCallback pubnubTimeCallback, HashMap<Long, List<JsonObject>> map) {
                owner = pubnubTimeCallback;
                voteMap = map;
            }

        }

    }


    /**
     * First link of getMessages: the fetched page is held while fetchServerTime gathers the
     * actions, and FetchResultCallback joins the two.
     */
    public class VoteOwner implements PNCallback<PNFetchMessagesResult> {

        public final VoteController controller;
        public final ApiResponse<VoteInfo> callback;

        public VoteOwner(VoteController voteController, ApiResponse<VoteInfo> callback) {
            this.controller = voteController;
            this.callback = callback;
        }

        @Override
        public void onResponse(PNFetchMessagesResult result, PNStatus status) {
            // status is not checked. When result is null, getVotesFromResult later catches the
            // failure and yields an empty list, so callback receives null.
            FetchResultCallback requester = new FetchResultCallback(this, result);
            controller.fetchServerTime(requester);
        }
    }


}
