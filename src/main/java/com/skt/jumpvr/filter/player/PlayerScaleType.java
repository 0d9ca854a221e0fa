/*
 * Three resize modes for the player: fit to width, fit to height, or no resizing.
 */
package com.skt.jumpvr.filter.player;

public enum PlayerScaleType
{
	RESIZE_FIT_WIDTH, RESIZE_FIT_HEIGHT, RESIZE_NONE
}
