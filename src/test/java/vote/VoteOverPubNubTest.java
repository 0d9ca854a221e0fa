/*
 * Runs a vote end to end over PubNubManager against a PubNubStandInServer. Each test gets a fresh
 * server and a cleared PubNubManager singleton, with VallanixManager initialised as user 5. The
 * vote is created through a getTime call whose VoteCreator callback answers with the vote's time
 * token. Votes go through the manager's vote handler, and the vote list is then read back. Every
 * asynchronous answer is collected through a blocking queue and taken with a 15-second limit.
 */
package vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.vallanix.ApiResponse;
import app.vallanix.VallanixManager;
import app.vallanix.VallanixChatOverPubNubTest;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import pubnub.messaging.PubNubManager;
import standin.pubnub.PubNubStandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C7: create a vote, vote, and read the results, through VoteController and PubNubManager to the PubNub stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VoteOverPubNubTest {
    private PubNubStandInServer server;
    private final VallanixManager manager = new VallanixManager();

    @Before
    public void connect() throws Exception {
        server = new PubNubStandInServer(300).start();
        // pointDevice runs before manager.init, so the client is set up only after the server has
        // been started.
        server.pointDevice();
        // Clearing the singleton makes getInstance build a new PubNubManager, so no client from an
        // earlier test is reused.
        PubNubManager.instance = null;
        // the app's client of user 5, in room 3
        manager.init(5L, VallanixChatOverPubNubTest.joinData());
        manager.dataKeyBase = "room.3";
    }

    @After
    public void disconnect() {
        // The client is destroyed before the server stops, and the singleton is cleared last so
        // the next test starts fresh.
        PubNubManager.getInstance().pubnub.forceDestroy();
        server.stop();
        PubNubManager.instance = null;
    }

    /**
     * Waits at most 15 seconds and turns a missing answer into a "timed out" failure rather than a
     * null result.
     */
    private static Object take(BlockingQueue<Object> queue) throws InterruptedException {
        Object value = queue.poll(15, TimeUnit.SECONDS);
        if (value == null) throw new AssertionError("timed out");
        return value;
    }

    private int vote(long voteId, int... options) throws InterruptedException {
        BlockingQueue<Object> answer = new ArrayBlockingQueue<>(2);
        // The handler answers through the queue's add, and the code of the ApiResponseBody it
        // sends is returned.
        manager.getVoteHandler().onDoVote(voteId, manager.myUid, options, answer::add);
        return ((ApiResponse.ApiResponseBody) take(answer)).code;
    }

    @Test
    public void votesAreCheckedCastOnceAndCounted() throws Exception {
        VoteRequest request = new VoteRequest(9L, manager.getDataKey());
        request.title = "Lunch?";
        request.desc = "pick one";
        request.options = new String[] {"rice", "noodles"};
        BlockingQueue<Object> created = new ArrayBlockingQueue<>(2);
        PubNubManager.getInstance().getTime(new VoteCreator(request, created::add));
        ApiResponse.ApiResponseBody body = (ApiResponse.ApiResponseBody) take(created);
        assertEquals(1, body.code);
        // The vote is addressed from here on by the time token the creation answer carries.
        long voteId = body.time;

        assertEquals(-100, vote(voteId, 0, 1));      // one answer exactly
        assertEquals(-106, vote(voteId + 7, 0));     // no vote at that time token
        // The two refused attempts above left nothing recorded, so user 5's first accepted vote
        // succeeds here and a second one is then refused.
        assertEquals(1, vote(voteId, 1));
        assertEquals(2, vote(voteId, 0));            // already voted

        BlockingQueue<Object> listed = new ArrayBlockingQueue<>(2);
        manager.getVoteHandler().onRequestVoteList(listed::add);
        @SuppressWarnings("unchecked")
        List<VoteInfo> votes = (List<VoteInfo>) take(listed);
        assertEquals(1, votes.size());
        assertEquals("Lunch?", votes.get(0).title);
        assertEquals(voteId, votes.get(0).timeToken);
        assertTrue(votes.get(0).containsUid(5L));
        // Only the one accepted vote is stored among the vote's actions.
        assertEquals(1, votes.get(0).voteValues.size());
    }
}
