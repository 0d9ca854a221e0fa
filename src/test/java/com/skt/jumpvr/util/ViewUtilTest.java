package com.skt.jumpvr.util;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

/** Counts shown on the point bar and the donation panel: grouped, and capped with a "+". */
public class ViewUtilTest {

    @Test
    public void countsAboveTheCapShowTheCapWithPlus() {
        assertEquals("999,999", ViewUtil.formatCappedDecimal(new BigDecimal("999999"), 999999L, null));
        assertEquals("999,999+", ViewUtil.formatCappedDecimal(new BigDecimal("1000000"), 999999L, null));
        assertEquals("999+", ViewUtilKt.formatCappedLong(1500L, 999L, "#,###"));
        assertEquals("1,234,567", ViewUtil.formatWithPattern(1234567, null, 1));
    }
}
