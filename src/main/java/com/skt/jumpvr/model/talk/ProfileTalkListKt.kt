/*
 * Defines a private tag and a public talk page size of 20.
 */
package com.skt.jumpvr.model.talk

private const val TAG = "ProfileTalkList"

const val PROFILE_TALK_PAGE_SIZE = 20
