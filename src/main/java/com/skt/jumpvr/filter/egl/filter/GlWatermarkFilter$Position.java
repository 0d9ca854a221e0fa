/*
 * Four corner choices for placing a watermark, each pairing a left or right side with top or
 * bottom.
 */
package com.skt.jumpvr.filter.egl.filter;

public enum GlWatermarkFilter$Position {
	LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM
}
