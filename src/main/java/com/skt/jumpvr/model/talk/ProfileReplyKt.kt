/*
 * Declares a private tag string.
 */
package com.skt.jumpvr.model.talk

private const val TAG = "ProfileReply"
