/*
 * Checks the inclusive range helpers, gcd, and a regex input filter that removes matches or hands
 * back the untouched source.
 */
package com.skt.jumpvr.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.text.Regex;

@RunWith(RobolectricTestRunner.class)
public class NumberAndFilterRulesTest {

    @Test
    public void rangesAreInclusiveAndGcdFollowsEuclid() {
        assertTrue(MathUtilsKtKt.inRange(5L, 5L, 10L));
        assertTrue(MathUtilsKtKt.inRange(10L, 5L, 10L));
        // With the lower bound 10 above the upper bound 5, the value 7 does not count as inside.
        assertFalse(MathUtilsKtKt.inRange(7L, 10L, 5L));
        assertTrue(MathUtilsKtKt.outOfRange(11L, 5L, 10L));
        assertFalse(MathUtilsKtKt.outOfRange(10L, 5L, 10L));
        // Euclid on 12 and 18: 18 mod 12 is 6, then 12 mod 6 is 0, giving 6.
        assertEquals(6, MathUtilsKtKt.gcd(12, 18));
        assertEquals(0, MathUtilsKtKt.gcd(0, 0));
    }

    @Test
    public void regexFilterReplacesMatchesOrKeepsSource() {
        RegexInputFilter noDigits = new RegexInputFilter(new Regex("[0-9]"), "");
        // The InputFilter arguments are source, start, end, dest, dstart and dend, with dest null
        // here. Each digit is replaced by the empty string.
        assertEquals("abc", noDigits.filter("a1b2c3", 0, 6, null, 0, 0).toString());
        CharSequence clean = "abc";
        // assertSame checks object identity: with nothing to replace, the filter returns the
        // source itself, not an equal copy.
        assertSame(clean, noDigits.filter(clean, 0, 3, null, 0, 0));
    }
}
