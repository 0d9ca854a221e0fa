/*
 * Carries values passed between talk screens. Every field defaults to null, so a value that was
 * never set stays distinct from false, zero or empty when the conversion helpers read and write
 * it.
 */
package com.skt.jumpvr.model.talk

import com.skt.jumpvr.model.dataset.TalkItemImageInfo

data class TalkValues constructor(val shareKey: String? = null,
                                  val modify: Boolean? = null,
                                  val userIdx: Int? = null,
                                  val userNickName: String? = null,
                                  val talkNo: Long? = null,
                                  val descr: String? = null,
                                  val imageList: List<TalkItemImageInfo>? = null,
                                  val hideKeyboard: Boolean? = null)
