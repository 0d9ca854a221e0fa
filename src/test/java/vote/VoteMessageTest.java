/*
 * Tests VoteController and VoteInfo with no network. parseVote maps a type-3 chat message into a
 * VoteInfo, and handleChatMessage routes such messages to the vote listener.
 * checkAcceptableVoteAnswerCount enforces answer_cnt and answer_cnt_exactly. VoteInfo derives
 * per-user results, per-option voter groups and the closed state from its list of vote and status
 * actions. checkVoteStatus reports result codes through a callback read straight after the call.
 */
package vote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.vallanix.ApiResponse;
import app.vallanix.VallanixManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VoteMessageTest {

    /**
     * A full vote from user 9: three options, up to two answers, voters limited to uids 5 and 6,
     * due 1700 and a meta object.
     */
    private static final String VOTE = "{\"type\":3,\"chat\":\"Lunch?\",\"desc\":\"pick\",\"from\":9,"
            + "\"options\":[\"rice\",\"noodles\",\"bread\"],\"answer_cnt\":2,\"answer_cnt_exactly\":false,"
            + "\"allowed_uid\":[5,6],\"due_date\":1700,\"meta\":{\"room\":1}}";

    private static JsonObject action(String json) {
        return (JsonObject) JsonParser.parseString(json);
    }

    /**
     * Reads the code straight after checkVoteStatus returns, so the callback is expected to run
     * synchronously. If it never runs, the 0 set here is returned.
     */
    private static int checkCode(VoteController controller, VoteInfo vote, long uid, boolean shouldAlreadyVote) {
        final int[] code = {0};
        controller.checkVoteStatus(vote, uid, shouldAlreadyVote,
                result -> code[0] = ((ApiResponse.ApiResponseBody) result).code);
        return code[0];
    }

    @Test
    public void parsesVoteMessagesAndRoutesThemToTheListener() {
        VoteController controller = new VoteController(new VallanixManager());
        // The last argument becomes the vote's timeToken, as the check at the end of this test
        // shows for 123L.
        VoteInfo vote = controller.parseVote("9", VOTE, null, 123L);
        assertEquals("Lunch?", vote.title);
        assertArrayEquals(new String[] {"rice", "noodles", "bread"}, vote.options);
        assertEquals(2, vote.answerCount);
        assertFalse(vote.answerCountExactly);
        assertArrayEquals(new long[] {5, 6}, vote.allowedUids);
        assertEquals(1700L, vote.dueDate);
        // The meta object is kept as its JSON text, not as parsed fields.
        assertEquals("{\"room\":1}", vote.metadata);
        // required fields missing: no vote
        assertNull(controller.parseVote("9", "{\"type\":3,\"chat\":\"x\",\"desc\":\"y\"}", null, 1L));

        List<VoteInfo> created = new ArrayList<>();
        // With no listener set, a valid vote message still yields -1.
        assertEquals(-1, controller.handleChatMessage("ch", "9", VOTE, 123L));
        controller.setOnVoteListener(created::add);
        assertEquals(0, controller.handleChatMessage("ch", "9", VOTE, 123L));
        // A type-1 chat message is not a vote. It gives -1 and does not reach the listener, so
        // only one vote is collected.
        assertEquals(-1, controller.handleChatMessage("ch", "9", "{\"type\":1,\"chat\":\"hi\"}", 124L));
        assertEquals(1, created.size());
        assertEquals(123L, created.get(0).timeToken);
    }

    @Test
    public void answerCountRules() {
        VoteController controller = new VoteController(new VallanixManager());
        VoteInfo vote = controller.parseVote("9", VOTE, null, 1L);
        // With answer_cnt 2 and exactly false, one or two choices pass, while three choices and
        // none fail. With exactly set, one choice fails and only two pass.
        assertTrue(controller.checkAcceptableVoteAnswerCount(vote, new int[] {1}));
        assertTrue(controller.checkAcceptableVoteAnswerCount(vote, new int[] {0, 2}));
        assertFalse(controller.checkAcceptableVoteAnswerCount(vote, new int[] {0, 1, 2}));
        assertFalse(controller.checkAcceptableVoteAnswerCount(vote, new int[0]));
        vote.answerCountExactly = true;
        assertFalse(controller.checkAcceptableVoteAnswerCount(vote, new int[] {1}));
        assertTrue(controller.checkAcceptableVoteAnswerCount(vote, new int[] {1, 2}));
    }

    @Test
    public void resultsAndStatusComeFromTheActions() {
        VoteInfo vote = new VoteInfo();
        vote.timeToken = 500L;
        // User 5 picked options 0 and 2 at time 600, and user 6 picked option 2 at time 700.
        vote.voteValues = Arrays.asList(
                action("{\"uid\":5,\"what\":\"vote\",\"value\":[0,2],\"time\":600}"),
                action("{\"uid\":6,\"what\":\"vote\",\"value\":[2],\"time\":700}"));

        // Results are keyed by uid as a Long. voteId is the vote's own timeToken (500) and
        // voteResultId is the action's time (600).
        VoteResult five = vote.getResults().get(5L);
        assertArrayEquals(new int[] {0, 2}, five.choices);
        assertEquals(500L, five.voteId);
        assertEquals(600L, five.voteResultId);
        // Option 2 lists both voters in action order, 5 then 6.
        assertEquals(Arrays.asList(5L, 6L), vote.groupUidsByChoice().get(2));
        assertTrue(vote.containsUid(6));
        assertFalse(vote.isClosed());

        List<JsonObject> closed = new ArrayList<>(vote.voteValues);
        closed.add(action("{\"uid\":9,\"what\":\"status\",\"closed\":true}"));
        vote.voteValues = closed;
        assertTrue(vote.isClosed());
        // The status action closes the vote but is not a result, so there are still two entries.
        assertEquals(2, vote.getResults().size());
    }

    @Test
    public void statusCheckCodes() {
        VoteController controller = new VoteController(new VallanixManager());
        VoteInfo vote = controller.parseVote("9", VOTE, null, 1L);
        // Wrapped in an ArrayList so the closing status action can be appended below.
        vote.voteValues = new ArrayList<>(Arrays.asList(action("{\"uid\":5,\"what\":\"vote\",\"value\":[1]}")));

        // Codes as traced here: 5 for a uid outside allowed_uid, 2 when the uid already voted, and
        // 1 when it may vote. With shouldAlreadyVote true, -1 means the uid has no vote to cancel
        // and 1 means it has one.
        assertEquals(5, checkCode(controller, vote, 7, false));   // not allowed
        assertEquals(2, checkCode(controller, vote, 5, false));   // already voted
        assertEquals(1, checkCode(controller, vote, 6, false));   // good to vote
        assertEquals(-1, checkCode(controller, vote, 6, true));   // nothing to cancel
        assertEquals(1, checkCode(controller, vote, 5, true));

        vote.voteValues.add(action("{\"uid\":9,\"what\":\"status\",\"closed\":true}"));
        // Once closed, the allowed uid 6 with no vote gets 3 instead of 1.
        assertEquals(3, checkCode(controller, vote, 6, false));   // closed
    }
}
