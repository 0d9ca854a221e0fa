/*
 * Defines a public reply page size of 10.
 */
package com.skt.jumpvr.model.talk

const val PROFILE_TALK_REPLY_PAGE_SIZE = 10
