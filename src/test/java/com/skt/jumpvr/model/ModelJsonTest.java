/*
 * Round-trips JSON through the model classes with Gson and edits a talk through ProfileTalkList.
 * The first test parses a vote and a today-jumper list, checking which keys fill which fields and
 * which key is skipped, then serializes the vote to check the key it writes. The second appends
 * one parsed talk, edits it by talk number, and checks the text, the image list and the update
 * time. It then tries an unknown talk number.
 */
package com.skt.jumpvr.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.skt.jumpvr.model.chat.VoteData;
import com.skt.jumpvr.model.dataset.FriendTodayJumper;
import com.skt.jumpvr.model.dataset.TalkItemImageInfo;
import com.skt.jumpvr.model.dataset.TalkItemTalk;
import com.skt.jumpvr.model.talk.ProfileTalkList;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Models read and write the JSON keys their FieldKey names give, and the talk list edits them in place. */
@RunWith(RobolectricTestRunner.class)
public class ModelJsonTest {

    /**
     * A Gson with default settings, so the key mappings checked here come from the model classes
     * rather than from Gson configuration.
     */
    private final Gson gson = new Gson();

    @Test
    public void fieldKeysNameTheJsonKeys() {
        VoteData vote = gson.fromJson("{\"vote_id\":\"v1\",\"vote_type\":\"0\",\"vote_status\":\"open\",\"isLock\":true}", VoteData.class);
        assertEquals("v1", vote.getVoteId());
        assertEquals(VoteData.META_VOTE_TYPE_START, vote.getVoteType());
        // the transient status is skipped despite its key
        assertNull(vote.getVoteStatus());
        assertTrue(vote.isLock());
        String json = gson.toJson(vote);
        assertTrue(json, json.contains("\"vote_id\":\"v1\""));
        assertFalse(json, json.contains("voteId"));

        // The first entry spells the key useridx and the second userIdx, and both land in the
        // userIdx field, so the model accepts either spelling.
        FriendTodayJumper jumpers = gson.fromJson(
                "{\"todayJumperList\":[{\"useridx\":7},{\"userIdx\":8,\"isFollowing\":true}]}", FriendTodayJumper.class);
        assertEquals(7, jumpers.todayJumperList.get(0).userIdx);
        assertEquals(8, jumpers.todayJumperList.get(1).userIdx);
        assertTrue(jumpers.todayJumperList.get(1).isFollowing);
    }

    @Test
    public void editingATalkReplacesTextAndImages() {
        TalkItemTalk talk = gson.fromJson("{\"talkNo\":5,\"talkDescr\":\"old\",\"cdate\":1,"
                + "\"talkImageList\":[{\"talkImageNo\":1},{\"talkImageNo\":2}]}", TalkItemTalk.class);
        ProfileTalkList list = new ProfileTalkList(null);
        list.appendTalkList(Collections.singletonList(talk));
        assertEquals(5L, list.getLastTalkNo());

        // Taken in whole seconds before the edit, so the update time can be bounded on both sides.
        long before = System.currentTimeMillis() / 1000L;
        // Removes image 1 and adds image 3. Of the original 1 and 2, only 2 stays, followed by 3.
        // The call returns true because talk 5 is in the list.
        assertTrue(list.modifyLocalTalkInfo(5L, "new", Collections.singletonList(1L),
                Collections.singletonList(new TalkItemImageInfo(3L, null, null))));
        TalkItemTalk edited = list.getProfileTalk(5L).getTalk();
        assertEquals("new", edited.getTalkDescr());
        assertEquals(Arrays.asList(2L, 3L), Arrays.asList(edited.getTalkImageList().get(0).getTalkImageNo(),
                edited.getTalkImageList().get(1).getTalkImageNo()));
        // udate is in whole seconds
        assertTrue(edited.getUdate() >= before && edited.getUdate() <= System.currentTimeMillis() / 1000L);

        // Talk 6 was never appended, so the edit returns false. An empty removal list and a null
        // addition list are accepted without an exception.
        assertFalse(list.modifyLocalTalkInfo(6L, "x", Collections.<Long>emptyList(), null));
    }
}
