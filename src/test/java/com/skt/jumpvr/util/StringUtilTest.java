/*
 * Checks StringUtil's number parsing with fallbacks, yes/no helpers, reward-type mapping,
 * truncation and blank tests.
 */
package com.skt.jumpvr.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilTest {

    @Test
    public void parsesNumbersOrFallsBack() {
        assertEquals(42, StringUtil.parseIntOr("42", -1));
        // Text with a non-digit inside falls back instead of parsing its leading digits.
        assertEquals(-1, StringUtil.parseIntOr("4x2", -1));
        assertEquals(-1, StringUtil.parseIntOr("", -1));
        assertEquals(7L, StringUtil.parseLongOr(null, 7L));
        // Twenty digits exceed Long.MAX_VALUE (9,223,372,036,854,775,807), so the fallback 7 is
        // returned.
        assertEquals(7L, StringUtil.parseLongOr("99999999999999999999", 7L));
    }

    @Test
    public void yesNoAndRewardTypes() {
        // Lowercase "y" counts as yes.
        assertTrue(StringUtil.isYes("y"));
        assertFalse(StringUtil.isYes(null));
        assertEquals("N", StringUtil.toYesNo(false));
        assertEquals("DailyMission", StringUtil.toRewardType("DAILY"));
        assertEquals("", StringUtil.toRewardType("OTHER"));
    }

    @Test
    public void truncatesAndTellsBlank() {
        // The limit counts the kept characters, and the ellipsis is added after them.
        assertEquals("abc...", StringUtil.truncate("abcdef", 3));
        assertNull(StringUtil.truncate(null, 3));
        assertTrue(StringUtil.isBlank("   "));
        // Spaces count as blank but a tab does not.
        assertFalse(StringUtil.isBlank("\t"));
    }
}
