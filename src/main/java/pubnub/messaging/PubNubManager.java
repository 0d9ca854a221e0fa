/*
 * Wraps one shared PubNub client for the app's chat: init builds the client and sets its token,
 * and callers then join channels, publish JSON or map payloads, and add or remove message actions.
 * Every outgoing payload is stamped with the sender's listener id under the LID key, and the inner
 * PubNubEventListener reads that key back from incoming messages, signals and actions to pick the
 * MessageListener to notify. joinedChannels records the server time at which each channel was
 * joined, and incoming messages older than that time are dropped. Request errors go through
 * handleError, and connection events go through status; both report to listeners through onStatus.
 */
package pubnub.messaging;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.PubNubException;
import com.pubnub.api.UserId;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.endpoints.pubsub.Publish;
import com.pubnub.api.enums.PNPushType;
import com.pubnub.api.models.consumer.PNPublishResult;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.PNTimeResult;
import com.pubnub.api.models.consumer.message_actions.PNAddMessageActionResult;
import com.pubnub.api.models.consumer.message_actions.PNMessageAction;
import com.pubnub.api.models.consumer.objects_api.channel.PNChannelMetadataResult;
import com.pubnub.api.models.consumer.objects_api.membership.PNMembershipResult;
import com.pubnub.api.models.consumer.objects_api.uuid.PNUUIDMetadataResult;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult;
import com.pubnub.api.models.consumer.pubsub.PNSignalResult;
import com.pubnub.api.models.consumer.pubsub.files.PNFileEventResult;
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult;
import com.pubnub.api.models.consumer.push.PNPushRemoveAllChannelsResult;
import com.skt.mr.vallanix.VallaNixData;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class PubNubManager {

	public final String logTag = PubNubManager.class.getSimpleName();
	/**
	 * Set on the first getInstance call and reused after that.
	 */
	public static PubNubManager instance;

	public PubNub pubnub;

	/**
	 * Maps a channel name to the server timetoken taken when the join finished. Each access locks
	 * on this map, because publish, time and subscribe callbacks can arrive on other threads.
	 */
	public HashMap<String, Long> joinedChannels = new HashMap<>();

	/**
	 * Created with the manager and registered on the client in init, so it shares listeners and
	 * joinedChannels with the outer instance.
	 */
	public PubNubEventListener eventListener = new PubNubEventListener();

	/**
	 * Keyed by the listener id that outgoing payloads carry under the LID key; incoming events are
	 * routed with the same key.
	 */
	public Map<String, MessageListener> listeners = new HashMap<>();

	/**
	 * Called when an error callback comes.
	 *
	 * @param pnStatus
	 */
	public static void handleError(PubNubManager instance, PNStatus pnStatus) {
		String message = pnStatus.getErrorData().getInformation();

		// Only an expired-token error is reported, as status 107 to every non-null listener. Every
		// other error is dropped here.
		if (!TextUtils.isEmpty(message) && message.contains("Token is expired")) {
			Log.e(instance.logTag, "<<<<<<<<<< [checkAndOnTokenExpired]  Token is expired");

			for (String key: instance.listeners.keySet()) {
				MessageListener listener = instance.listeners.get(key);
				if (listener != null)
					listener.onStatus(107, "Token is expired");
			}
		}
	}

	/**
	 * Creates the manager on the first call and returns that same object on every later call.
	 */
	public static PubNubManager getInstance() {
		if (instance == null) {
			instance = new PubNubManager();
		}
		return instance;
	}

	/**
	 * Makes the signed-in user's client, the user id as its uuid and the chat server's keys and token as its
	 * credentials; its events go to eventListener. VallanixManager.destroy drops it.
	 */
	public void init(String uuid, String subscribeKey, String publishKey, String token) throws PubNubException {
		// The steps must run in this order: setAccessToken does nothing while pubnub is null, so
		// the token can be set only after the client exists.
		PNConfiguration config = new PNConfiguration(new UserId(uuid));
		config.setSubscribeKey(subscribeKey);
		config.setPublishKey(publishKey);
		pubnub = new PubNub(config);
		pubnub.addListener(eventListener);
		setAccessToken(token);
	}

	/**
	 * A null client or an empty token is logged and ignored, so any token set earlier stays in
	 * use.
	 */
	public void setAccessToken(String token) {
		if (pubnub == null) {
			Log.e(logTag, "mPubnub is null");
			return;
		}
		if (TextUtils.isEmpty(token)) {
			Log.e(logTag, "no token");
			return;
		}

		com.skt.jumpvr.util.LogUtil.logDebug(logTag, "set access manager token");
		pubnub.setToken(token);
	}

	/**
	 * sends a message
	 *
	 * @param listenerId listener id added to the message
	 * @param channel   channel name
	 * @param message   message to send
	 * @param callback  result callback
	 */
	public void sendJsonMessage(final String listenerId, final String channel, String message, final ResultCallback2 callback) {
		// On these failures the method returns without calling callback, so the caller hears
		// nothing back.
		if (pubnub == null || channel == null || channel.length() == 0) {
			Log.e(logTag, ">>>> [sendMessage] failed. mPubnub : "+ pubnub + ", listenerId : " + listenerId + ", channel : " + channel);
			return;
		}
		// The message must parse to a JSON object, because getAsJsonObject is called on it
		// directly.
		JsonElement jsonMessage = JsonParser.parseString(message);
		jsonMessage.getAsJsonObject().addProperty(VallaNixData.GeneralKey.LID.getValue(), listenerId);

		com.skt.jumpvr.util.LogUtil.logDebug(logTag, ">>>> [sendMessage] channel : " + channel + ", listener : " + listenerId);

		Publish publish = pubnub.publish().channel(channel);
		// When the flag key is present, ttl 48 is set only if the flag is false. For example,
		// false gives ttl(48), and true leaves the publish without a ttl.
		if (jsonMessage.getAsJsonObject().has(VallaNixData.GeneralKey.SHOULD_STORE.getValue())) {
			boolean skipStoring = jsonMessage.getAsJsonObject().get(VallaNixData.GeneralKey.SHOULD_STORE.getValue()).getAsBoolean();
			com.skt.jumpvr.util.LogUtil.logInfo(logTag, "[sendMessage] skip storing : " + skipStoring);
			if (!skipStoring)
				publish.ttl(48);

			jsonMessage.getAsJsonObject().remove("shouldStore");
		}
		publish.message(jsonMessage);
		publish.usePOST(true);
		publish.async(new PNCallback<PNPublishResult>() {
			@Override
			public void onResponse(PNPublishResult result, PNStatus status) {
				// Stays 0 on error, so the callback receives (false, 0) on failure and (true,
				// timetoken) on success.
				long timeToken = 0;
				if (!status.isError()) {
					timeToken = result.getTimetoken();
				} else {
					handleError(PubNubManager.this, status);
				}
				com.skt.jumpvr.util.LogUtil.logDebug(logTag, "[sendMessage] isError : " + status.isError() + ", timeToken : " + timeToken);
				callback.onResult(!status.isError(), timeToken);
			}
		});
	}

	/**
	 * Does the same as sendJsonMessage but works directly on the caller's map: the LID entry is
	 * added to it and the flag entry is removed from it.
	 */
	public void sendMapMessage(final String listenerId, final String channel, Map<String, Object> message, final ResultCallback2 callback) {
		if (pubnub == null || channel == null || channel.length() == 0) {
			Log.e(logTag, ">>>> [sendMessage] failed. mPubnub : "+ pubnub + ", listenerId : " + listenerId + ", channel : " + channel);
			return;
		}
		message.put(VallaNixData.GeneralKey.LID.getValue(), listenerId);

		com.skt.jumpvr.util.LogUtil.logDebug(logTag, ">>>> [sendMessage] channel : " + channel + ", listener : " + listenerId);

		Publish publish = pubnub.publish().channel(channel);
		if (message.get(VallaNixData.GeneralKey.SHOULD_STORE.getValue()) != null) {
			// The cast needs the flag value to be a Boolean.
			boolean skipStoring = (boolean)message.get(VallaNixData.GeneralKey.SHOULD_STORE.getValue());
			com.skt.jumpvr.util.LogUtil.logInfo(logTag, "[sendMessage] skip storing : " + skipStoring);
			if (!skipStoring)
				publish.ttl(48);

			message.remove(VallaNixData.GeneralKey.SHOULD_STORE.getValue());
		}

		publish.message(message);
		publish.usePOST(true);
		publish.async(new PNCallback<PNPublishResult>() {
			@Override
			public void onResponse(PNPublishResult result, PNStatus status) {
				long timeToken = 0;
				if (!status.isError()) {
					timeToken = result.getTimetoken();
				} else {
					handleError(PubNubManager.this, status);
				}
				com.skt.jumpvr.util.LogUtil.logDebug(logTag, "[sendMessage] isError : " + status.isError() + ", timeToken : " + timeToken);
				callback.onResult(!status.isError(), timeToken);
			}
		});
	}

	/**
	 * Removes FCM push registrations for every channel tied to this device token. The result goes
	 * straight to the caller's callback.
	 */
	public void removePushKeys(String pushKey, PNCallback<PNPushRemoveAllChannelsResult> callback) {
		com.skt.jumpvr.util.LogUtil.logDebug(logTag, "[removeAllPushKeysWithToken] pushKey : " + pushKey);
		pubnub.removeAllPushNotificationsFromDeviceWithPushToken()
				.pushType(PNPushType.FCM)
				.deviceId(pushKey)
				.async(callback);
	}

	/**
	 * Subscribes to a channel and records the server time as the channel's join mark. message()
	 * uses that mark to drop any message published before it.
	 */
	public void joinChannel(final String channel, final ResultCallback2 callback) {
		com.skt.jumpvr.util.LogUtil.logDebug(logTag, "[joinChannel] channel : " + channel);
		if (pubnub == null) {
			Log.e(logTag, "[joinChannel] failed pubnub is not initialized. ");
			callback.onResult(false, -1);
			return;
		}

		// A repeat join does not subscribe again. It reports success with the join time stored
		// earlier.
		synchronized (joinedChannels) {
		if (joinedChannels.containsKey(channel)) {
			long value = joinedChannels.get(channel);
			Log.w(logTag, "[joinChannel] already joined. channel : " + channel + ", time : " + value);
			callback.onResult(true, value);
			return;
		}
		}

		pubnub.subscribe().channels(Arrays.asList(channel)).withPresence().execute();

		// The channel is subscribed before its map entry exists. Until this time request returns,
		// message() drops that channel's messages as coming from a channel not joined.
		pubnub.time().async(new PNCallback<PNTimeResult>() {
			@Override
			public void onResponse(PNTimeResult result, PNStatus status) {
				// The callback runs before the map is updated. On an error with no result, it
				// receives (false, 0).
				if (callback != null)
					callback.onResult(!status.isError(), result != null ? result.getTimetoken(): 0);

				if (!status.isError()) {
					synchronized (joinedChannels) { joinedChannels.put(channel, result.getTimetoken()); }
					com.skt.jumpvr.util.LogUtil.logInfo(logTag, "[joinChannel][done] channel. : " + channel + ", time : " + result.getTimetoken());
				} else {
					Log.e(logTag, "[joinChannel] getting time token failed. : " + channel);
					handleError(PubNubManager.this, status);
					// A failed time request leaves the channel subscribed but with no entry, so
					// its messages keep being dropped.
					synchronized (joinedChannels) { joinedChannels.remove(channel); }
				}
			}
		});
    }

	/**
	 * Removing the entry makes message() drop any later delivery from this channel. A later
	 * joinChannel will subscribe again and take a new join time.
	 */
	public void leaveChannel(final String channel) {
		com.skt.jumpvr.util.LogUtil.logDebug(logTag, "[leaveChannel] channel : " + channel);
        if (pubnub == null || channel == null) {
			Log.e(logTag, "[leaveChannel] failed. pubnub or channel is null");
            return;
        }
        pubnub.unsubscribe().channels(Arrays.asList(channel)).execute();
        synchronized (joinedChannels) { joinedChannels.remove(channel); }
    }

	/**
	 * Attaches a type and value to the message with the given timetoken. The callback gets the
	 * action's timetoken on success, or 0 on error.
	 */
	public void addMessageAction(final long messageTimeStamp, String channel, String type, String value, final ResultCallback2 callback) {
		pubnub.addMessageAction()
				.channel(channel)
				.messageAction(new PNMessageAction()
						.setType(type)
						.setValue(value)
						.setMessageTimetoken(messageTimeStamp))
				.async(new PNCallback<PNAddMessageActionResult>() {
					@Override
					public void onResponse(PNAddMessageActionResult result, PNStatus status) {
						if (status.isError()) {
							handleError(PubNubManager.this, status);
							callback.onResult(false, 0);
						} else {
							callback.onResult(true, result.getActionTimetoken());
						}
					}
				});
	}

	/**
	 * TimeCallback reports (true, timetoken) on success, or (false, -1) on error.
	 */
	public void getTime(final ResultCallback2 callback) {
		pubnub.time().async(new TimeCallback(this, callback));
	}

	/**
	 * RemoveActionCallback always reports 0 as the time, with success taken from the status.
	 */
	public void removeAction(String channel, long messageTimeStamp, long actionTimeStamp, final ResultCallback2 callback) {
		pubnub.removeMessageAction()
				.channel(channel)
				.messageTimetoken(messageTimeStamp)
				.actionTimetoken(actionTimeStamp)
				.async(new RemoveActionCallback(this, callback));
	}

    /**
     * Receives every client event. Messages, signals and actions are routed by the LID field in
     * their payload, while status changes go to all listeners. The other event types are only
     * logged.
     */
    public class PubNubEventListener extends SubscribeCallback {

        @Override
        public void signal(PubNub pubnub, PNSignalResult pnSignalResult) {
			com.skt.jumpvr.util.LogUtil.logDebug(logTag, "<<<<<<<<<< [signal] received : " + pnSignalResult.toString());
			JsonElement jsonMessage = pnSignalResult.getMessage();
			// The payload must be a JSON object that has the LID key. The id read from it selects
			// a single listener.
			String listenerId = jsonMessage.getAsJsonObject().get(VallaNixData.GeneralKey.LID.getValue()).getAsString();
			MessageListener listener = listeners.get(listenerId);
			if (listener == null) {
				Log.w(logTag, "[signal] listener is null. id : " + listenerId);
				return;
			}
			listener.onSignal(pnSignalResult.getChannel(), pnSignalResult.getPublisher(), jsonMessage.toString(), pnSignalResult.getTimetoken());
        }

		@Override
		public void status(PubNub pubnub, PNStatus pnStatus) {
			com.skt.jumpvr.util.LogUtil.logDebug(logTag, "<<<<<<<<<< [status] received : " + pnStatus.toString());

			// reason
			String message = (pnStatus.isError()) ? pnStatus.getErrorData().getInformation() : "";

			// Left at 0 for any category not handled below, and then no listener is told.
			int statusCode = 0;
			switch (pnStatus.getCategory()) {
				case PNConnectedCategory:
					statusCode = 102;
					message = "Connected";
					break;
				case PNReconnectedCategory:
					statusCode = 103;
					message = "Reconnected";
					break;
				case PNDisconnectedCategory:
					statusCode = 104;
					message = "Disconnected";
					break;
				case PNUnexpectedDisconnectCategory:
					statusCode = 105;
					message = "Unexpected Disconnect";
					break;
				case PNAccessDeniedCategory:

					// Access denial gives 107 when the error text mentions an expired token, and
					// 106 otherwise.
					if (!TextUtils.isEmpty(message) && message.contains("Token is expired")) {
						statusCode = 107;
						message = "Token is expired";

						Log.e(logTag, "<<<<<<<<<< [status]  Token is expired");
					} else {
						statusCode = 106;
						message = "AccessDenied";
					}

					// The error text is appended again. For example, an expired token becomes
					// "Token is expired : " followed by the full error information.
					if (pnStatus.isError())
						message = message + " : " + pnStatus.getErrorData().getInformation();
					break;
				default:
					break;
			}

			// Status changes go to every registered listener, whatever its id.
			if (statusCode != 0) {
				for (String key: listeners.keySet()) {
					MessageListener listener = listeners.get(key);
					listener.onStatus(statusCode, message);
				}
			}
		}

        @Override
        public void message(PubNub pubnub, PNMessageResult pnMessageResult) {
			try {
				// Holding the lock while checking keeps the join mark from changing between the
				// two checks.
				synchronized (joinedChannels) {
				if (!joinedChannels.containsKey(pnMessageResult.getChannel())) {
					Log.w(logTag, "<<<<<<<<<< [message] skip message. from not joined channel. could be joining now.., channel name : " + pnMessageResult.getChannel() + ", msg time : " + pnMessageResult.getTimetoken() + ", msg : " + pnMessageResult.getMessage().getAsJsonObject());
					return;
				}

				// For example, with a join mark of 1000, a message stamped 990 is dropped and one
				// stamped 1000 is delivered.
				if (pnMessageResult.getTimetoken() < joinedChannels.get(pnMessageResult.getChannel())) {
					Log.w(logTag, "<<<<<<<<<< [message] skip message. , channel name : " + pnMessageResult.getChannel() + ", msg time : " + pnMessageResult.getTimetoken() + ", joined time : " + joinedChannels.get(pnMessageResult.getChannel()) + ", msg : " + pnMessageResult.getMessage().getAsJsonObject());
					return;
				}
				}

				JsonElement jsonMessage = pnMessageResult.getMessage().getAsJsonObject();
				com.skt.jumpvr.util.LogUtil.logDebug(logTag, "<<<<<<<<<< [message] received : " + pnMessageResult.toString());
				String listenerId = jsonMessage.getAsJsonObject().get(VallaNixData.GeneralKey.LID.getValue()).getAsString();
				MessageListener listener = listeners.get(listenerId);
				if (listener == null) {
					Log.w(logTag, "[message] listener is null. id : " + listenerId);
					return;
				}
				listener.onMessage(pnMessageResult.getChannel(), pnMessageResult.getPublisher(), jsonMessage.toString(), pnMessageResult.getTimetoken());
			} catch (Exception e) {
				Log.e(logTag, "[message] error occurred : " + e.getMessage());
				e.printStackTrace();
			}

		}

        @Override
        public void presence(PubNub pubnub, PNPresenceEventResult pnPresenceEventResult) {
			com.skt.jumpvr.util.LogUtil.logDebug(logTag, "<<<<<<<<<< [presence] received : " + pnPresenceEventResult.toString());
        }

        @Override
        public void file(PubNub pubnub, PNFileEventResult pnFileEventResult) {
			com.skt.jumpvr.util.LogUtil.logDebug(logTag, "<<<<<<<<<< [file] received : " + pnFileEventResult.toString());
        }

		@Override
		public void messageAction(PubNub pubnub, PNMessageActionResult pnMessageActionResult) {
			com.skt.jumpvr.util.LogUtil.logDebug(logTag, "<<<<<<<<<< [messageAction] received : " + pnMessageActionResult.toString());

			String action = pnMessageActionResult.getEvent();
			PNMessageAction pnMessageAction = pnMessageActionResult.getMessageAction();

			String value = pnMessageAction.getValue();
			// Each semicolon becomes a double quote before parsing. For example, {;k;:;v;} is read
			// as {"k":"v"}.
			if (value.contains(";"))
				value = value.replaceAll(";", "\"");

			JsonElement jsonMessage = JsonParser.parseString(value);
			String listenerId = jsonMessage.getAsJsonObject().get(VallaNixData.GeneralKey.LID.getValue()).getAsString();

			MessageListener listener = listeners.get(listenerId);
			if (listener == null) {
				Log.w(logTag, "[messageAction] listener is null. id : " + listenerId);
				return;
			}
			long msgTimeStamp = pnMessageActionResult.getMessageAction().getMessageTimetoken();
			long actionTimeStamp = pnMessageActionResult.getMessageAction().getActionTimetoken();
			// The listener receives the value after the semicolon rewrite, together with both the
			// message timetoken and the action timetoken.
			listener.onMessageAction(pnMessageActionResult.getChannel(), pnMessageActionResult.getPublisher(), action,  pnMessageAction.getType(), value, msgTimeStamp, actionTimeStamp);

		}

        @Override
        public void uuid(PubNub pubnub, PNUUIDMetadataResult pnUUIDMetadataResult) {
			com.skt.jumpvr.util.LogUtil.logDebug(logTag, "<<<<<<<<<< [uuid] received : " + pnUUIDMetadataResult.toString());
        }

        @Override
        public void channel(PubNub pubnub, PNChannelMetadataResult pnChannelMetadataResult) {
			com.skt.jumpvr.util.LogUtil.logDebug(logTag, "<<<<<<<<<< [channel] received : " + pnChannelMetadataResult.toString());
        }

        @Override
        public void membership(PubNub pubnub, PNMembershipResult pnMembershipResult) {
			com.skt.jumpvr.util.LogUtil.logDebug(logTag, "<<<<<<<<<< [membership] received : " + pnMembershipResult.toString());
        }
    }
}
