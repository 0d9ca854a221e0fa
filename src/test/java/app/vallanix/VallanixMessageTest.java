/*
 * Checks VallanixManager.handleMessage without a network. Payloads are built with
 * MessagePayloadFactory or written as JSON strings, then fed in as if they had arrived on a
 * channel. Direct messages go to the listener set by setDmListener, typed by whether they come
 * from this user. Room chat goes to the registered MessageListener with its metadata.
 * handleMessage returns 0 for a message it delivered and -1 when no listener is registered or the
 * type is unknown.
 */
package app.vallanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.skt.mr.vallanix.VallaNixData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import messaging.DmSessionListener;
import messaging.MessagePayloadFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VallanixMessageTest {

    @Test
    public void directMessagePayloadsAreReadBackByType() {
        VallanixManager manager = new VallanixManager();
        // myUid 1 is compared with the publisher to tell this user's own direct messages from
        // others'.
        manager.myUid = 1L;
        List<String> received = new ArrayList<>();
        DmSessionListener dm = (type, channel, chat, metadata, from, to, time) ->
                received.add(type + "|" + channel + "|" + chat + "|" + metadata + "|" + from + "|" + to);
        manager.setDmListener(dm);

        MessagePayloadFactory factory = new MessagePayloadFactory();
        // The two create calls differ in their last two flags. The first payload carries a pn_gcm
        // block and the second does not.
        Map<String, Object> toOther = factory.create(1L, "me", 7L, "hello", "{\"k\":2}", true, false).build();
        assertTrue(toOther.containsKey("pn_gcm"));
        Map<String, Object> toMe = factory.create(1L, "me", 7L, "hello", null, false, true).build();
        assertFalse(toMe.containsKey("pn_gcm"));

        Gson gson = new Gson();
        // Publisher 1 equals myUid, so this copy is read as DIRECT_MESSAGE_FROM_ME. Publisher 2 in
        // the next call reads as DIRECT_MESSAGE_FROM_USER, and its null metadata comes through as
        // "null".
        assertEquals(0, manager.handleMessage("chat.ch_dm.7", "1", gson.toJson(toOther), 10L, false));
        assertEquals(0, manager.handleMessage("chat.ch_dm.1", "2", gson.toJson(toMe), 11L, false));
        assertEquals("DIRECT_MESSAGE_FROM_ME|chat.ch_dm.7|hello|{\"k\":2}|1|7", received.get(0));
        assertEquals("DIRECT_MESSAGE_FROM_USER|chat.ch_dm.1|hello|null|2|7", received.get(1));
        // The serialized payload keeps numeric codes: dm_type 10002 and type 10000 for this
        // payload.
        JsonObject stored = JsonParser.parseString(gson.toJson(toMe)).getAsJsonObject();
        assertEquals(10002, stored.get("dm_type").getAsInt());
        assertEquals(10000, stored.get("type").getAsInt());
    }

    @Test
    public void chatMessagesReachTheRoomListenerWithMetadata() {
        VallanixManager manager = new VallanixManager();
        List<String> received = new ArrayList<>();
        // With no listener registered yet, a valid chat message returns -1 and is lost.
        assertEquals(-1, manager.handleMessage("room", "3", "{\"type\":1,\"chat\":\"hi\"}", 5L, false));
        manager.registerMessageListener(new MessageListener() {
            @Override
            public void onMessageReceived(VallaNixData.MessageType type, String chat, String metadata, String from, long time) {
                received.add(type + "|" + chat + "|" + metadata + "|" + from + "|" + time);
            }

            @Override
            public void onInLandMessageReceived(String chat, String metadata, String from, long time) {
                received.add("land|" + chat);
            }
        });
        // An object meta is passed on as its JSON text and a string meta as the plain string:
        // {"a":1} versus plain.
        assertEquals(0, manager.handleMessage("room", "3", "{\"type\":1,\"chat\":\"hi\",\"meta\":{\"a\":1}}", 5L, false));
        assertEquals(0, manager.handleMessage("room", "3", "{\"type\":1,\"chat\":\"yo\",\"meta\":\"plain\"}", 6L, false));
        // Type 42 is unknown, so it returns -1 and adds nothing, which keeps received at 2
        // entries.
        assertEquals(-1, manager.handleMessage("room", "3", "{\"type\":42,\"chat\":\"?\"}", 7L, false));
        assertEquals("MESSAGE|hi|{\"a\":1}|3|5", received.get(0));
        assertEquals("MESSAGE|yo|plain|3|6", received.get(1));
        assertEquals(2, received.size());
        // extractMetadata gives null for an object with no meta.
        assertNull(VallanixManager.extractMetadata(new JsonObject()));
        // A DM channel name is the chat.ch_dm. prefix followed by the user id.
        assertEquals("chat.ch_dm.8", manager.getDmChannelName(8L));
    }
}
