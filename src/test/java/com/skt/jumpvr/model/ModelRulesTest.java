/*
 * Checks values the model classes compute rather than store. ReplyValues is written to a Bundle or
 * an Intent and read back, including into a Bundle that already holds a key. DMChannelData turns
 * its last date, unread count and last-message status into a string resource paired with a number.
 * The home converters map parsed server items to home-screen items, dropping some and filling
 * defaults for others.
 */
package com.skt.jumpvr.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.DMChannelData;
import com.skt.jumpvr.model.dataset.response.home.HomeHotItemData;
import com.skt.jumpvr.model.dataset.response.home.MusicRankPostData;
import com.skt.jumpvr.model.home.ConverterKt;
import com.skt.jumpvr.model.home.HomeSpaceHotItem;
import com.skt.jumpvr.model.home.HomeSpaceKaraokeHallOfFame;
import com.skt.jumpvr.model.talk.ReplyValues;
import com.skt.jumpvr.model.talk.ReplyValuesKt;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Derived values of the model classes: extras round trips, elapsed-time labels and home converters. */
@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {

    private final Gson gson = new Gson();

    @Test
    public void replyValuesRoundTripKeepsAbsentFieldsNull() {
        // Only some fields are set. The round trip must bring the nulls back as null rather than
        // as zero or false.
        ReplyValues values = new ReplyValues("k", null, 3, null, 9L, null, null, "w", null, null, true);
        ReplyValues fromBundle = ReplyValuesKt.asReplyValues(ReplyValuesKt.asBundle(values));
        assertEquals(values, fromBundle);
        ReplyValues fromIntent = ReplyValuesKt.asReplyValues(ReplyValuesKt.asIntent(values));
        assertEquals(values, fromIntent);
        assertNull(fromIntent.getModify());
        assertNull(fromIntent.getTalkReplyNo());

        // a reused bundle keeps keys the values leave null
        Bundle reused = new Bundle();
        // Worked case: the bundle holds reply number 4 before binding, and the values carry no
        // reply number, so reading the bound bundle back gives 4.
        reused.putLong("talk_reply_no", 4L);
        assertEquals(Long.valueOf(4L), ReplyValuesKt.asReplyValues(ReplyValuesKt.bindBundle(values, reused)).getTalkReplyNo());
        // A null Intent gives null instead of throwing.
        assertNull(ReplyValuesKt.asReplyValues((Intent) null));
    }

    @Test
    public void dmReceiveTimePicksUnitAndStatus() {
        DMChannelData channel = new DMChannelData();
        // One day in milliseconds, 86,400,000, used to place lastDate a given number of days back.
        long day = 24L * 60 * 60 * 1000;
        // lastDate is in 1/10000 ms
        channel.setLastDate((System.currentTimeMillis() - 20 * day) * 10000L);
        // Twenty days back with two unread messages selects the month-unit string for new
        // messages.
        channel.setNewMsgCount(2);
        assertArrayEquals(new int[]{R.string.time_month_new_alive, 2}, channel.getReceiveTimeString());

        channel.setNewMsgCount(0);
        channel.setLastMsgStatus(1);
        // Three days and one extra second back, with no unread messages and last-message status 1,
        // selects the day-unit string with 3. The extra second keeps the age past a full three
        // days.
        channel.setLastDate((System.currentTimeMillis() - 3 * day - 1000) * 10000L);
        assertArrayEquals(new int[]{R.string.time_day_check_alive, 3}, channel.getReceiveTimeString());

        channel.setLastMsgStatus(0);
        // Three minutes back with status 0 falls into the "now" string, whose second element is
        // -1.
        channel.setLastDate((System.currentTimeMillis() - 3 * 60 * 1000) * 10000L);
        assertArrayEquals(new int[]{R.string.time_now_check_not_alive, -1}, channel.getReceiveTimeString());
    }

    @Test
    public void homeConvertersFillDefaultsAndFilter() {
        List<HomeHotItemData> items = gson.fromJson("[{\"storItemNo\":4,\"itemName\":\"hat\"},{\"itemName\":\"no number\"}]",
                new TypeToken<List<HomeHotItemData>>() {}.getType());
        // The second item has no storItemNo and is dropped, leaving one item.
        List<HomeSpaceHotItem> hot = ConverterKt.asHomeSpaceHotItemList(items);
        assertEquals(1, hot.size());
        assertEquals("hat", hot.get(0).getItemName());
        // A missing discount price defaults to -1, and a missing product code defaults to an empty
        // string.
        assertEquals(-1, hot.get(0).getDcPrice());
        assertEquals("", hot.get(0).getProductCd());

        MusicRankPostData post = gson.fromJson("{\"mbrPostNo\":1,\"authorUserIdx\":2,\"mbrPstThumbnailUrl\":\"b\","
                + "\"mbrPstImageList\":[{\"mbrPstImageNo\":1,\"pstMovieYn\":\"N\",\"thumbnailUrl\":\"a\",\"originalUrl\":\"o\",\"previewUrl\":\"\"}]}",
                MusicRankPostData.class);
        // With an image list present, the thumbnail comes from the image's thumbnailUrl "a", not
        // the post's own "b".
        HomeSpaceKaraokeHallOfFame fame = ConverterKt.asHomeSpaceKaraokeHallOfFame(post);
        assertEquals("a", fame.getMbrPstThumbnailUrl());
        MusicRankPostData noImages = gson.fromJson("{\"mbrPostNo\":1,\"authorUserIdx\":2,\"mbrPstThumbnailUrl\":\"b\"}", MusicRankPostData.class);
        // Without images, the post's own thumbnail "b" is used.
        assertEquals("b", ConverterKt.asHomeSpaceKaraokeHallOfFame(noImages).getMbrPstThumbnailUrl());
    }
}
