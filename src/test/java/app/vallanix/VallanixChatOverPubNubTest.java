/*
 * Runs room chat and direct messages end to end. VallanixManager sends through PubNubManager's
 * client to a PubNubStandInServer started for each test, and messages the server delivers come
 * back to the manager's listeners. setUp starts the server, points the device at it and clears the
 * PubNubManager singleton before the manager initializes. tearDown destroys that client, stops the
 * server and clears the singleton again. Results arrive on other threads, so each test collects
 * them in blocking queues and waits with take.
 */
package app.vallanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.skt.jumpvr.model.dataset.ExternalPubNubKey;
import com.skt.jumpvr.model.dataset.ExternalPubNubToken;
import com.skt.jumpvr.model.dataset.VallaNixJoinData;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.mr.vallanix.VallaNixData;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import messaging.MessageSender;
import pubnub.messaging.PubNubManager;
import standin.pubnub.PubNubStandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C6: chat in a room and direct messages, through VallanixManager and PubNubManager to the PubNub stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VallanixChatOverPubNubTest {
    private PubNubStandInServer server;
    private final VallanixManager manager = new VallanixManager();

    @Before
    public void connect() throws Exception {
        server = new PubNubStandInServer(300).start();
        server.pointDevice();
        // Clearing the singleton before init makes the manager get a new PubNubManager for this
        // test's server rather than reuse one from an earlier test.
        PubNubManager.instance = null;
        // the app's client of user 1, whose messages reach the manager under its listener id
        manager.init(1L, joinData());
    }

    @After
    public void disconnect() {
        // The client is destroyed before the server stops, and the singleton is cleared so the
        // next test starts clean.
        PubNubManager.getInstance().pubnub.forceDestroy();
        server.stop();
        PubNubManager.instance = null;
    }

    /** The chat server's keys and token, as the main screen hands them to the app's client. */
    public static VallaNixJoinData joinData() {
        // The responses are filled by hand with a key pair and a token in data, the shape
        // VallaNixJoinData takes.
        RetrofitResponse<ExternalPubNubKey> key = new RetrofitResponse<>();
        key.data = new ExternalPubNubKey(new ExternalPubNubKey.PubNubKeyInfo("pub-key", "sub-key"));
        RetrofitResponse<ExternalPubNubToken> token = new RetrofitResponse<>();
        token.data = new ExternalPubNubToken(new ExternalPubNubToken.PubNubKeyInfo("token"));
        return new VallaNixJoinData(key, token);
    }

    private static <T> T take(BlockingQueue<T> queue) throws InterruptedException {
        // The poll is bounded at 15 seconds, so a lost message fails the test with "timed out"
        // instead of hanging it.
        T value = queue.poll(15, TimeUnit.SECONDS);
        if (value == null) throw new AssertionError("timed out");
        return value;
    }

    @Test
    public void roomChatReachesTheJoinedListener() throws Exception {
        BlockingQueue<Long> joined = new ArrayBlockingQueue<>(2);
        // A failed join is stored as -1, so the assertion fails at once instead of waiting for a
        // time.
        PubNubManager.getInstance().joinChannel("room.7", (ok, time) -> joined.add(ok ? time : -1L));
        assertTrue(take(joined) > 0);

        BlockingQueue<String> received = new ArrayBlockingQueue<>(4);
        manager.registerMessageListener(new MessageListener() {
            @Override
            public void onMessageReceived(VallaNixData.MessageType type, String chat, String metadata, String from, long time) {
                received.add(type + "|" + chat + "|" + metadata + "|" + from);
            }

            @Override
            public void onInLandMessageReceived(String chat, String metadata, String from, long time) { }
        });
        BlockingQueue<ApiResponse.SendFailure> sent = new ArrayBlockingQueue<>(2);
        // The sender is user 1 from setUp, so the delivered message's from field reads 1. The
        // metadata JSON text comes back unchanged.
        manager.sendMessage("room.7", "hello", "{\"seat\":3}", sent::add);
        ApiResponse.SendFailure result = take(sent);
        // The callback receives a SendFailure on every send, and its subscribed flag is the
        // condition checked here.
        assertTrue(result.subscribed);
        assertEquals("MESSAGE|hello|{\"seat\":3}|1", take(received));

        // after leaving, the room's messages no longer reach the listener
        manager.leaveChannel("room.7");
        manager.registerMessageListener(new MessageListener() {
            @Override
            public void onMessageReceived(VallaNixData.MessageType type, String chat, String metadata, String from, long time) {
                received.add(chat);
            }

            @Override
            public void onInLandMessageReceived(String chat, String metadata, String from, long time) { }
        });
        // The send still reaches the server after leaving, as the count of 2 stored messages below
        // confirms. Only delivery to the listener stops.
        manager.sendMessage("room.7", "gone", null, sent::add);
        assertTrue(take(sent).subscribed);
        // A one-second poll returning null shows nothing was delivered after leaving.
        assertEquals(null, received.poll(1, TimeUnit.SECONDS));
        assertEquals(2, server.messages("room.7").size());
    }

    @Test
    public void directMessageGoesToBothChannelsAndComesBackFromHistory() throws Exception {
        BlockingQueue<ApiResponse.SendFailure> sent = new ArrayBlockingQueue<>(2);
        // User 1 sends to user 7. The message is stored on both DM channels, chat.ch_dm.7 and
        // chat.ch_dm.1, and the callback names the recipient's channel.
        manager.sendDirectMessage(7L, "hi there", new MessageSender(1L, "me", null, false), false, null, sent::add);
        ApiResponse.SendFailure result = take(sent);
        assertTrue(result.subscribed);
        assertEquals("chat.ch_dm.7", result.name);
        assertEquals(1, server.messages("chat.ch_dm.7").size());
        assertEquals(1, server.messages("chat.ch_dm.1").size());

        BlockingQueue<ApiResponse.DmMessagesResult> fetched = new ArrayBlockingQueue<>(2);
        // fetchDmMessages returns 0 right away. The history itself arrives later through the
        // callback.
        assertEquals(0, manager.fetchDmMessages(VallaNixData.DMType.DIRECT_MESSAGE_INCLUDE_ME, 0, 0, fetched::add));
        ApiResponse.DmMessagesResult history = take(fetched);
        assertEquals(1, history.messages.size());
        // The fetched entry is the message just sent, with toUid 7 given as a string.
        assertEquals("hi there", history.messages.get(0).text);
        assertEquals("7", history.messages.get(0).toUid);
    }
}
